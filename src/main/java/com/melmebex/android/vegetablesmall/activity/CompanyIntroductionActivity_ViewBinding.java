/*
 * Binds the webView field of CompanyIntroductionActivity to the web view in its layout through
 * ButterKnife, and clears it again on unbind.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class CompanyIntroductionActivity_ViewBinding implements Unbinder {
  private CompanyIntroductionActivity target;

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(CompanyIntroductionActivity target) {
    // The window's decor view serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(CompanyIntroductionActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no R.id.web view, or if that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIntroductionActivity target = this.target;
    // unbind may run only once. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
