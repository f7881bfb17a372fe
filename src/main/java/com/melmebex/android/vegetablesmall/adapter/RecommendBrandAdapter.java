/*
 * Feeds a list of MerchantBean into a RecyclerView. Each holder builds its own item view from the
 * adapter's inflater and the parent. Binding hands the context and the merchant at that position
 * to the holder's bindData. The item count is the list's size.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melmebex.android.vegetablesmall.bean.MerchantBean;
import com.melmebex.android.vegetablesmall.viewholder.RecommendBrandViewHolder;

import java.util.List;

public class RecommendBrandAdapter extends RecyclerView.Adapter<RecommendBrandViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes to the caller's list are picked up the next time the
     * RecyclerView asks for a count or a bind.
     */
    private List<MerchantBean> dataList;

    public RecommendBrandAdapter(Context context, List<MerchantBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecommendBrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder receives the inflater and the parent, and does the inflation itself.
        return new RecommendBrandViewHolder(LayoutInflater.from(this.context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendBrandViewHolder holder, int position) {
        holder.bindData(context,dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
