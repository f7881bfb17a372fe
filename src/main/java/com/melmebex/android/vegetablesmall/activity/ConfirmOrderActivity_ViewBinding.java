/*
 * Ties the fields and the onViewClicked handler of ConfirmOrderActivity to the views of its layout
 * with ButterKnife. The constructor fills nine fields. Two of them, loading and tvBuy, also get
 * click listeners that forward to onViewClicked. Those two views are kept in view2131296471 and
 * view2131296664 so that unbind can remove the listeners again. unbind clears every field and may
 * run only once.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

import ezy.ui.layout.LoadingLayout;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view2131296471;

  private View view2131296664;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The activity's decor view is the root under which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // findRequiredView followed by castView checks the view's type while keeping the plain View
    // for the listener. A missing view or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onViewClicked'");
    target.loading = Utils.castView(view, R.id.loading, "field 'loading'", LoadingLayout.class);
    view2131296471 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the last one has been
    // handled. The clicked view is passed on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.loading = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.tvBuy = null;
    target.rlBottom = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;

    // Removing the listeners drops their references to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
