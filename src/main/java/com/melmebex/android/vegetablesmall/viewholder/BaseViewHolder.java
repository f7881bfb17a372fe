/*
 * Inflates a row layout into a RecyclerView holder and binds its annotated views through
 * ButterKnife. It keeps the Context and data item that subclasses set while binding, so later
 * handlers such as clicks can use them.
 */
package com.melmebex.android.vegetablesmall.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public Context context;
    public T dataBean;

    public BaseViewHolder(int layoutId, LayoutInflater inflater, ViewGroup group) {
        super(inflater.inflate(layoutId, group, false));
        // Must follow super, since itemView exists only after inflation.
        ButterKnife.bind(this, itemView);
    }

    public void superData(T dataBean) {
        this.dataBean = dataBean;
    }

    public void superContext(Context context) {
        this.context = context;
    }

    public void superData(Context context, T data) {
        this.context = context;
        dataBean = data;
    }
}
