/*
 * Runs the shopping-cart list: each row shows a product and lets the user toggle it into a
 * selection or delete it from a swipe menu. selectList is the shared selection state. getView
 * reads it to draw each row's check icon and changes it when a row is tapped, and clearSelectList
 * empties it. Every change to the selection calls notifyDataSetChanged, so all rows redraw. Taps
 * and deletes are reported through AdapterListener, which setAdapterListener must supply before
 * the list is tapped.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.ShopCarProductBean;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopCarAdapter extends MyBaseAdapter<ShopCarProductBean> {
    /**
     * Beans currently ticked. contains and remove match entries through the bean's equals, and
     * getSelectList hands out this same list.
     */
    private List<ShopCarProductBean> selectList = new ArrayList<>();
    private AdapterListener adapterListener;

    public List<ShopCarProductBean> getSelectList() {
        return selectList;
    }

    public ShopCarAdapter(Context context, List<ShopCarProductBean> dataList) {
        super(context, dataList);
        notifyDataSetChanged();
    }

    /**
     * Redrawing after clearing is what removes every row's check mark.
     */
    public void clearSelectList(){
        selectList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_car_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopCarProductBean bean = dataList.get(position);
        // The select icon's selected state mirrors whether the bean is in selectList, so it has to
        // be set on every bind, including for recycled rows.
        holder.imgSelect.setSelected(selectList.contains(bean));

        // The first comma-separated logo path is used. "a.jpg,b.jpg" loads "a.jpg". A value of
        // only commas gives zero parts and falls back to the logo URL.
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
        holder.tvGoodsPrice.setText("商品总价：￥" + bean.getPrice());
        holder.tvGoodsCount.setText("商品数量：" + bean.getBuySum());


        // Only the first spec's style is shown. It is hidden otherwise, so a recycled row does not
        // keep stale spec text.
        if (bean.getProductSpecification() != null && bean.getProductSpecification().size() > 0) {
            holder.tvGoodsSpec.setVisibility(View.VISIBLE);
            holder.tvGoodsSpec.setText("商品规格：" + bean.getProductSpecification().get(0).getStyle());
        } else {
            holder.tvGoodsSpec.setVisibility(View.GONE);
        }
        // The click listener is replaced on every bind so that it captures this row's bean rather
        // than the bean a recycled view last showed.
        holder.llItem.setOnClickListener(v -> {
            // Tapping a row toggles its bean: a bean that is present is removed, otherwise it is
            // added. The redraw then updates the check icon.
            if (selectList.contains(bean)) {
                selectList.remove(bean);
                notifyDataSetChanged();
            } else {
                selectList.add(bean);
                notifyDataSetChanged();
            }
            // The listener receives the live selection list after each toggle. adapterListener is
            // used without a null check, so it must already be set.
            adapterListener.selectGoodsList(selectList);
        });

        // The delete is passed to the listener first; the swipe menu is then closed at once, so
        // the reused row does not stay open.
        holder.tvDelete.setOnClickListener(v -> {
            adapterListener.deleteGoods(bean);
            holder.swipeMenuLayout.quickClose();
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.swipe_menu)
        SwipeMenuLayout swipeMenuLayout;

        /**
         * Binds all nine annotated fields from the row; any id missing from the layout makes this
         * throw.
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
