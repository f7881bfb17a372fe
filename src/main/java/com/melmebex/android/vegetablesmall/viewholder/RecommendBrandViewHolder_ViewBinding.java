/*
 * Connects a RecommendBrandViewHolder to its inflated view. The constructor looks up the logo and
 * name views by id into the holder's fields and routes debounced clicks on the ll_item row to
 * onViewClicked. unbind undoes this once, nulling the fields and the listener.
 */
package com.melmebex.android.vegetablesmall.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class RecommendBrandViewHolder_ViewBinding implements Unbinder {
  private RecommendBrandViewHolder target;

  private View llItemView;

  @UiThread
  public RecommendBrandViewHolder_ViewBinding(final RecommendBrandViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.imgBrand = Utils.findRequiredViewAsType(source, R.id.img_brand, "field 'imgBrand'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item, "method 'onViewClicked'");
    // Kept so unbind can remove the listener.
    llItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendBrandViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBrand = null;
    target.tvBrandName = null;

    llItemView.setOnClickListener(null);
    llItemView = null;
  }
}
