/*
 * Exercises the main screen's bottom tabs, its Back handling and the entries of the mine tab while
 * a seeded user is saved. The before-hook starts a fresh main screen for each test. One helper
 * opens the mine tab, clicks an entry and checks the intent it fires. The other clicks a view in
 * the latest dialog and drains the main looper so the click's effects land before the asserts.
 * Screens the main screen asks to start are started by hand from that intent, and results such as
 * a picked picture or a permission answer are fed back through Robolectric shadows.
 */
package com.melmebex.android.vegetablesmall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmebex.android.vegetablesmall.activity.MainActivity;
import com.melmebex.android.vegetablesmall.activity.MyCollectionActivity;
import com.melmebex.android.vegetablesmall.activity.MyOrderListActivity;
import com.melmebex.android.vegetablesmall.activity.PersonInfoActivity;
import com.melmebex.android.vegetablesmall.dialog.CommonDialog;
import com.melmebex.android.vegetablesmall.dialog.QRCodeDialog;
import com.melmebex.android.vegetablesmall.fragment.CategoryFragment;
import com.melmebex.android.vegetablesmall.fragment.HomeFragment;
import com.melmebex.android.vegetablesmall.fragment.MineFragment;
import com.melmebex.android.vegetablesmall.fragment.NewsFragment;
import com.melmebex.android.vegetablesmall.fragment.ShopCarFragment;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import javax.imageio.ImageIO;

/** The main screen's tabs and Back, and what the mine tab does, as a logged-in user. */
public class MineTest extends BackendTest {

    /**
     * The main screen started by logIn for the current test and used by both helpers.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        // The user is saved before the start so the main screen comes up logged in, and the mine
        // tab later shows this user's account.
        saveSeededUser();
        main = start(MainActivity.class, null);
    }

    /** Clicks an entry of the mine tab and returns the screen it starts. */
    private Intent open(int entry, Class<? extends Activity> expected) {
        // Selects the mine tab on every call, so callers may open several entries in a row
        // whatever tab is showing.
        click(main, R.id.rbt_mine);
        click(main, entry);
        // Takes the intent the main screen asked to start without starting it; callers start it
        // themselves when they need the screen.
        Intent intent = next(main);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks a view of the latest dialog, which must be of the given type, and returns it. */
    private static Dialog clickInDialog(Class<? extends Dialog> type, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks both the type and that it is showing, so a dialog of the right type that was
        // already dismissed fails the test.
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        dialog.findViewById(id).performClick();
        // Runs the queued main-thread work, so whatever the click posted has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void bottomButtonsShowTheirTab() {
        // The two arrays pair by index: clicking button i must leave only a fragment of class i
        // shown.
        int[] buttons = {R.id.rbt_news, R.id.rbt_category, R.id.rbt_car, R.id.rbt_mine, R.id.rbt_home};
        Class<?>[] tabs = {NewsFragment.class, CategoryFragment.class, ShopCarFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                boolean shown = tabs[i].isInstance(f);
                // A fragment counts as shown only when it is not hidden and its view is VISIBLE;
                // any other fragment must be both hidden and GONE.
                assertEquals(f + " after button " + i, shown, !f.isHidden());
                assertEquals(shown ? View.VISIBLE : View.GONE, f.getView().getVisibility());
            }
        }
    }

    @Test
    public void backOnceHintsTwiceLeaves() {
        // The same down event is sent twice: the first only shows the hint toast and keeps the
        // screen, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineShowsAccountAndPersonInfoSavesEdits() {
        // Clicking the head picture opens the person info screen; the fired intent is reused so
        // the screen starts as the mine tab would start it.
        Intent intent = open(R.id.img_head, PersonInfoActivity.class);
        assertEquals("13800000000", text(main, R.id.tv_account));
        PersonInfoActivity info = start(PersonInfoActivity.class, intent);
        // The person info fields fill in asynchronously, so the test waits for the name before
        // reading the others.
        waitUntil(() -> "测试用户".equals(text(info, R.id.edit_name)));
        assertEquals("13800000000", text(info, R.id.edit_phone));
        assertEquals("VM2024", text(info, R.id.edit_invitation_code));
        type(info, R.id.edit_name, "新名字");
        type(info, R.id.edit_phone, "13911112222");
        type(info, R.id.edit_invitation_code, "NEW001");
        click(info, R.id.tv_save);
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second screen started with no extra must show the edits, so the save reached the place
        // the screen loads from, not only the first screen's fields.
        PersonInfoActivity again = start(PersonInfoActivity.class, null);
        waitUntil(() -> "新名字".equals(text(again, R.id.edit_name)));
        assertEquals("13911112222", text(again, R.id.edit_phone));
        assertEquals("NEW001", text(again, R.id.edit_invitation_code));
    }

    @Test
    public void personInfoUploadsPickedHeadPicture() throws Exception {
        PersonInfoActivity info = start(PersonInfoActivity.class, null);
        waitUntil(() -> !text(info, R.id.edit_name).isEmpty());
        click(info, R.id.img_head);
        // The head click asks for a GET_CONTENT pick of any image type, and its result is supplied
        // below.
        Intent pick = next(info);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 40 RGB image encoded as PNG is the picked file; its bytes are compared later
        // with what the server stores.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering the stream under the content URI lets the screen read the picked image
        // through its content resolver.
        shadowOf(info.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Hands the pick intent back as an OK result carrying the URI, as a picker would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // The upload ends asynchronously, and the saved user gets a header URL only once it has.
        waitUntil(() -> PreferencesHelper.getInstance().getUserInfo().getHeaderUrl() != null);
        String headerUrl = PreferencesHelper.getInstance().getUserInfo().getHeaderUrl();
        // The stored address must lie under the server's upload path, and fetching it must give
        // back exactly the PNG bytes sent.
        assertTrue(headerUrl, headerUrl.startsWith(server.baseUrl() + "/files/upload"));
        try (InputStream stored = new URL(headerUrl).openStream()) {
            assertArrayEquals(png.toByteArray(), stored.readAllBytes());
        }
        // The seeded head is 64 px wide, the picked one 40 px.
        ImageView head = info.findViewById(R.id.img_head);
        // Polls until the head view shows a bitmap 40 px wide, that is the picked image and not
        // the seeded one.
        waitUntil(() -> {
            Drawable shown = head.getDrawable();
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 40;
        });
    }

    @Test
    public void orderShortcutsOpenTheirTabAndCollectionOpens() {
        // The order list has no pay tab: all orders and pay open its first tab.
        int[] shortcuts = {R.id.tv_all_order, R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_wait_sh,
                R.id.tv_wait_comment, R.id.tv_wait_return_money};
        // The arrays pair by index. For example, shortcut 3 must select tab 1 and shortcut 5 must
        // select tab 3, while the first three shortcuts all land on tab 0.
        int[] tabs = {0, 0, 0, 1, 2, 3};
        for (int i = 0; i < shortcuts.length; i++) {
            // Every round goes through open again, so the mine tab is reselected and a new order
            // list starts from the freshly fired intent.
            MyOrderListActivity orders = start(MyOrderListActivity.class, open(shortcuts[i], MyOrderListActivity.class));
            TabLayout tabLayout = orders.findViewById(R.id.tabLayout);
            assertEquals("shortcut " + i, tabs[i], tabLayout.getSelectedTabPosition());
        }
        // These are the labels of shortcuts 2 to 4, hence the index i + 2 below.
        String[] labels = {"待发货", "待收货", "待评价"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(main, shortcuts[i + 2]));
        }
        // Both collection entries of the mine tab must open the same collection screen.
        open(R.id.tv_my_collection, MyCollectionActivity.class);
        open(R.id.tv_mine_collection, MyCollectionActivity.class);
    }

    @Test
    public void clearCacheAsksThenReportsDone() {
        click(main, R.id.rbt_mine);
        click(main, R.id.tv_clear_cache);
        // The confirm dialog must carry its question before sure is clicked.
        assertEquals("是否清楚缓存数据", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert)).getText());
        Dialog dialog = clickInDialog(CommonDialog.class, R.id.tv_sure);
        assertFalse(dialog.isShowing());
        // The loading dialog follows (the tabs' first answers may close it early).
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        // Advances the main looper's clock by two seconds, so the delayed end of the clearing
        // runs, the loading dialog closes and the done toast shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已清除完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodeShareHandsPictureAddressToShareSheet() {
        click(main, R.id.rbt_mine);
        click(main, R.id.tv_down_qcode);
        // Sharing from the QR dialog fires a chooser that wraps a SEND intent.
        clickInDialog(QRCodeDialog.class, R.id.tv_share);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must contain the address of the QR picture on the server.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "/files/qrcode.png"));
    }

    @Test
    public void callServiceAsksPermissionThenConfirmsAndDials() {
        click(main, R.id.rbt_mine);
        click(main, R.id.ll_call);
        // Clicking the call row asks for CALL_PHONE alone; the request's code and permissions are
        // replayed below with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial only shows the toast asking for the permission.
        assertEquals("请允许拨打电话的权限", ShadowToast.getTextOfLatestToast());

        // Grants the permission so that the next click goes on to the confirm dialog.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.tv_call_me);
        // The dialog puts the service number on a second line under the question.
        assertEquals("是否拨打客服电话\n13000000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert)).getText());
        clickInDialog(CommonDialog.class, R.id.tv_sure);
        Intent call = next(main);
        // Confirming fires ACTION_CALL with a tel URI of the same number.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13000000000", call.getDataString());
    }
}
