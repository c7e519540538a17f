/*
 * Binds the product_bottom_sheet layout, a ConstraintLayout root with twelve child views held in
 * fields: four HSImageView, four FrameLayout and four HSTextView. inflate creates the tree
 * detached, attaches it to the parent only when asked, and hands the root to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all twelve are found;
 * otherwise it throws NullPointerException naming the id that failed. Instances are immutable
 * after construction and expose the root through getRoot.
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

public final class ProductBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView closeBtn;

  @NonNull
  public final FrameLayout productDislikeBtn;

  @NonNull
  public final FrameLayout productDislikeLine;

  @NonNull
  public final HSTextView productDislikeSubtitle;

  @NonNull
  public final HSTextView productDislikeTitle;

  @NonNull
  public final HSImageView productReport1Icon;

  @NonNull
  public final HSImageView productReport2Icon;

  @NonNull
  public final FrameLayout productReportBtn;

  @NonNull
  public final HSImageView productReportIcon;

  @NonNull
  public final HSTextView productReportTitle;

  @NonNull
  public final HSTextView title;

  @NonNull
  public final FrameLayout titleLine;

  /**
   * Private so that the only path to an instance goes through bind and its null checks.
   */
  private ProductBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView closeBtn, @NonNull FrameLayout productDislikeBtn,
      @NonNull FrameLayout productDislikeLine, @NonNull HSTextView productDislikeSubtitle,
      @NonNull HSTextView productDislikeTitle, @NonNull HSImageView productReport1Icon,
      @NonNull HSImageView productReport2Icon, @NonNull FrameLayout productReportBtn,
      @NonNull HSImageView productReportIcon, @NonNull HSTextView productReportTitle,
      @NonNull HSTextView title, @NonNull FrameLayout titleLine) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.productDislikeBtn = productDislikeBtn;
    this.productDislikeLine = productDislikeLine;
    this.productDislikeSubtitle = productDislikeSubtitle;
    this.productDislikeTitle = productDislikeTitle;
    this.productReport1Icon = productReport1Icon;
    this.productReport2Icon = productReport2Icon;
    this.productReportBtn = productReportBtn;
    this.productReportIcon = productReportIcon;
    this.productReportTitle = productReportTitle;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: without a parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches rootView and its whole subtree, so each child is found at any
      // nesting depth.
      id = R.id.close_btn;
      HSImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so when a break happens it holds the id that failed.
      id = R.id.product_dislike_btn;
      FrameLayout productDislikeBtn = rootView.findViewById(id);
      if (productDislikeBtn == null) {
        break missingId;
      }

      id = R.id.product_dislike_line;
      FrameLayout productDislikeLine = rootView.findViewById(id);
      if (productDislikeLine == null) {
        break missingId;
      }

      id = R.id.product_dislike_subtitle;
      HSTextView productDislikeSubtitle = rootView.findViewById(id);
      if (productDislikeSubtitle == null) {
        break missingId;
      }

      id = R.id.product_dislike_title;
      HSTextView productDislikeTitle = rootView.findViewById(id);
      if (productDislikeTitle == null) {
        break missingId;
      }

      id = R.id.product_report_1_icon;
      HSImageView productReport1Icon = rootView.findViewById(id);
      if (productReport1Icon == null) {
        break missingId;
      }

      id = R.id.product_report_2_icon;
      HSImageView productReport2Icon = rootView.findViewById(id);
      if (productReport2Icon == null) {
        break missingId;
      }

      id = R.id.product_report_btn;
      FrameLayout productReportBtn = rootView.findViewById(id);
      if (productReportBtn == null) {
        break missingId;
      }

      id = R.id.product_report_icon;
      HSImageView productReportIcon = rootView.findViewById(id);
      if (productReportIcon == null) {
        break missingId;
      }

      id = R.id.product_report_title;
      HSTextView productReportTitle = rootView.findViewById(id);
      if (productReportTitle == null) {
        break missingId;
      }

      id = R.id.title;
      HSTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      FrameLayout titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so swapping two
      // FrameLayouts or HSTextViews would still compile but bind the wrong views.
      return new ProductBottomSheetBinding((ConstraintLayout) rootView, closeBtn, productDislikeBtn,
          productDislikeLine, productDislikeSubtitle, productDislikeTitle, productReport1Icon,
          productReport2Icon, productReportBtn, productReportIcon, productReportTitle, title,
          titleLine);
    }
    // Example: if product_report_btn is absent but the seven views checked before it exist, id
    // holds R.id.product_report_btn, the message ends with its resource name, and the last four
    // lookups never run. A root that is not a ConstraintLayout instead fails the cast in the
    // return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
