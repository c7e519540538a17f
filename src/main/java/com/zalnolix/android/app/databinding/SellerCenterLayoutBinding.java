/*
 * Holds the views of seller_center_layout: the seller-center and activity-report rows with their
 * names and descriptions, and three divider views. inflate builds the layout, then hands its root
 * to bind. bind looks up each required view by id in turn and creates the binding only when all
 * are found. If one is absent, bind throws a NullPointerException naming the first missing id. All
 * fields are final, so the references stay fixed after bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SellerCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView activityReportDesc;

  @NonNull
  public final ConstraintLayout activityReportLayout;

  @NonNull
  public final HSTextView activityReportName;

  /**
   * The root itself under a second name; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutSellerCenterAndActivity;

  @NonNull
  public final HSTextView sellerCenterDesc;

  @NonNull
  public final ConstraintLayout sellerCenterLayout;

  @NonNull
  public final HSTextView sellerCenterName;

  /**
   * The three divider views are typed only as View, because only their presence is required.
   */
  @NonNull
  public final View sellerCenterOneLine;

  @NonNull
  public final View sellerCenterThreeLine;

  @NonNull
  public final View sellerCenterTwoLine;

  private SellerCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView activityReportDesc, @NonNull ConstraintLayout activityReportLayout,
      @NonNull HSTextView activityReportName,
      @NonNull ConstraintLayout layoutSellerCenterAndActivity,
      @NonNull HSTextView sellerCenterDesc, @NonNull ConstraintLayout sellerCenterLayout,
      @NonNull HSTextView sellerCenterName, @NonNull View sellerCenterOneLine,
      @NonNull View sellerCenterThreeLine, @NonNull View sellerCenterTwoLine) {
    this.rootView = rootView;
    this.activityReportDesc = activityReportDesc;
    this.activityReportLayout = activityReportLayout;
    this.activityReportName = activityReportName;
    this.layoutSellerCenterAndActivity = layoutSellerCenterAndActivity;
    this.sellerCenterDesc = sellerCenterDesc;
    this.sellerCenterLayout = sellerCenterLayout;
    this.sellerCenterName = sellerCenterName;
    this.sellerCenterOneLine = sellerCenterOneLine;
    this.sellerCenterThreeLine = sellerCenterThreeLine;
    this.sellerCenterTwoLine = sellerCenterTwoLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view by hand when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.seller_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerCenterLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break skips the return and falls through to the exception below. Each lookup is checked
    // before the next one runs, so only the first missing view is reported.
    missingId: {
      id = R.id.activity_report_desc;
      HSTextView activityReportDesc = rootView.findViewById(id);
      if (activityReportDesc == null) {
        break missingId;
      }

      id = R.id.activity_report_layout;
      ConstraintLayout activityReportLayout = rootView.findViewById(id);
      if (activityReportLayout == null) {
        break missingId;
      }

      id = R.id.activity_report_name;
      HSTextView activityReportName = rootView.findViewById(id);
      if (activityReportName == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layoutSellerCenterAndActivity = (ConstraintLayout) rootView;

      id = R.id.seller_center_desc;
      HSTextView sellerCenterDesc = rootView.findViewById(id);
      if (sellerCenterDesc == null) {
        break missingId;
      }

      id = R.id.seller_center_layout;
      ConstraintLayout sellerCenterLayout = rootView.findViewById(id);
      if (sellerCenterLayout == null) {
        break missingId;
      }

      id = R.id.seller_center_name;
      HSTextView sellerCenterName = rootView.findViewById(id);
      if (sellerCenterName == null) {
        break missingId;
      }

      id = R.id.seller_center_one_line;
      View sellerCenterOneLine = rootView.findViewById(id);
      if (sellerCenterOneLine == null) {
        break missingId;
      }

      id = R.id.seller_center_three_line;
      View sellerCenterThreeLine = rootView.findViewById(id);
      if (sellerCenterThreeLine == null) {
        break missingId;
      }

      id = R.id.seller_center_two_line;
      View sellerCenterTwoLine = rootView.findViewById(id);
      if (sellerCenterTwoLine == null) {
        break missingId;
      }

      return new SellerCenterLayoutBinding((ConstraintLayout) rootView, activityReportDesc,
          activityReportLayout, activityReportName, layoutSellerCenterAndActivity,
          sellerCenterDesc, sellerCenterLayout, sellerCenterName, sellerCenterOneLine,
          sellerCenterThreeLine, sellerCenterTwoLine);
    }
    // Example: if seller_center_name is absent, id is R.id.seller_center_name here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
