/*
 * Starts a list of the app's activities, each with the extra its callers put under data_one, and
 * checks that each inflates the title bar and its own layout. It also checks that every bottom
 * button of the main screen leaves exactly one tab fragment shown, and that this fragment has a
 * view. Beans for the extras are built from small JSON strings through the app's Gson helper. The
 * class to start is recovered from each intent's component name, so one loop covers all the
 * screens.
 */
package com.melmebex.android.vegetablesmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.melmebex.android.vegetablesmall.activity.*;
import com.melmebex.android.vegetablesmall.bean.MerChantInfo;
import com.melmebex.android.vegetablesmall.bean.MerchantBean;
import com.melmebex.android.vegetablesmall.bean.NewsBean;
import com.melmebex.android.vegetablesmall.bean.ProductBean;
import com.melmebex.android.vegetablesmall.bean.ShopCarProductBean;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Every screen opens with its layout and bindings, given the extra its callers pass. */
public class ScreensTest extends BackendTest {

    /**
     * Builds an explicit intent for the screen with the extra under data_one; a null extra still
     * puts the key, with a null value.
     */
    private static Intent with(Class<? extends Activity> type, Serializable dataOne) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data_one", dataOne);
    }

    @Test
    public void everyActivityOpens() {
        saveSeededUser();
        // The JSON sets only ids and a few fields; every other field keeps the value Gson leaves
        // when a key is absent.
        MerchantBean merchant = MyGsonUtils.getBeanByJson("{\"id\":\"1\",\"merchantName\":\"m\"}", MerchantBean.class);
        MerChantInfo info = MyGsonUtils.getBeanByJson("{\"merchant\":{\"id\":\"1\"},\"product\":[]}", MerChantInfo.class);
        ProductBean product = MyGsonUtils.getBeanByJson("{\"id\":\"1\"}", ProductBean.class);
        NewsBean news = MyGsonUtils.getBeanByJson("{\"id\":\"1\"}", NewsBean.class);
        // The parsed list is copied into an ArrayList, which is Serializable, so it can ride in
        // the intent as the confirm screen's extra.
        ArrayList<ShopCarProductBean> rows = new ArrayList<>(MyGsonUtils.getBeanListData(
                "[{\"id\":\"1\",\"cartId\":\"1\",\"price\":6.8,\"buySum\":1,\"productSpecification\":[]}]",
                new TypeToken<List<ShopCarProductBean>>() {
                }));
        String base = server.baseUrl();
        // The order list takes the string data_one as its extra, which opens it on its first tab.
        Intent[] intents = {
                with(WelcomeActivity.class, null), with(LoginActivity.class, null),
                with(RegisterActivity.class, null), with(MainActivity.class, null),
                with(MyWebViewActivity.class, base + "/files/index.html"),
                with(NewsDetailsActivity.class, news), with(PersonInfoActivity.class, null),
                with(AboutUsActivity.class, null), with(ChangePasswordActivity.class, null),
                with(AddressActivity.class, null), with(AddAddressActivity.class, null),
                with(ConfirmOrderActivity.class, rows), with(MyOrderListActivity.class, "data_one"),
                with(MyCollectionActivity.class, null), with(MoreBrandActivity.class, null),
                with(MoreGoodsActivity.class, null), with(GoodsInfoActivity.class, product),
                with(CompanyInfoActivity.class, merchant), with(CompanyAboutUsActivity.class, info),
                with(CompanyAllGoodsActivity.class, info), with(CompanyIntroductionActivity.class, info),
        };
        for (Intent intent : intents) {
            Activity activity = start(activityClass(intent), intent);
            ViewGroup content = activity.findViewById(R.id.content_layout);
            // The title bar and the screen's own layout.
            assertEquals(intent.getComponent().getClassName(), 2, content.getChildCount());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void everyTabOpens() {
        saveSeededUser();
        MainActivity main = start(MainActivity.class, null);
        int[] buttons = {R.id.rbt_news, R.id.rbt_category, R.id.rbt_car, R.id.rbt_mine, R.id.rbt_home};
        // The list is read once before any click, and the count of 5 checks that all tabs exist
        // after start; the same fragment objects are then checked after each click.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        assertEquals(5, fragments.size());
        for (int button : buttons) {
            click(main, button);
            // Counts the fragments that are not hidden; exactly one must be, and each shown
            // fragment must have a view.
            int shown = 0;
            for (Fragment fragment : fragments) {
                if (!fragment.isHidden()) {
                    shown++;
                    assertTrue(fragment.getView() != null);
                }
            }
            assertEquals(1, shown);
        }
    }
}
