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

import java.util.List;

/**
 * List row for a saved address. The address string is "name/phone/address" and each part gets its
 * own text; tapping the row hands the bean to the listener.
 */
public class AddressAdapter extends MyBaseAdapter<AddressBean> {

    public AddressAdapter(Context context, List<AddressBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (itemView==null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_address_layout, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        AddressBean bean = dataList.get(i);
        // At most three parts, so a slash inside the address itself stays in the address.
        String[] parts = bean.getAddress().split("/", 3);
        viewHolder.tvName.setText(parts[0]);
        viewHolder.tvPhone.setText(parts[1]);
        viewHolder.tvAddress.setText(parts[2]);
        itemView.setOnClickListener(v -> adapterListener.selectAddress(bean));
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener{
        void selectAddress(AddressBean bean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    private AdapterListener adapterListener;

}
