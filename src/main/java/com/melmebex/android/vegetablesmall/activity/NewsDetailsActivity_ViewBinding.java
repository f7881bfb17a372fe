/*
 * Binds NewsDetailsActivity's title label and content web view by id from one source view, and
 * nulls both fields on unbind(). Both lookups are required, so a missing id stops binding with an
 * error naming the field. unbind() may be called only once.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

/**
 * Binds the title label and the content web view of NewsDetailsActivity. There are no click
 * bindings, so unbind() only nulls fields.
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
    private NewsDetailsActivity target;

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
        // The window's decor view is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
        this.target = target;

        // The quoted description appears in the error raised when tv_news_title is missing or is
        // not a TextView.
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // target was cleared by the first unbind(), so a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNewsTitle = null;
        target.webView = null;
    }
}
