/*
 * Inflates the livebc_comment_view layout, finds its comment text field, emoji list, comment row
 * and send label, and keeps them with the FrameLayout root. Both inflate overloads end in bind.
 * bind checks the four lookups in order and throws on the first one that is missing, so a returned
 * instance holds all four views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

/**
 * Every public field is final and set only through the private constructor. Once bind has
 * returned, the views cannot be swapped or cleared.
 */
public final class LivebcCommentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText auctionCommentEdit;

  @NonNull
  public final RecyclerView auctionCommentEmojiRecyclerView;

  @NonNull
  public final LinearLayout auctionCommentLayout;

  @NonNull
  public final HSTextView auctionCommentSendText;

  /**
   * Called only from bind, once all four lookups have returned non-null views.
   */
  private LivebcCommentViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText auctionCommentEdit,
      @NonNull RecyclerView auctionCommentEmojiRecyclerView,
      @NonNull LinearLayout auctionCommentLayout, @NonNull HSTextView auctionCommentSendText) {
    this.rootView = rootView;
    this.auctionCommentEdit = auctionCommentEdit;
    this.auctionCommentEmojiRecyclerView = auctionCommentEmojiRecyclerView;
    this.auctionCommentLayout = auctionCommentLayout;
    this.auctionCommentSendText = auctionCommentSendText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebcCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebcCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root itself. Attaching to a parent happens only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.livebc_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebcCommentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text field is looked up first. If it is missing, none of the other three views are
      // searched for.
      id = R.id.auction_comment_edit;
      AppCompatEditText auctionCommentEdit = rootView.findViewById(id);
      if (auctionCommentEdit == null) {
        break missingId;
      }

      id = R.id.auction_comment_emoji_recycler_view;
      // The list's adapter and layout manager are not set here. A RecyclerView without them lays
      // out no items.
      RecyclerView auctionCommentEmojiRecyclerView = rootView.findViewById(id);
      if (auctionCommentEmojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.auction_comment_layout;
      LinearLayout auctionCommentLayout = rootView.findViewById(id);
      if (auctionCommentLayout == null) {
        break missingId;
      }

      id = R.id.auction_comment_send_text;
      HSTextView auctionCommentSendText = rootView.findViewById(id);
      if (auctionCommentSendText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and any other root type throws
      // ClassCastException.
      return new LivebcCommentViewBinding((FrameLayout) rootView, auctionCommentEdit,
          auctionCommentEmojiRecyclerView, auctionCommentLayout, auctionCommentSendText);
    }
    // For example, if only the send label is missing, the first three lookups pass, id ends as
    // R.id.auction_comment_send_text, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
