/*
 * Drives the start and login screens against the test server and checks where each one leads. The
 * welcome tests start with no saved user, wait for the welcome screen to finish and read the
 * intent it fired. The login tests type phone and password, click login, then wait for either the
 * screen to finish or the server's message toast. The saved user in the preferences is the shared
 * state: a good login writes it, and a refused one leaves it null.
 */
package com.melmebex.android.vegetablesmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melmebex.android.vegetablesmall.activity.LoginActivity;
import com.melmebex.android.vegetablesmall.activity.MainActivity;
import com.melmebex.android.vegetablesmall.activity.WelcomeActivity;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Start-up and login against the backend stand-in. */
public class LoginTest extends BackendTest {

    @Test
    public void welcomeGoesToLoginWithoutSavedUser() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        waitUntil(welcome::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
    }

    @Test
    public void welcomeTakesNormalStartWhenSwitchHasNoVs() {
        // With a switch answer that carries no vs value, the welcome screen must still fall back
        // to the login screen, as in the test above.
        server.setSwitchVs(null);
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        waitUntil(welcome::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
    }

    @Test
    public void loginSavesUserAndOpensMain() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edit_phone, "13800000000");
        type(login, R.id.edit_password, "123456");
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);
        // The account saved in the preferences is the phone number typed into the login form.
        assertEquals("13800000000", PreferencesHelper.getInstance().getUserInfo().getAccountName());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edit_phone, "13800000000");
        type(login, R.id.edit_password, "wrong");
        click(login, R.id.tv_login);
        // The answer arrives asynchronously, so the test polls until the toast carries the
        // server's error text before checking that nothing changed.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(PreferencesHelper.getInstance().getUserInfo());
    }
}
