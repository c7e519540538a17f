/*
 * Binds the activity_product_filter layout. Its ConstraintLayout root is also exposed as
 * activityFrameView, and a FrameLayout page container is found by id. The inflate overloads pass
 * the inflated root to bind, which throws a NullPointerException naming fragment_page if it is
 * absent.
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

public final class ActivityProductFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout activityFrameView;

  @NonNull
  public final FrameLayout fragmentPage;

  private ActivityProductFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityFrameView, @NonNull FrameLayout fragmentPage) {
    this.rootView = rootView;
    this.activityFrameView = activityFrameView;
    this.fragmentPage = fragmentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind casts the layout's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFilterBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before fragment_page is looked up.
    ConstraintLayout activityFrameView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // There is only one lookup, so fragment_page is the only id the error path can report.
      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(R.id.fragment_page);
      if (fragmentPage == null) {
        break missingId;
      }

      return new ActivityProductFilterBinding((ConstraintLayout) rootView, activityFrameView,
          fragmentPage);
    }
    // getResourceName converts the id that failed into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
