/*
 * Binds the activity_search_result layout, a LinearLayout root holding one required FrameLayout,
 * fragment_page. inflate builds the tree, and bind verifies the child and wraps it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound; bind refuses to build the holder without it.
   */
  @NonNull
  public final FrameLayout fragmentPage;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentPage) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done by hand after inflating with attachToParent false, so bind
    // always sees the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single lookup, any NullPointerException thrown below names fragment_page.
    missingId: {
      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(id);
      if (fragmentPage == null) {
        break missingId;
      }

      // Because of this cast, bind fails with ClassCastException if handed a root of another type,
      // even one that still contains fragment_page.
      return new ActivitySearchResultBinding((LinearLayout) rootView, fragmentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
