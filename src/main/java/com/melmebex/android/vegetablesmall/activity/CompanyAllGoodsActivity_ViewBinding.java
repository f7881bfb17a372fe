/*
 * Finds CompanyAllGoodsActivity's goods grid and SmartRefreshLayout by id in one source view and
 * stores them in the activity's fields, then nulls both in unbind(). The content view must be set
 * before binding, and after unbind() the activity's fields stay null unless it binds again.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the goods grid and the refresh layout of CompanyAllGoodsActivity. There are no click
 * bindings, so unbind() only nulls fields.
 */
public class CompanyAllGoodsActivity_ViewBinding implements Unbinder {
    private CompanyAllGoodsActivity target;

    @UiThread
    public CompanyAllGoodsActivity_ViewBinding(CompanyAllGoodsActivity target) {
        // The one-argument form searches the whole window, so it depends on the content view
        // already being set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAllGoodsActivity_ViewBinding(CompanyAllGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if gv_data is missing or
        // is not a GridView, so a layout change shows up at bind time rather than later as a null
        // field.
        target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", GridView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAllGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind() throw instead of running
        // twice.
        this.target = null;

        target.gvData = null;
        target.refresh = null;
    }
}
