/*
 * Binds the fragment_appraisals_publish layout, whose root is an HSLoadingView, to twenty typed
 * fields. These cover text inputs, labels, bottom-line dividers, two RecyclerView lists, cards, a
 * relative container and a button. inflate builds the tree and hands the root to bind, which looks
 * up the children one ID at a time in a fixed order and stops at the first absent one. The root is
 * also exposed as commentLoadingView, so loading-state calls can go through either field. A
 * returned instance has every field set; a layout lacking any listed ID yields a
 * NullPointerException that names that ID.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAppraisalsPublishBinding implements ViewBinding {
  /**
   * The root is typed HSLoadingView, so getRoot() returns that class directly, and a layout with
   * another root class fails the casts in bind.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final CardView appraisalsBrand;

  @NonNull
  public final RecyclerView appraisalsProductRecyclerView;

  /**
   * Both editable inputs on this screen are AppCompatEditText. The other text views are HSTextView
   * labels and display fields.
   */
  @NonNull
  public final AppCompatEditText appraisalsPublishContent;

  @NonNull
  public final HSTextView appraisalsPublishContentLabel;

  @NonNull
  public final HSTextView appraisalsPublishZalnolixOrderNo;

  @NonNull
  public final HSImageView appraisalsPublishZalnolixOrderNoArrow;

  @NonNull
  public final FrameLayout appraisalsPublishZalnolixOrderNoBottomLine;

  @NonNull
  public final HSTextView appraisalsPublishZalnolixOrderNoLabel;

  @NonNull
  public final HSTextView appraisalsPublishProductCategoryLabel;

  @NonNull
  public final HSTextView appraisalsPublishProductImageLabel;

  @NonNull
  public final HSTextView appraisalsPublishProductLabel;

  @NonNull
  public final AppCompatEditText appraisalsPublishProductName;

  @NonNull
  public final FrameLayout appraisalsPublishProductNameBottomLine;

  @NonNull
  public final RelativeLayout appraisalsSelectOrderView;

  @NonNull
  public final HSTextView appraisalsSupportBannerTitle;

  @NonNull
  public final HSTextView bannerName;

  /**
   * This field refers to the same object as rootView, because bind casts the root instead of
   * looking up a child.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSTextView publishAppraisalsBtn;

  @NonNull
  public final CardView publishAppraisalsView;

  @NonNull
  public final RecyclerView publishCategory;

  /**
   * The twenty-one parameters must be passed in declared order. Many share the HSTextView type, so
   * swapping two of them in a call still compiles but wires the wrong views to the fields.
   */
  private FragmentAppraisalsPublishBinding(@NonNull HSLoadingView rootView,
      @NonNull CardView appraisalsBrand, @NonNull RecyclerView appraisalsProductRecyclerView,
      @NonNull AppCompatEditText appraisalsPublishContent,
      @NonNull HSTextView appraisalsPublishContentLabel,
      @NonNull HSTextView appraisalsPublishZalnolixOrderNo,
      @NonNull HSImageView appraisalsPublishZalnolixOrderNoArrow,
      @NonNull FrameLayout appraisalsPublishZalnolixOrderNoBottomLine,
      @NonNull HSTextView appraisalsPublishZalnolixOrderNoLabel,
      @NonNull HSTextView appraisalsPublishProductCategoryLabel,
      @NonNull HSTextView appraisalsPublishProductImageLabel,
      @NonNull HSTextView appraisalsPublishProductLabel,
      @NonNull AppCompatEditText appraisalsPublishProductName,
      @NonNull FrameLayout appraisalsPublishProductNameBottomLine,
      @NonNull RelativeLayout appraisalsSelectOrderView, @NonNull HSTextView appraisalsSupportBannerTitle,
      @NonNull HSTextView bannerName, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSTextView publishAppraisalsBtn, @NonNull CardView publishAppraisalsView,
      @NonNull RecyclerView publishCategory) {
    this.rootView = rootView;
    this.appraisalsBrand = appraisalsBrand;
    this.appraisalsProductRecyclerView = appraisalsProductRecyclerView;
    this.appraisalsPublishContent = appraisalsPublishContent;
    this.appraisalsPublishContentLabel = appraisalsPublishContentLabel;
    this.appraisalsPublishZalnolixOrderNo = appraisalsPublishZalnolixOrderNo;
    this.appraisalsPublishZalnolixOrderNoArrow = appraisalsPublishZalnolixOrderNoArrow;
    this.appraisalsPublishZalnolixOrderNoBottomLine = appraisalsPublishZalnolixOrderNoBottomLine;
    this.appraisalsPublishZalnolixOrderNoLabel = appraisalsPublishZalnolixOrderNoLabel;
    this.appraisalsPublishProductCategoryLabel = appraisalsPublishProductCategoryLabel;
    this.appraisalsPublishProductImageLabel = appraisalsPublishProductImageLabel;
    this.appraisalsPublishProductLabel = appraisalsPublishProductLabel;
    this.appraisalsPublishProductName = appraisalsPublishProductName;
    this.appraisalsPublishProductNameBottomLine = appraisalsPublishProductNameBottomLine;
    this.appraisalsSelectOrderView = appraisalsSelectOrderView;
    this.appraisalsSupportBannerTitle = appraisalsSupportBannerTitle;
    this.bannerName = bannerName;
    this.commentLoadingView = commentLoadingView;
    this.publishAppraisalsBtn = publishAppraisalsBtn;
    this.publishAppraisalsView = publishAppraisalsView;
    this.publishCategory = publishCategory;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppraisalsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppraisalsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Attaching is done by the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appraisals_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppraisalsPublishBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and the first failure ends the block. For example, if
    // banner_name and publish_category were both absent, id would still hold banner_name when the
    // break is taken, so only that name appears in the exception.
    missingId: {
      id = R.id.appraisals_brand;
      CardView appraisalsBrand = rootView.findViewById(id);
      if (appraisalsBrand == null) {
        break missingId;
      }

      id = R.id.appraisals_product_recycler_view;
      // This list is bound as a plain RecyclerView. findViewById's generic result is cast on
      // assignment, so a different widget class under this ID throws ClassCastException before the
      // null check runs.
      RecyclerView appraisalsProductRecyclerView = rootView.findViewById(id);
      if (appraisalsProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_content;
      AppCompatEditText appraisalsPublishContent = rootView.findViewById(id);
      if (appraisalsPublishContent == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_content_label;
      HSTextView appraisalsPublishContentLabel = rootView.findViewById(id);
      if (appraisalsPublishContentLabel == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_zalnolix_order_no;
      HSTextView appraisalsPublishZalnolixOrderNo = rootView.findViewById(id);
      if (appraisalsPublishZalnolixOrderNo == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_zalnolix_order_no_arrow;
      HSImageView appraisalsPublishZalnolixOrderNoArrow = rootView.findViewById(id);
      if (appraisalsPublishZalnolixOrderNoArrow == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_zalnolix_order_no_bottom_line;
      // The bottom lines are typed FrameLayout. Changing a divider to another view class in the
      // layout breaks this assignment with a ClassCastException.
      FrameLayout appraisalsPublishZalnolixOrderNoBottomLine = rootView.findViewById(id);
      if (appraisalsPublishZalnolixOrderNoBottomLine == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_zalnolix_order_no_label;
      HSTextView appraisalsPublishZalnolixOrderNoLabel = rootView.findViewById(id);
      if (appraisalsPublishZalnolixOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_product_category_label;
      HSTextView appraisalsPublishProductCategoryLabel = rootView.findViewById(id);
      if (appraisalsPublishProductCategoryLabel == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_product_image_label;
      HSTextView appraisalsPublishProductImageLabel = rootView.findViewById(id);
      if (appraisalsPublishProductImageLabel == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_product_label;
      HSTextView appraisalsPublishProductLabel = rootView.findViewById(id);
      if (appraisalsPublishProductLabel == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_product_name;
      AppCompatEditText appraisalsPublishProductName = rootView.findViewById(id);
      if (appraisalsPublishProductName == null) {
        break missingId;
      }

      id = R.id.appraisals_publish_product_name_bottom_line;
      FrameLayout appraisalsPublishProductNameBottomLine = rootView.findViewById(id);
      if (appraisalsPublishProductNameBottomLine == null) {
        break missingId;
      }

      id = R.id.appraisals_select_order_view;
      // The order-selection container is bound as a RelativeLayout. Code that treats it as a click
      // target gets the whole row, not only the order number text.
      RelativeLayout appraisalsSelectOrderView = rootView.findViewById(id);
      if (appraisalsSelectOrderView == null) {
        break missingId;
      }

      id = R.id.appraisals_support_banner_title;
      HSTextView appraisalsSupportBannerTitle = rootView.findViewById(id);
      if (appraisalsSupportBannerTitle == null) {
        break missingId;
      }

      id = R.id.banner_name;
      HSTextView bannerName = rootView.findViewById(id);
      if (bannerName == null) {
        break missingId;
      }

      // The root cast sits between two lookups and does not assign id. It cannot break, so a wrong
      // root class surfaces as ClassCastException at this point, after the earlier children were
      // found.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.publish_appraisals_btn;
      HSTextView publishAppraisalsBtn = rootView.findViewById(id);
      if (publishAppraisalsBtn == null) {
        break missingId;
      }

      id = R.id.publish_appraisals_view;
      CardView publishAppraisalsView = rootView.findViewById(id);
      if (publishAppraisalsView == null) {
        break missingId;
      }

      id = R.id.publish_category;
      // This is the last required lookup. Reaching the constructor means all nineteen children
      // were found and the root cast succeeded.
      RecyclerView publishCategory = rootView.findViewById(id);
      if (publishCategory == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. That cast matches the earlier
      // commentLoadingView cast, so both fields hold one object.
      return new FragmentAppraisalsPublishBinding((HSLoadingView) rootView, appraisalsBrand,
          appraisalsProductRecyclerView, appraisalsPublishContent, appraisalsPublishContentLabel,
          appraisalsPublishZalnolixOrderNo, appraisalsPublishZalnolixOrderNoArrow,
          appraisalsPublishZalnolixOrderNoBottomLine, appraisalsPublishZalnolixOrderNoLabel,
          appraisalsPublishProductCategoryLabel, appraisalsPublishProductImageLabel,
          appraisalsPublishProductLabel, appraisalsPublishProductName,
          appraisalsPublishProductNameBottomLine, appraisalsSelectOrderView,
          appraisalsSupportBannerTitle, bannerName, commentLoadingView, publishAppraisalsBtn,
          publishAppraisalsView, publishCategory);
    }
    // The message uses the resource name of the first missing ID, not its number, so the failing
    // view can be matched to the layout file directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
