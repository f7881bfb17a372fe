package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for the SmartRefreshLayout library, which no package registry serves: the view a
 * refresh or load-more listener is handed, so it can end the running refresh or load-more.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
