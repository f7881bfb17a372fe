/*
 * Connects AboutUsActivity's version label to the TextView with id tv_version found in a source
 * view, then clears that field again in unbind(). The layout must already be in place when the
 * constructor runs, because the lookup walks the view tree, and unbind() may run only once.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

/**
 * Binds the version label of AboutUsActivity. There are no click bindings, so unbind() only nulls
 * the field.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // With no source given, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // The first unbind() nulls target, so a second call fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
    }
}
