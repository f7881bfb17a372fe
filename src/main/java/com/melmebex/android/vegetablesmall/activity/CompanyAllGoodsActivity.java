/*
 * Lists all products of one merchant in a grid, with pull-to-refresh and load-more paging. The
 * merchant comes from the "data_one" intent extra, which sets the title and the shop id for every
 * request. onRefresh resets page to 1 and onLoadMore moves it forward, and both call
 * requestMoreMerchant. dataBack then replaces or appends the grid items depending on page,
 * errorBack moves page back after a failure, and finishBack stops the refresh indicator.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.widget.GridView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.RecommendGoodsAdapter;
import com.melmebex.android.vegetablesmall.bean.ListBody;
import com.melmebex.android.vegetablesmall.bean.MerChantInfo;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyAllGoodsActivity extends BaseActivity {
    @BindView(R.id.gv_data)
    GridView gvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private RecommendGoodsAdapter goodsAdapter;
    private List<ProductBean> beanList;
    private MerChantInfo chantInfo;

    /**
     * The current page, counted from 1. The refresh and load-more paths both change it, and
     * dataBack and errorBack both read it.
     */
    private int page=1;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_all_goods;
    }

    @Override
    public void initView() {
        chantInfo= (MerChantInfo) getIntent().getSerializableExtra("data_one");
        setTitle(chantInfo.getMerchant().getMerchantName()+"全部商品");
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        goodsAdapter=new RecommendGoodsAdapter(getContext(),beanList);
        gvData.setAdapter(goodsAdapter);
    }

    @Override
    public void initListener() {
        // Starts a refresh right away, so the first page loads when the screen opens.
        refresh.autoRefresh(0);
        setOnRefreshListener(refresh);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        requestMoreMerchant();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        requestMoreMerchant();
    }

    private void requestMoreMerchant(){
        // Tags the call with request type 1 so that dataBack can pick out this response.
        HttpCent.getInstance(getContext()).requestAllProductByShop(chantInfo.getMerchant().getId(),page,this,1);
    }
    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        if (requestType==1){
            ListBody listBody= MyGsonUtils.getBeanByJson(data,ListBody.class);
            List<ProductBean> list = MyGsonUtils.getBeanListData(listBody.getList(), new TypeToken<List<ProductBean>>() {});
            // Page 1 means a refresh, so the old items are dropped. Later pages are added after
            // the items already shown.
            if (page==1) {
                beanList.clear();
            }
            beanList.addAll(list);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errorBack(String info) {
        super.errorBack(info);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, if page 3 fails, page goes back to 2, and the next load-more requests 3
        // once more. Page 1 stays as it is.
        if (page>1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refresh);
    }

}
