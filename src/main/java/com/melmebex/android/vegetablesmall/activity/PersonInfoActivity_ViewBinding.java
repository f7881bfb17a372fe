/*
 * Binds PersonInfoActivity's head picture, three edit fields and save button by id, and attaches
 * click listeners to the head and save views that both call onViewClicked, which switches on the
 * view id. The two clickable views are also kept in this binding's own fields so unbind() can
 * detach their listeners. The other views are referenced only from the activity.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmebex.android.vegetablesmall.R;

/**
 * Binds the head picture, the three editable fields and the save button of PersonInfoActivity, and
 * routes the head and save clicks to onViewClicked.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
    private PersonInfoActivity target;

    /**
     * Kept only so unbind() can remove the listener, which holds a reference to the activity.
     */
    private View viewImgHead;
    private View viewTvSave;

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns a plain View, so the same object can be cast for the field and
        // also receive the click listener.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        viewImgHead = view;
        // ButterKnife's debounced listener ignores a second click that arrives right after the
        // first, which guards against a double tap opening two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'editInvitationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        // Same routing as the head view; onViewClicked tells the two apart by view id.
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
        PersonInfoActivity target = this.target;
        // A repeated unbind() throws here, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead = null;
        target.editName = null;
        target.editPhone = null;
        target.editInvitationCode = null;
        target.tvSave = null;

        // The binding's own view fields are still needed here to reach the views, so each listener
        // is removed before its reference is dropped.
        viewImgHead.setOnClickListener(null);
        viewImgHead = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
