/*
 * Shows the products of an order in a list, one row per ShopCarProductBean, with image, name,
 * total price, quantity and an optional spec line. getView inflates or reuses a row, finds its
 * cached ViewHolder through the view tag, and then fills every field from the bean at that
 * position. Images go through ImageUtils, using the first comma-separated entry of the product
 * logo when one exists. The selection list and listener can be reached through a getter and a
 * setter.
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
import com.melmebex.android.vegetablesmall.bean.ShopCarProductBean;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderGoodsAdapter extends MyBaseAdapter<ShopCarProductBean> {
    /**
     * getSelectList returns this same list object and not a copy, so any change a caller makes to
     * it shows up here.
     */
    private List<ShopCarProductBean> selectList = new ArrayList<>();
    private AdapterListener adapterListener;


    public List<ShopCarProductBean> getSelectList() {
        return selectList;
    }

    public OrderGoodsAdapter(Context context, List<ShopCarProductBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder is stored as the tag; recycled rows get their holder back from that tag.
        if (convertView == null) {
            // Inflating with a null parent means the root layout params in the XML are not applied
            // to the row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_goods_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopCarProductBean bean = dataList.get(position);

        // The logo field may hold several comma-separated paths. For "a.jpg,b.jpg" only "a.jpg" is
        // loaded. A value made only of commas, such as ",,", splits to zero elements and falls
        // back to the logo URL.
        if (!TextUtils.isEmpty(bean.getProductLogo())) {
            List<String> list = Arrays.asList(bean.getProductLogo().split(","));
            if (list.size() > 0) {
                ImageUtils.loadImageByStringRes(list.get(0), holder.imgGoods);
            } else {
                ImageUtils.loadImageByStringRes(bean.getLogoUrl(), holder.imgGoods);
            }
        } else {
            ImageUtils.loadImageByStringRes(bean.getLogoUrl(), holder.imgGoods);
        }

        holder.tvGoodsName.setText(bean.getProductName());
        // The labels read "total price: ¥" and "quantity:", followed directly by the bean values.
        holder.tvGoodsPrice.setText("商品总价：￥" + bean.getPrice());
        holder.tvGoodsCount.setText("商品数量：" + bean.getBuySum());


        // Only the first spec entry's style is shown. The view is hidden explicitly so that a
        // recycled row does not keep the spec text of an earlier product.
        if (bean.getProductSpecification() != null && bean.getProductSpecification().size() > 0) {
            holder.tvGoodsSpec.setVisibility(View.VISIBLE);
            holder.tvGoodsSpec.setText("商品规格：" + bean.getProductSpecification().get(0).getStyle());
        } else {
            holder.tvGoodsSpec.setVisibility(View.GONE);
        }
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
         * ButterKnife.bind fills the annotated fields from the row view; it fails if any of the
         * ids is absent from the inflated layout.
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
