package com.melmebex.android.vegetablesmall.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every opened screen so that logout and exit can finish them all at once.
 */
public class ActivityGroup {

    private static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * Forgets the saved user. The caller then finishes the screens and opens login.
     */
    public static void loginOut() {
        PreferencesHelper.getInstance().clearUserInfo();
    }

    public static void exitApp() {
        finishAllActivity();
    }
}
