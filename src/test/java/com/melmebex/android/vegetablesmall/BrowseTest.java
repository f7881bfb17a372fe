/*
 * Browses the app through its screens against an in-process server, checking both what the screens
 * show and which requests they sent. A RequestTracker, registered for every xUtils request, copies
 * the parameters of finished and failed requests into static lists. The helpers asked and last
 * read those lists back by path and parameter name, so tests can assert on the page, type and
 * search values that were sent. Before each test the lists are cleared, the tracker is registered
 * and the seeded user is saved; afterwards the tracker is unregistered. Other helpers open tabs,
 * fetch fragment views, search through the editor action, follow started intents and read product
 * names from adapter views.
 */
package com.melmebex.android.vegetablesmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmebex.android.vegetablesmall.activity.CompanyAboutUsActivity;
import com.melmebex.android.vegetablesmall.activity.CompanyAllGoodsActivity;
import com.melmebex.android.vegetablesmall.activity.CompanyInfoActivity;
import com.melmebex.android.vegetablesmall.activity.CompanyIntroductionActivity;
import com.melmebex.android.vegetablesmall.activity.GoodsInfoActivity;
import com.melmebex.android.vegetablesmall.activity.MainActivity;
import com.melmebex.android.vegetablesmall.activity.MoreBrandActivity;
import com.melmebex.android.vegetablesmall.activity.MoreGoodsActivity;
import com.melmebex.android.vegetablesmall.activity.NewsDetailsActivity;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.http.RequestParams;
import org.xutils.http.app.RequestTracker;
import org.xutils.http.request.UriRequest;
import org.xutils.http.request.UriRequestFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Browsing through the app's screens against the backend stand-in: tabs, lists, merchant, product. */
public class BrowseTest extends BackendTest {

    /** Keeps the parameters of every answered (DONE) and failed (FAILED) request; xUtils calls these just before the app's own. */
    public static class Tracker implements RequestTracker {
        /**
         * Copy-on-write, so a request recorded while asked is iterating the list doesn't break
         * that iteration.
         */
        static final List<RequestParams> DONE = new CopyOnWriteArrayList<>();
        static final List<RequestParams> FAILED = new CopyOnWriteArrayList<>();

        /**
         * Records every finished request in arrival order; asked relies on that order for its
         * per-page checks.
         */
        public void onFinished(UriRequest request) {
            DONE.add(request.getParams());
        }

        /**
         * The remaining stages aren't needed by these tests and do nothing.
         */
        public void onWaiting(RequestParams params) {
        }

        public void onStart(RequestParams params) {
        }

        public void onRequestCreated(UriRequest request) {
        }

        public void onCache(UriRequest request, Object result) {
        }

        public void onSuccess(UriRequest request, Object result) {
        }

        public void onCancelled(UriRequest request) {
        }

        /**
         * Lets a test wait until the app has given up on a request, for example while the server
         * is stopped.
         */
        public void onError(UriRequest request, Throwable ex, boolean isCallback) {
            FAILED.add(request.getParams());
        }
    }

    @Before
    public void logIn() {
        // The lists are static and outlive a test, so they are emptied before this test's requests
        // start.
        Tracker.DONE.clear();
        Tracker.FAILED.clear();
        // From here on, every request xUtils creates gets a new Tracker.
        UriRequestFactory.registerDefaultTrackerClass(Tracker.class);
        saveSeededUser();
    }

    @After
    public void stopTracking() {
        // Unregistered so that later test classes make their requests without it.
        UriRequestFactory.registerDefaultTrackerClass(null);
    }

    @Test
    public void homeShowsServerDataSearchesAndOpensScreens() {
        MainActivity main = tab(R.id.rbt_home);
        View home = fragmentView(main, 0);
        AdapterView<?> goods = home.findViewById(R.id.alv_recommend_goods);
        RecyclerView brands = home.findViewById(R.id.rlv_recommend_brand);
        ViewGroup marquee = home.findViewById(R.id.marqueeView);
        // Waits until the recommended goods, brands and news marquee have been filled from the
        // server, with 8, 3 and 4 items.
        waitUntil(() -> goods.getChildCount() == 8 && brands.getChildCount() == 3 && marquee.getChildCount() == 4);
        ImageView banner = (ImageView) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first picture loads separately from the lists, so it gets its own wait.
        waitUntil(() -> banner.getDrawable() != null);

        // The marquee's second item, index 1, opens the news with id 2, so items keep the server's
        // order.
        marquee.getChildAt(1).findViewById(R.id.tv_news_content).performClick();
        assertOpened(main, NewsDetailsActivity.class, "2");
        tap(home.findViewById(R.id.tv_more_brand));
        assertOpened(main, MoreBrandActivity.class, null);
        tap(home.findViewById(R.id.tv_more_goods));
        assertOpened(main, MoreGoodsActivity.class, null);
        // The third brand opens merchant 3 and the fourth product opens product 4, each the
        // zero-based index plus one.
        tap(brands.getChildAt(2));
        assertOpened(main, CompanyInfoActivity.class, "3");
        tap(goods.getChildAt(3));
        assertOpened(main, GoodsInfoActivity.class, "4");

        // A search that matches one product replaces the goods with that result and hides the
        // recommendation block.
        search(home, "苹果");
        waitUntil(() -> goods.getCount() == 1);
        assertEquals(View.GONE, home.findViewById(R.id.ll_recommend).getVisibility());
        assertEquals("烟台红富士苹果", names(goods).get(0));
        // This term matches no product but does match one brand name, so the goods empty, the
        // recommendation block comes back and the brands narrow to one.
        search(home, "果香");
        waitUntil(() -> goods.getCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_recommend).getVisibility());
        assertEquals(1, brands.getAdapter().getItemCount());
    }

    @Test
    public void newsPagesAndOpensArticle() {
        MainActivity main = tab(R.id.rbt_news);
        View news = fragmentView(main, 1);
        AdapterView<?> list = news.findViewById(R.id.lv_news);
        // Opening the news tab asks for page 1 twice before the four items show.
        waitUntil(() -> asked("getInformationList", "currentPage").equals(Arrays.asList("1", "1")) && list.getCount() == 4);
        // Pulling up asks for page 2; the list stays at 4, so that page added no rows.
        pull(news.findViewById(R.id.refresh), -300);
        waitUntil(() -> asked("getInformationList", "currentPage").size() == 3);
        assertEquals("2", asked("getInformationList", "currentPage").get(2));
        assertEquals(4, list.getCount());

        // Opening the third item starts its details screen, which fills the title from the server
        // and loads the body as HTML data.
        tap(list.getChildAt(2));
        NewsDetailsActivity details = (NewsDetailsActivity) open(main, NewsDetailsActivity.class);
        TextView title = details.findViewById(R.id.tv_news_title);
        waitUntil(() -> "新用户注册送优惠".equals(title.getText().toString()));
        assertTrue(webData(details, R.id.web).contains("新用户注册即可领取首单优惠"));
    }

    @Test
    public void categoryTabsFilterSearchAndPage() {
        MainActivity main = tab(R.id.rbt_category);
        View category = fragmentView(main, 2);
        TabLayout tabs = category.findViewById(R.id.tabLayout);
        AdapterView<?> grid = category.findViewById(R.id.gv_data);
        // The first type's products are asked twice: once with the types, once as its tab is selected.
        waitUntil(() -> tabs.getTabCount() == 3 && asked("getProductByTypeId", "productTypeId").equals(Arrays.asList("1", "1")));
        // Tab index 1 is the second product type.
        assertEquals("水果", tabs.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("有机西红柿", "小白菜", "紫皮洋葱"), names(grid));

        // The TabLayout's first child is its tab strip, and that strip's second child is the
        // second tab, tapped as a user would.
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        waitUntil(() -> names(grid).contains("海南香蕉"));
        assertEquals(Arrays.asList("烟台红富士苹果", "海南香蕉", "进口车厘子"), names(grid));
        search(category, "香蕉");
        waitUntil(() -> grid.getCount() == 1);
        // Loading more keeps the selected type 2 and the search term in the request, and the list
        // still holds only the one match.
        pull(category.findViewById(R.id.refresh), -300);
        waitUntil(() -> asked("getProductByTypeId", "currentPage").contains("2"));
        assertEquals("2", last("getProductByTypeId", "productTypeId"));
        assertEquals("香蕉", last("getProductByTypeId", "searchName"));
        assertEquals(Arrays.asList("海南香蕉"), names(grid));
        // A search after a later page starts again from page 1 and replaces the list.
        search(category, "苹果");
        waitUntil(() -> names(grid).equals(Arrays.asList("烟台红富士苹果")));
    }

    @Test
    public void withoutAnswersProductButtonsAndCategoryRefreshDoNothing() {
        // With the server stopped, every request the app makes fails.
        server.stop();
        // A product with only its id, passed in data_one as the product screen expects.
        ProductBean bean = MyGsonUtils.getBeanByJson("{\"id\":\"1\"}", ProductBean.class);
        GoodsInfoActivity product = start(GoodsInfoActivity.class, new Intent().putExtra("data_one", bean));
        // A failed request means the product details never arrived, so the buttons below act on a
        // screen with no details.
        waitUntil(() -> !Tracker.FAILED.isEmpty());
        for (int id : new int[]{R.id.tv_sc, R.id.tv_dp, R.id.tv_share, R.id.tv_add_shop_car}) {
            click(product, id);
        }
        // None of the four buttons starts another screen.
        assertNull(next(product));

        MainActivity main = tab(R.id.rbt_category);
        View category = fragmentView(main, 2);
        // Waits until the type list request has failed; the refresh and search after it pass as
        // long as they don't throw.
        waitUntil(() -> Tracker.FAILED.stream().anyMatch(params -> params.getUri().endsWith("/getProductTypeList")));
        pull(category.findViewById(R.id.refresh), 300);
        search(category, "苹果");
    }

    @Test
    public void moreGoodsAndBrandsSearchAndClose() {
        MoreGoodsActivity goods = start(MoreGoodsActivity.class, null);
        AdapterView<?> grid = goods.findViewById(R.id.gv_data);
        // The more-goods screen fills with 8 products from the server.
        waitUntil(() -> grid.getCount() == 8);
        search(goods.getWindow().getDecorView(), "西红柿");
        waitUntil(() -> grid.getCount() == 1);
        assertEquals("有机西红柿", names(grid).get(0));
        // The back button finishes the screen.
        click(goods, R.id.img_back_left);
        assertTrue(goods.isFinishing());

        MoreBrandActivity brands = start(MoreBrandActivity.class, null);
        AdapterView<?> list = brands.findViewById(R.id.lv_data);
        waitUntil(() -> list.getCount() == 3);
        search(brands.getWindow().getDecorView(), "海鲜");
        waitUntil(() -> list.getCount() == 1);
        search(brands.getWindow().getDecorView(), "没有这家");
        waitUntil(() -> list.getCount() == 0);
        // No brand matches, so the empty view replaces the list.
        assertEmptyShown(brands.getWindow().getDecorView());
        click(brands, R.id.img_back_left);
        assertTrue(brands.isFinishing());
    }

    @Test
    public void merchantSortsIntroducesAndListsGoods() {
        MoreBrandActivity brands = start(MoreBrandActivity.class, null);
        AdapterView<?> list = brands.findViewById(R.id.lv_data);
        // Waits on child views rather than the count, because tapping needs the rows to be laid
        // out.
        waitUntil(() -> list.getChildCount() == 3);
        tap(list.getChildAt(1));
        // The second brand opens the merchant with that name and description.
        CompanyInfoActivity shop = (CompanyInfoActivity) open(brands, CompanyInfoActivity.class);
        AdapterView<?> grid = shop.findViewById(R.id.gv_data);
        waitUntil(() -> grid.getCount() == 3);
        assertEquals("果香园", text(shop, R.id.tv_shop_name));
        assertEquals("新鲜水果、进口水果", text(shop, R.id.tv_shop_desc));
        ImageView logo = shop.findViewById(R.id.img_brand_logo);
        ImageView banner = (ImageView) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0);
        // The logo and banner pictures load separately, so they get their own wait.
        waitUntil(() -> logo.getDrawable() != null && banner.getDrawable() != null);
        // The first tab shows the merchant's goods in the server's default order.
        assertEquals(Arrays.asList("烟台红富士苹果", "海南香蕉", "进口车厘子"), names(grid));

        TabLayout tabs = shop.findViewById(R.id.tabLayout);
        // The second and third tabs each ask with type 2 or 3, and the grid takes the order the
        // server returns for that type.
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        waitUntil(() -> asked("getMerchantInformation", "type").contains("2"));
        assertEquals(Arrays.asList("进口车厘子", "烟台红富士苹果", "海南香蕉"), names(grid));
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        waitUntil(() -> asked("getMerchantInformation", "type").contains("3"));
        assertEquals(Arrays.asList("进口车厘子", "海南香蕉", "烟台红富士苹果"), names(grid));

        // The introduction entry opens a screen that loads the merchant's introduction as HTML
        // data.
        click(shop, R.id.ll_shop_jj);
        Activity intro = open(shop, CompanyIntroductionActivity.class);
        assertTrue(webData(intro, R.id.web).contains("果香园产地直采"));
        // The about entry shows the merchant's address, contact, phone and WeChat id as text.
        click(shop, R.id.ll_about_us);
        Activity about = open(shop, CompanyAboutUsActivity.class);
        assertEquals("山东省烟台市果园街16号", text(about, R.id.tv_company_address));
        assertEquals("李经理", text(about, R.id.tv_company_contact));
        assertEquals("13900000002", text(about, R.id.tv_contact_phone));
        assertEquals("guoxiangyuan", text(about, R.id.tv_company_wx));
        click(shop, R.id.ll_all_goods);
        Activity all = open(shop, CompanyAllGoodsActivity.class);
        AdapterView<?> allGrid = all.findViewById(R.id.gv_data);
        waitUntil(() -> allGrid.getCount() == 3);
        // Loading page 2 of all goods asks the server but adds nothing, leaving 3 items.
        pull(all.findViewById(R.id.refresh), -300);
        waitUntil(() -> asked("getAllMerchantProduct", "currentPage").contains("2"));
        assertEquals(3, allGrid.getCount());
    }

    @Test
    public void productShowsDetailsCollectsCallsAndShares() {
        MoreGoodsActivity goods = start(MoreGoodsActivity.class, null);
        AdapterView<?> grid = goods.findViewById(R.id.gv_data);
        waitUntil(() -> grid.getCount() == 8);
        tap(grid.getChildAt(0));
        GoodsInfoActivity product = (GoodsInfoActivity) open(goods, GoodsInfoActivity.class);
        AdapterView<?> specs = product.findViewById(R.id.gv_data);
        // Waits for the product's two specs to appear before reading the other fields.
        waitUntil(() -> specs.getChildCount() == 2);
        assertEquals("有机西红柿", text(product, R.id.tv_goods_name));
        // The price shows with two decimals after a currency sign.
        assertEquals("￥6.80", text(product, R.id.tv_goods_price));
        TextView oldPrice = product.findViewById(R.id.tv_goods_old_price);
        assertEquals("￥8.80", oldPrice.getText().toString());
        // The old price is shown with a strike-through.
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("绿野农场", text(product, R.id.tv_shop_name));
        assertTrue(webData(product, R.id.web).contains("自然成熟"));
        // Choosing the second spec shows that spec's price as text.
        tap(specs.getChildAt(1).findViewById(R.id.tv_spec));
        assertEquals("￥12.8", text(product, R.id.tv_goods_price));

        View collect = product.findViewById(R.id.tv_sc);
        // Collecting turns the button selected only after the server's answer, so the test waits
        // for it.
        assertTrue(!collect.isSelected());
        tap(collect);
        waitUntil(collect::isSelected);

        // The support button asks for CALL_PHONE first; the test grants it to the shadow
        // application and replays the permission result, as the system would.
        click(product, R.id.tv_kf);
        ShadowActivity.PermissionsRequest asked = shadowOf(product).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(product.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        product.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling lets the confirm dialog appear, and its sure button starts the call.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent call = next(product);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the merchant's phone number as a tel URI.
        assertEquals("tel:13900000001", call.getDataString());

        // The shop button opens the product's merchant, id 1.
        click(product, R.id.tv_dp);
        assertOpened(product, CompanyInfoActivity.class, "1");
        click(product, R.id.tv_share);
        // Sharing starts a chooser; the real share intent is its EXTRA_INTENT, whose text holds
        // the name, the price and the picture address.
        String shared = next(product).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("有机西红柿\n6.80\n") && shared.endsWith(server.baseUrl() + "/files/placeholder.png"));
    }

    @Test
    public void pageOneReplacesLaterPagesAppendEmptyFirstPageShowsEmptyView() {
        MoreGoodsActivity goods = start(MoreGoodsActivity.class, null);
        AdapterView<?> grid = goods.findViewById(R.id.gv_data);
        View refresh = goods.findViewById(R.id.refresh);
        waitUntil(() -> grid.getCount() == 8);
        // Pulling down asks for page 1 again, and the count stays at 8 rather than 16, so page 1
        // replaces the rows.
        pull(refresh, 300);
        waitUntil(() -> asked("getMoreProduct", "currentPage").equals(Arrays.asList("1", "1")));
        assertEquals(8, grid.getCount());
        // Pulling up asks for page 2; the count stays at 8, so that page added no rows.
        pull(refresh, -300);
        waitUntil(() -> asked("getMoreProduct", "currentPage").contains("2"));
        assertEquals(8, grid.getCount());

        // A search with no match starts again from page 1, gets no rows, and shows the empty view.
        search(goods.getWindow().getDecorView(), "没有这种菜");
        waitUntil(() -> grid.getCount() == 0);
        assertEquals("1", last("getMoreProduct", "currentPage"));
        assertEmptyShown(goods.getWindow().getDecorView());
    }

    // ---- helpers

    private static MainActivity tab(int button) {
        // Starts the main screen and clicks the given tab button.
        MainActivity main = start(MainActivity.class, null);
        click(main, button);
        return main;
    }

    /**
     * Indexes follow the fragment manager's list; these tests use 0 for home, 1 for news and 2 for
     * category.
     */
    private static View fragmentView(MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Triggers a search the way the keyboard's search key does, so the screen's editor action
     * listener starts the request.
     */
    private static void search(View root, String text) {
        EditText edit = root.findViewById(R.id.edit_search);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Checks that the next started screen has the expected class, then starts it with the same
     * intent.
     */
    private static Activity open(Activity from, Class<? extends Activity> type) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * The extra is a Serializable bean whose class differs from screen to screen; a JSON round
     * trip reads only its id into IdOnly, so one check fits news, brand and product beans.
     */
    private static void assertOpened(Activity from, Class<?> type, String id) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (id != null) {
            assertEquals(id, MyGsonUtils.getBeanByJson(MyGsonUtils.toJson(intent.getSerializableExtra("data_one")), IdOnly.class).id);
        }
    }

    private static final class IdOnly {
        String id;
    }

    private static void assertEmptyShown(View root) {
        // The empty view is the loading layout's last child; it counts as shown when the refresh
        // view is gone and that child is visible.
        ViewGroup loading = root.findViewById(R.id.loading);
        assertEquals(View.GONE, root.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.VISIBLE, loading.getChildAt(loading.getChildCount() - 1).getVisibility());
    }

    private static List<String> names(AdapterView<?> list) {
        List<String> names = new ArrayList<>();
        // getCount covers every item in the adapter, including rows that aren't laid out, and each
        // item is read as a ProductBean.
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((ProductBean) list.getItemAtPosition(i)).getProductName());
        }
        return names;
    }

    private static String webData(Activity activity, int id) {
        // The text passed to the web view's loadDataWithBaseURL, where screens put their HTML
        // bodies.
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    /** The values of one parameter in the answered requests to the path, in order. */
    private static List<String> asked(String path, String key) {
        List<String> values = new ArrayList<>();
        for (RequestParams params : Tracker.DONE) {
            // Matching on "/" plus the path avoids counting requests whose last segment only ends
            // with the same text.
            if (params.getUri().endsWith("/" + path)) {
                values.add(params.getStringParameter(key));
            }
        }
        return values;
    }

    private static String last(String path, String key) {
        // Throws IndexOutOfBoundsException when no such request has finished, since index -1 is
        // then read.
        List<String> values = asked(path, key);
        return values.get(values.size() - 1);
    }
}
