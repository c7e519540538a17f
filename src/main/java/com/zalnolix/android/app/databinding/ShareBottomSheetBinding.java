/*
 * Holds typed references to the views of the share_bottom_sheet layout, so callers reach each one
 * through a field instead of their own lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind can also be called on a view inflated elsewhere: it finds each
 * child by id and hands them all to the private constructor. The root CardView fills both rootView
 * and shareBtnView. A layout lacking any expected id makes bind throw instead of returning a
 * partly filled object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final CardView shareBtnView;

  @NonNull
  public final FrameLayout shareCancelLine;

  @NonNull
  public final HSTextView shareCancelText;

  @NonNull
  public final HSImageView shareWebLinkBtn;

  @NonNull
  public final HSTextView shareWebLinkText;

  @NonNull
  public final HSImageView shareWechatBtn;

  @NonNull
  public final HSImageView shareWechatCircleBtn;

  @NonNull
  public final HSTextView shareWechatCircleText;

  @NonNull
  public final HSTextView shareWechatText;

  private ShareBottomSheetBinding(@NonNull CardView rootView, @NonNull CardView shareBtnView,
      @NonNull FrameLayout shareCancelLine, @NonNull HSTextView shareCancelText,
      @NonNull HSImageView shareWebLinkBtn, @NonNull HSTextView shareWebLinkText,
      @NonNull HSImageView shareWechatBtn, @NonNull HSImageView shareWechatCircleBtn,
      @NonNull HSTextView shareWechatCircleText, @NonNull HSTextView shareWechatText) {
    this.rootView = rootView;
    this.shareBtnView = shareBtnView;
    this.shareCancelLine = shareCancelLine;
    this.shareCancelText = shareCancelText;
    this.shareWebLinkBtn = shareWebLinkBtn;
    this.shareWebLinkText = shareWebLinkText;
    this.shareWechatBtn = shareWechatBtn;
    this.shareWechatCircleBtn = shareWechatCircleBtn;
    this.shareWechatCircleText = shareWechatCircleText;
    this.shareWechatText = shareWechatText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater nothing to resolve the root's layout_ attributes
    // against, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // the parent; the parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.share_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root must itself be a CardView, or this cast throws ClassCastException before any
      // lookup runs.
      CardView shareBtnView = (CardView) rootView;

      id = R.id.share_cancel_line;
      FrameLayout shareCancelLine = rootView.findViewById(id);
      if (shareCancelLine == null) {
        break missingId;
      }

      id = R.id.share_cancel_text;
      HSTextView shareCancelText = rootView.findViewById(id);
      if (shareCancelText == null) {
        break missingId;
      }

      id = R.id.share_web_link_btn;
      HSImageView shareWebLinkBtn = rootView.findViewById(id);
      if (shareWebLinkBtn == null) {
        break missingId;
      }

      id = R.id.share_web_link_text;
      HSTextView shareWebLinkText = rootView.findViewById(id);
      if (shareWebLinkText == null) {
        break missingId;
      }

      id = R.id.share_wechat_btn;
      HSImageView shareWechatBtn = rootView.findViewById(id);
      if (shareWechatBtn == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle_btn;
      HSImageView shareWechatCircleBtn = rootView.findViewById(id);
      if (shareWechatCircleBtn == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle_text;
      HSTextView shareWechatCircleText = rootView.findViewById(id);
      if (shareWechatCircleText == null) {
        break missingId;
      }

      id = R.id.share_wechat_text;
      HSTextView shareWechatText = rootView.findViewById(id);
      if (shareWechatText == null) {
        break missingId;
      }

      return new ShareBottomSheetBinding((CardView) rootView, shareBtnView, shareCancelLine,
          shareCancelText, shareWebLinkBtn, shareWebLinkText, shareWechatBtn, shareWechatCircleBtn,
          shareWechatCircleText, shareWechatText);
    }
    // id still holds the last id tried, so the message names the first missing view; with
    // share_web_link_btn absent, the first two lookups pass and this resolves the third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
