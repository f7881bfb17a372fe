/*
 * Adapter for favourite products. Each row shows the name, the price and the old price prefixed
 * with ￥, with the old price struck through, and the image loaded from logoUrl. The cancel button
 * hands the row's ProductBean to AdapterListener.cancelCollect, which the owner registers through
 * setAdapterListener. The adapter never removes the item itself; that is left to the listener's
 * owner.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.utils.Debug;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;

import java.util.List;

public class CollectGoodsAdapter extends MyBaseAdapter<ProductBean> {

    public CollectGoodsAdapter(Context context, List<ProductBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (itemView==null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_collect_goods_layout, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            // Recycled rows reuse the holder stored in the tag when the row was first inflated.
            viewHolder = (ViewHolder) itemView.getTag();
        }
        ProductBean bean = dataList.get(i);
        viewHolder.tvGoodsName.setText(bean.getProductName());
        viewHolder.tvGoodsPrice.setText("￥"+ bean.getPrice());
        viewHolder.tvGoodsOldPrice.setText("￥"+ bean.getOldPrice());
        // setFlags replaces the paint's whole flag set with strike-through plus anti-alias rather
        // than adding to it. It runs on every bind, so recycled rows keep the struck-through old
        // price.
        viewHolder.tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        ImageUtils.loadImageByStringRes(bean.getLogoUrl(), viewHolder.imgGoods);
        // The listener is re-set on each bind so it carries this row's bean. The null check means
        // taps do nothing until setAdapterListener has been called.
        viewHolder.tvCancelCollect.setOnClickListener(v -> {
            if (adapterListener!=null){
                adapterListener.cancelCollect(bean);
            }
        });
        // Every getView call logs the bound bean as JSON, including repeat binds while scrolling.
        Debug.logI("收藏","内容："+ MyGsonUtils.toJson(bean));
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_old_price)
        TextView tvGoodsOldPrice;
        @BindView(R.id.tv_cancel_collect)
        TextView tvCancelCollect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener{
        void cancelCollect(ProductBean bean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Null until setAdapterListener runs.
     */
    private AdapterListener adapterListener;

}
