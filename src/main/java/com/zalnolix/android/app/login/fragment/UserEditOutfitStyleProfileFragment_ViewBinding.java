/*
 * Binds the fragment's next and preview buttons and three display views from a layout root, and
 * routes debounced clicks on the two buttons to nextBtnClick and previewBtnClick. Each button is
 * stored both in the fragment's field and in a private field here. That lets unbind detach its
 * listener after clearing the fragment's references.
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

public final class UserEditOutfitStyleProfileFragment_ViewBinding implements Unbinder {
    private UserEditOutfitStyleProfileFragment target;

    private View view2131298298;

    private View view7f0906d6;

    public UserEditOutfitStyleProfileFragment_ViewBinding(final UserEditOutfitStyleProfileFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'nextBtnClick'");
        // castView throws IllegalStateException if the view found under next_btn is not a
        // LinearLayout.
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", LinearLayout.class);
        view2131298298 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // one has finished being handled on the main thread, so a fast double tap runs
        // nextBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.nextBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.preview_btn, "field 'previewBtn' and method 'previewBtnClick'");
        target.previewBtn = Utils.castView(view, R.id.preview_btn, "field 'previewBtn'", LinearLayout.class);
        view7f0906d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.previewBtnClick();
            }
        });
        target.nextBtnIcon = Utils.findRequiredViewAsType(source, R.id.next_btn_icon, "field 'nextBtnIcon'", HSImageView.class);
        target.nextBtnText = Utils.findRequiredViewAsType(source, R.id.next_btn_text, "field 'nextBtnText'", HSTextView.class);
        target.userOutfitStyleImage = Utils.findRequiredViewAsType(source, R.id.user_profile_outfit_style_image, "field 'userOutfitStyleImage'", HSImageView.class);
    }

    @Override
    public void unbind() {
        UserEditOutfitStyleProfileFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.nextBtn = null;
        target.previewBtn = null;
        target.nextBtnIcon = null;
        target.nextBtnText = null;
        target.userOutfitStyleImage = null;

        // Removing the listeners drops their references to the fragment, which would otherwise
        // stay reachable through these views.
        view2131298298.setOnClickListener(null);
        view2131298298 = null;
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
    }
}
