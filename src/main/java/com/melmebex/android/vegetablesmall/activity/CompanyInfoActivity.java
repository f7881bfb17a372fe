/*
 * Shows one store: a banner, the logo, the name, the main business and a grid of its products,
 * which three tabs can sort. The store is read from the "data_one" intent extra as a MerchantBean.
 * requestMerchantInfo sends its id and the current sort type, first from initData and again on
 * each tab selection. dataBack parses the reply into chantInfo and fills the views from it. The
 * three link rows then pass that chantInfo on to the introduction, about-us and all-goods screens.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.RecommendGoodsAdapter;
import com.melmebex.android.vegetablesmall.bean.MerChantInfo;
import com.melmebex.android.vegetablesmall.bean.MerchantBean;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.BannerImageLoader;
import com.melmebex.android.vegetablesmall.utils.Debug;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店信息
 */

public class CompanyInfoActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_brand_logo)
    ImageView imgBrandLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.gv_data)
    GridView gvData;
    private RecommendGoodsAdapter goodsAdapter;
    private List<ProductBean> beanList;
    /**
     * Full store details from the last reply. It stays null until the first response arrives, and
     * onViewClicked checks for that.
     */
    private MerChantInfo chantInfo;

    /**
     * Basic store record from the intent. It supplies the title and the id used for each request.
     */
    private MerchantBean merchantBean;
    /**
     * 1.销量排序
     * 2.人气排序
     * 3.新品排序
     */
    private int type=1;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    public void initView() {
        // The tab order matters: initListener maps positions 0, 1 and 2 to sort types 1, 2 and 3.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.sale_sort)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.collect_sort)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.increase_sort)));
    }

    @Override
    public void initData() {

        merchantBean= (MerchantBean) getIntent().getSerializableExtra("data_one");

        setTitle(merchantBean.getMerchantName());

        beanList = new ArrayList<>();
        goodsAdapter=new RecommendGoodsAdapter(getContext(),beanList);
        gvData.setAdapter(goodsAdapter);

        // The banner starts with no pictures. dataBack supplies them later through banner.update.
        banner.setImageLoader(new BannerImageLoader());
        banner.start();
        //请求门店信息
        requestMerchantInfo();
    }

    @Override
    public void initListener() {
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab position to the sort type and then reloads the store in that order.
                // For example, the third tab (position 2) sets type 3.
                switch (tab.getPosition()){
                    case 0:
                        type=1;
                        break;
                    case 1:
                        type=2;
                        break;
                    case 2:
                        type=3;
                        break;
                }
                requestMerchantInfo();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so no repeat request is sent.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void requestMerchantInfo(){
        // Request type 1 marks the reply that dataBack handles.
        HttpCent.getInstance(getContext()).requestMerchantInfo(merchantBean.getId(),type,this,1);
    }
    @OnClick({R.id.ll_shop_jj, R.id.ll_about_us,R.id.ll_all_goods})
    public void onViewClicked(View view) {
        // All three rows hand on chantInfo, so taps made before the first reply are ignored.
        switch (view.getId()) {
            case R.id.ll_shop_jj:
                //公司简介
                if (chantInfo==null) return;
                SkipUtils.getInstance(getContext()).startNewActivityWithData(CompanyIntroductionActivity.class,chantInfo);
                break;
            case R.id.ll_about_us:
                //关于我们
                if (chantInfo==null) return;
                SkipUtils.getInstance(getContext()).startNewActivityWithData(CompanyAboutUsActivity.class,chantInfo);
                break;
            case R.id.ll_all_goods:
                //全部商品
                if (chantInfo==null) return;
                SkipUtils.getInstance(getContext()).startNewActivityWithData(CompanyAllGoodsActivity.class,chantInfo);
                break;

        }
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        if (requestType==1){
            //请求成功
            Debug.logI("TTT","店铺："+data);
            chantInfo= MyGsonUtils.getBeanByJson(data,MerChantInfo.class);
            // The product list is replaced rather than appended, so each tab switch shows only the
            // newly sorted products.
            beanList.clear();
            beanList.addAll(chantInfo.getProduct());
            goodsAdapter.notifyDataSetChanged();
            // ImageUtils.getImgListBySplit builds the banner's picture list from bannerLogo.
            List<String> picList = ImageUtils.getImgListBySplit(chantInfo.getBannerLogo());
            banner.update(picList);
            ImageUtils.loadImageByStringRes(chantInfo.getMerchant().getLogoUrl(),imgBrandLogo);
            tvShopName.setText(chantInfo.getMerchant().getMerchantName());
            tvShopDesc.setText(chantInfo.getMerchant().getMajorBusiness());
        }
    }
}
