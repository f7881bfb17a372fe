/*
 * Shows products that match the search box text in a paged grid, with pull-to-refresh and
 * load-more. Each trigger sets page and calls requestMoreGoods, which sends the current keyword
 * and page through HttpCent with request code 1. dataBack turns the reply into ProductBean objects
 * in goodsList, replacing the list on page 1 and appending on later pages, then notifies
 * goodsAdapter. errorBack steps page back after a failed load-more, and finishBack ends the
 * refresh indicator.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.RecommendGoodsAdapter;
import com.melmebex.android.vegetablesmall.bean.ListBody;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.BoardUtil;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.MyTextUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreGoodsActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.gv_data)
    GridView gvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * goodsAdapter shares this list object, so it is only cleared or added to, followed by
     * notifyDataSetChanged.
     */
    private List<ProductBean> goodsList;
    RecommendGoodsAdapter goodsAdapter;
    /**
     * Current page. 1 replaces the grid contents, and higher pages are appended.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_goods;
    }

    @Override
    public void initView() {
        hideTitleBar();
        //设置空布局
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        goodsList = new ArrayList<>();
        //商品列表适配器
        goodsAdapter = new RecommendGoodsAdapter(getContext(),goodsList);
        gvData.setAdapter(goodsAdapter);
    }

    @Override
    public void initListener() {
        //刷新监听
        refresh.autoRefresh(0);
        // autoRefresh(0) above starts a refresh right away, which leads to onRefresh loading page
        // 1 when the screen opens.
        setOnRefreshListener(refresh);

        //搜索监听
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search resets to page 1 so the new keyword's results replace the old ones.
            // Returning false below leaves the editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BoardUtil.closeBoard(editSearch);
                page = 1;
                requestMoreGoods();
            }

            return false;
        });
    }

    //刷新
    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        requestMoreGoods();
    }
    //加载更多回调
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page is raised before the request; errorBack lowers it if the request fails, an empty
        // response does not.
        page++;
        requestMoreGoods();
    }

    //请求数据
    private void requestMoreGoods() {
        // The keyword is taken from the box on every request, so load-more keeps using the current
        // search text.
        String keyWord = MyTextUtils.getValueByEditText(editSearch);
        //获取数据
        HttpCent.getInstance(getContext()).requestMoreGoods(keyWord, page,this,1);
    }

    @OnClick(R.id.img_back_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_left:
                finish();
                break;
            default:
                break;
        }
    }

    //数据回调
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                // The reply is parsed as a ListBody, and its list is then parsed into ProductBean
                // objects.
                ListBody beanByJson = MyGsonUtils.getBeanByJson(data, ListBody.class);
                List<ProductBean> beanListData = MyGsonUtils.getBeanListData(beanByJson.getList(), new TypeToken<List<ProductBean>>() {
                });
                // An empty first page clears earlier items and shows the empty layout.
                if (beanListData == null && page == 1) {
                    goodsList.clear();
                    goodsAdapter.notifyDataSetChanged();
                    loading.showEmpty();
                    return;
                }
                // Example: page 1 returning 6 products leaves 6 items, and page 2 returning 6 more
                // makes 12. A null list on page 2 adds nothing and keeps the 6 or 12 already
                // shown.
                if (page == 1) {
                    goodsList.clear();
                }
                if (beanListData != null) {
                    goodsList.addAll(beanListData);
                }
                goodsAdapter.notifyDataSetChanged();
                // Passes whether any item remains, so earlier pages stay on screen after an empty
                // later page.
                Tools.showLoading(loading, goodsList.size() > 0);
                break;
        }
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        // A failed load-more page is asked for again by the next one.
        if (page > 1) {
            page--;
        }
    }

    //刷新完成回调
    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more indicator through the helper that receives refresh.
        setRefreshComplete(refresh);
    }
}
