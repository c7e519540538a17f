/*
 * Holds typed references for the classify-more-brand layout, whose root is a ConstraintLayout.
 * bind looks up four children by id in order and wraps the toolbar view in its own
 * CustomCommonToolbarBinding as soon as it is found. It then either builds the holder or throws
 * with the name of the first id that was absent, and inflate always goes through bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentClassifyMoreBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView attentionBrandsCommentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final CustomCommonToolbarBinding customToolbar;

  @NonNull
  public final LetterView recyclerLetterView;

  private FragmentClassifyMoreBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView attentionBrandsCommentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull CustomCommonToolbarBinding customToolbar,
      @NonNull LetterView recyclerLetterView) {
    this.rootView = rootView;
    this.attentionBrandsCommentLoadingView = attentionBrandsCommentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.customToolbar = customToolbar;
    this.recyclerLetterView = recyclerLetterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyMoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyMoreBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_classify_more_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyMoreBrandBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that after a break it holds the failing one for the message.
    int id;
    missingId: {
      id = R.id.attention_brands_comment_loading_view;
      HSLoadingView attentionBrandsCommentLoadingView = rootView.findViewById(id);
      if (attentionBrandsCommentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Looked up as a plain View because it is only handed to CustomCommonToolbarBinding.bind,
      // not used directly.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before recyclerLetterView is checked, so this binding work runs even
      // if the letter view later turns out to be missing.
      CustomCommonToolbarBinding binding_customToolbar = CustomCommonToolbarBinding.bind(customToolbar);

      id = R.id.recycler_letter_view;
      LetterView recyclerLetterView = rootView.findViewById(id);
      if (recyclerLetterView == null) {
        break missingId;
      }

      return new FragmentClassifyMoreBrandBinding((ConstraintLayout) rootView,
          attentionBrandsCommentLoadingView, commentRecycleView, binding_customToolbar,
          recyclerLetterView);
    }
    // For example, a missing recycler_letter_view yields a message ending in
    // id/recycler_letter_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
