/*
 * Connects GoodsInfoActivity's annotated fields to views found by id under a source view, and
 * routes clicks on five views to its onViewClicked. The constructor must run after the activity's
 * layout is in place, because each lookup is required and fails on an absent id or a wrong type.
 * Each clickable view is kept in its own field so unbind can detach its listener; unbind nulls the
 * activity fields and may run only once.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.defindView.NoScrollWebView;
import com.melmebex.android.vegetablesmall.defindView.ShowAllGridView;
import com.youth.banner.Banner;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private GoodsInfoActivity target;

    /**
     * Kept only so unbind can remove the listeners; tvSc is also cast into an activity field,
     * while the other four only get listeners.
     */
    private View tvScView;
    private View tvKfView;
    private View tvDpView;
    private View tvShareView;
    private View tvAddShopCarView;

    @UiThread
    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.imgBrandLogo = Utils.findRequiredViewAsType(source, R.id.img_brand_logo, "field 'imgBrandLogo'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopIntro = Utils.findRequiredViewAsType(source, R.id.tv_shop_intro, "field 'tvShopIntro'", TextView.class);
        // tv_sc is looked up once and used twice, cast to TextView for the field and given a click
        // listener; the description string names both uses for any failure message.
        view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onViewClicked'");
        target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
        tvScView = view;
        // A debouncing listener drops a click that arrives while another click is still being
        // dispatched, so a fast double tap does not send two collect requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
        target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", NoScrollWebView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        // tv_kf has no field in the activity, so only a plain view lookup is done and its listener
        // attached.
        view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
        tvKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dp, "method 'onViewClicked'");
        tvDpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "method 'onViewClicked'");
        tvAddShopCarView = view;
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
        GoodsInfoActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.tvGoodsPrice = null;
        target.tvGoodsOldPrice = null;
        target.tvGoodsName = null;
        target.imgBrandLogo = null;
        target.tvShopName = null;
        target.tvShopIntro = null;
        target.tvSc = null;
        target.llSpec = null;
        target.gvData = null;
        target.webView = null;
        target.root = null;

        // Listeners are removed before the view references are dropped so the views no longer call
        // back into the activity.
        tvScView.setOnClickListener(null);
        tvScView = null;
        tvKfView.setOnClickListener(null);
        tvKfView = null;
        tvDpView.setOnClickListener(null);
        tvDpView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvAddShopCarView.setOnClickListener(null);
        tvAddShopCarView = null;
    }
}
