/*
 * ButterKnife binding for CollectGoodsAdapter.ViewHolder. The constructor looks up the image,
 * name, price, old price and cancel views in the row by id and assigns them to the holder fields,
 * and unbind clears all five. findRequiredViewAsType throws when a view is absent or of another
 * type, and its message names the field, so the row layout must carry every one of these ids.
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

public class CollectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectGoodsAdapter.ViewHolder target;

  @UiThread
  public CollectGoodsAdapter$ViewHolder_ViewBinding(CollectGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
    target.tvCancelCollect = Utils.findRequiredViewAsType(source, R.id.tv_cancel_collect, "field 'tvCancelCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectGoodsAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOldPrice = null;
    target.tvCancelCollect = null;
  }
}
