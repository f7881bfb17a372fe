/*
 * Adapter for orders. Each row shows the order id, a nested list of the order's goods backed by a
 * new OrderGoodsBeanAdapter, the number of goods and the summed price. The total is formatted with
 * Tools.transDoubleTo2F. getOrders must return a non-null list, because its size and entries are
 * read directly.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.AddressBean;
import com.melmebex.android.vegetablesmall.bean.Order;
import com.melmebex.android.vegetablesmall.defindView.ShowAllListView;
import com.melmebex.android.vegetablesmall.utils.Tools;

import java.util.List;

public class OrderAdapter extends MyBaseAdapter<Order> {

    public OrderAdapter(Context context, List<Order> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (itemView==null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_layout, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        Order order = dataList.get(i);
        viewHolder.tvOrderNum.setText("订单号："+order.getId());
        // A new inner adapter is built on every bind, so a recycled row always lists the current
        // order's goods.
        OrderGoodsBeanAdapter adapter = new OrderGoodsBeanAdapter(getContext(), order.getOrders());
        viewHolder.lvData.setAdapter(adapter);
        // The count is the number of entries in getOrders, so three entries show "共计：3件商品"
        // whatever their quantities.
        viewHolder.tvGoodsCount.setText("共计："+order.getOrders().size()+"件商品");
        double allPrice=0;
        // Each entry's getPrice is added once. For example, 12.5 and 3.25 give 15.75 before
        // formatting.
        for (int j=0;j<order.getOrders().size();j++){
            allPrice+=order.getOrders().get(j).getPrice();
        }
        viewHolder.tvOrderPrice.setText("订单金额：￥" + Tools.transDoubleTo2F(allPrice));
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener{
        void selectAddress(AddressBean address);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Null until setAdapterListener is called.
     */
    private AdapterListener adapterListener;

}
