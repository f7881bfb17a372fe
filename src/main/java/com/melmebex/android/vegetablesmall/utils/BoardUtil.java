/*
 * Hides the soft keyboard that is open for a given text field.
 */
package com.melmebex.android.vegetablesmall.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helper.
 */
public class BoardUtil {

    public static void closeBoard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token picks out the window whose keyboard is hidden; flag 0 asks for
        // no special hide behaviour.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
