/*
 * Binds the adapter_product_stock_selector layout, rooted in a ConstraintLayout, to six typed
 * child views: a price edit field and its container, a size label, an HSCountSelector, a frame and
 * an icon label. Inflation always passes attachToRoot false and sends the view to bind. bind finds
 * every child by id and stops at the first missing one, naming it in the exception. The fields are
 * final, so the references stay fixed after construction.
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
import com.zalnolix.android.app.widget.HSCountSelector;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductStockSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText priceEditNum;

  @NonNull
  public final ConstraintLayout productPriceEdit;

  @NonNull
  public final HSTextView productSize;

  @NonNull
  public final HSCountSelector productStockEdit;

  @NonNull
  public final FrameLayout searchEditFrames;

  @NonNull
  public final HSTextView searchIcons;

  private AdapterProductStockSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText priceEditNum, @NonNull ConstraintLayout productPriceEdit,
      @NonNull HSTextView productSize, @NonNull HSCountSelector productStockEdit,
      @NonNull FrameLayout searchEditFrames, @NonNull HSTextView searchIcons) {
    this.rootView = rootView;
    this.priceEditNum = priceEditNum;
    this.productPriceEdit = productPriceEdit;
    this.productSize = productSize;
    this.productStockEdit = productStockEdit;
    this.searchEditFrames = searchEditFrames;
    this.searchIcons = searchIcons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductStockSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductStockSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView afterwards lets one bind path serve both cases. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_product_stock_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductStockSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The six lookups run in declaration order, and any null breaks out at once. For example, if
    // product_size is missing, id still holds R.id.product_size at the break, so the message names
    // that view even though price_edit_num and product_price_edit were found.
    missingId: {
      id = R.id.price_edit_num;
      AppCompatEditText priceEditNum = rootView.findViewById(id);
      if (priceEditNum == null) {
        break missingId;
      }

      id = R.id.product_price_edit;
      ConstraintLayout productPriceEdit = rootView.findViewById(id);
      if (productPriceEdit == null) {
        break missingId;
      }

      id = R.id.product_size;
      HSTextView productSize = rootView.findViewById(id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.product_stock_edit;
      HSCountSelector productStockEdit = rootView.findViewById(id);
      if (productStockEdit == null) {
        break missingId;
      }

      id = R.id.search_edit_frames;
      FrameLayout searchEditFrames = rootView.findViewById(id);
      if (searchEditFrames == null) {
        break missingId;
      }

      id = R.id.search_icons;
      HSTextView searchIcons = rootView.findViewById(id);
      if (searchIcons == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; a different root
      // type fails here with ClassCastException.
      return new AdapterProductStockSelectorBinding((ConstraintLayout) rootView, priceEditNum,
          productPriceEdit, productSize, productStockEdit, searchEditFrames, searchIcons);
    }
    // Resources.getResourceName gives the package-qualified name of the missing id, which makes
    // the exception point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
