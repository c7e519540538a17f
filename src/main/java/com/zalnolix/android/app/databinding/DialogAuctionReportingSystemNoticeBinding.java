/*
 * Binds the dialog_auction_reporting_system_notice layout, whose root is a CardView. It exposes a
 * title, five content text views, a NestedScrollView field named dialogMessage, an ok text view,
 * and a row made of a LinearLayout, an HSTextView and a CheckBox. bind resolves the eleven
 * children in a fixed order, and the private constructor stores them. Both inflate overloads
 * funnel into bind, so every binding passes the same checks.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class DialogAuctionReportingSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView auctionReportingProtocol;

  @NonNull
  public final CheckBox auctionReportingProtocolAgree;

  @NonNull
  public final LinearLayout auctionReportingProtocolView;

  @NonNull
  public final HSTextView content1;

  @NonNull
  public final HSTextView content2;

  @NonNull
  public final HSTextView content3;

  @NonNull
  public final HSTextView content4;

  @NonNull
  public final HSTextView content5;

  /**
   * Here the dialog_message id is a NestedScrollView, not a text view. The lookup in bind is typed
   * to match, so a text view under that id would throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView dialogMessage;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  private DialogAuctionReportingSystemNoticeBinding(@NonNull CardView rootView,
      @NonNull HSTextView auctionReportingProtocol, @NonNull CheckBox auctionReportingProtocolAgree,
      @NonNull LinearLayout auctionReportingProtocolView, @NonNull HSTextView content1,
      @NonNull HSTextView content2, @NonNull HSTextView content3, @NonNull HSTextView content4,
      @NonNull HSTextView content5, @NonNull NestedScrollView dialogMessage,
      @NonNull HSTextView dialogOk, @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.auctionReportingProtocol = auctionReportingProtocol;
    this.auctionReportingProtocolAgree = auctionReportingProtocolAgree;
    this.auctionReportingProtocolView = auctionReportingProtocolView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.dialogMessage = dialogMessage;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionReportingSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionReportingSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps a single path: the root is always
    // bound before it is added. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_auction_reporting_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionReportingSystemNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // Example: a layout missing content_3 passes the first five lookups, then stops with id
      // equal to R.id.content_3, so content_4, content_5 and the dialog views are never searched.
      id = R.id.auction_reporting_protocol;
      HSTextView auctionReportingProtocol = rootView.findViewById(id);
      if (auctionReportingProtocol == null) {
        break missingId;
      }

      id = R.id.auction_reporting_protocol_agree;
      // The CheckBox is held like any other view; its checked state is neither read nor set here.
      CheckBox auctionReportingProtocolAgree = rootView.findViewById(id);
      if (auctionReportingProtocolAgree == null) {
        break missingId;
      }

      id = R.id.auction_reporting_protocol_view;
      LinearLayout auctionReportingProtocolView = rootView.findViewById(id);
      if (auctionReportingProtocolView == null) {
        break missingId;
      }

      id = R.id.content_1;
      HSTextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      HSTextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_3;
      HSTextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_4;
      HSTextView content4 = rootView.findViewById(id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content_5;
      HSTextView content5 = rootView.findViewById(id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      NestedScrollView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      HSTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The CardView cast comes after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new DialogAuctionReportingSystemNoticeBinding((CardView) rootView,
          auctionReportingProtocol, auctionReportingProtocolAgree, auctionReportingProtocolView,
          content1, content2, content3, content4, content5, dialogMessage, dialogOk, dialogTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
