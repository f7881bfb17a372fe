package com.melmebex.android.vegetablesmall.utils;

import android.widget.EditText;

/**
 * Text helpers.
 */
public class MyTextUtils {

    /**
     * The field's text with surrounding blanks removed.
     */
    public static String getValueByEditText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
