/*
 * ButterKnife binding for GoodsSpecAdapter.ViewHolder: the constructor finds the tv_spec TextView
 * in the row and stores it in the holder, and unbind clears it. A missing or mistyped view makes
 * findRequiredViewAsType throw.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class GoodsSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecAdapter.ViewHolder target;

  @UiThread
  public GoodsSpecAdapter$ViewHolder_ViewBinding(GoodsSpecAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecAdapter.ViewHolder target = this.target;
    // Nulling target on the first unbind makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpec = null;
  }
}
