/*
 * Binds an AuctionDetailCommentViewControl to its comment layout. It stores the add-comment
 * container, the emoji list, the message list, the edit box and the comment row in the target, and
 * routes clicks on the send text to commentAuction. The send view is held in this binding so
 * unbind can detach its listener.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AuctionDetailCommentViewControl_ViewBinding implements Unbinder {
  private AuctionDetailCommentViewControl target;

  private View commentSendView;

  public AuctionDetailCommentViewControl_ViewBinding(final AuctionDetailCommentViewControl target,
      View source) {
    this.target = target;

    View view;
    // This is the only lookup here that is not required, and it may be null if the layout lacks
    // the id.
    target.auctionAddCommentView = source.findViewById(R.id.auction_add_comment_view);
    // These are required typed lookups: a missing id or a view of another class throws
    // IllegalStateException during construction, so the layout must contain all four views.
    target.auctionReplayEmojiView = Utils.findRequiredViewAsType(source, R.id.auction_comment_emoji_recycler_view, "field 'auctionReplayEmojiView'", RecyclerView.class);
    target.auctionMessageList = Utils.findRequiredViewAsType(source, R.id.auction_message_list, "field 'auctionMessageList'", RecyclerView.class);
    target.auctionCommentEdit = Utils.findRequiredViewAsType(source, R.id.auction_comment_edit, "field 'auctionCommentEdit'", AppCompatEditText.class);
    target.auctionCommentLayout = Utils.findRequiredViewAsType(source, R.id.auction_comment_layout, "field 'auctionCommentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.auction_comment_send_text, "method 'commentAuction'");
    commentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentAuction();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionDetailCommentViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionAddCommentView = null;
    target.auctionReplayEmojiView = null;
    target.auctionMessageList = null;
    target.auctionCommentEdit = null;
    target.auctionCommentLayout = null;

    // Removing the listener breaks the link from the send view back to the target.
    commentSendView.setOnClickListener(null);
    commentSendView = null;
  }
}
