/*
 * Writes an info-level message to the Android log under the given tag.
 */
package com.melmebex.android.vegetablesmall.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class Debug {

    public static void logI(String tag, String message) {
        Log.i(tag, message);
    }
}
