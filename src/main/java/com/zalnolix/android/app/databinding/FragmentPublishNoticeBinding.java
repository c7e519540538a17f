/*
 * Maps the fragment_publish_notice layout onto typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which finds each required child by resource ID and
 * passes them all to the private constructor. The resulting object keeps final references to the
 * root ConstraintLayout and thirteen child views, so callers reach the text views, icons,
 * agreement checkbox and start button directly instead of searching the tree themselves. A binding
 * can only come from inflate or bind, and bind throws rather than return one with a null field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentPublishNoticeBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot; it is the layout's own
   * top-level ConstraintLayout, not a parent it was added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView homeForbitWithdraw;

  @NonNull
  public final HSTextView homePublishCompliance;

  @NonNull
  public final HSTextView homePublishComplianceDes;

  @NonNull
  public final HSImageView homePublishComplianceIcon;

  @NonNull
  public final HSTextView homePublishDetail;

  @NonNull
  public final HSTextView homePublishDetailDes;

  @NonNull
  public final HSImageView homePublishDetailIcon;

  @NonNull
  public final HSTextView homePublishMaxNumber;

  @NonNull
  public final HSTextView homePublishTruth;

  @NonNull
  public final HSTextView homePublishTruthDes;

  @NonNull
  public final HSImageView homePublishTruthIcon;

  @NonNull
  public final CheckBox registerProtocolAgree;

  @NonNull
  public final HSTextView startPublishBtn;

  /**
   * Only stores the references, and all lookups and checks happen in bind. bind is the sole caller
   * and must pass the views in this parameter order.
   */
  private FragmentPublishNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView homeForbitWithdraw, @NonNull HSTextView homePublishCompliance,
      @NonNull HSTextView homePublishComplianceDes, @NonNull HSImageView homePublishComplianceIcon,
      @NonNull HSTextView homePublishDetail, @NonNull HSTextView homePublishDetailDes,
      @NonNull HSImageView homePublishDetailIcon, @NonNull HSTextView homePublishMaxNumber,
      @NonNull HSTextView homePublishTruth, @NonNull HSTextView homePublishTruthDes,
      @NonNull HSImageView homePublishTruthIcon, @NonNull CheckBox registerProtocolAgree,
      @NonNull HSTextView startPublishBtn) {
    this.rootView = rootView;
    this.homeForbitWithdraw = homeForbitWithdraw;
    this.homePublishCompliance = homePublishCompliance;
    this.homePublishComplianceDes = homePublishComplianceDes;
    this.homePublishComplianceIcon = homePublishComplianceIcon;
    this.homePublishDetail = homePublishDetail;
    this.homePublishDetailDes = homePublishDetailDes;
    this.homePublishDetailIcon = homePublishDetailIcon;
    this.homePublishMaxNumber = homePublishMaxNumber;
    this.homePublishTruth = homePublishTruth;
    this.homePublishTruthDes = homePublishTruthDes;
    this.homePublishTruthIcon = homePublishTruthIcon;
    this.registerProtocolAgree = registerProtocolAgree;
    this.startPublishBtn = startPublishBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrower than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attaching is left
    // false and done below. Inflating with attaching on would return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_publish_notice, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishNoticeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID that failed is still known after a break.
    int id;
    // Each lookup searches rootView and its descendants, and the first null breaks out of the
    // block to the error path. The return below is reached only when all thirteen views exist. A
    // view found with a class other than the declared local type fails with ClassCastException
    // instead.
    missingId: {
      id = R.id.home_forbit_withdraw;
      HSTextView homeForbitWithdraw = rootView.findViewById(id);
      if (homeForbitWithdraw == null) {
        break missingId;
      }

      id = R.id.home_publish_compliance;
      HSTextView homePublishCompliance = rootView.findViewById(id);
      if (homePublishCompliance == null) {
        break missingId;
      }

      id = R.id.home_publish_compliance_des;
      HSTextView homePublishComplianceDes = rootView.findViewById(id);
      if (homePublishComplianceDes == null) {
        break missingId;
      }

      id = R.id.home_publish_compliance_icon;
      HSImageView homePublishComplianceIcon = rootView.findViewById(id);
      if (homePublishComplianceIcon == null) {
        break missingId;
      }

      id = R.id.home_publish_detail;
      HSTextView homePublishDetail = rootView.findViewById(id);
      if (homePublishDetail == null) {
        break missingId;
      }

      id = R.id.home_publish_detail_des;
      HSTextView homePublishDetailDes = rootView.findViewById(id);
      if (homePublishDetailDes == null) {
        break missingId;
      }

      id = R.id.home_publish_detail_icon;
      HSImageView homePublishDetailIcon = rootView.findViewById(id);
      if (homePublishDetailIcon == null) {
        break missingId;
      }

      id = R.id.home_publish_max_number;
      HSTextView homePublishMaxNumber = rootView.findViewById(id);
      if (homePublishMaxNumber == null) {
        break missingId;
      }

      id = R.id.home_publish_truth;
      HSTextView homePublishTruth = rootView.findViewById(id);
      if (homePublishTruth == null) {
        break missingId;
      }

      id = R.id.home_publish_truth_des;
      HSTextView homePublishTruthDes = rootView.findViewById(id);
      if (homePublishTruthDes == null) {
        break missingId;
      }

      id = R.id.home_publish_truth_icon;
      HSImageView homePublishTruthIcon = rootView.findViewById(id);
      if (homePublishTruthIcon == null) {
        break missingId;
      }

      id = R.id.register_protocol_agree;
      CheckBox registerProtocolAgree = rootView.findViewById(id);
      if (registerProtocolAgree == null) {
        break missingId;
      }

      id = R.id.start_publish_btn;
      HSTextView startPublishBtn = rootView.findViewById(id);
      if (startPublishBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentPublishNoticeBinding((ConstraintLayout) rootView, homeForbitWithdraw,
          homePublishCompliance, homePublishComplianceDes, homePublishComplianceIcon,
          homePublishDetail, homePublishDetailDes, homePublishDetailIcon, homePublishMaxNumber,
          homePublishTruth, homePublishTruthDes, homePublishTruthIcon, registerProtocolAgree,
          startPublishBtn);
    }
    // Turns the failing ID into its package:type/entry name, so a missing start_publish_btn yields
    // a message ending in id/start_publish_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
