/*
 * Shows the shopping cart as a paged, refreshable list and keeps a running total of the rows the
 * user selects. Tag 1 requests load cart pages and tag 2 deletes a row. Both replies come back in
 * dataBack, and a confirmed delete starts a new refresh; onRefresh then resets to page 1 and
 * clears the selection. The adapter reports selections and delete taps through AdapterListener,
 * and the buy button hands the current selection to the order confirmation screen. An EventBus
 * message of type 1000 also forces a refresh, so the fragment stays registered from initView until
 * onDestroy.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.activity.ConfirmOrderActivity;
import com.melmebex.android.vegetablesmall.adapter.ShopCarAdapter;
import com.melmebex.android.vegetablesmall.bean.ListBody;
import com.melmebex.android.vegetablesmall.bean.ShopCarProductBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.EventBusUtil;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarFragment extends BaseFragment implements ShopCarAdapter.AdapterListener {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Rows behind the adapter. Created in initData; dataBack clears or appends to it before
     * notifying the adapter.
     */
    private List<ShopCarProductBean> beanList;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    private ShopCarAdapter shopCarAdapter;
    /**
     * Page of the last cart request. A value of 1 means the reply replaces the rows.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        loading.setEmpty(R.layout.no_data_layout);
        // Paired with the unregister in onDestroy, so event() gets refresh requests while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Starts the first load with no delay.
        refresh.autoRefresh(0);
        setOnRefreshListener(refresh);
    }

    /**
     * Called by the adapter with the selected rows. Adds each row's price and buy count into the
     * footer labels. Example: rows priced 3.5 and 2.0 with counts 2 and 1 give a total of 5.5 and
     * a count of 3. An empty list gives zero for both.
     */
    @Override
    public void selectGoodsList(List<ShopCarProductBean> selectGoodsList) {
        double totalPrice = 0;
        int goodsNum = 0;
        for (int i = 0; i < selectGoodsList.size(); i++) {
            totalPrice += selectGoodsList.get(i).getPrice();
            goodsNum += selectGoodsList.get(i).getBuySum();
        }
        tvGoodsPrice.setText("￥" + Tools.transDoubleTo2F(totalPrice));
        tvGoodsCount.setText("共" + goodsNum + "件商品");
    }

    @Override
    public void deleteGoods(ShopCarProductBean item) {
        // Tag 2 marks the delete reply. The list is refreshed only after the server answers, in
        // dataBack.
        HttpCent.getInstance(getContext()).deleteShopCarGoods(item.getCartId(), this, 2);
    }

    @Override
    protected void initData() {
        beanList = new ArrayList<>();
        shopCarAdapter = new ShopCarAdapter(getContext(), beanList);
        lvData.setAdapter(shopCarAdapter);
        shopCarAdapter.setAdapterListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_car;
    }

    @OnClick(R.id.tv_buy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // A null or empty selection stops here with a hint, so the confirm screen is
                // always opened with at least one row.
                if (shopCarAdapter.getSelectList() == null || shopCarAdapter.getSelectList().size() <= 0) {
                    showInfo("请选择要购买的商品");
                    return;
                }
                List<ShopCarProductBean> selectList = shopCarAdapter.getSelectList();
                // The selected list is passed as the activity's data extra.
                SkipUtils.getInstance(getContext()).startNewActivityWithData(ConfirmOrderActivity.class, selectList);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
        // Clears the adapter's selection because page 1 replaces every row.
        shopCarAdapter.clearSelectList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the next page. dataBack appends it because page is now above 1.
        page++;
        getData();
    }

    private void getData() {
        HttpCent.getInstance(getContext()).getShopCarList(page, this, 1);
    }

    @Override
    public void dataBack(Object object, int value) {
        super.dataBack(object, value);
        switch (value) {
            case 1:
                //获取到购物车列表
                ListBody listBody = MyGsonUtils.getBeanByJson(object, ListBody.class);
                // The TypeToken carries the element type Gson needs to turn the raw list into
                // ShopCarProductBean objects.
                List<ShopCarProductBean> tempData = MyGsonUtils.getBeanListData(listBody.getList(), new TypeToken<List<ShopCarProductBean>>() {
                });
                // A null first page clears the old rows and shows the empty view. Otherwise page 1
                // replaces the rows and later pages append.
                if (tempData == null && page == 1) {
                    beanList.clear();
                    shopCarAdapter.notifyDataSetChanged();
                    loading.showEmpty();
                    return;
                }
                if (page == 1) {
                    beanList.clear();
                }
                if (tempData != null) {
                    beanList.addAll(tempData);
                }
                shopCarAdapter.notifyDataSetChanged();
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 2:
                showInfo("删除成功");
                // Refreshes with no delay after a confirmed delete, so the removed row disappears
                // and onRefresh resets the selection.
                refresh.autoRefresh(0);
                break;

        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refresh);
    }

    /**
     * Delivered on the main thread, so it can drive the refresh layout directly. Message types
     * other than 1000 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case 1000:
                // 刷新购物车列表
                refresh.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this fragment and calling event() after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
