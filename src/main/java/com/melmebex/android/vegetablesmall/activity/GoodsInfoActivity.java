/*
 * Shows one product's details and lets the user call the merchant, open the merchant page,
 * collect, share and add the product to the cart. initData reads the ProductBean passed in the
 * intent and requests the full ProductInfo with request code 1. dataBack fills the banner, prices,
 * merchant block, spec grid and HTML introduction from that reply, and request codes 2 and 3
 * handle the collect and add-to-cart replies. productInfo stays null until the first reply, and
 * the click, share, dial and cart paths all read it.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.GoodsSpecAdapter;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.bean.ProductInfo;
import com.melmebex.android.vegetablesmall.bean.SpecificationBean;
import com.melmebex.android.vegetablesmall.defindView.NoScrollWebView;
import com.melmebex.android.vegetablesmall.defindView.ShowAllGridView;
import com.melmebex.android.vegetablesmall.dialog.CommonDialog;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.pupupWindow.AddShopCarPopupWindow;
import com.melmebex.android.vegetablesmall.utils.BannerImageLoader;
import com.melmebex.android.vegetablesmall.utils.EventBusUtil;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.luck.picture.lib.permissions.RxPermissions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoActivity extends BaseActivity implements GoodsSpecAdapter.AdapterListener, AddShopCarPopupWindow.PopupWindowListener {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.img_brand_logo)
    ImageView imgBrandLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_intro)
    TextView tvShopIntro;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.web)
    NoScrollWebView webView;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * The grid adapter; spec taps reach selectSpec because this activity is set as its listener in
     * initView.
     */
    private GoodsSpecAdapter adapter;
    private ProductInfo productInfo;
    /**
     * The summary passed in by the caller; its id is reused for every detail request, including
     * the refetch after collecting.
     */
    private ProductBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView() {
        banner.setImageLoader(new BannerImageLoader());
        banner.start();
        Tools.initWebView(webView, getContext());
        // beanList must exist before the adapter is built from it; dataBack later clears and
        // refills this same list object and calls notifyDataSetChanged rather than assigning a new
        // list.
        beanList = new ArrayList<>();
        adapter = new GoodsSpecAdapter(getContext(), beanList);
        adapter.setAdapterListener(this);
        gvData.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The caller must put a ProductBean under the key "data_one"; its name becomes the title
        // before the details arrive.
        bean = (ProductBean) getIntent().getSerializableExtra("data_one");
        setTitle(bean.getProductName());
        // Request code 1 routes the reply to the detail-filling branch of dataBack.
        HttpCent.getInstance(getContext()).requestProductInfo(bean.getId(), this, 1);

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_kf, R.id.tv_dp, R.id.tv_sc, R.id.tv_share, R.id.tv_add_shop_car})
    public void onViewClicked(View view) {
        // Until the product details arrive only the service button answers, with its own message.
        if (productInfo == null && view.getId() != R.id.tv_kf) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_kf:
                if (productInfo == null) {
                    showInfo("暂无客服人员电话");
                    return;
                }
                // Phone permission is asked first; only when it is granted does the confirmation
                // dialog appear, and confirming it reaches dialogSure, which dials the merchant
                // number.
                new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                    if (granted) {
                        CommonDialog dialog = new CommonDialog(getContext());
                        dialog.setAlert("是否拨打客服电话");
                        dialog.setDialogClickListener(this);
                        dialog.show();
                    } else {
                        showInfo("请允许拨打电话的权限");
                    }
                });
                break;
            case R.id.tv_dp:
                SkipUtils.getInstance(getContext()).startNewActivityWithData(CompanyInfoActivity.class, productInfo.getMerchant());
                break;
            case R.id.tv_sc:
                // Request code 2; on success dataBack shows a message and reloads the details,
                // which refreshes the collect button's selected state.
                HttpCent.getInstance(getContext()).addProductToCollect(productInfo.getId(), this, 2);
                break;
            case R.id.tv_share:
                showShare(getContext());
                break;
            case R.id.tv_add_shop_car:
                // The popup is shown at the bottom of the root layout, then given the product, and
                // its listener is set so its confirmation calls addGoodsToShopCar.
                AddShopCarPopupWindow window = new AddShopCarPopupWindow(getActivity());
                window.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                window.addData(productInfo);
                window.setPopupWindowListener(this);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                // Parses the reply into ProductInfo and fills the page from it; the spec list and
                // introduction come from the nested product object, the shop block from the
                // merchant object.
                productInfo = MyGsonUtils.getBeanByJson(data, ProductInfo.class);
                // The logo URL field is split into a list, which drives the banner images here and
                // the shared image in showShare.
                List<String> imgList = ImageUtils.getImgListBySplit(productInfo.getLogoUrl());
                banner.update(imgList);
                tvGoodsPrice.setText("￥" + productInfo.getPrice());
                tvGoodsOldPrice.setText("￥" + productInfo.getOldPrice());
                tvGoodsName.setText(productInfo.getProductName());
                tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中间横线
                ImageUtils.getInstance().loadCircle(productInfo.getMerchant().getLogoUrl(), imgBrandLogo);
                tvShopName.setText(productInfo.getMerchant().getMerchantName());
                tvShopIntro.setText(productInfo.getMerchant().getMajorBusiness());
                // The collect button is selected only when isCollection equals 1; any other value
                // leaves it unselected.
                tvSc.setSelected(productInfo.getIsCollection() == 1);
                // Hides the spec section when the product has no specifications: a size of 0 gives
                // GONE, a size of 2 gives VISIBLE.
                llSpec.setVisibility(productInfo.getProduct().getSpecification().size() == 0 ? View.GONE : View.VISIBLE);
                // The list is emptied before adding, so the refetch after collecting replaces the
                // specs instead of appending duplicates.
                beanList.clear();
                beanList.addAll(productInfo.getProduct().getSpecification());
                adapter.notifyDataSetChanged();
                webView.loadDataWithBaseURL(null, Tools.getHtmlData(productInfo.getProduct().getIntroduction()), "text/html", "utf-8", null);
                break;
            case 2:
                showInfo("收藏成功");
                HttpCent.getInstance(getContext()).requestProductInfo(bean.getId(), this, 1);
                break;
            case 3:
                showInfo("加入购物成功");
                EventBusUtil<Boolean> event = new EventBusUtil<>();
                event.post(1000, true);
                break;

        }

    }

    @Override
    public void dialogSure(String message) {
        super.dialogSure(message);
        // Reached from the call dialog only after permission was granted; it dials the telephone
        // number of the merchant in the loaded details.
        Tools.startCall(getContext(), productInfo.getMerchant().getTelephone());
    }

    /**
     * 分享界面
     *
     * @param context
     */
    public void showShare(Context context) {
        // Shares the first banner image, if any. The product name is the title, the price is the
        // text, and both links point to the merchant website.
        List<String> imgList = ImageUtils.getImgListBySplit(productInfo.getLogoUrl());
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(productInfo.getProductName());
        oks.setText(productInfo.getPrice());
        if (!imgList.isEmpty()) {
            oks.setImageUrl(imgList.get(0));
        }
        oks.setUrl(productInfo.getMerchant().getOfficialWebsite());
        oks.setTitleUrl(productInfo.getMerchant().getOfficialWebsite());
        oks.show(context);
    }

    private List<SpecificationBean> beanList;

    @Override
    public void selectSpec(SpecificationBean bean) {
        // Shows the chosen spec's price in place of the product price; the struck-through old
        // price is left unchanged.
        tvGoodsPrice.setText("￥" + bean.getPrice());
    }

    @Override
    public void addGoodsToShopCar(SpecificationBean bean, int goodsNum) {
        // The spec is sent as a JSON array holding one item. The total is the spec price times the
        // quantity to the cent, so a price of 2.5 with goodsNum 4 sends "10.0".
        List<SpecificationBean> beanList = new ArrayList<>();
        beanList.add(bean);
        // For example 1.333 with goodsNum 3 gives 3.999; times 100 that is 399.9, which rounds to
        // 400 and sends "4.0".
        double price = Math.round(bean.getPrice() * goodsNum * 100) / 100.0;
        // Request code 3 routes the reply to the success message and event post in dataBack.
        HttpCent.getInstance(getContext()).addGoodsToCar(productInfo.getId(), MyGsonUtils.toJson(beanList), String.valueOf(price), goodsNum, this, 3);
    }
}
