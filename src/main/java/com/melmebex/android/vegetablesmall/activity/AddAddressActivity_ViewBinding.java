/*
 * ButterKnife binding for AddAddressActivity. The constructor looks up the three EditText views in
 * the given root, which defaults to the window's decor view, and assigns them to the activity's
 * package-visible fields. unbind nulls them again. findRequiredViewAsType throws if an id is
 * missing or has the wrong type, so a layout without these ids fails at bind time.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
        this.target = target;

        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAddressActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editName = null;
        target.editPhone = null;
        target.editAddress = null;
    }
}
