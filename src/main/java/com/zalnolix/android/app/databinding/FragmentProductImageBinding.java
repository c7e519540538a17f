/*
 * Collects the root and fourteen child views of the product image layout into final fields.
 * inflate builds the tree from R.layout.fragment_product_image and defers to bind, which resolves
 * the fourteen child ids one by one. bind stops at the first id that yields no view and throws a
 * NullPointerException that names it. Only when every lookup succeeds is the root cast to
 * LinearLayout and the constructor called, so a returned binding always has all fields set. Two of
 * the child views are RecyclerViews and one is the app's MentionAtEditText.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtEditText;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentProductImageBinding implements ViewBinding {
  /**
   * This is held privately and returned by getRoot, whose return type is LinearLayout, matching
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is declared as plain View, so any view class placed under div_line satisfies the lookup.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final HSTextView productDescription;

  @NonNull
  public final HSTextView productDetailImageSelectTips;

  @NonNull
  public final RecyclerView productDetailImageSelector;

  @NonNull
  public final HSImageView productImage;

  /**
   * This is a LinearLayout found by id inside the tree, separate from the root field even though
   * both share the type.
   */
  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final HSTextView productMainImageSelectTips;

  @NonNull
  public final RecyclerView productMainImageSelector;

  @NonNull
  public final FrameLayout productSupplementLayout;

  @NonNull
  public final HSTextView productTitle;

  @NonNull
  public final ConstraintLayout productTitleLayout;

  /**
   * MentionAtEditText is an app widget; bind only checks that the view under
   * publish_product_supplement is one, without configuring it.
   */
  @NonNull
  public final MentionAtEditText publishProductSupplement;

  @NonNull
  public final HSTextView publishProductSupplementNumberText;

  @NonNull
  public final HSTextView publishStoryBtn;

  /**
   * The private constructor only stores references; bind is its sole caller and supplies all
   * fifteen values in declaration order.
   */
  private FragmentProductImageBinding(@NonNull LinearLayout rootView, @NonNull View divLine,
      @NonNull HSTextView productDescription, @NonNull HSTextView productDetailImageSelectTips,
      @NonNull RecyclerView productDetailImageSelector, @NonNull HSImageView productImage,
      @NonNull LinearLayout productInfoLayout, @NonNull HSTextView productMainImageSelectTips,
      @NonNull RecyclerView productMainImageSelector,
      @NonNull FrameLayout productSupplementLayout, @NonNull HSTextView productTitle,
      @NonNull ConstraintLayout productTitleLayout,
      @NonNull MentionAtEditText publishProductSupplement,
      @NonNull HSTextView publishProductSupplementNumberText,
      @NonNull HSTextView publishStoryBtn) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.productDescription = productDescription;
    this.productDetailImageSelectTips = productDetailImageSelectTips;
    this.productDetailImageSelector = productDetailImageSelector;
    this.productImage = productImage;
    this.productInfoLayout = productInfoLayout;
    this.productMainImageSelectTips = productMainImageSelectTips;
    this.productMainImageSelector = productMainImageSelector;
    this.productSupplementLayout = productSupplementLayout;
    this.productTitle = productTitle;
    this.productTitleLayout = productTitleLayout;
    this.publishProductSupplement = publishProductSupplement;
    this.publishProductSupplementNumberText = publishProductSupplementNumberText;
    this.publishStoryBtn = publishStoryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent: no layout params are derived from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the layout's root, which bind needs;
    // with attachToParent true the root is added to parent afterwards, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // div_line is checked first, so if it is absent the error names it even when other views are
      // also missing.
      id = R.id.div_line;
      // findViewById checks the root and every descendant; a view of the wrong class under an id
      // throws ClassCastException on assignment instead of taking the break.
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.product_description;
      HSTextView productDescription = rootView.findViewById(id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_detail_image_select_tips;
      HSTextView productDetailImageSelectTips = rootView.findViewById(id);
      if (productDetailImageSelectTips == null) {
        break missingId;
      }

      id = R.id.product_detail_image_selector;
      RecyclerView productDetailImageSelector = rootView.findViewById(id);
      if (productDetailImageSelector == null) {
        break missingId;
      }

      id = R.id.product_image;
      HSImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_info_layout;
      LinearLayout productInfoLayout = rootView.findViewById(id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.product_main_image_select_tips;
      HSTextView productMainImageSelectTips = rootView.findViewById(id);
      if (productMainImageSelectTips == null) {
        break missingId;
      }

      id = R.id.product_main_image_selector;
      RecyclerView productMainImageSelector = rootView.findViewById(id);
      if (productMainImageSelector == null) {
        break missingId;
      }

      id = R.id.product_supplement_layout;
      FrameLayout productSupplementLayout = rootView.findViewById(id);
      if (productSupplementLayout == null) {
        break missingId;
      }

      id = R.id.product_title;
      HSTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_title_layout;
      ConstraintLayout productTitleLayout = rootView.findViewById(id);
      if (productTitleLayout == null) {
        break missingId;
      }

      id = R.id.publish_product_supplement;
      MentionAtEditText publishProductSupplement = rootView.findViewById(id);
      if (publishProductSupplement == null) {
        break missingId;
      }

      id = R.id.publish_product_supplement_number_text;
      HSTextView publishProductSupplementNumberText = rootView.findViewById(id);
      if (publishProductSupplementNumberText == null) {
        break missingId;
      }

      id = R.id.publish_story_btn;
      HSTextView publishStoryBtn = rootView.findViewById(id);
      if (publishStoryBtn == null) {
        break missingId;
      }

      // Fourteen non-null lookups lead here; the root is cast to LinearLayout only now, so a root
      // of another type throws ClassCastException after all ids have been found.
      return new FragmentProductImageBinding((LinearLayout) rootView, divLine, productDescription,
          productDetailImageSelectTips, productDetailImageSelector, productImage, productInfoLayout,
          productMainImageSelectTips, productMainImageSelector, productSupplementLayout,
          productTitle, productTitleLayout, publishProductSupplement,
          publishProductSupplementNumberText, publishStoryBtn);
    }
    // id still holds the value from the failed step; getResourceName converts it to a
    // package:type/entry string, such as one ending in id/product_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
