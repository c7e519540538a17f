/*
 * Holds typed references to the views of the fragment_attention_unlogin layout, whose root is an
 * IgnoreHorizontalActionSwipeToRefresh. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it. When all are found it wraps them in a new instance. The root is exposed twice,
 * through getRoot and through commentSwipeRefresh, because bind assigns the root itself to that
 * field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAttentionUnloginBinding implements ViewBinding {
  /**
   * The same object as commentSwipeRefresh; getRoot returns it with its concrete type rather than
   * plain View.
   */
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout attentionAppbar;

  @NonNull
  public final HSTextView attentionStatus;

  @NonNull
  public final HSTextView attentionToLogin;

  @NonNull
  public final HSTextView attentionToLoginText;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  private FragmentAttentionUnloginBinding(
      @NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull AppBarLayout attentionAppbar, @NonNull HSTextView attentionStatus,
      @NonNull HSTextView attentionToLogin, @NonNull HSTextView attentionToLoginText,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh) {
    this.rootView = rootView;
    this.attentionAppbar = attentionAppbar;
    this.attentionStatus = attentionStatus;
    this.attentionToLogin = attentionToLogin;
    this.attentionToLoginText = attentionToLoginText;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params and the
    // attaching is done once by addView below. When attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_attention_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionUnloginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named
    int id;
    // Any failed lookup breaks out of this block to the throw below; the block itself always ends
    // in return, so the throw is reached only through a break.
    missingId: {
      id = R.id.attention_appbar;
      AppBarLayout attentionAppbar = rootView.findViewById(id);
      if (attentionAppbar == null) {
        break missingId;
      }

      id = R.id.attention_status;
      HSTextView attentionStatus = rootView.findViewById(id);
      if (attentionStatus == null) {
        break missingId;
      }

      id = R.id.attention_to_login;
      HSTextView attentionToLogin = rootView.findViewById(id);
      if (attentionToLogin == null) {
        break missingId;
      }

      id = R.id.attention_to_login_text;
      HSTextView attentionToLoginText = rootView.findViewById(id);
      if (attentionToLoginText == null) {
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

      // Not a lookup: the root is the swipe-refresh view, so a root of any other type fails here
      // with ClassCastException instead of the missing-view message.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      return new FragmentAttentionUnloginBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
          attentionAppbar, attentionStatus, attentionToLogin, attentionToLoginText,
          commentLoadingView, commentRecycleView, commentSwipeRefresh);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package-qualified
    // name, for example one ending in id/attention_status, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
