/*
 * Binds trade_message_tab_layout, a FrameLayout holding an unread-message HSTextView and a title
 * HSTextView. inflate builds the root and passes it to bind, which finds both children by id and
 * throws NullPointerException naming the first one absent.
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

public final class TradeMessageTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView messageUnreadView;

  @NonNull
  public final HSTextView title;

  private TradeMessageTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView messageUnreadView, @NonNull HSTextView title) {
    this.rootView = rootView;
    this.messageUnreadView = messageUnreadView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeMessageTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeMessageTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes its layout parameters without adding the view;
    // addView does that only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.trade_message_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeMessageTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run message_unread_view first, then title, which decides which id the exception
      // reports when both are missing.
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

      // Casting the root to FrameLayout fails if the layout's top element is another type.
      return new TradeMessageTabLayoutBinding((FrameLayout) rootView, messageUnreadView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
