/*
 * Walks the cart, order confirmation, address, order list and collection screens against the test
 * server, with a seeded user saved before each test. addCartRow puts cart rows on the server over
 * plain HTTP, so a test starts from known rows, which the main screen's cart tab, reached through
 * cartTab, then loads. Taps and clicks are followed by waits for a toast or a row count, since the
 * answers arrive asynchronously. Screens a screen fires are started by hand from its intent, and a
 * picked address is fed back with receiveResult.
 */
package com.melmebex.android.vegetablesmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.melmebex.android.vegetablesmall.activity.AddAddressActivity;
import com.melmebex.android.vegetablesmall.activity.AddressActivity;
import com.melmebex.android.vegetablesmall.activity.ConfirmOrderActivity;
import com.melmebex.android.vegetablesmall.activity.GoodsInfoActivity;
import com.melmebex.android.vegetablesmall.activity.MainActivity;
import com.melmebex.android.vegetablesmall.activity.MyCollectionActivity;
import com.melmebex.android.vegetablesmall.activity.MyOrderListActivity;
import com.melmebex.android.vegetablesmall.bean.AddressBean;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.bean.ShopCarProductBean;
import com.melmebex.android.vegetablesmall.fragment.ShopCarFragment;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/** Cart, order, addresses, my orders and my collection, run through their screens. */
public class ShoppingTest extends BackendTest {

    @Before
    public void logIn() {
        saveSeededUser();
    }

    @Test
    public void addToCartFromProductScreen() {
        // Opens the cart tab and waits for its refresh view to be GONE, the sign these tests use
        // for a finished load, so the later reload starts from a settled list.
        View cart = cartTab(start(MainActivity.class, null));
        waitUntil(() -> cart.findViewById(R.id.refresh).getVisibility() == View.GONE);
        GoodsInfoActivity goods = openProduct("3", "紫皮洋葱");
        click(goods, R.id.tv_add_shop_car);
        // The add-to-cart click opens a popup window, reached through the application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("紫皮洋葱", text(popup, R.id.tv_goods_name));
        tap(popup.findViewById(R.id.tv_sure));
        // Confirming before a spec is picked only shows the toast asking for a spec.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());

        AbsListView specs = popup.findViewById(R.id.gv_spec);
        // The second spec cell shows 2.5kg, and tapping it picks that spec.
        assertEquals("2.5kg", text(specs.getChildAt(1), R.id.tv_spec));
        tap(specs.getChildAt(1).findViewById(R.id.tv_spec));
        tap(popup.findViewById(R.id.tv_plus));
        tap(popup.findViewById(R.id.tv_plus));
        // Two plus taps give 3, so the count starts at 1.
        assertEquals("3", text(popup, R.id.tv_count));
        tap(popup.findViewById(R.id.tv_sure));
        waitUntil(() -> "加入购物成功".equals(ShadowToast.getTextOfLatestToast()));

        // The cart tab reloads on the EventBus message 1000: 9.9 x 3 is the row's price, kept to the cent.
        AbsListView rows = cart.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("商品总价：￥29.7", text(rows.getChildAt(0), R.id.tv_goods_price));
        assertEquals("商品数量：3", text(rows.getChildAt(0), R.id.tv_goods_count));
        assertEquals("商品规格：2.5kg", text(rows.getChildAt(0), R.id.tv_goods_spec));
    }

    @Test
    public void cartSelectsBuysAndDeletes() throws IOException {
        // The rows list in the order they were added: row 0 is product 1 at 12.8 x 2, and row 1 is
        // product 2 at 3.5 x 1.
        addCartRow("1", "1000g", 12.8, 2);
        addCartRow("2", "500g", 3.5, 1);
        MainActivity main = start(MainActivity.class, null);
        View cart = cartTab(main);
        AbsListView rows = cart.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 2);

        // With nothing selected, buy only shows a toast and starts no screen, so next returns
        // null.
        tap(cart.findViewById(R.id.tv_buy));
        assertEquals("请选择要购买的商品", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));

        // Selecting the second row alone makes the footer show its price with two decimals, 3.50,
        // and a count of 1.
        tap(rows.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("￥3.50", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_price));
        assertEquals("共1件商品", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_count));
        tap(cart.findViewById(R.id.tv_buy));
        Intent order = next(main);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The confirm screen gets the chosen rows as a serialized list under data_one, here only
        // the selected row.
        List<ShopCarProductBean> chosen = (List<ShopCarProductBean>) order.getSerializableExtra("data_one");
        assertEquals(1, chosen.size());
        assertEquals("小白菜", chosen.get(0).getProductName());

        // Deleting row 0 goes through the server; the list reloads and only the second product is
        // left.
        tap(rows.getChildAt(0).findViewById(R.id.tv_delete));
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows.getChildCount() == 1);
        assertEquals("小白菜", text(rows.getChildAt(0), R.id.tv_goods_name));
    }

    @Test
    public void cartPageTwoAppendsAndRefreshReplaces() throws IOException {
        // Sixteen rows make a first page of 15 and a second page holding one row.
        for (int i = 0; i < 16; i++) {
            addCartRow("1", "500g", 6.8, 1);
        }
        View cart = cartTab(start(MainActivity.class, null));
        AbsListView rows = cart.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getCount() == 15);
        // A pull of -300 loads page two and appends it, giving 15 + 1 = 16 rows. A pull of +300
        // refreshes page one and replaces the list, bringing it back to 15.
        pull(cart.findViewById(R.id.refresh), -300);
        waitUntil(() -> rows.getCount() == 16);
        pull(cart.findViewById(R.id.refresh), 300);
        waitUntil(() -> rows.getCount() == 15);
    }

    @Test
    public void cartTotalsFollowSelection() throws IOException {
        // The row prices are 3.5 x 2 = 7.0 and 4.2 x 1 = 4.2.
        addCartRow("2", "500g", 3.5, 2);
        addCartRow("3", "1kg", 4.2, 1);
        View cart = cartTab(start(MainActivity.class, null));
        AbsListView rows = cart.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 2);

        // Each row's price is its total already: added once, while the counts add up.
        tap(rows.getChildAt(0).findViewById(R.id.ll_item));
        tap(rows.getChildAt(1).findViewById(R.id.ll_item));
        // With both rows selected the prices add, 7.00 + 4.20 = 11.20, and the counts add, 2 + 1 =
        // 3.
        assertEquals("￥11.20", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_price));
        assertEquals("共3件商品", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_count));
        assertTrue(rows.getChildAt(0).findViewById(R.id.img_select).isSelected());

        // Tapping a selected row unselects it, leaving the second row's 4.20 and 1 item;
        // unselecting that row too gives 0.00 and 0.
        tap(rows.getChildAt(0).findViewById(R.id.ll_item));
        assertEquals("￥4.20", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_price));
        assertEquals("共1件商品", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_count));
        tap(rows.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("￥0.00", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_price));
        assertEquals("共0件商品", text(parentOf(cart, R.id.tv_buy), R.id.tv_goods_count));
    }

    @Test
    public void addAddressAndPickIt() {
        AddressActivity list = start(AddressActivity.class, null);
        AbsListView rows = list.findViewById(R.id.lv_data);
        // The seeded user starts with one address.
        waitUntil(() -> rows.getChildCount() == 1);
        // The right title button opens the add-address screen, and its intent doubles as the
        // request answered below.
        click(list, R.id.tv_right);
        Intent adding = next(list);
        assertEquals(AddAddressActivity.class.getName(), adding.getComponent().getClassName());

        AddAddressActivity add = start(AddAddressActivity.class, adding);
        type(add, R.id.edit_name, "李四");
        type(add, R.id.edit_phone, "13900000000");
        type(add, R.id.edit_address, "上海市浦东新区世纪大道2号");
        click(add, R.id.tv_right);
        waitUntil(add::isFinishing);
        // A valid save finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Feeding that OK back to the list makes it reload, and the new address comes first.
        shadowOf(list).receiveResult(adding, Activity.RESULT_OK, null);
        waitUntil(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        assertEquals("李四", text(row, R.id.tv_name));
        assertEquals("13900000000", text(row, R.id.tv_phone));
        assertEquals("上海市浦东新区世纪大道2号", text(row, R.id.tv_address));

        // Tapping a row returns it: the list finishes with OK and puts the address under data_one,
        // its text joining name, phone and address with slashes.
        tap(row);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("data_one");
        assertEquals("李四/13900000000/上海市浦东新区世纪大道2号", picked.getAddress());
    }

    @Test
    public void addAddressRefusesMissingOrBadFields() {
        AddAddressActivity add = start(AddAddressActivity.class, null);
        // Each save click stops at the first field that fails, in the order name, phone, phone
        // format, address, and shows that field's toast.
        click(add, R.id.tv_right);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_name, "李四");
        click(add, R.id.tv_right);
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        // An 11-digit number starting with 12 fails the format check, while the one starting with
        // 139 below passes it.
        type(add, R.id.edit_phone, "12345678901");
        click(add, R.id.tv_right);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_phone, "13900000000");
        // Spaces alone count as no address.
        type(add, R.id.edit_address, "  ");
        click(add, R.id.tv_right);
        assertEquals("请输入收货详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void confirmOrderPlacesOrder() throws IOException {
        // The row prices are 6.8 x 1 and 3.5 x 2 = 7.0. The confirm footer shows 2, the number of
        // rows, and 6.80 + 7.00 = 13.80.
        addCartRow("1", "500g", 6.8, 1);
        addCartRow("2", "500g", 3.5, 2);
        MainActivity main = start(MainActivity.class, null);
        View cart = cartTab(main);
        AbsListView rows = cart.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0).findViewById(R.id.ll_item));
        tap(rows.getChildAt(1).findViewById(R.id.ll_item));
        tap(cart.findViewById(R.id.tv_buy));

        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, next(main));
        assertEquals(2, ((AbsListView) confirm.findViewById(R.id.lv_data)).getCount());
        assertEquals("共2件商品", text(confirm.findViewById(R.id.rl_bottom), R.id.tv_goods_count));
        assertEquals("￥13.80", text(confirm.findViewById(R.id.rl_bottom), R.id.tv_goods_price));
        click(confirm, R.id.tv_buy);
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());

        // Clicking the loading view fires the address list for picking.
        click(confirm, R.id.loading);
        Intent picking = next(confirm);
        AddressActivity addresses = start(AddressActivity.class, picking);
        AbsListView addressRows = addresses.findViewById(R.id.lv_data);
        waitUntil(() -> addressRows.getChildCount() == 1);
        tap(addressRows.getChildAt(0));
        // The address list's result intent is handed to the confirm screen as the pick's answer.
        shadowOf(confirm).receiveResult(picking, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("姓名:张三", text(confirm, R.id.tv_name));
        assertEquals("电话:13800000000", text(confirm, R.id.tv_phone));
        assertEquals("地址:北京市朝阳区建国路1号", text(confirm, R.id.tv_address));

        // With an address set, buy places the order, finishes the screen and fires the order list.
        click(confirm, R.id.tv_buy);
        waitUntil(confirm::isFinishing);
        Intent orders = next(confirm);
        assertEquals(MyOrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The ordered rows left the cart, which reloaded.
        waitUntil(() -> cart.findViewById(R.id.refresh).getVisibility() == View.GONE);
        assertEquals(0, rows.getCount());
        // The placed order's amount equals the total shown on the confirm screen.
        AbsListView placed = start(MyOrderListActivity.class, orders).findViewById(R.id.lv_data);
        waitUntil(() -> placed.getChildCount() == 1);
        assertEquals("订单金额：￥13.80", text(placed.getChildAt(0), R.id.tv_order_price));
    }

    @Test
    public void myOrdersListByTab() {
        // data_two opens the list on tab 1, and its single order has two product rows.
        MyOrderListActivity orders = openOrders("data_two");
        AbsListView list = orders.findViewById(R.id.lv_data);
        waitUntil(() -> list.getChildCount() == 1);
        View order = list.getChildAt(0);
        assertEquals("订单号：9001", text(order, R.id.tv_order_num));
        assertEquals(2, ((AbsListView) order.findViewById(R.id.lv_data)).getCount());
        assertEquals("共计：2件商品", text(parentOf(order, R.id.tv_order_price), R.id.tv_goods_count));
        assertEquals("订单金额：￥10.30", text(order, R.id.tv_order_price));

        // Tab 3 lists order 9004, and going back to tab 0 loads an empty list.
        tap(tab(orders, 3));
        waitUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tv_order_num).equals("订单号：9004"));
        tap(tab(orders, 0));
        waitUntil(() -> orders.findViewById(R.id.refresh).getVisibility() == View.GONE);
        assertEquals(0, list.getCount());
    }

    @Test
    public void orderTabsFollowDataOne() {
        // The arrays pair by index with tabs 1 to 3: for example, data_four selects tab 3, whose
        // single order is 9004.
        String[] data = {"data_two", "data_three", "data_four"};
        String[] numbers = {"订单号：9001", "订单号：9002", "订单号：9004"};
        for (int i = 0; i < data.length; i++) {
            MyOrderListActivity orders = openOrders(data[i]);
            AbsListView list = orders.findViewById(R.id.lv_data);
            waitUntil(() -> list.getChildCount() == 1);
            assertEquals(i + 1, ((TabLayout) orders.findViewById(R.id.tabLayout)).getSelectedTabPosition());
            assertEquals(numbers[i], text(list.getChildAt(0), R.id.tv_order_num));
        }
        // No order of type 0: the server answers null and the empty view shows.
        MyOrderListActivity none = openOrders("data_one");
        waitUntil(() -> none.findViewById(R.id.refresh).getVisibility() == View.GONE);
        assertEquals(0, ((TabLayout) none.findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }

    @Test
    public void collectThenCancelInMyCollection() {
        GoodsInfoActivity goods = openProduct("2", "小白菜");
        // Collecting from the product screen adds the product to my collection, which then lists
        // it with its price.
        click(goods, R.id.tv_sc);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        MyCollectionActivity collection = start(MyCollectionActivity.class, null);
        AbsListView rows = collection.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("小白菜", text(rows.getChildAt(0), R.id.tv_goods_name));
        assertEquals("￥3.50", text(rows.getChildAt(0), R.id.tv_goods_price));
        // Cancelling goes through the server, and the list reloads empty.
        tap(rows.getChildAt(0).findViewById(R.id.tv_cancel_collect));
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())
                && collection.findViewById(R.id.refresh).getVisibility() == View.GONE);
        assertEquals(0, rows.getCount());
    }

    /** Opens the product screen as the adapters do and waits for the product. */
    private static GoodsInfoActivity openProduct(String id, String name) {
        // The JSON is built by concatenation, so the id and name must not contain quotes or
        // backslashes.
        ProductBean bean = MyGsonUtils.getBeanByJson("{\"id\":\"" + id + "\",\"productName\":\"" + name + "\"}", ProductBean.class);
        GoodsInfoActivity goods = start(GoodsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("data_one", bean));
        // Waits until the name field shows the given name, so callers act on a loaded screen.
        waitUntil(() -> text(goods, R.id.tv_goods_name).equals(name));
        return goods;
    }

    private static MyOrderListActivity openOrders(String data) {
        // The string under data_one selects the tab the list opens on.
        return start(MyOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderListActivity.class).putExtra("data_one", data));
    }

    private static View tab(Activity activity, int position) {
        // A TabLayout's first child is the strip that holds the tab views, and position indexes
        // into that strip.
        return ((ViewGroup) ((TabLayout) activity.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(position);
    }

    /** Shows the cart tab of the main screen and gives its view. */
    private static View cartTab(MainActivity main) {
        click(main, R.id.rbt_car);
        // Finds the cart among the main screen's fragments; the AssertionError is reached only if
        // none is a ShopCarFragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopCarFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    /** Puts a row of one product and spec into user 1's cart, priced spec price x count. */
    private void addCartRow(String productId, String style, double price, int buySum) throws IOException {
        // The spec is a JSON array with one style and its unit price, URL-encoded into the form.
        String spec = "[{\"style\":\"" + style + "\",\"price\":" + price + "}]";
        // The row's price is the unit price times the count, e.g. 3.5 x 2 gives 7.0. The user id
        // is fixed at 1.
        String form = "userId=1&productId=" + productId + "&price=" + price * buySum + "&buySum=" + buySum
                + "&productSpecification=" + URLEncoder.encode(spec, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/web/product/addShoppingCart").openConnection();
        // Turning on output makes HttpURLConnection send the form as a POST body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        // getInputStream sends the request and waits for the answer, throwing on an error status,
        // so a refused row fails the test.
        connection.getInputStream().close();
    }

    private static View parentOf(View root, int id) {
        // Returns the parent of the view with that id, so its siblings, such as the footer's price
        // and count, can be found from it.
        return (View) root.findViewById(id).getParent();
    }

}
