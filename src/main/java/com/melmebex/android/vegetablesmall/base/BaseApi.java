package com.melmebex.android.vegetablesmall.base;

import com.melmebex.android.vegetablesmall.R;

import org.xutils.x;

/**
 * Builds backend addresses from the one setting server_url.
 */
public class BaseApi {

    /**
     * The backend's base address, e.g. http://127.0.0.1:8765.
     */
    public static String getBaseUrl() {
        return x.app().getString(R.string.server_url);
    }

    protected String getBase_path(String path) {
        return getBaseUrl() + path;
    }

    protected String getOwnerSwitchUrl() {
        return getBaseUrl() + "/switch";
    }
}
