/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding one HSTextView. inflate builds
 * the view tree, and bind finds the text view by id and pairs it with the root.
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

public final class AdapterLivebcCommentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView auctionCommentEmoji;

  private AdapterLivebcCommentEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView auctionCommentEmoji) {
    this.rootView = rootView;
    this.auctionCommentEmoji = auctionCommentEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLivebcCommentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivebcCommentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout parameters apply
    // while bind runs on the detached view. Attachment, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.adapter_livebc_comment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLivebcCommentEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup returns null, the block is left with id still naming that view, and its
      // resource name goes into the NullPointerException.
      id = R.id.auction_comment_emoji;
      HSTextView auctionCommentEmoji = (HSTextView) rootView.findViewById(id);
      if (auctionCommentEmoji == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterLivebcCommentEmojiBinding((ConstraintLayout) rootView, auctionCommentEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
