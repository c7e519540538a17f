/*
 * Inflates the live_product_style_dialog layout and finds an HSFlexBoxLayout container and a
 * style-name text view, keeping both with the LinearLayout root. Each inflate overload ends in
 * bind, which returns only when both views are found and otherwise throws with the missing view's
 * id name.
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
import com.zalnolix.android.widget.HSFlexBoxLayout;
import com.zalnolix.android.widget.HSTextView;

public final class LiveProductStyleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSFlexBoxLayout layoutLiveProductRecyclerview;

  @NonNull
  public final HSTextView liveProductStyleName;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private LiveProductStyleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HSFlexBoxLayout layoutLiveProductRecyclerview,
      @NonNull HSTextView liveProductStyleName) {
    this.rootView = rootView;
    this.layoutLiveProductRecyclerview = layoutLiveProductRecyclerview;
    this.liveProductStyleName = liveProductStyleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned by this call. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.live_product_style_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductStyleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field named for a recyclerview is looked up as an HSFlexBoxLayout. A view of another
      // type at this id fails the cast on assignment.
      id = R.id.layout_live_product_recyclerview;
      HSFlexBoxLayout layoutLiveProductRecyclerview = rootView.findViewById(id);
      if (layoutLiveProductRecyclerview == null) {
        break missingId;
      }

      id = R.id.live_product_style_name;
      HSTextView liveProductStyleName = rootView.findViewById(id);
      if (liveProductStyleName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveProductStyleDialogBinding((LinearLayout) rootView,
          layoutLiveProductRecyclerview, liveProductStyleName);
    }
    // Because id is reassigned before each lookup, this reports the first view that was missing.
    // For example, if only the name view is absent, the message names live_product_style_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
