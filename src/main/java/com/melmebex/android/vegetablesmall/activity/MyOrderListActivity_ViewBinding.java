/*
 * Wires four views of MyOrderListActivity into its fields by id, all looked up in the same source
 * view, and nulls each of them on unbind(). Each lookup is required, so binding stops at the first
 * id that is missing or has the wrong type. Binding must follow setting the content view, and
 * unbind() may be called only once.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the status tabs, the order list, the empty view and the refresh layout of
 * MyOrderListActivity. There are no click bindings, so unbind() only nulls fields.
 */
public class MyOrderListActivity_ViewBinding implements Unbinder {
    private MyOrderListActivity target;

    @UiThread
    public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be attached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
        this.target = target;

        // The tab strip is a support-design TabLayout, and the cast checks that the view with id
        // tabLayout really has that type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderListActivity target = this.target;
        // This check relies on target being nulled just below, so a repeated unbind() is reported
        // instead of being silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not touch the four fields until it binds
        // again.
        target.tabLayout = null;
        target.lvData = null;
        target.loading = null;
        target.refresh = null;
    }
}
