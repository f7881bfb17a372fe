/*
 * Shows the user's collected products in a paged list and lets the user remove one. List pages are
 * requested with code 1 through requestCollectList. A removal comes from the adapter's
 * cancelCollect callback and goes out as deleteCollect with code 2. dataBack fills beanList for
 * code 1. For code 2 it shows a message and starts a refresh, so the list reloads from page 1
 * without the removed product.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.CollectGoodsAdapter;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements CollectGoodsAdapter.AdapterListener{


    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Holds beanList and calls back into this activity through AdapterListener.
     */
    private CollectGoodsAdapter adapter;
    /**
     * Page 1 replaces beanList, and any higher page is appended to it.
     */
    private int page = 1;
    private List<ProductBean> beanList;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.my_colletion));
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        //适配器
        adapter = new CollectGoodsAdapter(getContext(),beanList);
        lvData.setAdapter(adapter);
        //空布局
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initListener() {
        //刷新
        refresh.autoRefresh(0);
        // autoRefresh(0) above starts a refresh at once, so the first page loads through onRefresh
        // when the screen opens.
        setOnRefreshListener(refresh);
        //监听
        adapter.setAdapterListener(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page advances before the request is sent, so dataBack sees a value above 1 and appends.
        page++;
        getData();
    }

    private void getData() {
        HttpCent.getInstance(getContext()).requestCollectList(page,this, 1);
    }

    @Override
    public void cancelCollect(ProductBean bean) {
        // The bean's id identifies the product to remove. Code 2 separates this reply from list
        // pages in dataBack.
        HttpCent.getInstance(getContext()).deleteCollect(bean.getId(), this, 2);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                // The reply is parsed directly as a product list, without the ListBody wrapper the
                // search screens use.
                List<ProductBean> beanListData = MyGsonUtils.getBeanListData(data, new TypeToken<List<ProductBean>>() {});
                // An empty first page clears beanList and shows the empty layout.
                if (beanListData == null && page == 1) {
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    loading.showEmpty();
                    return;
                }
                // Example: page 1 with 8 products leaves 8 rows, and page 2 with 8 more makes 16.
                // A null page 2 keeps the 16 rows and only notifies.
                if (page == 1) {
                    beanList.clear();
                }
                if (beanListData != null) {
                    beanList.addAll(beanListData);
                }
                adapter.notifyDataSetChanged();
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 2:
                showInfo("取消成功");
                // Starts a new refresh, which resets page to 1 in onRefresh and reloads the list,
                // so the removed product drops out.
                refresh.autoRefresh();
                break;
        }
    }
    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh indicator after either kind of request finishes.
        setRefreshComplete(refresh);
    }

}
