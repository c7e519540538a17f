/*
 * Binds the fragment_auction_add_comment layout to typed fields. The root is a RelativeLayout
 * holding a comment edit box, an emoji RecyclerView, a LinearLayout and a send text view. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, then hand it
 * to bind. bind checks four child IDs in order and throws a NullPointerException naming the first
 * absent one. contentLayout is not looked up: it is the root itself, so getRoot and contentLayout
 * return the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAuctionAddCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance that bind also stores in contentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText auctionCommentEdit;

  @NonNull
  public final RecyclerView auctionCommentEmojiRecyclerView;

  @NonNull
  public final LinearLayout auctionCommentLayout;

  @NonNull
  public final HSTextView auctionCommentSendText;

  @NonNull
  public final RelativeLayout contentLayout;

  private FragmentAuctionAddCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText auctionCommentEdit,
      @NonNull RecyclerView auctionCommentEmojiRecyclerView,
      @NonNull LinearLayout auctionCommentLayout, @NonNull HSTextView auctionCommentSendText,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.auctionCommentEdit = auctionCommentEdit;
    this.auctionCommentEmojiRecyclerView = auctionCommentEmojiRecyclerView;
    this.auctionCommentLayout = auctionCommentLayout;
    this.auctionCommentSendText = auctionCommentSendText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView so the root is added exactly once.
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auction_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionAddCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named
    int id;
    // Lookups run as edit box, emoji recycler, layout, send text; the first null breaks to the
    // throw with id still holding that lookup's ID, so a layout missing both the edit box and the
    // send text reports only the edit box.
    missingId: {
      id = R.id.auction_comment_edit;
      AppCompatEditText auctionCommentEdit = rootView.findViewById(id);
      if (auctionCommentEdit == null) {
        break missingId;
      }

      id = R.id.auction_comment_emoji_recycler_view;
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

      // A cast of the root rather than a lookup; a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new FragmentAuctionAddCommentBinding((RelativeLayout) rootView, auctionCommentEdit,
          auctionCommentEmojiRecyclerView, auctionCommentLayout, auctionCommentSendText,
          contentLayout);
    }
    // The name comes from the id of the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
