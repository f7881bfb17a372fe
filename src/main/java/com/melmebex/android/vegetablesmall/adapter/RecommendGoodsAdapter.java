package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.activity.GoodsInfoActivity;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;

import java.util.List;

/**
 * Grid cell for a recommended product: picture, name and price. Tapping it opens the product
 * screen with the bean.
 */
public class RecommendGoodsAdapter extends MyBaseAdapter<ProductBean> {

    public RecommendGoodsAdapter(Context context, List<ProductBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (itemView==null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_recommend_goods_layout, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        ProductBean bean = dataList.get(i);
        // The logo may hold several comma-separated addresses; the first one is shown.
        String logoUrl = bean.getLogoUrl();
        ImageUtils.loadImageByStringRes(TextUtils.isEmpty(logoUrl) ? logoUrl : logoUrl.split(",")[0], viewHolder.imgGoods);
        viewHolder.tvGoodsName.setText(bean.getProductName());
        viewHolder.tvGoodsPrice.setText("￥"+ bean.getPrice());
        itemView.setOnClickListener(v -> SkipUtils.getInstance(getContext()).startNewActivityWithData(GoodsInfoActivity.class,bean));
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
