/*
 * Fills MoreGoodsActivity's search box, grid, loading layout and refresh layout from its layout,
 * and sends back-image clicks to onViewClicked. The constructor looks each view up by id in source
 * and checks its type. unbind nulls those fields and removes the listener, so views and activity
 * stop referencing each other. Calling unbind twice throws IllegalStateException.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MoreGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already removed.
   */
  private MoreGoodsActivity target;

  private View view2131296410;

  @UiThread
  public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target) {
    // Using the decor view lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreGoodsActivity_ViewBinding(final MoreGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class stops binding with an error naming the field in
    // quotes.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", GridView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back_left, "method 'onViewClicked'");
    view2131296410 = view;
    // Debounced back-image clicks reach onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreGoodsActivity target = this.target;
    // Guards against a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.gvData = null;
    target.loading = null;
    target.refresh = null;

    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
