/*
 * Shows one merchant as a recommended brand row with its logo image and name, and opens the
 * company detail screen for that merchant when the row is tapped. bindData must run before any
 * click, since the click handler passes on the context and merchant that bindData stores.
 */
package com.melmebex.android.vegetablesmall.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.activity.CompanyInfoActivity;
import com.melmebex.android.vegetablesmall.bean.MerchantBean;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;

public class RecommendBrandViewHolder extends BaseViewHolder<MerchantBean> {
    @BindView(R.id.img_brand)
    ImageView imgBrand;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;

    public RecommendBrandViewHolder(LayoutInflater inflater, ViewGroup group) {
        super(R.layout.adapter_recommend_brand_layout, inflater, group);
    }

    public void bindData(Context context, MerchantBean data) {
        // Stores the context and merchant first, because onViewClicked reads both later.
        superData(context, data);
        ImageUtils.getInstance().loadDefault(data.getLogoUrl(), imgBrand);
        tvBrandName.setText(data.getMerchantName());
    }

    @OnClick(R.id.ll_item)
    public void onViewClicked(View v) {
        int id = v.getId();
        // Only the ll_item row starts navigation; any other view id is ignored.
        if(id != R.id.ll_item){
            return;
        }

        SkipUtils.getInstance(context).startNewActivityWithData(CompanyInfoActivity.class, dataBean);
    }
}
