package com.melmebex.android.vegetablesmall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmebex.android.vegetablesmall.bean.UserInfo;

import org.xutils.x;

/**
 * Keeps the logged-in user as JSON in the app's SharedPreferences.
 */
public class PreferencesHelper {

    private static final String KEY_USER_INFO = "user_info";

    private static PreferencesHelper preferencesHelper;

    public static synchronized PreferencesHelper getInstance() {
        if (preferencesHelper == null) {
            preferencesHelper = new PreferencesHelper();
        }
        return preferencesHelper;
    }

    public void saveUserInfo(UserInfo userInfo) {
        getPreferences().edit().putString(KEY_USER_INFO, MyGsonUtils.toJson(userInfo)).apply();
    }

    /**
     * The saved user, or null when nobody is logged in.
     */
    public UserInfo getUserInfo() {
        return MyGsonUtils.getBeanByJson(getPreferences().getString(KEY_USER_INFO, null), UserInfo.class);
    }

    public void clearUserInfo() {
        getPreferences().edit().remove(KEY_USER_INFO).apply();
    }

    /**
     * Read from x.app() each time, so it always belongs to the running application.
     */
    private SharedPreferences getPreferences() {
        return x.app().getSharedPreferences("vegetablesmall", Context.MODE_PRIVATE);
    }
}
