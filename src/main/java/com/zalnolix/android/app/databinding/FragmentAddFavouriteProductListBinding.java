/*
 * Gives typed access to the views of the fragment_add_favourite_product_list layout. Either
 * inflate overload creates the layout and passes its root to bind. bind looks up six required
 * children by id, in a fixed order, and stops at the first one that is absent. If all are found,
 * it builds a binding that holds the LinearLayout root for getRoot and the children as final
 * public fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAddFavouriteProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView addFavouriteClose;

  @NonNull
  public final HSTextView addFavouriteDropPrice;

  @NonNull
  public final HSTextView addFavouriteTitle;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentAddFavouriteProductListBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView addFavouriteClose, @NonNull HSTextView addFavouriteDropPrice,
      @NonNull HSTextView addFavouriteTitle, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull SwipeRefreshLayout commentSwipeRefresh) {
    this.rootView = rootView;
    this.addFavouriteClose = addFavouriteClose;
    this.addFavouriteDropPrice = addFavouriteDropPrice;
    this.addFavouriteTitle = addFavouriteTitle;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFavouriteProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFavouriteProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. attachToRoot stays
    // false, so the inflated view, not the parent, is returned and the view is added once below.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_favourite_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFavouriteProductListBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a null result breaks with id naming exactly that view.
      // findViewById searches the root and all its descendants.
      id = R.id.add_favourite_close;
      HSImageView addFavouriteClose = rootView.findViewById(id);
      if (addFavouriteClose == null) {
        break missingId;
      }

      id = R.id.add_favourite_drop_price;
      HSTextView addFavouriteDropPrice = rootView.findViewById(id);
      if (addFavouriteDropPrice == null) {
        break missingId;
      }

      id = R.id.add_favourite_title;
      HSTextView addFavouriteTitle = rootView.findViewById(id);
      if (addFavouriteTitle == null) {
        break missingId;
      }

      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.comment_swipe_refresh;
      SwipeRefreshLayout commentSwipeRefresh = rootView.findViewById(id);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs the layout's root element to be
      // a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentAddFavouriteProductListBinding((LinearLayout) rootView, addFavouriteClose,
          addFavouriteDropPrice, addFavouriteTitle, commentLoadingView, commentRecycleView,
          commentSwipeRefresh);
    }
    // For example, if add_favourite_title is absent, the first two lookups succeed and the break
    // leaves id at R.id.add_favourite_title, whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
