/*
 * Binds the settings "about" layout, whose root is a ConstraintLayout, and holds six of its child
 * views in final fields. The inflate overloads create the tree from
 * R.layout.fragment_setting_about and hand it to bind. bind finds each view by id in order and
 * either builds the binding or throws, naming the first view that is missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSettingAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final FrameLayout logoutClickLayout;

  @NonNull
  public final HSTextView settingAboutTitle;

  @NonNull
  public final HSImageView settingTitleBack;

  /**
   * Reachable only through bind, so every stored view is non-null.
   */
  private FragmentSettingAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backView, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull FrameLayout logoutClickLayout,
      @NonNull HSTextView settingAboutTitle, @NonNull HSImageView settingTitleBack) {
    this.rootView = rootView;
    this.backView = backView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.logoutClickLayout = logoutClickLayout;
    this.settingAboutTitle = settingAboutTitle;
    this.settingTitleBack = settingTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the block. Example: if
    // logout_click_layout is missing, id remains R.id.logout_click_layout and the last two lookups
    // are skipped.
    missingId: {
      id = R.id.back_view;
      FrameLayout backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.logout_click_layout;
      FrameLayout logoutClickLayout = rootView.findViewById(id);
      if (logoutClickLayout == null) {
        break missingId;
      }

      id = R.id.setting_about_title;
      HSTextView settingAboutTitle = rootView.findViewById(id);
      if (settingAboutTitle == null) {
        break missingId;
      }

      id = R.id.setting_title_back;
      HSImageView settingTitleBack = rootView.findViewById(id);
      if (settingTitleBack == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // here.
      return new FragmentSettingAboutBinding((ConstraintLayout) rootView, backView,
          commentLoadingView, commentRecycleView, logoutClickLayout, settingAboutTitle,
          settingTitleBack);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
