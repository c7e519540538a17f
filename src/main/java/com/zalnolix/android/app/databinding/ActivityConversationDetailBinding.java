/*
 * Binds the activity_conversation_detail layout. It exposes a ConstraintLayout root, which is also
 * layoutChatDetail, plus an included toolbar wrapped in its own CustomCommonToolbarBinding, a
 * FrameLayout page container and an HSStatusBarView. bind checks common_toolbar, then
 * fragment_page, then status_bar_view, and throws on the first one that is absent. The inflate
 * overloads inflate the layout and pass its root to bind.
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
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityConversationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the toolbar's own child views are reached through this
   * object, which CustomCommonToolbarBinding.bind builds from the view under common_toolbar.
   */
  @NonNull
  public final CustomCommonToolbarBinding commonToolbar;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final ConstraintLayout layoutChatDetail;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityConversationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCommonToolbarBinding commonToolbar, @NonNull FrameLayout fragmentPage,
      @NonNull ConstraintLayout layoutChatDetail, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.fragmentPage = fragmentPage;
    this.layoutChatDetail = layoutChatDetail;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_conversation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // The toolbar is looked up as a plain View because its typed children come from the nested
      // binding on the next line.
      View commonToolbar = rootView.findViewById(R.id.common_toolbar);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any failure inside the toolbar layout
      // surfaces first. If a later id is missing, this toolbar binding is simply discarded when
      // the exception is thrown.
      CustomCommonToolbarBinding binding_commonToolbar = CustomCommonToolbarBinding.bind(commonToolbar);

      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(R.id.fragment_page);
      if (fragmentPage == null) {
        break missingId;
      }

      // No lookup is done: the root itself serves as layoutChatDetail, so this step carries no id
      // and cannot break out.
      ConstraintLayout layoutChatDetail = (ConstraintLayout) rootView;

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityConversationDetailBinding((ConstraintLayout) rootView,
          binding_commonToolbar, fragmentPage, layoutChatDetail, statusBarView);
    }
    // id holds whichever lookup failed, so for example a missing fragment_page yields a message
    // naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
