package com.melmebex.android.vegetablesmall.utils;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens from the given context, passing any value in the extra "data_one".
 */
public class SkipUtils {

    private Context context;

    private SkipUtils(Context context) {
        this.context = context;
    }

    public static SkipUtils getInstance(Context context) {
        return new SkipUtils(context);
    }

    public void startNewActivity(Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public void startNewActivityWithData(Class<?> cls, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_one", value);
        context.startActivity(intent);
    }

    public void startNewActivityWithData(Class<?> cls, Serializable value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_one", value);
        context.startActivity(intent);
    }

    /**
     * The list is copied, so the opened screen gets the rows as they are now.
     */
    public void startNewActivityWithData(Class<?> cls, List<? extends Serializable> value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_one", new ArrayList<>(value));
        context.startActivity(intent);
    }
}
