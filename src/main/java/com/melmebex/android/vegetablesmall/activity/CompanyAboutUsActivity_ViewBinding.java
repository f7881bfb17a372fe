/*
 * ButterKnife binding that copies CompanyAboutUsActivity's banner and six TextViews from the given
 * root, which defaults to the window's decor view, into the activity's fields. Any missing id or
 * mismatched type throws while binding. unbind nulls the same seven fields and the stored target,
 * so a second unbind throws IllegalStateException.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;
import com.youth.banner.Banner;

public class CompanyAboutUsActivity_ViewBinding implements Unbinder {
    private CompanyAboutUsActivity target;

    @UiThread
    public CompanyAboutUsActivity_ViewBinding(CompanyAboutUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAboutUsActivity_ViewBinding(CompanyAboutUsActivity target, View source) {
        this.target = target;

        // Banner is a third-party view class. findRequiredViewAsType casts to it and names the
        // field in the error if the cast fails.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvCompanyContact = Utils.findRequiredViewAsType(source, R.id.tv_company_contact, "field 'tvCompanyContact'", TextView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        target.tvCompanyWx = Utils.findRequiredViewAsType(source, R.id.tv_company_wx, "field 'tvCompanyWx'", TextView.class);
        target.tvCompanySite = Utils.findRequiredViewAsType(source, R.id.tv_company_site, "field 'tvCompanySite'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later call trip the check above.
        this.target = null;

        target.banner = null;
        target.tvCompanyName = null;
        target.tvCompanyAddress = null;
        target.tvCompanyContact = null;
        target.tvContactPhone = null;
        target.tvCompanyWx = null;
        target.tvCompanySite = null;
    }
}
