/*
 * Shows the user's orders under four tabs, paged with pull-to-refresh and load-more. initView
 * builds the tabs, list and adapter. initData selects the tab named by the "data_one" intent extra
 * and sets type. The tab listener and the refresh callbacks reset or advance page and then call
 * getData, which sends type and page to getUserOrders with request code 1. dataBack replaces
 * orderList on page 1 and appends on later pages. errorBack steps page back after a failed
 * load-more.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.design.widget.TabLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.OrderAdapter;
import com.melmebex.android.vegetablesmall.bean.Order;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private TabLayout.Tab three;
    private TabLayout.Tab four;

    private int page = 1;
    /**
     * Order filter sent with each request. Tab positions 0, 1, 2 and 3 map to 0, 1, 2 and 4, so
     * the fourth tab sends 4, not 3.
     */
    private int type = 0;
    private OrderAdapter orderAdapter;
    /**
     * orderAdapter shares this list object, so it is only cleared or added to, followed by
     * notifyDataSetChanged.
     */
    private List<Order> orderList;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initView() {
        //初始化标签布局
        one = tabLayout.newTab();
        two = tabLayout.newTab();
        three = tabLayout.newTab();
        four = tabLayout.newTab();
        //设置标签文字
        one.setText(getString(R.string.wait_send));
        two.setText(getString(R.string.wait_sh));
        three.setText(getString(R.string.wait_comment));
        four.setText(getString(R.string.sale_after));
        //添加标签
        tabLayout.addTab(one);
        tabLayout.addTab(two);
        tabLayout.addTab(three);
        tabLayout.addTab(four);

        setTitle(getString(R.string.my_order));
        //空布局
        loading.setEmpty(R.layout.no_data_layout);
        //订单列表
        orderList = new ArrayList<>();
        // The list and adapter are created here, not in initData, so they exist before any tab
        // selection or reply uses them.
        orderAdapter = new OrderAdapter(getContext(),orderList);
        lvData.setAdapter(orderAdapter);
    }

    @Override
    public void initData() {
        //按传入的类型选中标签
        String data = getIntent().getStringExtra("data_one");
        switch (data) {
            case "data_two":
                two.select();
                type = 1;
                break;
            case "data_three":
                three.select();
                type = 2;
                break;
            case "data_four":
                four.select();
                type = 4;
                break;
            case "data_one":
                one.select();
                type = 0;
                break;
        }
    }

    @Override
    public void initListener() {
        //下拉刷新监听
        refresh.autoRefresh(0);
        // autoRefresh(0) above starts an immediate refresh, which leads to onRefresh loading page
        // 1 for the current type.
        setOnRefreshListener(refresh);
        //标签页监听
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            //选中时调用网络请求获取数据
            public void onTabSelected(TabLayout.Tab tab) {

                // Switching tabs starts again at page 1, so the new tab's orders replace the
                // previous tab's list.
                page = 1;
                // Maps tab position to type: position 3 sends type 4, and the other positions send
                // their own number.
                switch (tab.getPosition()) {
                    case 0:
                        type = 0;
                        break;
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 4;
                        break;
                }
                getData();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    //刷新回调
    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
    }
    //加载更多回调
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page advances before the request. errorBack lowers it again if the request fails.
        page++;
        getData();
    }
    //数据请求
    private void getData() {
        // Request code 1 is what dataBack matches to recognise an order page.
        HttpCent.getInstance(getContext()).getUserOrders(type, page,this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);

        switch (requestCode) {
            case 1:
                // A literal "null" body on page 1 clears the list and shows the empty layout; on a
                // later page it only means there are no more orders.
                if (data.equals("null")) {
                    if (page == 1) {
                        orderList.clear();
                        orderAdapter.notifyDataSetChanged();
                        loading.showEmpty();
                    }
                } else {

                    // Any body other than the literal "null" is parsed as a list of Order objects.
                    List<Order> beanListData = MyGsonUtils.getBeanListData(data, new TypeToken<List<Order>>() {
                    });
                    // Example: page 1 with 5 orders leaves 5 rows, and page 2 with 3 more makes 8.
                    if (page == 1) {
                        orderList.clear();
                    }

                    orderList.addAll(beanListData);
                    orderAdapter.notifyDataSetChanged();


                    // An empty list after the update, such as page 1 returning an empty array,
                    // shows the empty layout; otherwise the list is shown.
                    if(orderList.size()==0){
                        loading.showEmpty();
                    }else{
                        loading.showContent();
                    }
                }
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

    //刷新完成
    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more indicator after the request finishes.
        setRefreshComplete(refresh);
    }

}
