/*
 * Contract for screens using a SmartRefreshLayout: attach listeners, handle refresh and load-more,
 * and end refreshing.
 */
package com.melmebex.android.vegetablesmall.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshInter {

    void setRefreshComplete(SmartRefreshLayout refreshLayout);

    void onRefresh();

    void onLoadMore();

    void setOnRefreshListener(SmartRefreshLayout refreshLayout);
}
