/*
 * Connects the fragment to its layout. The user photo view is stored in a field and made
 * clickable, the nickname input is stored, and the ok button and navigation view forward clicks to
 * register and navigationClick. Each clickable view is also kept in a private field so that unbind
 * can remove its listener after nulling the fragment's two view fields.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class ImproveUserInfoFragment_ViewBinding implements Unbinder {
  private ImproveUserInfoFragment target;

  private View userPhotoView;
  private View registerBtnView;
  private View navigationView;

  @UiThread
  public ImproveUserInfoFragment_ViewBinding(final ImproveUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an HSImageView, while the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.user_photo, "field 'userPhoto' and method 'choosePhoto'");
    target.userPhoto = Utils.castView(view, R.id.user_photo, "field 'userPhoto'", HSImageView.class);
    userPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePhoto();
      }
    });
    target.nickNameET = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickNameET'", AppCompatEditText.class);
    // The ok_btn view is bound only to register; the fragment gets no field for it, only the
    // listener.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'register'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_navigation, "method 'navigationClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigationClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImproveUserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoto = null;
    target.nickNameET = null;

    userPhotoView.setOnClickListener(null);
    userPhotoView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
