/*
 * Binds the item_home_tab_title layout to a holder that exposes its ConstraintLayout root and two
 * HSTextViews, tab_red_circle and tab_title. Inflation through either inflate overload ends in
 * bind. bind looks up both views under the root and throws NullPointerException naming the first
 * one that is absent.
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
import com.zalnolix.android.widget.HSTextView;

public final class ItemHomeTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView tabRedCircle;

  @NonNull
  public final HSTextView tabTitle;

  private ItemHomeTabTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView tabRedCircle, @NonNull HSTextView tabTitle) {
    this.rootView = rootView;
    this.tabRedCircle = tabRedCircle;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left to whatever container it is added to
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout params here. The
    // attaching happens next, and addView would throw on a null parent if attachToParent were
    // true.
    View root = inflater.inflate(R.layout.item_home_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tab_red_circle is checked before tab_title, so if both are missing the message names only
    // tab_red_circle.
    missingId: {
      id = R.id.tab_red_circle;
      HSTextView tabRedCircle = rootView.findViewById(id);
      if (tabRedCircle == null) {
        break missingId;
      }

      id = R.id.tab_title;
      HSTextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHomeTabTitleBinding((ConstraintLayout) rootView, tabRedCircle, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
