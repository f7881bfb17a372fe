/*
 * ButterKnife binding for ChangePasswordActivity. It assigns the three password fields and the
 * submit TextView from the given root, and routes the submit view's clicks to onViewClicked.
 * unbind reverses both steps, nulling the fields and detaching the listener, and throws if called
 * a second time.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Held apart from target.tvSubmit so unbind can still detach the listener after the activity's
     * fields are nulled.
     */
    private View tvSubmitView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
        target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
        target.editNewAgainPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_again_password, "field 'editNewAgainPassword'", EditText.class);
        // The view is found once as a plain View and then serves both as the typed field and as
        // the click source.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
        // thread, so a rapid double tap sends one change request.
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
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOldPassword = null;
        target.editNewPassword = null;
        target.editNewAgainPassword = null;
        target.tvSubmit = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
