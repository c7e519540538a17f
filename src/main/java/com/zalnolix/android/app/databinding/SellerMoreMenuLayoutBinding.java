/*
 * Holds the block and report entries of seller_more_menu_layout, each a text with an icon,
 * separated by a line container. inflate builds the layout and passes its root to bind. bind finds
 * the five views by id in order and throws a NullPointerException naming the first one that is
 * absent.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class SellerMoreMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView sellerBlock;

  @NonNull
  public final HSImageView sellerBlockIcon;

  @NonNull
  public final FrameLayout sellerLine;

  @NonNull
  public final HSTextView sellerReport;

  @NonNull
  public final HSImageView sellerReportIcon;

  private SellerMoreMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView sellerBlock, @NonNull HSImageView sellerBlockIcon,
      @NonNull FrameLayout sellerLine, @NonNull HSTextView sellerReport,
      @NonNull HSImageView sellerReportIcon) {
    this.rootView = rootView;
    this.sellerBlock = sellerBlock;
    this.sellerBlockIcon = sellerBlockIcon;
    this.sellerLine = sellerLine;
    this.sellerReport = sellerReport;
    this.sellerReportIcon = sellerReportIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerMoreMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerMoreMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true; a null parent
    // with true makes addView throw.
    View root = inflater.inflate(R.layout.seller_more_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerMoreMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the return.
    missingId: {
      id = R.id.seller_block;
      HSTextView sellerBlock = rootView.findViewById(id);
      if (sellerBlock == null) {
        break missingId;
      }

      id = R.id.seller_block_icon;
      HSImageView sellerBlockIcon = rootView.findViewById(id);
      if (sellerBlockIcon == null) {
        break missingId;
      }

      // The separator is a FrameLayout, so a plain View in the layout would fail the lookup's
      // implicit cast.
      id = R.id.seller_line;
      FrameLayout sellerLine = rootView.findViewById(id);
      if (sellerLine == null) {
        break missingId;
      }

      id = R.id.seller_report;
      HSTextView sellerReport = rootView.findViewById(id);
      if (sellerReport == null) {
        break missingId;
      }

      id = R.id.seller_report_icon;
      HSImageView sellerReportIcon = rootView.findViewById(id);
      if (sellerReportIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new SellerMoreMenuLayoutBinding((FrameLayout) rootView, sellerBlock, sellerBlockIcon,
          sellerLine, sellerReport, sellerReportIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // name of seller_report_icon when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
