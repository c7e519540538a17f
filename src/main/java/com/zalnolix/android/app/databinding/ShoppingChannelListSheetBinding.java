/*
 * Holds typed references to the views of the shopping_channel_list_sheet layout: the root
 * ConstraintLayout, a RecyclerView and two text views. The inflate overloads create the layout and
 * pass its root to bind. bind looks up the three children by id and throws, naming the first one
 * absent; otherwise it builds the object through the private constructor. bottomSheetView and
 * rootView are the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ShoppingChannelListSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final HSTextView productListEmpty;

  @NonNull
  public final HSTextView productListTitle;

  private ShoppingChannelListSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull RecyclerView productList,
      @NonNull HSTextView productListEmpty, @NonNull HSTextView productListTitle) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.productList = productList;
    this.productListEmpty = productListEmpty;
    this.productListTitle = productListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingChannelListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingChannelListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, it is done by hand below, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.shopping_channel_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingChannelListSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast, not searched for, so it must be a ConstraintLayout; this is why
      // bottomSheetView equals rootView.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      id = R.id.product_list;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.product_list_empty;
      HSTextView productListEmpty = rootView.findViewById(id);
      if (productListEmpty == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      HSTextView productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      return new ShoppingChannelListSheetBinding((ConstraintLayout) rootView, bottomSheetView,
          productList, productListEmpty, productListTitle);
    }
    // Turns id, which holds the lookup that failed, into its full resource name for the message;
    // with product_list_empty missing, product_list passes and the second lookup breaks here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
