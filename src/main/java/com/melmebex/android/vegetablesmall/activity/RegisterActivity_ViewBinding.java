/*
 * Binds RegisterActivity's account field, password field and submit button by id, and routes
 * submit clicks to onViewClicked. The submit view is kept in this binding so unbind() can remove
 * its listener after nulling the activity's fields. The constructor needs the layout set first,
 * and unbind() may run only once.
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

/**
 * Binds the account and password fields and the submit button of RegisterActivity, and routes the
 * submit click to onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Held only so unbind() can reach the button and remove the listener that references the
     * activity.
     */
    private View viewTvSubmit;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // With no source given, the decor view is the search root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        // Looked up as a plain View so the same object can be cast for the field and also get the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // The debounced listener ignores a click arriving right after the previous one, so a
        // double tap does not send the register request twice.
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
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editAccount = null;
        target.editPassword = null;
        target.tvSubmit = null;

        // The listener is removed before the reference is dropped; after that the button no longer
        // points back to the activity.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
