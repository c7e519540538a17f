/*
 * Binds the user-name editing screen by assigning the photo view, OK button and nickname edit
 * field to the fragment. Clicks on ok_btn call editUserProfile, and clicks on user_photo_layout
 * call choosePhoto. unbind clears those fields and both listeners, and throws if it is called a
 * second time.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class UserEditUserNameProfileFragment_ViewBinding implements Unbinder {
    private UserEditUserNameProfileFragment target;

    private View view7f09045c;

    private View view7f0906d7;

    public UserEditUserNameProfileFragment_ViewBinding(final UserEditUserNameProfileFragment target, View source) {
        this.target = target;

        View view;
        target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", HSImageView.class);
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'editUserProfile'");
        // ok_btn is needed both as a field and as a click source, so one lookup serves both;
        // castView throws IllegalStateException if the view is not a LinearLayout.
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", LinearLayout.class);
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.editUserProfile();
            }
        });
        // nickNameET must be an AppCompatEditText or the binding throws.
        target.nickNameET = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickNameET'", AppCompatEditText.class);
        // user_photo_layout is bound only for its click, with no fragment field.
        view = Utils.findRequiredView(source, R.id.user_photo_layout, "method 'choosePhoto'");
        view7f0906d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.choosePhoto();
            }
        });
    }

    @Override
    public void unbind() {
        UserEditUserNameProfileFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userPhoto = null;
        target.okBtn = null;
        target.nickNameET = null;

        // Detaching the listeners stops these views from keeping the fragment reachable after
        // unbind.
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f0906d7.setOnClickListener(null);
        view7f0906d7 = null;
    }
}
