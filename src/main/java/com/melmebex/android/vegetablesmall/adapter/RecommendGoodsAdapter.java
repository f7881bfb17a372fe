package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;

import com.melmebex.android.vegetablesmall.bean.ProductBean;

import java.util.List;

/**
 * Grid cell for a recommended product on the home tab: the same cell as a category's product.
 */
public class RecommendGoodsAdapter extends CategoryAdapter {

    public RecommendGoodsAdapter(Context context, List<ProductBean> dataList) {
        super(context, dataList);
    }
}
