/*
 * Binds the activity_proxy_dialog layout: inflate builds the tree, and bind checks that
 * fragment_page exists below the root before wrapping both in an immutable holder. The root
 * FrameLayout is stored twice, once as the private root and once as paymentBackground.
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

public final class ActivityProxyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentPage;

  /**
   * Same object as the root. bind assigns it by casting rootView, with no ID lookup.
   */
  @NonNull
  public final FrameLayout paymentBackground;

  private ActivityProxyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentPage, @NonNull FrameLayout paymentBackground) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.paymentBackground = paymentBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually below, so bind gets the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_proxy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Only fragment_page can be missing here, so it is the only name the exception can carry.
    missingId: {
      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(id);
      if (fragmentPage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the fragment_page
      // check has passed.
      FrameLayout paymentBackground = (FrameLayout) rootView;

      return new ActivityProxyDialogBinding((FrameLayout) rootView, fragmentPage,
          paymentBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
