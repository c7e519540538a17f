/*
 * Binds the message tab layout: a FrameLayout root holding two HSTextViews found by the IDs
 * message_unread_view and title. inflate inflates without attaching, adds the root to the parent
 * only when asked, and passes it to bind. bind checks the two IDs in order and throws naming the
 * first one missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class InteractMessageTabLayoutBinding implements ViewBinding {
  /**
   * Returns the FrameLayout type instead of the plain View declared by ViewBinding. Placing this
   * method above the field declarations has no effect on behavior.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView messageUnreadView;

  @NonNull
  public final HSTextView title;

  private InteractMessageTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView messageUnreadView, @NonNull HSTextView title) {
    this.rootView = rootView;
    this.messageUnreadView = messageUnreadView;
    this.title = title;
  }

  @NonNull
  public static InteractMessageTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractMessageTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.interact_message_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractMessageTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // message_unread_view is checked before title, so if both are absent the message names
    // message_unread_view.
    missingId: {
      id = R.id.message_unread_view;
      HSTextView messageUnreadView = rootView.findViewById(id);
      if (messageUnreadView == null) {
        break missingId;
      }

      id = R.id.title;
      HSTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrong root type
      // throws ClassCastException.
      return new InteractMessageTabLayoutBinding((FrameLayout) rootView, messageUnreadView, title);
    }
    // getResourceName produces a package:type/entry name, such as one ending in id/title when only
    // the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
