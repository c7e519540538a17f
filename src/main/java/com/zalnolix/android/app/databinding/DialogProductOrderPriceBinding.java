/*
 * Binds the dialog_product_order_price layout, whose root must be a FrameLayout, to a pop text and
 * an HSRecyclerView. Both inflate overloads create the root and end in bind. bind looks up the two
 * IDs in order and throws NullPointerException naming the first one absent.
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
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class DialogProductOrderPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView popText;

  @NonNull
  public final HSRecyclerView showListPrice;

  private DialogProductOrderPriceBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView popText, @NonNull HSRecyclerView showListPrice) {
    this.rootView = rootView;
    this.popText = popText;
    this.showListPrice = showListPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the returned root has no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it joins parent only through addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_product_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductOrderPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the error path can name the view that failed. If pop_text is
    // absent, show_list_price is never searched.
    missingId: {
      id = R.id.pop_text;
      HSTextView popText = rootView.findViewById(id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.show_list_price;
      HSRecyclerView showListPrice = rootView.findViewById(id);
      if (showListPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; another root type throws
      // ClassCastException.
      return new DialogProductOrderPriceBinding((FrameLayout) rootView, popText, showListPrice);
    }
    // The message uses the ID's resource name, such as one ending in pop_text, rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
