/*
 * Typed access to the fragment_user_collection_tag layout: a ConstraintLayout root holding an
 * image view, two text views and a FrameLayout. inflate makes the tree without attaching,
 * optionally adds it to parent, and calls bind. bind looks up four child IDs in order and throws
 * with the resource name of the first one missing; commonView is the root itself rather than a
 * looked-up child.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentUserCollectionTagBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as commonView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView collectionClearProduct;

  @NonNull
  public final ConstraintLayout commonView;

  @NonNull
  public final FrameLayout fragmentChildPage;

  @NonNull
  public final HSTextView productCollection;

  @NonNull
  public final HSTextView storyCollection;

  /**
   * Private: instances are built only in bind, after all lookups succeed.
   */
  private FragmentUserCollectionTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView collectionClearProduct, @NonNull ConstraintLayout commonView,
      @NonNull FrameLayout fragmentChildPage, @NonNull HSTextView productCollection,
      @NonNull HSTextView storyCollection) {
    this.rootView = rootView;
    this.collectionClearProduct = collectionClearProduct;
    this.commonView = commonView;
    this.fragmentChildPage = fragmentChildPage;
    this.productCollection = productCollection;
    this.storyCollection = storyCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCollectionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCollectionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_collection_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCollectionTagBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error after the block can report it.
    int id;
    missingId: {
      id = R.id.collection_clear_product;
      HSImageView collectionClearProduct = rootView.findViewById(id);
      if (collectionClearProduct == null) {
        break missingId;
      }

      // Not looked up by ID: the root is cast to ConstraintLayout, so a root of another type
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout commonView = (ConstraintLayout) rootView;

      id = R.id.fragment_child_page;
      FrameLayout fragmentChildPage = rootView.findViewById(id);
      if (fragmentChildPage == null) {
        break missingId;
      }

      id = R.id.product_collection;
      HSTextView productCollection = rootView.findViewById(id);
      if (productCollection == null) {
        break missingId;
      }

      id = R.id.story_collection;
      HSTextView storyCollection = rootView.findViewById(id);
      if (storyCollection == null) {
        break missingId;
      }

      // rootView and commonView receive the same object.
      return new FragmentUserCollectionTagBinding((ConstraintLayout) rootView,
          collectionClearProduct, commonView, fragmentChildPage, productCollection, storyCollection);
    }
    // Reached only through a break, when a lookup returned null; the ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
