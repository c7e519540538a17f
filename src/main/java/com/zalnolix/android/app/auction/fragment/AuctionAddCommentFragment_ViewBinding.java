/*
 * Binds the comment fragment's layout into its fields and connects the send control to
 * commentAuction. The constructor reads every view from source, so it must run after the
 * fragment's view exists. unbind clears the four view fields and the send listener so the fragment
 * keeps no views after teardown, and calling it a second time throws.
 */
package com.zalnolix.android.app.auction.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AuctionAddCommentFragment_ViewBinding implements Unbinder {
  private AuctionAddCommentFragment target;
  
  /**
   * Held only so unbind can detach the send listener; the fragment has no field for this view.
   */
  private View view7f0a009c;
  
  public AuctionAddCommentFragment_ViewBinding(final AuctionAddCommentFragment target, View source) {
    this.target = target;
    target.auctionReplayEmojiView = Utils.findRequiredViewAsType(source, R.id.auction_comment_emoji_recycler_view, "field 'auctionReplayEmojiView'", RecyclerView.class);
    target.auctionCommentEdit = Utils.findRequiredViewAsType(source, R.id.auction_comment_edit, "field 'auctionCommentEdit'", AppCompatEditText.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.auctionCommentLayout = Utils.findRequiredViewAsType(source, R.id.auction_comment_layout, "field 'auctionCommentLayout'", LinearLayout.class);
    View view;
    // Required lookup: a layout without this id throws here with a message naming commentAuction,
    // so the button is never left without a handler.
    view = Utils.findRequiredView(source, R.id.auction_comment_send_text, "method 'commentAuction'");
    view7f0a009c = view;
    // Debounced listener: a tap that follows another too quickly is dropped, so a fast double tap
    // calls commentAuction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commentAuction();
      }
    });
  }
  
  @Override
  public void unbind() {
    AuctionAddCommentFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling target first means a repeated unbind stops at the null check above instead of
    // clearing views that are already gone.
    this.target = null;
    target.auctionReplayEmojiView = null;
    target.auctionCommentEdit = null;
    target.contentLayout = null;
    target.auctionCommentLayout = null;
    this.view7f0a009c.setOnClickListener(null);
    this.view7f0a009c = null;
  }
}
