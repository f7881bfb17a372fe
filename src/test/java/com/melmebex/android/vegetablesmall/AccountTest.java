/*
 * Drives the account flows through the app's real screens: the welcome screen choosing its next
 * screen from the server's switch value, sending a code, logging in, registering, changing the
 * password and the about screen. Each test starts activities under Robolectric, types into fields,
 * clicks, then reads the next started intent or the latest toast. Checks done locally toast as
 * soon as the click has been idled, so they are asserted at once. Steps that reach the server get
 * their answer later on the main looper, so they are followed by waitUntil. The logged-in state is
 * seeded and read through PreferencesHelper.
 */
package com.melmebex.android.vegetablesmall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.melmebex.android.vegetablesmall.activity.AboutUsActivity;
import com.melmebex.android.vegetablesmall.activity.ChangePasswordActivity;
import com.melmebex.android.vegetablesmall.activity.DownApkActivity;
import com.melmebex.android.vegetablesmall.activity.LoginActivity;
import com.melmebex.android.vegetablesmall.activity.MainActivity;
import com.melmebex.android.vegetablesmall.activity.MyWebViewActivity;
import com.melmebex.android.vegetablesmall.activity.RegisterActivity;
import com.melmebex.android.vegetablesmall.activity.WelcomeActivity;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** Start-up switch, register, change password and about us, through the app's screens. */
public class AccountTest extends BackendTest {

    /** The screen WelcomeActivity opens for the switch's vs. */
    private Intent welcomeWith(String vs) {
        // Sets what the server answers for the start-up switch before the welcome screen asks for
        // it.
        server.setSwitchVs(vs);
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        // The welcome screen finishes after it has picked and started the next screen, so once it
        // is finishing, next can read that screen's intent.
        waitUntil(welcome::isFinishing);
        return next(welcome);
    }

    /**
     * Only the latest toast is compared, so a test that needs to see a new toast with the same
     * text resets ShadowToast before the click.
     */
    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Logs in on a fresh login screen and tells whether it reached the main screen. */
    private static boolean logsIn(String account, String password) {
        // Cleared so the wait below ends only on a toast from this attempt; a toast left from
        // earlier would end it before the server answers.
        ShadowToast.reset();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edit_phone, account);
        type(login, R.id.edit_password, password);
        click(login, R.id.tv_login);
        // A refused login keeps the screen open and shows a toast, and a successful one finishes
        // the screen, so either outcome ends the wait.
        waitUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    @Test
    public void switchFourOpensWebPageOnUrl() {
        // Switch value 4 sends the user to the web screen instead of login or main.
        Intent intent = welcomeWith("4");
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        MyWebViewActivity web = start(MyWebViewActivity.class, intent);
        WebView view = web.findViewById(R.id.web);
        // The web screen loads the page address that the server's answer points to under its base
        // URL.
        assertEquals(server.baseUrl() + "/files/index.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void switchFiveDownloadsUpdateAndOpensInstaller() throws Exception {
        Intent intent = welcomeWith("5");
        assertEquals(DownApkActivity.class.getName(), intent.getComponent().getClassName());
        // The download address reaches DownApkActivity as the data_one string extra.
        assertEquals(server.baseUrl() + "/files/update.apk", intent.getStringExtra("data_one"));
        DownApkActivity down = start(DownApkActivity.class, intent);
        // Waits for three things together: the installer intent has started, a progress dialog
        // exists, and that dialog has been dismissed, so the download is complete.
        waitUntil(() -> shadowOf(down).peekNextStartedActivity() != null
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // A finished download leaves the progress at 100.
        assertEquals(100, progress.getProgress());
        Intent install = next(down);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        // The APK reaches the installer as a content URI from the app's file provider with read
        // permission granted, not as a file path.
        assertEquals("content", apk.getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("com.melmebex.android.vegetablesmall.fileprovider", apk.getAuthority());
        assertEquals("update.apk", apk.getLastPathSegment());
        // The file saved in the cache directory must match, byte for byte, the one the server
        // serves from the test resources.
        try (InputStream served = getClass().getResourceAsStream("/shopserver/files/update.apk")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(down.getCacheDir(), "update.apk").toPath()));
        }
    }

    @Test
    public void switchOneWithSavedUserOpensMain() {
        // With a saved user, switch value 1 skips login and opens the main screen.
        saveSeededUser();
        assertEquals(MainActivity.class.getName(), welcomeWith("1").getComponent().getClassName());
    }

    @Test
    public void sendCodeAsksServerOnlyForValidPhone() {
        LoginActivity login = start(LoginActivity.class, null);
        // Each value breaks one part of RegExpUtil.isPhone: empty, 10 digits, 12 digits, a second
        // digit of 2, and a letter in place of the last digit.
        for (String bad : new String[]{"", "1380000000", "138000000001", "12800000000", "1380000000a"}) {
            // Reset for each value, so the assert sees the toast from this click rather than the
            // identical one left by the previous value.
            ShadowToast.reset();
            type(login, R.id.edit_phone, bad);
            click(login, R.id.tv_send_code);
            // The format check runs before any request, so its toast is there right after the
            // click.
            assertToast("请输入正确的手机号");
        }
        type(login, R.id.edit_phone, "13912345678");
        click(login, R.id.tv_send_code);
        // Only a valid number reaches the server, whose answer arrives later; hence the wait.
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginAndRegisterRefuseEmptyFields() {
        LoginActivity login = start(LoginActivity.class, null);
        // The account is checked before the password, so with both empty the account toast comes
        // first.
        click(login, R.id.tv_login);
        assertToast("请输入登录账号");
        type(login, R.id.edit_phone, "13800000000");
        click(login, R.id.tv_login);
        assertToast("请输入登录密码");

        RegisterActivity register = start(RegisterActivity.class, null);
        click(register, R.id.tv_submit);
        assertToast("请输入登录账号");
        type(register, R.id.edit_account, "13911110000");
        click(register, R.id.tv_submit);
        assertToast("请输入登录密码");
        // A refused empty field leaves both screens open and saves no user.
        assertFalse(register.isFinishing());
        assertFalse(login.isFinishing());
        assertNull(PreferencesHelper.getInstance().getUserInfo());
    }

    @Test
    public void registerFromLoginThenNewAccountLogsIn() {
        LoginActivity login = start(LoginActivity.class, null);
        // The register entry on the login screen opens RegisterActivity, and the test follows that
        // intent.
        click(login, R.id.tv_register);
        Intent intent = next(login);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = start(RegisterActivity.class, intent);
        type(register, R.id.edit_account, "13911110000");
        type(register, R.id.edit_password, "abc123");
        click(register, R.id.tv_submit);
        // The register screen finishes once the server has accepted the new account.
        waitUntil(register::isFinishing);
        assertToast("注册成功");
        // The account just created logs in on the server, and the login saves it as the current
        // user.
        assertTrue(logsIn("13911110000", "abc123"));
        assertEquals("13911110000", PreferencesHelper.getInstance().getUserInfo().getAccountName());
    }

    /**
     * Set by fromMine so a test can later check that the main screen was finished.
     */
    private MainActivity main;

    /** Opens a screen from the mine tab's entry, as a user reaches it. */
    private <T extends Activity> T fromMine(Class<T> type, int entry) {
        // Seeds the logged-in user first, because the mine tab's entries are reached from a
        // logged-in main screen.
        saveSeededUser();
        main = start(MainActivity.class, null);
        click(main, R.id.rbt_mine);
        click(main, entry);
        Intent intent = next(main);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * Fills the old, new and repeated new password fields in that order, then submits.
     */
    private static void submitPasswords(Activity screen, String old, String pass, String again) {
        type(screen, R.id.edit_old_password, old);
        type(screen, R.id.edit_new_password, pass);
        type(screen, R.id.edit_new_again_password, again);
        click(screen, R.id.tv_submit);
    }

    @Test
    public void changePasswordLogsOutAndNewPasswordLogsIn() {
        ChangePasswordActivity change = fromMine(ChangePasswordActivity.class, R.id.tv_change_password);
        // The seeded account's password is 123456; the new one is typed twice to pass the match
        // check.
        submitPasswords(change, "123456", "654321", "654321");
        waitUntil(change::isFinishing);
        assertToast("修改成功");
        // A successful change clears the saved user, opens the login screen and finishes the main
        // screen, so the user has to log in again.
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        assertEquals(LoginActivity.class.getName(), next(change).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The old password no longer works on the server, while the new one does.
        assertFalse(logsIn("13800000000", "123456"));
        assertTrue(logsIn("13800000000", "654321"));
    }

    @Test
    public void changePasswordRefusesBadFieldsAndWrongOldPassword() {
        saveSeededUser();
        ChangePasswordActivity change = start(ChangePasswordActivity.class, null);
        // Each submit has one bad field; the checks go in field order, so each toast names the
        // first field that fails.
        submitPasswords(change, "", "654321", "654321");
        assertToast("请输入原密码");
        submitPasswords(change, "123456", "", "654321");
        assertToast("请输入新密码");
        submitPasswords(change, "123456", "654321", "");
        assertToast("请再次输入新密码");
        submitPasswords(change, "123456", "654321", "654322");
        assertToast("两次输入的新密码不一致，请重新输入");
        // Only a wrong old password gets past the local checks and reaches the server, so its
        // refusal is awaited.
        submitPasswords(change, "000000", "654321", "654321");
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses, the screen stays open and the user stays logged in.
        assertFalse(change.isFinishing());
        assertNotNull(PreferencesHelper.getInstance().getUserInfo());
    }

    @Test
    public void aboutUsShowsManifestVersion() throws Exception {
        AboutUsActivity about = fromMine(AboutUsActivity.class, R.id.tv_about_us);
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The manifest's versionName is 1.0, and the about screen shows it after a fixed prefix.
        assertEquals("1.0", versionName);
        assertEquals("版本信息V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
