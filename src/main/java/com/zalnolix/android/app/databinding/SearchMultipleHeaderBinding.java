/*
 * Binds search_multiple_header, a ConstraintLayout root with ten required children: two
 * RecyclerViews, four HSTextViews, two HSImageViews, a FrameLayout and a Space. bind checks the
 * children one by one in the order of the fields and stops at the first missing one. It builds the
 * holder only after all ten are found, with the root cast to ConstraintLayout. The inflate
 * overloads differ only in whether a parent is supplied and attached, and both end in bind. The
 * same tree must not be expected to tolerate an absent child: every field is required and non-null
 * once the holder exists.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class SearchMultipleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productSearchCollection;

  @NonNull
  public final HSTextView productSearchCollectionMore;

  @NonNull
  public final HSImageView productSearchCollectionMoreIcon;

  @NonNull
  public final FrameLayout productSearchCollectionMoreView;

  @NonNull
  public final HSTextView productSearchCollectionTitle;

  /**
   * Required even though a Space draws nothing; bind fails if the layout lacks a view with this
   * ID.
   */
  @NonNull
  public final Space productSearchProductEmpty;

  @NonNull
  public final HSTextView productSearchResultTitle;

  @NonNull
  public final RecyclerView productSearchStory;

  @NonNull
  public final HSTextView productSearchStoryTitle;

  @NonNull
  public final HSImageView searchProductBrand;

  /**
   * Private and reached only from bind, which passes the root plus ten children that have all been
   * checked as non-null.
   */
  private SearchMultipleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productSearchCollection,
      @NonNull HSTextView productSearchCollectionMore,
      @NonNull HSImageView productSearchCollectionMoreIcon,
      @NonNull FrameLayout productSearchCollectionMoreView,
      @NonNull HSTextView productSearchCollectionTitle, @NonNull Space productSearchProductEmpty,
      @NonNull HSTextView productSearchResultTitle, @NonNull RecyclerView productSearchStory,
      @NonNull HSTextView productSearchStoryTitle, @NonNull HSImageView searchProductBrand) {
    this.rootView = rootView;
    this.productSearchCollection = productSearchCollection;
    this.productSearchCollectionMore = productSearchCollectionMore;
    this.productSearchCollectionMoreIcon = productSearchCollectionMoreIcon;
    this.productSearchCollectionMoreView = productSearchCollectionMoreView;
    this.productSearchCollectionTitle = productSearchCollectionTitle;
    this.productSearchProductEmpty = productSearchProductEmpty;
    this.productSearchResultTitle = productSearchResultTitle;
    this.productSearchStory = productSearchStory;
    this.productSearchStoryTitle = productSearchStoryTitle;
    this.searchProductBrand = searchProductBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMultipleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMultipleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching; the explicit addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_multiple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMultipleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. For example, if product_search_story is
    // missing, the first seven lookups succeed, the break leaves id on product_search_story, and
    // product_search_story_title and search_product_brand are never looked up.
    missingId: {
      id = R.id.product_search_collection;
      RecyclerView productSearchCollection = rootView.findViewById(id);
      if (productSearchCollection == null) {
        break missingId;
      }

      id = R.id.product_search_collection_more;
      HSTextView productSearchCollectionMore = rootView.findViewById(id);
      if (productSearchCollectionMore == null) {
        break missingId;
      }

      id = R.id.product_search_collection_more_icon;
      HSImageView productSearchCollectionMoreIcon = rootView.findViewById(id);
      if (productSearchCollectionMoreIcon == null) {
        break missingId;
      }

      id = R.id.product_search_collection_more_view;
      // Typed lookup: if the view with this ID exists but is not a FrameLayout, the assignment
      // fails with ClassCastException rather than reaching the missing-ID path.
      FrameLayout productSearchCollectionMoreView = rootView.findViewById(id);
      if (productSearchCollectionMoreView == null) {
        break missingId;
      }

      id = R.id.product_search_collection_title;
      HSTextView productSearchCollectionTitle = rootView.findViewById(id);
      if (productSearchCollectionTitle == null) {
        break missingId;
      }

      id = R.id.product_search_product_empty;
      Space productSearchProductEmpty = rootView.findViewById(id);
      if (productSearchProductEmpty == null) {
        break missingId;
      }

      id = R.id.product_search_result_title;
      HSTextView productSearchResultTitle = rootView.findViewById(id);
      if (productSearchResultTitle == null) {
        break missingId;
      }

      id = R.id.product_search_story;
      RecyclerView productSearchStory = rootView.findViewById(id);
      if (productSearchStory == null) {
        break missingId;
      }

      id = R.id.product_search_story_title;
      HSTextView productSearchStoryTitle = rootView.findViewById(id);
      if (productSearchStoryTitle == null) {
        break missingId;
      }

      id = R.id.search_product_brand;
      HSImageView searchProductBrand = rootView.findViewById(id);
      if (searchProductBrand == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; it runs only after all ten children are
      // found.
      return new SearchMultipleHeaderBinding((ConstraintLayout) rootView, productSearchCollection,
          productSearchCollectionMore, productSearchCollectionMoreIcon,
          productSearchCollectionMoreView, productSearchCollectionTitle, productSearchProductEmpty,
          productSearchResultTitle, productSearchStory, productSearchStoryTitle,
          searchProductBrand);
    }
    // Resolves the failing numeric ID to its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
