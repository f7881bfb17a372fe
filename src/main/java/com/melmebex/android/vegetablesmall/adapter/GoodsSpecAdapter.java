/*
 * Single-choice picker for specifications. Each row shows a bean's style text. Tapping a row
 * replaces the contents of selectList with that bean, redraws the list so only that row is
 * selected, and reports the bean to the registered listener. getSelectList returns the live list
 * itself, not a copy.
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
import com.melmebex.android.vegetablesmall.bean.SpecificationBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecAdapter extends MyBaseAdapter<SpecificationBean> {

    @BindView(R.id.tv_spec)
    TextView tvSpec;

    /**
     * Holds at most one bean, because every tap clears it before adding. Selection is matched with
     * contains, so it follows SpecificationBean's equals.
     */
    private List<SpecificationBean> selectList=new ArrayList<>();

    public List<SpecificationBean> getSelectList() {
        return selectList;
    }

    public GoodsSpecAdapter(Context context, List<SpecificationBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (itemView==null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_spec_layout, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }

        SpecificationBean bean = dataList.get(i);
        viewHolder.tvSpec.setText(bean.getStyle());

        // The clear and add happen before notifyDataSetChanged so the redraw sees the new choice,
        // and the listener is told last. setAdapterListener must have been called before any row
        // is tapped, because the listener is invoked directly.
        viewHolder.tvSpec.setOnClickListener(v -> {
            selectList.clear();
            selectList.add(bean);
            GoodsSpecAdapter.this.notifyDataSetChanged();
            adapterListener.selectSpec(bean);
        });
        // The selected state is set on every bind, so a recycled row drops the highlight of the
        // position it showed before.
        viewHolder.tvSpec.setSelected(selectList.contains(bean));

        return itemView;
    }

    class ViewHolder {

        @BindView(R.id.tv_spec)
        TextView tvSpec;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener{
        void selectSpec(SpecificationBean bean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    private AdapterListener adapterListener;

}
