/*
 * ButterKnife binding that looks up tv_spec in the given view and assigns it to the adapter's own
 * tvSpec field, and that clears the field again in unbind. The lookup throws if the view has no
 * TextView with that id.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class GoodsSpecAdapter_ViewBinding implements Unbinder {
  private GoodsSpecAdapter target;

  @UiThread
  public GoodsSpecAdapter_ViewBinding(GoodsSpecAdapter target, View source) {
    this.target = target;

    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecAdapter target = this.target;
    // unbind may succeed only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpec = null;
  }
}
