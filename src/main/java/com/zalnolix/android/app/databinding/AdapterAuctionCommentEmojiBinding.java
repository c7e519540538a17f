/*
 * Binds the emoji item layout by finding its single text view under the ConstraintLayout root, and
 * throws when that view is absent. Both inflate overloads end in bind.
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

public final class AdapterAuctionCommentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView auctionCommentEmoji;

  private AdapterAuctionCommentEmojiBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterAuctionCommentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuctionCommentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_auction_comment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuctionCommentEmojiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, with id still holding
    // the resource id that was searched.
    missingId: {
      id = R.id.auction_comment_emoji;
      HSTextView auctionCommentEmoji = rootView.findViewById(id);
      if (auctionCommentEmoji == null) {
        break missingId;
      }

      return new AdapterAuctionCommentEmojiBinding((ConstraintLayout) rootView, auctionCommentEmoji
          );
    }
    // Turns the id into its resource name so the exception names the missing view; when the view
    // is found, the root cast instead throws ClassCastException if the root is not a
    // ConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
