/*
 * Binds the user "love" layout: a ConstraintLayout with a frame for a child page and two text
 * views. inflate hands the new view to bind, and bind resolves the three children in order,
 * throwing with the ID of the first one missing. The frame is exposed as a container for other
 * content to be placed in.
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
import com.zalnolix.android.widget.HSTextView;

public final class FragmentUserLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout holder. This binding only exposes it and never fills it.
   */
  @NonNull
  public final FrameLayout fragmentChildPage;

  @NonNull
  public final HSTextView tvSize;

  @NonNull
  public final HSTextView tvStyle;

  private FragmentUserLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentChildPage, @NonNull HSTextView tvSize,
      @NonNull HSTextView tvStyle) {
    this.rootView = rootView;
    this.fragmentChildPage = fragmentChildPage;
    this.tvSize = tvSize;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout params. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_user_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoveBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The order of checks decides which ID is reported. For example, with both
      // fragment_child_page and tv_style missing, the message names fragment_child_page.
      id = R.id.fragment_child_page;
      FrameLayout fragmentChildPage = rootView.findViewById(id);
      if (fragmentChildPage == null) {
        break missingId;
      }

      id = R.id.tv_size;
      HSTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_style;
      HSTextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // even though all children were found.
      return new FragmentUserLoveBinding((ConstraintLayout) rootView, fragmentChildPage, tvSize,
          tvStyle);
    }
    // Only a break from the block reaches here, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
