/*
 * Binds MyWebViewActivity's webView field to the WebView with id web and nulls it in unbind(). The
 * constructor needs the layout already set, and unbind() may run only once.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

/**
 * Binds the web view of MyWebViewActivity. There are no click bindings, so unbind() only nulls the
 * field.
 */
public class MyWebViewActivity_ViewBinding implements Unbinder {
    private MyWebViewActivity target;

    @UiThread
    public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
        // The decor view is the search root, so this form works only after the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
        this.target = target;

        // Fails with the quoted description if web is missing or is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWebViewActivity target = this.target;
        // A second unbind() reaches a null target and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
