/*
 * Connects the add-comment fragment to its layout by filling twelve view fields on
 * FeedAddCommentFragment. It also attaches debounced click handlers for mentioning a friend, for
 * opening, picking and deleting the comment image, and for sending the comment. Four clickable
 * views are stored as fields too, so one lookup both casts the view into the field and registers
 * its listener. The send view is only a click target. The binding keeps each clickable view so
 * unbind can detach its listener. unbind also nulls all twelve fragment fields, so the fragment
 * must not use them afterwards.
 */
package com.zalnolix.android.app.feed.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtEditText;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FeedAddCommentFragment_ViewBinding implements Unbinder {
  private FeedAddCommentFragment target;

  private View view7f090642;

  private View view7f0904b0;

  private View view7f0904ba;

  private View view7f0904ce;

  private View view7f0904bb;

  @UiThread
  public FeedAddCommentFragment_ViewBinding(final FeedAddCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is a RecyclerView, failing
    // with the quoted field name if either the id or the type does not match.
    target.feedReplayEmojiView = Utils.findRequiredViewAsType(source, R.id.feed_comment_emoji_recycler_view, "field 'feedReplayEmojiView'", RecyclerView.class);
    target.feedCommentEdit = Utils.findRequiredViewAsType(source, R.id.feed_comment_edit, "field 'feedCommentEdit'", MentionAtEditText.class);
    // The description names both the field and the handler because this single lookup serves both;
    // castView then narrows the same view to HSTextView for the field.
    view = Utils.findRequiredView(source, R.id.input_at_friend, "field 'inputAtFriend' and method 'storyDescriptionInputAtFriend'");
    target.inputAtFriend = Utils.castView(view, R.id.input_at_friend, "field 'inputAtFriend'", HSTextView.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storyDescriptionInputAtFriend();
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.feedCommentLayout = Utils.findRequiredViewAsType(source, R.id.feed_comment_layout, "field 'feedCommentLayout'", LinearLayout.class);
    // Stored as plain View, so only the presence of the id is checked, not the type.
    target.feedCommentImageLayout = Utils.findRequiredView(source, R.id.feed_comment_image_layout, "field 'feedCommentImageLayout'");
    view = Utils.findRequiredView(source, R.id.feed_comment_image, "field 'feedCommentImageView' and method 'clickDiscussionImage'");
    target.feedCommentImageView = Utils.castView(view, R.id.feed_comment_image, "field 'feedCommentImageView'", HSImageView.class);
    view7f0904b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDiscussionImage();
      }
    });
    target.feedLayoutImage = Utils.findRequiredViewAsType(source, R.id.feed_layout_image, "field 'feedLayoutImage'", CardView.class);
    // Same pattern as the image view above: one lookup feeds the feedSelectImageView field and the
    // clickDiscussionSelectImage handler.
    view = Utils.findRequiredView(source, R.id.feed_comment_select_image, "field 'feedSelectImageView' and method 'clickDiscussionSelectImage'");
    target.feedSelectImageView = Utils.castView(view, R.id.feed_comment_select_image, "field 'feedSelectImageView'", HSImageView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDiscussionSelectImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_select_image_delete, "field 'feedImageDelete' and method 'clickDiscussionDeleteImage'");
    target.feedImageDelete = Utils.castView(view, R.id.feed_select_image_delete, "field 'feedImageDelete'", HSImageView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDiscussionDeleteImage();
      }
    });
    target.feedImageUploadProgress = Utils.findRequiredViewAsType(source, R.id.feed_image_upload_progress, "field 'feedImageUploadProgress'", HSTextView.class);
    // Like feedCommentImageLayout, this is kept as plain View with no type check.
    target.feedCommentEditBackground = Utils.findRequiredView(source, R.id.feed_comment_edit_background, "field 'feedCommentEditBackground'");
    // The send view has no matching field, so the fragment only sees its clicks.
    view = Utils.findRequiredView(source, R.id.feed_comment_send_text, "method 'commentFeed'");
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentFeed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fragment's fields can still be cleared after this.target has been
    // nulled.
    FeedAddCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding the old views after its view
    // hierarchy is gone.
    target.feedReplayEmojiView = null;
    target.feedCommentEdit = null;
    target.inputAtFriend = null;
    target.contentLayout = null;
    target.feedCommentLayout = null;
    target.feedCommentImageLayout = null;
    target.feedCommentImageView = null;
    target.feedLayoutImage = null;
    target.feedSelectImageView = null;
    target.feedImageDelete = null;
    target.feedImageUploadProgress = null;
    target.feedCommentEditBackground = null;

    // Removing listeners releases the anonymous listeners' captured fragment reference before the
    // stored views are dropped.
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
  }
}
