/*
 * Connects a holder's five fields to the views of an order-item row and clears them again. The
 * constructor looks up each view by id inside the given row view and stores it on the holder.
 * unbind sets each field back to null. A second unbind call is rejected.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class OrderGoodsBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private OrderGoodsBeanAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsBeanAdapter$ViewHolder_ViewBinding(OrderGoodsBeanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsBeanAdapter.ViewHolder target = this.target;
    // Throws when unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsSpec = null;
    target.tvGoodsCount = null;
  }
}
