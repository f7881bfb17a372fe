/*
 * Looks up NewsFragment's list, refresh layout and loading layout by id in the inflated view. It
 * stores them straight into the fragment's fields, and unbind later clears those fields.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Sets NewsFragment's list, refresh layout and empty view from the inflated layout. There are no
 * click bindings, so unbind() only nulls fields.
 */
public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, and the message names the
        // field.
        target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // A second unbind finds target already null and fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call is caught by the check above.
        this.target = null;

        target.lvNews = null;
        target.refresh = null;
        target.loading = null;
    }
}
