/*
 * Inflates the live_product_standard_layout layout, finds its name and title text views, and keeps
 * them with the LinearLayout root. bind throws when either view is missing, so an instance always
 * holds both.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class LiveProductStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView liveProductStandardName;

  @NonNull
  public final HSTextView liveProductStandardTitle;

  /**
   * Private, so bind is the only path that creates an instance. An instance therefore always holds
   * checked, non-null views.
   */
  private LiveProductStandardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView liveProductStandardName, @NonNull HSTextView liveProductStandardTitle) {
    this.rootView = rootView;
    this.liveProductStandardName = liveProductStandardName;
    this.liveProductStandardTitle = liveProductStandardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root, which bind needs. A parent
    // passed without attachToParent is still used when inflating but is never attached to.
    View root = inflater.inflate(R.layout.live_product_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductStandardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name view is searched for first. If it is missing, the throw names it and the title
      // view is never searched for.
      id = R.id.live_product_standard_name;
      HSTextView liveProductStandardName = rootView.findViewById(id);
      if (liveProductStandardName == null) {
        break missingId;
      }

      id = R.id.live_product_standard_title;
      HSTextView liveProductStandardTitle = rootView.findViewById(id);
      if (liveProductStandardTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new LiveProductStandardLayoutBinding((LinearLayout) rootView, liveProductStandardName,
          liveProductStandardTitle);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
