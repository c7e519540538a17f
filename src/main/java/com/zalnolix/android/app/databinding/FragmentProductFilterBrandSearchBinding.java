/*
 * Gives typed, direct access to the views of the brand search layout so code using it does not
 * repeat id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_product_filter_brand_search and hand its root to bind. bind looks up eight
 * required children by id, one after another, and creates the holder only if every one is found.
 * If any is absent, bind throws an exception naming the first missing id in its lookup order.
 * getRoot returns the ConstraintLayout that bind was given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentProductFilterBrandSearchBinding implements ViewBinding {
  /**
   * This is the same object bind received, stored as ConstraintLayout because bind casts the root
   * to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView brandSearchTitle;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSStatusBarView filterBrandSearchStatusBarView;

  @NonNull
  public final HSImageView productFilterBrandSearchBack;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchKeyWord;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes a
   * view only after checking it is non-null; every public field is therefore set and never null.
   */
  private FragmentProductFilterBrandSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView brandSearchTitle, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView,
      @NonNull HSStatusBarView filterBrandSearchStatusBarView,
      @NonNull HSImageView productFilterBrandSearchBack, @NonNull FrameLayout searchEditFrame,
      @NonNull HSImageView searchIcon, @NonNull AppCompatEditText searchKeyWord) {
    this.rootView = rootView;
    this.brandSearchTitle = brandSearchTitle;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.filterBrandSearchStatusBarView = filterBrandSearchStatusBarView;
    this.productFilterBrandSearchBack = productFilterBrandSearchBack;
    this.searchEditFrame = searchEditFrame;
    this.searchIcon = searchIcon;
    this.searchKeyWord = searchKeyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFilterBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from any container,
    // so the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFilterBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the explicit addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_product_filter_brand_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterBrandSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so after a break it holds the id that failed;
      // if both search_icon and search_key_word were absent, only search_icon would be reported
      // because it is checked first.
      id = R.id.brand_search_title;
      HSTextView brandSearchTitle = rootView.findViewById(id);
      if (brandSearchTitle == null) {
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

      id = R.id.filter_brand_search_status_bar_view;
      HSStatusBarView filterBrandSearchStatusBarView = rootView.findViewById(id);
      if (filterBrandSearchStatusBarView == null) {
        break missingId;
      }

      id = R.id.product_filter_brand_search_back;
      HSImageView productFilterBrandSearchBack = rootView.findViewById(id);
      if (productFilterBrandSearchBack == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_key_word;
      AppCompatEditText searchKeyWord = rootView.findViewById(id);
      if (searchKeyWord == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed; the root itself is cast here, so a
      // root that is not a ConstraintLayout fails with ClassCastException.
      return new FragmentProductFilterBrandSearchBinding((ConstraintLayout) rootView,
          brandSearchTitle, commentLoadingView, commentRecycleView, filterBrandSearchStatusBarView,
          productFilterBrandSearchBack, searchEditFrame, searchIcon, searchKeyWord);
    }
    // getResourceName expands the integer id into its package:type/entry form, so the message
    // names the view, ending in id/brand_search_title for example, instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
