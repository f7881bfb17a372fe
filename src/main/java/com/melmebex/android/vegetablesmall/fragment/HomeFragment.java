/*
 * Home screen with a banner, a scrolling list of news headlines, a horizontal row of brands, a
 * grid of recommended goods and a search box. initData starts the banner, sets up both adapters
 * and sends request 1 for news and request 2 for home data; the search key sends request 2 again
 * with the box text. dataBack turns each headline into a marquee view that opens its details when
 * tapped, and refills the banner, brands and goods. Marquee flipping follows onResume and onPause.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.activity.MoreBrandActivity;
import com.melmebex.android.vegetablesmall.activity.MoreGoodsActivity;
import com.melmebex.android.vegetablesmall.activity.NewsDetailsActivity;
import com.melmebex.android.vegetablesmall.adapter.RecommendBrandAdapter;
import com.melmebex.android.vegetablesmall.adapter.RecommendGoodsAdapter;
import com.melmebex.android.vegetablesmall.bean.HomeData;
import com.melmebex.android.vegetablesmall.bean.ListBody;
import com.melmebex.android.vegetablesmall.bean.MerchantBean;
import com.melmebex.android.vegetablesmall.bean.NewsBean;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.defindView.ShowAllGridView;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.BannerImageLoader;
import com.melmebex.android.vegetablesmall.utils.BoardUtil;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.MyTextUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.sunsky.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_news)
    TextView imgNews;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rlv_recommend_brand)
    RecyclerView rlvRecommendBrand;
    @BindView(R.id.tv_more_goods)
    TextView tvMoreGoods;
    @BindView(R.id.alv_recommend_goods)
    ShowAllGridView alvRecommendGoods;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Both adapters are built on brandList and goodsList, which dataBack clears and refills in
     * place.
     */
    RecommendBrandAdapter brandAdapter;
    RecommendGoodsAdapter goodsAdapter;
    private List<MerchantBean> brandList;
    private List<ProductBean> goodsList;


    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Turns off nested scrolling for the horizontal brand list, so its scroll is not passed to
        // a nested-scrolling parent.
        rlvRecommendBrand.setNestedScrollingEnabled(false);

        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    protected void initData() {
        banner.setImageLoader(new BannerImageLoader());
        // The banner starts before it has images; case 2 of dataBack supplies them through update.
        banner.start();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The brands scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        brandList = new ArrayList<>();
        brandAdapter = new RecommendBrandAdapter(getContext(), brandList);
        rlvRecommendBrand.setLayoutManager(manager);
        rlvRecommendBrand.setAdapter(brandAdapter);

        goodsList = new ArrayList<>();
        goodsAdapter = new RecommendGoodsAdapter(getContext(), goodsList);
        alvRecommendGoods.setAdapter(goodsAdapter);

        // The last argument, 1, is the request type that case 1 of dataBack handles.
        HttpCent.getInstance(getContext()).requestNewsList(1, this, 1);
        // Sends request 2 with the current search text.
        getData();
    }

    @Override
    protected void initListener() {
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BoardUtil.closeBoard(editSearch);
                // A search fetches the home data again; the news list is not requested again.
                getData();
            }
            return false;
        });
    }

    /**
     * Seven views are bound to this method, but only the two "more" links have a case; clicks on
     * the others fall through the switch and change nothing.
     */
    @OnClick({R.id.rl_news, R.id.ll_zb_tz, R.id.ll_by_tz, R.id.ll_hj_tz, R.id.tv_more_brand, R.id.img_notice, R.id.tv_more_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_brand:
                SkipUtils.getInstance(getContext()).startNewActivity(MoreBrandActivity.class);
                break;
            case R.id.tv_more_goods:
                SkipUtils.getInstance(getContext()).startNewActivity(MoreGoodsActivity.class);
                break;
        }
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        switch (requestType) {
            case 1:
                String list = MyGsonUtils.getBeanByJson(object, ListBody.class).getList();
                List<NewsBean> newsBeans = MyGsonUtils.getBeanListData(list, new TypeToken<List<NewsBean>>() {
                });
                // One inflated view per headline, in the order the response lists them.
                List<View> viewList = new ArrayList<>();
                for (int i = 0; i < newsBeans.size(); i++) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_item_layout, null);
                    TextView tv_news_content = view.findViewById(R.id.tv_news_content);
                    tv_news_content.setText(newsBeans.get(i).getTitle());
                    viewList.add(view);
                    // The loop variable i is not effectively final, so a final copy is what the
                    // click lambda captures to pick its headline.
                    final int position = i;
                    tv_news_content.setOnClickListener(v -> {
                        SkipUtils.getInstance(getContext()).startNewActivityWithData(NewsDetailsActivity.class, newsBeans.get(position));
                    });
                }
                // Each news response replaces the marquee's whole set of views.
                marqueeView.setViews(viewList);
                break;
            case 2:
                HomeData data = MyGsonUtils.getBeanByJson(object, HomeData.class);
                // The banner is given exactly one image, the banner logo.
                List<Object> imgList = new ArrayList<>();
                imgList.add(data.getBannerLogo());
                banner.update(imgList);

                // The list the brand adapter was built on is emptied and refilled, not replaced,
                // before notifying it.
                brandList.clear();
                brandList.addAll(data.getMerchant());
                brandAdapter.notifyDataSetChanged();
                // The whole recommended-brand section is hidden when there are no merchants.
                llRecommend.setVisibility(brandList.size() == 0 ? View.GONE : View.VISIBLE);

                goodsList.clear();
                goodsList.addAll(data.getProduct());
                goodsAdapter.notifyDataSetChanged();
                // Only the goods decide whether the empty layout is shown; brands and banner do
                // not count.
                Tools. showLoading(loading, goodsList.size() > 0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Headlines flip only while the fragment is resumed and stop again in onPause.
        marqueeView.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        marqueeView.stopFlipping();
    }

    private void getData() {
        // The search text is read at the time of each request.
        String searchvalue = MyTextUtils.getValueByEditText(editSearch);
        HttpCent.getInstance(getContext()).requestHomeData(searchvalue, this,2);
    }
}
