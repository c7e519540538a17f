/*
 * Holds typed references to the views of the fragment_home_product_list layout so callers can
 * reach them without doing their own lookups. Callers get an instance in one of two ways: either
 * inflate overload inflates the layout and passes the new root to bind, or they call bind directly
 * on a tree already inflated elsewhere. bind finds each child by ID and wraps the included
 * filter-order section in its own IncludeFilterOrderLayoutBinding. It then passes everything to
 * the private constructor, which stores it in final fields. After that the object only hands out
 * these references and keeps no other state.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSProgressBar;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentHomeProductListBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final ConsecutiveScrollerLayout homeProductListConsecutiveScrollerLayout;

  /**
   * This field, loadingMessage and loadingRoot are resolved with IDs from
   * com.zalnolix.android.base.R, not this module's R, so those three IDs come from that other
   * resource set.
   */
  @NonNull
  public final HSImageView loadingImage;

  @NonNull
  public final HSTextView loadingMessage;

  @NonNull
  public final HSProgressBar loadingProgressbar;

  @NonNull
  public final LinearLayout loadingRoot;

  @NonNull
  public final LinearLayout searchFilterFeatureLayout;

  @NonNull
  public final HSTextView searchFilterFeatured;

  /**
   * A nested binding for an included layout, not a plain view; the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeFilterOrderLayoutBinding searchFilterOrderLayout;

  private FragmentHomeProductListBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull HSRecyclerView commentRecycleView,
      @NonNull ConsecutiveScrollerLayout homeProductListConsecutiveScrollerLayout,
      @NonNull HSImageView loadingImage, @NonNull HSTextView loadingMessage,
      @NonNull HSProgressBar loadingProgressbar, @NonNull LinearLayout loadingRoot,
      @NonNull LinearLayout searchFilterFeatureLayout, @NonNull HSTextView searchFilterFeatured,
      @NonNull IncludeFilterOrderLayoutBinding searchFilterOrderLayout) {
    this.rootView = rootView;
    this.commentRecycleView = commentRecycleView;
    this.homeProductListConsecutiveScrollerLayout = homeProductListConsecutiveScrollerLayout;
    this.loadingImage = loadingImage;
    this.loadingMessage = loadingMessage;
    this.loadingProgressbar = loadingProgressbar;
    this.loadingRoot = loadingRoot;
    this.searchFilterFeatureLayout = searchFilterFeatureLayout;
    this.searchFilterFeatured = searchFilterFeatured;
    this.searchFilterOrderLayout = searchFilterOrderLayout;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. When a parent is given it still supplies matching layout params, and any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProductListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    missingId: {
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // ConsecutiveScrollerLayout. It runs only after comment_recycle_view has been found.
      ConsecutiveScrollerLayout homeProductListConsecutiveScrollerLayout = (ConsecutiveScrollerLayout) rootView;

      id = com.zalnolix.android.base.R.id.loading_image;
      HSImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = com.zalnolix.android.base.R.id.loading_message;
      HSTextView loadingMessage = rootView.findViewById(id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      HSProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = com.zalnolix.android.base.R.id.loading_root;
      LinearLayout loadingRoot = rootView.findViewById(id);
      if (loadingRoot == null) {
        break missingId;
      }

      id = R.id.search_filter_feature_layout;
      LinearLayout searchFilterFeatureLayout = rootView.findViewById(id);
      if (searchFilterFeatureLayout == null) {
        break missingId;
      }

      id = R.id.search_filter_featured;
      HSTextView searchFilterFeatured = rootView.findViewById(id);
      if (searchFilterFeatured == null) {
        break missingId;
      }

      id = R.id.search_filter_order_layout;
      View searchFilterOrderLayout = rootView.findViewById(id);
      if (searchFilterOrderLayout == null) {
        break missingId;
      }
      // This method checks only that the included root is present; finding the views inside it is
      // left to IncludeFilterOrderLayoutBinding.bind.
      IncludeFilterOrderLayoutBinding binding_searchFilterOrderLayout = IncludeFilterOrderLayoutBinding.bind(searchFilterOrderLayout);

      return new FragmentHomeProductListBinding((ConsecutiveScrollerLayout) rootView,
          commentRecycleView, homeProductListConsecutiveScrollerLayout, loadingImage, loadingMessage,
          loadingProgressbar, loadingRoot, searchFilterFeatureLayout, searchFilterFeatured,
          binding_searchFilterOrderLayout);
    }
    // id still holds the last ID tried, so the message names the exact view that was missing.
    // getResourceName turns it into a name of the form package:id/entry; for example, it ends in
    // id/search_filter_featured if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
