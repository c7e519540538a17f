/*
 * Binds the activity_product_order layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind resolves five required child views by ID and wraps them, with the root,
 * in an immutable holder. No field can be null once construction succeeds, because bind throws
 * before constructing if any lookup fails.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

public final class ActivityProductOrderBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView commonToolbarBack;

  @NonNull
  public final HSImageView commonToolbarRightIcon;

  @NonNull
  public final HSTextView commonToolbarTitle;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityProductOrderBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView commonToolbarBack, @NonNull HSImageView commonToolbarRightIcon,
      @NonNull HSTextView commonToolbarTitle, @NonNull FrameLayout fragmentPage,
      @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.commonToolbarBack = commonToolbarBack;
    this.commonToolbarRightIcon = commonToolbarRightIcon;
    this.commonToolbarTitle = commonToolbarTitle;
    this.fragmentPage = fragmentPage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and attaches by hand below. This way bind
    // always receives the layout's own root rather than the parent that inflate returns when it
    // attaches. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_product_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup in the labelled block breaks out on the first null. The exception therefore
    // names the first missing view in this order: back icon, right icon, title, fragment page,
    // status bar.
    missingId: {
      id = R.id.common_toolbar_back;
      HSImageView commonToolbarBack = rootView.findViewById(id);
      if (commonToolbarBack == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right_icon;
      HSImageView commonToolbarRightIcon = rootView.findViewById(id);
      if (commonToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      HSTextView commonToolbarTitle = rootView.findViewById(id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(id);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A root of another
      // type fails here with a ClassCastException rather than a missing-ID error.
      return new ActivityProductOrderBinding((LinearLayout) rootView, commonToolbarBack,
          commonToolbarRightIcon, commonToolbarTitle, fragmentPage, statusBarView);
    }
    // Reached only via break, with id still holding the failed lookup. For example, if
    // common_toolbar_title is absent, id equals R.id.common_toolbar_title and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
