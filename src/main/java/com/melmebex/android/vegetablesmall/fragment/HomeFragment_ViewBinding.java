/*
 * Connects HomeFragment's annotated view fields to its layout and routes clicks from seven views
 * to onViewClicked. The constructor looks up each id in the given view, assigns the fields, and
 * keeps each clickable view in its own field. unbind nulls the fragment's fields and removes every
 * click listener set here, and may be called only once.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.defindView.ShowAllGridView;
import com.sunsky.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewTvMoreGoods;
  private View viewImgNotice;
  private View viewLlZbTz;
  private View viewLlByTz;
  private View viewLlHjTz;
  private View viewRlNews;
  private View viewTvMoreBrand;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view in turn.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.rlvRecommendBrand = Utils.findRequiredViewAsType(source, R.id.rlv_recommend_brand, "field 'rlvRecommendBrand'", RecyclerView.class);
    // tv_more_goods is both a field and a click target, so it is found once with findRequiredView
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_more_goods, "field 'tvMoreGoods' and method 'onViewClicked'");
    target.tvMoreGoods = Utils.castView(view, R.id.tv_more_goods, "field 'tvMoreGoods'", TextView.class);
    viewTvMoreGoods = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.alvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.alv_recommend_goods, "field 'alvRecommendGoods'", ShowAllGridView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // img_notice has no field and is looked up only for its click listener.
    view = Utils.findRequiredView(source, R.id.img_notice, "method 'onViewClicked'");
    viewImgNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zb_tz, "method 'onViewClicked'");
    viewLlZbTz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_by_tz, "method 'onViewClicked'");
    viewLlByTz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hj_tz, "method 'onViewClicked'");
    viewLlHjTz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'onViewClicked'");
    viewRlNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_brand, "method 'onViewClicked'");
    viewTvMoreBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to these views.
    target.banner = null;
    target.imgNews = null;
    target.marqueeView = null;
    target.rlvRecommendBrand = null;
    target.tvMoreGoods = null;
    target.alvRecommendGoods = null;
    target.llRecommend = null;
    target.editSearch = null;
    target.loading = null;

    // Each listener captures the fragment, so removing it keeps the views from holding the
    // fragment.
    viewTvMoreGoods.setOnClickListener(null);
    viewTvMoreGoods = null;
    viewImgNotice.setOnClickListener(null);
    viewImgNotice = null;
    viewLlZbTz.setOnClickListener(null);
    viewLlZbTz = null;
    viewLlByTz.setOnClickListener(null);
    viewLlByTz = null;
    viewLlHjTz.setOnClickListener(null);
    viewLlHjTz = null;
    viewRlNews.setOnClickListener(null);
    viewRlNews = null;
    viewTvMoreBrand.setOnClickListener(null);
    viewTvMoreBrand = null;
  }
}
