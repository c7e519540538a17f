/*
 * Binds fragment_improve_userinfo to typed references. inflate builds the tree, and bind fills the
 * fields or throws if a required child is missing. The root ConstraintLayout is stored twice, as
 * rootView and as commentLoadingView, so those two fields always hold the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentImproveUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both. Changing this view changes the
   * whole page.
   */
  @NonNull
  public final ConstraintLayout commentLoadingView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ProgressBar improveUserProgressbar;

  @NonNull
  public final HSImageView pageCloseBtn;

  @NonNull
  public final HSTextView pageTitle;

  private FragmentImproveUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentLoadingView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ProgressBar improveUserProgressbar, @NonNull HSImageView pageCloseBtn,
      @NonNull HSTextView pageTitle) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.fragmentContainerView = fragmentContainerView;
    this.improveUserProgressbar = improveUserProgressbar;
    this.pageCloseBtn = pageCloseBtn;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImproveUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImproveUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. Attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_improve_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImproveUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root itself plays this role, so no lookup or null check is needed. A root of another
      // type throws ClassCastException here, before any id is searched.
      ConstraintLayout commentLoadingView = (ConstraintLayout) rootView;

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.improve_user_progressbar;
      ProgressBar improveUserProgressbar = rootView.findViewById(id);
      if (improveUserProgressbar == null) {
        break missingId;
      }

      id = R.id.page_close_btn;
      HSImageView pageCloseBtn = rootView.findViewById(id);
      if (pageCloseBtn == null) {
        break missingId;
      }

      id = R.id.page_title;
      HSTextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once through
      // commentLoadingView. Both constructor parameters receive the same reference.
      return new FragmentImproveUserinfoBinding((ConstraintLayout) rootView, commentLoadingView,
          fragmentContainerView, improveUserProgressbar, pageCloseBtn, pageTitle);
    }
    // Example: if fragment_container_view, improve_user_progressbar and page_close_btn are found
    // but page_title is not, id still equals R.id.page_title, and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
