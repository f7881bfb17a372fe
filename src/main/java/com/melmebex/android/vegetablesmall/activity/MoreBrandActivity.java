/*
 * Lists merchants that match the search box text, one page at a time, with pull-to-refresh and
 * load-more. Refresh, search and load-more each set page and then call requestMoreMerchant. That
 * method sends the keyword and page through HttpCent with request code 1 and this activity as the
 * callback. dataBack parses the reply into beanList, replacing it on page 1 and appending on later
 * pages, and then notifies brandAdapter. errorBack undoes a load-more step, and finishBack ends
 * the refresh indicator.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.BrandAdapter;
import com.melmebex.android.vegetablesmall.bean.ListBody;
import com.melmebex.android.vegetablesmall.bean.MerchantBean;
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

public class MoreBrandActivity extends BaseActivity {


    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * brandAdapter holds this same list object, so rows are changed in place with clear and addAll
     * and then announced with notifyDataSetChanged, rather than by assigning a new list.
     */
    private List<MerchantBean> beanList;
    private BrandAdapter brandAdapter;
    /**
     * Page number sent with each request. Page 1 replaces the list, and any higher page extends
     * it.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_brand;
    }

    @Override
    public void initView() {
        hideTitleBar();
        //设置空布局
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        //品牌列表
        brandAdapter = new BrandAdapter(getContext(),beanList);
        lvData.setAdapter(brandAdapter);
    }

    @Override
    public void initListener() {
        //刷新监听
        refresh.autoRefresh(0);
        // The autoRefresh(0) call above starts a refresh with no delay, which leads to onRefresh
        // requesting page 1 when the screen opens.
        setOnRefreshListener(refresh);

        //设置搜索监听
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search starts over at page 1, so results for the new keyword replace the old rows
            // instead of being appended to them.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BoardUtil.closeBoard(editSearch);
                page = 1;
                requestMoreMerchant();
            }

            // Returning false leaves the editor action unconsumed, so the platform's default
            // handling still runs after the request is sent.
            return false;
        });
    }

    //刷新回调
    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        requestMoreMerchant();
    }

    //加载更多回调
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page advances before the request; errorBack takes it back if the request fails.
        page++;
        requestMoreMerchant();
    }

    //数据请求
    private void requestMoreMerchant() {
        // The keyword is read at request time, so load-more pages use whatever text is in the box
        // at that moment.
        String keyWord = MyTextUtils.getValueByEditText(editSearch);
        // Request code 1 is the value dataBack switches on to recognise this reply.
        HttpCent.getInstance(getContext()).requestMoreMerchant(keyWord, page,this,1);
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


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                // The reply is first parsed as a ListBody, and its list part is then parsed again
                // into MerchantBean objects.
                ListBody beanByJson = MyGsonUtils.getBeanByJson(data, ListBody.class);
                List<MerchantBean> beanListData = MyGsonUtils.getBeanListData(beanByJson.getList(), new TypeToken<List<MerchantBean>>() {
                });
                // An empty first page clears rows from an earlier search and shows the empty layout.
                if (beanListData == null && page == 1) {
                    beanList.clear();
                    brandAdapter.notifyDataSetChanged();
                    loading.showEmpty();
                    return;
                }
                // Example: page 1 with 10 merchants clears the list and then holds 10. Page 2 with
                // 10 more gives 20. Page 2 with a null list adds nothing, but the adapter is still
                // notified.
                if (page == 1) {
                    beanList.clear();
                }
                if (beanListData != null) {
                    beanList.addAll(beanListData);
                }
                brandAdapter.notifyDataSetChanged();
                // Tools.showLoading is told whether any rows remain, so a non-empty list from
                // earlier pages stays visible.
                Tools.showLoading(loading, beanList.size() > 0);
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

    //结束回调
    @Override
    public void finishBack() {
        super.finishBack();
        // Hands refresh to setRefreshComplete, which ends the indicator started by the refresh or
        // load-more gesture.
        setRefreshComplete(refresh);
    }
}
