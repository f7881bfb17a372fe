/*
 * Lists the entries of an order (Order.OrdersBean), one row each, showing image, name, total price
 * and quantity. getView reuses a row when one is offered, recovers its ViewHolder from the view
 * tag, and fills the row from the bean at that position. The image comes from the first
 * comma-separated entry of the bean's logo URL. The selection list and listener are exposed
 * through a getter and a setter.
 */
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
import com.melmebex.android.vegetablesmall.bean.Order;
import com.melmebex.android.vegetablesmall.bean.ShopCarProductBean;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderGoodsBeanAdapter extends MyBaseAdapter<Order.OrdersBean> {
    private List<ShopCarProductBean> selectList = new ArrayList<>();
    private AdapterListener adapterListener;


    public List<ShopCarProductBean> getSelectList() {
        // Returns the live list, not a copy.
        return selectList;
    }

    public OrderGoodsBeanAdapter(Context context, List<Order.OrdersBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Without a recycled row, a fresh one is inflated and its holder is kept as the tag so
        // later reuse skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_goods_bean_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Order.OrdersBean bean = dataList.get(position);

        // The logo URL may list several paths. For "x.png,y.png" only "x.png" is loaded. Only a
        // value of nothing but commas yields zero parts, and in that case the raw string is passed
        // to ImageUtils unchanged.
        if (!TextUtils.isEmpty(bean.getLogoUrl())) {
            List<String> list = Arrays.asList(bean.getLogoUrl().split(","));
            if (list.size() > 0) {
                ImageUtils.loadImageByStringRes(list.get(0), holder.imgGoods);
            } else {
                ImageUtils.loadImageByStringRes(bean.getLogoUrl(), holder.imgGoods);
            }
        } else {
            ImageUtils.loadImageByStringRes(bean.getLogoUrl(), holder.imgGoods);
        }

        holder.tvGoodsName.setText(bean.getProductName());
        // The price and count labels read "total price: ¥" and "quantity:", each followed by the
        // raw bean value.
        holder.tvGoodsPrice.setText("商品总价：￥" + bean.getPrice());
        holder.tvGoodsCount.setText("商品数量：" + bean.getBuySum());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        /**
         * ButterKnife.bind fills the annotated fields from the row, including the spec view, which
         * getView never writes to.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void deleteGoods(ShopCarProductBean bean);

        void selectGoodsList(List<ShopCarProductBean> selectList);
    }
}
