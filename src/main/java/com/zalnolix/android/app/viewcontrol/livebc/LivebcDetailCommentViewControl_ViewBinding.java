/*
 * Connects a LivebcDetailCommentViewControl to the comment area of its layout: it fills the
 * target's view fields, then hooks the send text so a click calls commentAuction. unbind reverses
 * both steps and is allowed only once.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class LivebcDetailCommentViewControl_ViewBinding implements Unbinder {
  private LivebcDetailCommentViewControl target;

  private View auctionCommentSendView;

  public LivebcDetailCommentViewControl_ViewBinding(final LivebcDetailCommentViewControl target,
      View source) {
    this.target = target;

    View view;
    // Plain findViewById stores null when the id is missing, with no error, unlike the required
    // lookups that follow.
    target.auctionAddCommentView = source.findViewById(R.id.auction_add_comment_view);
    // Each of these four lookups throws if its id is absent or the view has a different type.
    target.auctionReplayEmojiView = Utils.findRequiredViewAsType(source, R.id.auction_comment_emoji_recycler_view, "field 'auctionReplayEmojiView'", RecyclerView.class);
    target.auctionMessageList = Utils.findRequiredViewAsType(source, R.id.auction_message_list, "field 'auctionMessageList'", RecyclerView.class);
    target.auctionCommentEdit = Utils.findRequiredViewAsType(source, R.id.auction_comment_edit, "field 'auctionCommentEdit'", AppCompatEditText.class);
    target.auctionCommentLayout = Utils.findRequiredViewAsType(source, R.id.auction_comment_layout, "field 'auctionCommentLayout'", LinearLayout.class);
    // The send view is held only in this binding, not on the target, because it is needed just for
    // attaching and later removing the click listener.
    view = Utils.findRequiredView(source, R.id.auction_comment_send_text, "method 'commentAuction'");
    auctionCommentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentAuction();
      }
    });
  }

  @Override
  public void unbind() {
    LivebcDetailCommentViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionAddCommentView = null;
    target.auctionReplayEmojiView = null;
    target.auctionMessageList = null;
    target.auctionCommentEdit = null;
    target.auctionCommentLayout = null;

    // Detaching the listener prevents a late click from calling commentAuction on an unbound
    // target.
    auctionCommentSendView.setOnClickListener(null);
    auctionCommentSendView = null;
  }
}
