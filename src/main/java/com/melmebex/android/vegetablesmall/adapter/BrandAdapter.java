/*
 * List adapter that shows one MerchantBean per row: the logo loaded from its URL, the merchant
 * name as title and the major business as content. Tapping a row opens CompanyInfoActivity with
 * that bean passed through SkipUtils. Rows are recycled, and each one keeps its ViewHolder in the
 * view tag.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.activity.CompanyInfoActivity;
import com.melmebex.android.vegetablesmall.bean.MerchantBean;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;

import java.util.List;

public class BrandAdapter extends MyBaseAdapter<MerchantBean> {

    public BrandAdapter(Context context, List<MerchantBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView gets a freshly inflated row and a new holder. Otherwise the holder is
        // read back from the tag, which relies on every recycled view having been built here.
        if (itemView==null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_brand_layout, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        MerchantBean bean = dataList.get(i);
        ImageUtils.loadImageByStringRes(bean.getLogoUrl(), viewHolder.imgBrandLogo);
        viewHolder.tvTitle.setText(bean.getMerchantName());
        viewHolder.tvContent.setText(bean.getMajorBusiness());
        // The listener is set on every bind and captures this position's bean, so a recycled row
        // always opens the merchant it currently shows.
        itemView.setOnClickListener(v -> SkipUtils.getInstance(getContext()).startNewActivityWithData(CompanyInfoActivity.class,bean));
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.img_brand_logo)
        ImageView imgBrandLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
