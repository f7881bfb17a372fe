/*
 * Connects MineFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view by id, fills the fragment's two view fields and attaches a click listener to each
 * of the 17 clickable views that forwards to onViewClicked. Every clickable view is also kept in a
 * field of its own so unbind can later detach its listener. unbind reverses the constructor: it
 * drops the target, nulls the fragment's view fields and clears every listener, and it may run
 * only once per binding.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A null value marks the binding as
   * already cleared.
   */
  private MineFragment target;

  /**
   * Kept apart from target.imgHead because unbind nulls the fragment field before it removes the
   * listener from this view.
   */
  private View viewImgHead;

  /**
   * Views bound only for clicks have no fragment field, so fields like this one are the only
   * references unbind has to them.
   */
  private View viewTvMineInviteCode;

  private View viewTvMineCollection;

  private View viewTvClearHc;

  private View viewTvDownQcode;

  private View viewTvAllOrder;

  private View viewTvWaitPay;

  private View viewTvWaitSend;

  private View viewTvWaitSh;

  private View viewTvWaitComment;

  private View viewTvWaitReturnMoney;

  private View viewLlCall;

  private View viewTvChangePassword;

  private View viewTvMyCollection;

  private View viewTvClearCache;

  private View viewTvAboutUs;

  private View viewTvCallMe;

  /**
   * Runs on the UI thread. source is the root searched for every id, and a missing id makes the
   * lookup throw with the description string, such as "field 'imgHead'", in its message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each lookup. Only the per-view field assignments keep a reference.
    View view;
    // img_head is both a field and a click target, so one lookup serves both: castView checks that
    // it is an ImageView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    viewImgHead = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. It then calls doClick, which passes the clicked view on so onViewClicked can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_account is looked up and typed in one call and gets no listener, so no extra field keeps
    // it.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // From here each clickable row follows the same three steps: look it up, store it in its
    // field, and attach a listener that forwards to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_mine_invite_code, "method 'onViewClicked'");
    viewTvMineInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collection, "method 'onViewClicked'");
    viewTvMineCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_hc, "method 'onViewClicked'");
    viewTvClearHc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_qcode, "method 'onViewClicked'");
    viewTvDownQcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    viewTvAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_pay, "method 'onViewClicked'");
    viewTvWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_send, "method 'onViewClicked'");
    viewTvWaitSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_sh, "method 'onViewClicked'");
    viewTvWaitSh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_comment, "method 'onViewClicked'");
    viewTvWaitComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_return_money, "method 'onViewClicked'");
    viewTvWaitReturnMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_call and the later tv_call_me both forward here, and the fragment's handler treats them
    // as one case.
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    viewLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    viewTvChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "method 'onViewClicked'");
    viewTvMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onViewClicked'");
    viewTvClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_me, "method 'onViewClicked'");
    viewTvCallMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper so a subclass that overrides it still runs this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent. The local copy keeps the fragment
    // reachable for the resets below.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after unbinding.
    target.imgHead = null;
    target.tvAccount = null;

    // Each listener is removed before its field is nulled, because the field is the last reference
    // this class has to that view.
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewTvMineInviteCode.setOnClickListener(null);
    viewTvMineInviteCode = null;
    viewTvMineCollection.setOnClickListener(null);
    viewTvMineCollection = null;
    viewTvClearHc.setOnClickListener(null);
    viewTvClearHc = null;
    viewTvDownQcode.setOnClickListener(null);
    viewTvDownQcode = null;
    viewTvAllOrder.setOnClickListener(null);
    viewTvAllOrder = null;
    viewTvWaitPay.setOnClickListener(null);
    viewTvWaitPay = null;
    viewTvWaitSend.setOnClickListener(null);
    viewTvWaitSend = null;
    viewTvWaitSh.setOnClickListener(null);
    viewTvWaitSh = null;
    viewTvWaitComment.setOnClickListener(null);
    viewTvWaitComment = null;
    viewTvWaitReturnMoney.setOnClickListener(null);
    viewTvWaitReturnMoney = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;
    viewTvChangePassword.setOnClickListener(null);
    viewTvChangePassword = null;
    viewTvMyCollection.setOnClickListener(null);
    viewTvMyCollection = null;
    viewTvClearCache.setOnClickListener(null);
    viewTvClearCache = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewTvCallMe.setOnClickListener(null);
    viewTvCallMe = null;
  }
}
