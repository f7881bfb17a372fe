/*
 * Fills MoreBrandActivity's four view fields from its layout and sends clicks on the back image to
 * onViewClicked. The constructor looks each view up by id in source and checks the field types.
 * unbind nulls those fields and the back image's listener, so neither the activity nor the view
 * keeps a reference to the other. A second unbind throws IllegalStateException.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MoreBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MoreBrandActivity target;

  private View view2131296410;

  @UiThread
  public MoreBrandActivity_ViewBinding(MoreBrandActivity target) {
    // The decor view as source lets the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreBrandActivity_ViewBinding(final MoreBrandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is of the given class. A missing id or a
    // different type stops binding with an error that names the field.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back_left, "method 'onViewClicked'");
    view2131296410 = view;
    // Forwards back-image clicks, after debouncing, to onViewClicked, which finishes the activity
    // for that id.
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
    MoreBrandActivity target = this.target;
    // Reading target into a local first lets the method fail before nulling anything when the
    // bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
