package com.melmebex.android.vegetablesmall;

import android.app.Application;

import org.xutils.x;

/**
 * The app's Application: starts xUtils, which the requests, pictures and x.app() need.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
