package com.melmebex.android.vegetablesmall.utils;

/**
 * Input format checks.
 */
public class RegExpUtil {

    /**
     * A mainland China mobile number: 11 digits starting with 1 and then 3 to 9.
     */
    public static boolean isPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }
}
