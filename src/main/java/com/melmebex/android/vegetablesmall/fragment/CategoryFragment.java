/*
 * Shows the products of one product type in a paged grid with a search box. initData sends request
 * 1 for the type list; its result picks the first type, builds one tab per type and sends request
 * 2 for that type's products. Tab selection, the search key and pull-to-refresh reset page to 1
 * before asking again, load-more increments it, and errorBack steps it back. dataBack replaces the
 * grid on page 1, appends on later pages and toggles the empty layout, while finishBack ends the
 * refresh animation.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.CategoryAdapter;
import com.melmebex.android.vegetablesmall.bean.ListBody;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.bean.ProductTypeBean;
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

/**
 * 分类
 */
public class CategoryFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.gv_data)
    GridView gvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.edit_search)
    EditText editSearch;

    /**
     * Indexed by tab position; null until request 1 returns.
     */
    private List<ProductTypeBean> typeBeanList;
    private List<ProductBean> beanList;
    private CategoryAdapter adapter;

    /**
     * One-based page of the current query; any new type, search or refresh starts again at 1.
     */
    private int page = 1;
    /**
     * Null until the type list arrives, which getData checks before sending a request.
     */
    private ProductTypeBean currentTypeBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View view) {
        // This layout is what loading.showEmpty and Tools.showLoading switch to when there are no
        // products.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    protected void initData() {
        // The same list instance is given to the adapter and later cleared and refilled in place
        // before notifying, so the field must not be reassigned.
        beanList = new ArrayList<>();
        adapter = new CategoryAdapter(getContext(), beanList);
        gvData.setAdapter(adapter);

        // The trailing 1 is the request type that case 1 of dataBack handles.
        HttpCent.getInstance(getContext()).requestProductTypeList(this, 1);
    }

    @Override
    protected void initListener() {
        setOnRefreshListener(refresh);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resetting the page first makes dataBack replace the grid instead of appending
                // the new type's products to the old ones.
                page = 1;
                currentTypeBean = typeBeanList.get(tab.getPosition());
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Search keeps the current type and restarts at page 1; returning false leaves the editor
        // action to its default handling.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BoardUtil.closeBoard(editSearch);
                page = 1;
                getData();
            }
            return false;
        });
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
        // For example, after page 2 has loaded, this asks for page 3 with the same type and search
        // text.
        page++;
        getData();
    }

    private void getData() {
        // Without a type (the type list has not arrived or was empty) there is nothing to ask for.
        if (currentTypeBean == null) {
            setRefreshComplete(refresh);
            return;
        }
        // The search text is read afresh for every request, so later pages keep the same filter.
        String searchvalue = MyTextUtils.getValueByEditText(editSearch);
        // The trailing 2 is the request type that case 2 of dataBack handles.
        HttpCent.getInstance(getContext()).requestProductByTypeId(currentTypeBean.getId(), searchvalue, page, this, 2);
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        switch (requestType) {
            case 1:
                typeBeanList = MyGsonUtils.getBeanListData(object, new TypeToken<List<ProductTypeBean>>() {
                });
                if (typeBeanList != null && typeBeanList.size() > 0) {
                    // The first type becomes current and is fetched before the tabs are built.
                    currentTypeBean = typeBeanList.get(0);
                    getData();
                    // A recreated view keeps its old tabs, so they are replaced, not appended to.
                    tabLayout.removeAllTabs();
                    for (int i = 0; i < typeBeanList.size(); i++) {
                        tabLayout.addTab(tabLayout.newTab().setText(typeBeanList.get(i).getProductTypeName()));
                    }
                }
                break;
            case 2:
                // The response holds its list as a JSON string inside ListBody, so it is parsed in
                // a second step.
                String list = MyGsonUtils.getBeanByJson(object, ListBody.class).getList();
                List<ProductBean> productBeanList = MyGsonUtils.getBeanListData(list, new TypeToken<List<ProductBean>>() {
                });
                // A null result on page 1 means there are no products, so the list is cleared and
                // the empty layout is shown. On later pages null only means there are no more, and
                // existing items stay.
                if (productBeanList == null && page == 1) {
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    loading.showEmpty();
                    return;
                }

                // Page 1 replaces the contents; a later page, such as page 3, appends to what is
                // shown.
                if (page == 1) {
                    beanList.clear();
                }
                if (productBeanList != null) {
                    beanList.addAll(productBeanList);
                }
                adapter.notifyDataSetChanged();
                // Passes whether any products are shown, which decides between the grid and the
                // empty layout.
                Tools. showLoading(loading,beanList.size() > 0);
                break;
        }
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
        // Ends the refresh and load-more animations once a request has finished.
        setRefreshComplete(refresh);
    }
}
