/*
 * Looks up the fragment's views in the given layout root, assigns them to the fragment's fields,
 * and wires two clickable views to the fragment's editUserProfile and setDesignation methods. The
 * constructor does all of the binding at once. unbind later reverses it by clearing the fields and
 * the listeners, and it may run only once for each binding.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class UserEditDesignationProfileFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks that the bindings are already cleared.
     */
    private UserEditDesignationProfileFragment target;

    private View view7f09045c;

    private View view7f0906d2;

    public UserEditDesignationProfileFragment_ViewBinding(final UserEditDesignationProfileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description if the id is
        // absent from source, so a layout without ok_btn fails here rather than later.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'editUserProfile'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", LinearLayout.class);
        // The view is kept so that unbind can remove its listener.
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.editUserProfile();
            }
        });
        target.okBtnIcon = Utils.findRequiredViewAsType(source, R.id.ok_btn_icon, "field 'okBtnIcon'", HSImageView.class);
        target.okBtnText = Utils.findRequiredViewAsType(source, R.id.ok_btn_text, "field 'okBtnText'", HSTextView.class);
        target.userDesignation = Utils.findRequiredViewAsType(source, R.id.user_designation, "field 'userDesignation'", HSTextView.class);
        view = Utils.findRequiredView(source, R.id.user_designation_layout, "method 'setDesignation'");
        view7f0906d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setDesignation();
            }
        });
    }

    @Override
    public void unbind() {
        UserEditDesignationProfileFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okBtn = null;
        target.okBtnIcon = null;
        target.okBtnText = null;
        target.userDesignation = null;

        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f0906d2.setOnClickListener(null);
        view7f0906d2 = null;
    }
}
