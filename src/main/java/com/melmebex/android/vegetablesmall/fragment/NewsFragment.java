/*
 * Shows a paged news list with pull-to-refresh and load-more. The page counter is reset to 1 on
 * refresh, raised on load-more and stepped back when a later page fails. Each page is requested
 * through HttpCent with tag 1. Replies arrive in dataBack, which parses the list body, replaces
 * the rows on page 1 or appends them on later pages, then updates the adapter and the empty view.
 * finishBack ends the refresh layout's animation.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.NewsAdapter;
import com.melmebex.android.vegetablesmall.bean.ListBody;
import com.melmebex.android.vegetablesmall.bean.NewsBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.lv_news)
    ListView lvNews;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private List<NewsBean> newsBeanList;
    private NewsAdapter newsAdapter;
    /**
     * Page of the last request. dataBack uses it to tell a fresh first page from one to append.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        // dataBack edits this list and then calls notifyDataSetChanged on the adapter built over
        // it.
        newsBeanList = new ArrayList<>();
        newsAdapter = new NewsAdapter(getContext(),newsBeanList);
        lvNews.setAdapter(newsAdapter);
    }

    @Override
    protected void initData() {
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initListener() {
        // Starts a refresh at once so the first page loads without the user pulling.
        refresh.autoRefresh();
        setOnRefreshListener(refresh);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // The last argument is the tag dataBack switches on; 1 means the news list.
        HttpCent.getInstance(getContext()).requestNewsList(page, this, 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Example: after page 2 has loaded, load-more asks for page 3. If that fails, errorBack
        // sets page back to 2.
        page++;
        HttpCent.getInstance(getContext()).requestNewsList(page, this, 1);
    }

    @Override
    public void errorBack(String info) {
        super.errorBack(info);
        // A failed load-more page is asked for again by the next one.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refresh);
    }

    @Override
    public void dataBack(Object object, int value) {
        super.dataBack(object, value);
        switch (value) {
            case 1:
                //获取到新闻列表
                ListBody listBody = MyGsonUtils.getBeanByJson(object, ListBody.class);
                // The TypeToken carries the element type Gson needs to turn the raw list into
                // NewsBean objects.
                List<NewsBean> tempData = MyGsonUtils.getBeanListData(listBody.getList(), new TypeToken<List<NewsBean>>() {
                });
                // A null first page clears the list and shows the empty view. A null later page
                // leaves the list unchanged.
                if (tempData == null && page == 1) {
                    newsBeanList.clear();
                    newsAdapter.notifyDataSetChanged();
                    loading.showEmpty();
                    return;
                }
                if (page == 1) {
                    newsBeanList.clear();
                }
                if (tempData != null) {
                    newsBeanList.addAll(tempData);
                }
                newsAdapter.notifyDataSetChanged();
                // Passes whether any rows remain, so the loading layout can show either the list
                // or its empty view.
                Tools.showLoading(loading, newsBeanList.size() > 0);
                break;
        }
    }
}
