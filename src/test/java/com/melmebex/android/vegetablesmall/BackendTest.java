package com.melmebex.android.vegetablesmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.melmebex.android.vegetablesmall.bean.UserInfo;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xutils.x;

import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Base of the tests that run the app against the backend stand-in, started in-process on the
 * address the app's settings name.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected ShopServer server;

    @Before
    public void startBackend() throws Exception {
        // Another build's tests on this machine may hold the port for a while.
        for (int i = 0; server == null; i++) {
            try {
                server = ShopServer.start(8765);
            } catch (UncheckedIOException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
        // xUtils keeps the first Application it is given; each test has a new one.
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Idles the main looper until the condition holds: xUtils answers on the main looper. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Clicks, then lets the click debouncer re-enable clicks (it outlives a test). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Saves the seeded account as the logged-in user, as LoginActivity does. */
    protected static void saveSeededUser() {
        PreferencesHelper.getInstance().saveUserInfo(MyGsonUtils.getBeanByJson(
                "{\"id\":\"1\",\"accountName\":\"13800000000\"}", UserInfo.class));
    }

    /** Drags the finger vertically over the view: positive pulls down (refresh), negative up (load more). */
    protected static void pull(View view, float dy) {
        AbsListView content = (AbsListView) ((ViewGroup) view).getChildAt(0);
        content.setSelection(dy < 0 ? content.getCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_UP, 2}}) {
            MotionEvent event = MotionEvent.obtain(t, t, step[0], 10, y + dy * step[1] / 2, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
