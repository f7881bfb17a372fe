/*
 * Builds one xUtils RequestParams per server endpoint and hands it to HttpService, so each method
 * is a thin request builder. Paths come from BaseApi's getBase_path, and many requests add the
 * logged-in user's id read from PreferencesHelper, which must already hold a user. Every method
 * passes the caller's DataCallBack and n straight through, so n comes back unchanged in dataBack
 * and one callback can tell requests apart. The last boolean decides whether HttpService shows a
 * loading dialog. All requests share the Context most recently given to getInstance.
 */
package com.melmebex.android.vegetablesmall.net;

import android.content.Context;

import com.melmebex.android.vegetablesmall.base.BaseApi;
import com.melmebex.android.vegetablesmall.bean.OrderParams;
import com.melmebex.android.vegetablesmall.myInterface.DataCallBack;
import com.melmebex.android.vegetablesmall.utils.Debug;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class HttpCent extends BaseApi {

    /**
     * Created once, lazily, inside the class lock in getInstance.
     */
    private static volatile HttpCent httpCent;

    /**
     * Static and replaced on every getInstance call, so every request shows its dialog against the
     * latest caller's context, not the first one's.
     */
    private static Context context;

    private HttpCent() {
    }

    public static HttpCent getInstance(Context mContext) {
        // Assigned outside the lock and on every call, even when the instance already exists.
        context = mContext;

        // The lock is taken on every call, so racing threads still create at most one instance.
        synchronized (HttpCent.class) {
            if (httpCent == null)
                httpCent = new HttpCent();
        }
        return httpCent;
    }

    public void getDataStart(DataCallBack back, int n) {
        // Built from BaseApi's getOwnerSwitchUrl instead of getBase_path; it is the only request
        // sent as GET, so it never gets the platform parameter that post adds.
        RequestParams params = new RequestParams(getOwnerSwitchUrl());
        HttpService.get(params, back, n, context, false);
    }

    /**
     * 发送验证码
     *
     * @param userPhone 用户手机号
     */
    public void getSms(String userPhone, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/user/getSms"));
        params.addParameter("userPhone", userPhone); //手机号

        // getSms, login and register all show the loading dialog while the request runs.
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 密码登录
     */
    public void login(String username, String password, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/user/login"));
        params.addParameter("accountName", username); //用户名/手机号
        // The password goes in through addBodyParameter while the account name uses addParameter;
        // register does the same.
        params.addBodyParameter("passWord", password);

        HttpService.post(params, back, n, context, true);
    }

    /**
     * 注册
     */
    public void register(String username, String password, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/user/passwordRegister"));
        params.addParameter("accountName", username); //用户名/手机号
        params.addBodyParameter("passWord", password);

        HttpService.post(params, back, n, context, true);
    }


    /**
     * 获取个人信息
     */
    public void getUserInfo(String userId, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/user/getUserInformation"));
        // Sends the userId given by the caller, not the stored one that later requests read from
        // PreferencesHelper.
        params.addParameter("userId", userId);
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 修改用户信息
     */
    public void upDateUserInfo(String userId, String userName, String userPhone, String headerUrl, String invitationCode, DataCallBack back, int n) {
        // Posts to the same path as getUserInfo, adding the editable fields next to userId.
        RequestParams params = new RequestParams(getBase_path("/web/user/getUserInformation"));
        params.addParameter("userId", userId);
        params.addParameter("userName", userName);
        params.addParameter("userPhone", userPhone);
        params.addParameter("headerUrl", headerUrl);
        params.addParameter("invitationCode", invitationCode);
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 修改用户头像
     */
    public void upUserhead(String userId, String headerUrl, DataCallBack back, int n) {
        // Same path again, sending only userId and headerUrl.
        RequestParams params = new RequestParams(getBase_path("/web/user/getUserInformation"));
        params.addParameter("userId", userId);
        params.addParameter("headerUrl", headerUrl);
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 上传文件
     */
    public void loadImage(String headPicPath, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/user/upload"));
        params.addParameter("imgsType", "string");
        params.setMultipart(true); //有上传文件时使用multipart表单, 否则上传原始文件流.
        // The File is built from the path exactly as given, and the part is named files.
        params.addBodyParameter("files", new File(headPicPath), "multipart/form-data");

        HttpService.post(params, back, n, context, true);
    }

    /**
     * 获取首页新闻列表
     */
    public void requestNewsList(int currentPage, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/information/getInformationList"));
        // getUserInfo must return a stored user, since getId is called on it directly; the same
        // holds for every later request that adds userId.
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        params.addParameter("currentPage", currentPage);
        // Sent as the string "15" here, while the other paged calls pass the int 15.
        params.addParameter("pageSize", "15");
        // false: list pages load without the dialog, as every paged call in this class does.
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 获取文章内容
     */
    public void requestNewsContent(String informationId, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/information/getInformationById"));
        params.addParameter("informationId", informationId);
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 获取首页数据
     */
    public void requestHomeData(String searchName, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/index"));
        params.addParameter("searchName", searchName);
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 商品列表 --更多
     */
    public void requestMoreGoods(String searchName, int currentPage, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getMoreProduct"));
        params.addParameter("searchName", searchName);
        params.addParameter("currentPage", currentPage);
        // Callers advance currentPage themselves; this method only forwards it with the fixed page
        // size.
        params.addParameter("pageSize", 15);
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 精选商家 --更多
     */
    public void requestMoreMerchant(String searchName, int currentPage, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getMoreMerchant"));
        params.addParameter("searchName", searchName);
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", 15);
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 商家详情-----------商家详情----首页商家详情
     */
    public void requestMerchantInfo(String merchantId, int type, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getMerchantInformation"));
        params.addParameter("merchantId", merchantId);
        params.addParameter("type", type);
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 商品分类列表
     */
    public void requestProductTypeList(DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getProductTypeList"));
        // Carries no parameters of its own, only the platform value that HttpService adds.
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 搜索产品列表（分类）
     */
    public void requestProductByTypeId(String productTypeId, String searchName, int currentPage, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getProductByTypeId"));
        params.addParameter("productTypeId", productTypeId);
        params.addParameter("searchName", searchName);
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", 15);
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 商品详情
     */
    public void requestProductInfo(String productId, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getProductInformation"));
        params.addParameter("productId", productId);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 商品详情 --添加商品收藏
     */
    public void addProductToCollect(String productId, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/addProductCollection"));
        params.addParameter("productId", productId);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 我的收藏-------------获取收藏列表
     */
    public void requestCollectList(int currentPage, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getProductCollectionList"));
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", 15);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 我的收藏------取消收藏
     */
    public void deleteCollect(String collectionId, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/deleteProductCollection"));
        // Removal is keyed by collectionId, not by the productId that addProductToCollect used to
        // create the entry.
        params.addParameter("collectionId", collectionId);
        HttpService.post(params, back, n, context, true);
    }


    /**
     * 商家列表--------------获取某个商家所有在售商品
     */
    public void requestAllProductByShop(String merchantId, int currentPage, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getAllMerchantProduct"));
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", 15);
        params.addParameter("merchantId", merchantId);
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 设置-------修改登录密码
     */
    public void changeLoginPassword(String oldPassWord, String passWord, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/user/updatePassWord"));
        // Both passwords go through addParameter here, unlike login; false means no loading dialog
        // for this change.
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        params.addParameter("passWord", passWord);
        params.addParameter("oldPassWord", oldPassWord);
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 加入到购物车
     */
    public void addGoodsToCar(String productId, String productSpecification, String price, int buySum, DataCallBack back, int n) {
        // price travels as a String and buySum as an int; neither value is checked before sending.
        RequestParams params = new RequestParams(getBase_path("/web/product/addShoppingCart"));
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        params.addParameter("productId", productId);
        params.addParameter("productSpecification", productSpecification);
        params.addParameter("price", price);
        params.addParameter("buySum", buySum);
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 获取购物车列表
     */
    public void getShopCarList(int currentPage, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getShopingCardList"));
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", 15);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 删除购物车商品购物车删除
     */
    public void deleteShopCarGoods(String shoppingCardIds, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/deleteShoppingCard"));
        // All ids travel in this one string parameter, in whatever form the caller joined them.
        params.addParameter("shoppingCardIds", shoppingCardIds);

        // Logs the whole params object as JSON before sending.
        Debug.logI("参数", "内容：" + MyGsonUtils.toJson(params));

        HttpService.post(params, back, n, context, true);
    }

    /**
     * 创建订单
     */
    public void creatOrder(String productId, String productSpecification, String price, int buySum, String merchantId, DataCallBack back, int n) {
        // Posts to the same path as addGoodsToCar, with merchantId added and the loading dialog
        // shown.
        RequestParams params = new RequestParams(getBase_path("/web/product/addShoppingCart"));
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        params.addParameter("productId", productId);
        params.addParameter("productSpecification", productSpecification);
        params.addParameter("price", price);
        params.addParameter("buySum", buySum);
        params.addParameter("merchantId", merchantId);
        HttpService.post(params, back, n, context, true);
    }

    /**
     * 订单列表
     */
    public void getOrderList(int currentPage, int type, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getUserOrders"));
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", 15);
        params.addParameter("type", type);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 获取用户地址信息
     */
    public void getUserAddressList(DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/getUserAddressList"));
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 添加用户地址信息
     */
    public void addUserAddress(String address, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/addUserAddress"));
        // Each address added here is sent as the main one.
        params.addParameter("isMain", 1); //0不是1是
        params.addParameter("address", address);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 添加订单商品
     */
    public void addUserOrder(List<OrderParams> jsonOrders, String merchantId, String shoppingCartIds, DataCallBack back, int n) {
        RequestParams params = new RequestParams(getBase_path("/web/product/addUserOrder"));
        // The whole order list is sent as one JSON string built by MyGsonUtils, and
        // shoppingCartIds is passed on as a single string.
        params.addParameter("jsonOrders", MyGsonUtils.toJson(jsonOrders));
        params.addParameter("merchantId", merchantId);
        params.addParameter("shoppingCartIds", shoppingCartIds);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, false);
    }

    /**
     * 获取订单列表
     */
    public void getUserOrders(int type, int currentPage, DataCallBack back, int n) {
        // Same path as getOrderList, but with pageSize 10 instead of 15.
        RequestParams params = new RequestParams(getBase_path("/web/product/getUserOrders"));
        params.addParameter("type", type);
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", 10);
        params.addParameter("userId", PreferencesHelper.getInstance().getUserInfo().getId());
        HttpService.post(params, back, n, context, false);
    }
}
