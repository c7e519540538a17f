/*
 * Binds the feed tab title item layout, which uses the same two IDs, tab_red_circle and tab_title,
 * as ItemCustomTabTitleBinding, but inflates item_feed_tab_title. inflate inflates without
 * attaching, adds the root to the parent only when asked, and passes it to bind. bind throws
 * naming the first ID it cannot find.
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

/**
 * The constructor is private, so instances come only from inflate or bind, with every field
 * non-null.
 */
public final class ItemFeedTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView tabRedCircle;

  @NonNull
  public final HSTextView tabTitle;

  private ItemFeedTabTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFeedTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_feed_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTabTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tab_red_circle then tab_title, and a break reports whichever ID id holds
    // at that moment.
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

      // The root is cast to ConstraintLayout only after both views are found, so a wrong root type
      // throws ClassCastException.
      return new ItemFeedTabTitleBinding((ConstraintLayout) rootView, tabRedCircle, tabTitle);
    }
    // Converts the failing ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
