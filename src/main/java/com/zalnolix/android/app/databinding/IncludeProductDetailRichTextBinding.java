/*
 * View binding for the rich-text detail section. It finds a divider line, a recycler view for the
 * rich text, a title text and a ConstraintLayout Group, and keeps them together with the
 * ConstraintLayout root. Instances are only built by bind, which both inflate overloads call after
 * inflating the layout.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class IncludeProductDetailRichTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divLine;

  @NonNull
  public final HSRecyclerView productDetailRichText;

  @NonNull
  public final HSTextView productDetailTitle;

  /**
   * A Group is a ConstraintLayout helper that applies visibility to the views it references; it is
   * not a container.
   */
  @NonNull
  public final Group productDetailTitleGroup;

  private IncludeProductDetailRichTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divLine, @NonNull HSRecyclerView productDetailRichText,
      @NonNull HSTextView productDetailTitle, @NonNull Group productDetailTitleGroup) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.productDetailRichText = productDetailRichText;
    this.productDetailTitle = productDetailTitle;
    this.productDetailTitleGroup = productDetailTitleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductDetailRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here. attachToParent true adds the root manually and requires a
   * non-null parent.
   */
  @NonNull
  public static IncludeProductDetailRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_product_detail_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks div_line, product_detail_rich_text, product_detail_title, then
   * product_detail_title_group. id always names the lookup in progress, so the first absent view
   * is the one reported and later views are not checked.
   */
  @NonNull
  public static IncludeProductDetailRichTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div_line;
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.product_detail_rich_text;
      HSRecyclerView productDetailRichText = rootView.findViewById(id);
      if (productDetailRichText == null) {
        break missingId;
      }

      id = R.id.product_detail_title;
      HSTextView productDetailTitle = rootView.findViewById(id);
      if (productDetailTitle == null) {
        break missingId;
      }

      id = R.id.product_detail_title_group;
      Group productDetailTitleGroup = rootView.findViewById(id);
      if (productDetailTitleGroup == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a view that is not a ConstraintLayout.
      return new IncludeProductDetailRichTextBinding((ConstraintLayout) rootView, divLine,
          productDetailRichText, productDetailTitle, productDetailTitleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
