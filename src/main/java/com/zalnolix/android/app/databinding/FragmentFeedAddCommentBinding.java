/*
 * Holds typed references to the views of the fragment_feed_add_comment layout. inflate builds the
 * tree from that layout and hands its root to bind. bind checks twelve ids in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The root is a RelativeLayout
 * and is stored twice, as the private root and as the public contentLayout. All fields are final
 * and filled only by the private constructor that bind calls.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtEditText;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentFeedAddCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * bind assigns this lookup to MentionAtEditText, so the view under feed_comment_edit must be
   * that class or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final MentionAtEditText feedCommentEdit;

  @NonNull
  public final FrameLayout feedCommentEditBackground;

  /**
   * Uses the androidx RecyclerView type. A view under feed_comment_emoji_recycler_view of another
   * class fails the assignment in bind.
   */
  @NonNull
  public final RecyclerView feedCommentEmojiRecyclerView;

  @NonNull
  public final HSImageView feedCommentImage;

  @NonNull
  public final FrameLayout feedCommentImageLayout;

  @NonNull
  public final LinearLayout feedCommentLayout;

  @NonNull
  public final HSImageView feedCommentSelectImage;

  @NonNull
  public final HSTextView feedCommentSendText;

  @NonNull
  public final HSTextView feedImageUploadProgress;

  @NonNull
  public final CardView feedLayoutImage;

  @NonNull
  public final HSImageView feedSelectImageDelete;

  @NonNull
  public final HSTextView inputAtFriend;

  /**
   * Called only from bind, once all twelve lookups have succeeded, so each field here is non-null.
   */
  private FragmentFeedAddCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull MentionAtEditText feedCommentEdit,
      @NonNull FrameLayout feedCommentEditBackground,
      @NonNull RecyclerView feedCommentEmojiRecyclerView, @NonNull HSImageView feedCommentImage,
      @NonNull FrameLayout feedCommentImageLayout, @NonNull LinearLayout feedCommentLayout,
      @NonNull HSImageView feedCommentSelectImage, @NonNull HSTextView feedCommentSendText,
      @NonNull HSTextView feedImageUploadProgress, @NonNull CardView feedLayoutImage,
      @NonNull HSImageView feedSelectImageDelete, @NonNull HSTextView inputAtFriend) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.feedCommentEdit = feedCommentEdit;
    this.feedCommentEditBackground = feedCommentEditBackground;
    this.feedCommentEmojiRecyclerView = feedCommentEmojiRecyclerView;
    this.feedCommentImage = feedCommentImage;
    this.feedCommentImageLayout = feedCommentImageLayout;
    this.feedCommentLayout = feedCommentLayout;
    this.feedCommentSelectImage = feedCommentSelectImage;
    this.feedCommentSendText = feedCommentSendText;
    this.feedImageUploadProgress = feedImageUploadProgress;
    this.feedLayoutImage = feedLayoutImage;
    this.feedSelectImageDelete = feedSelectImageDelete;
    this.inputAtFriend = inputAtFriend;
  }

  /**
   * Exposes the layout root, typed as RelativeLayout, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_feed_add_comment, parent, false);
    // A true attachToRoot needs a non-null parent, because addView is then called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedAddCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any id is
      // looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // id is set before each lookup, so a break out of the block leaves it naming the view that
      // was not found.
      id = R.id.feed_comment_edit;
      MentionAtEditText feedCommentEdit = rootView.findViewById(id);
      if (feedCommentEdit == null) {
        break missingId;
      }

      id = R.id.feed_comment_edit_background;
      FrameLayout feedCommentEditBackground = rootView.findViewById(id);
      if (feedCommentEditBackground == null) {
        break missingId;
      }

      id = R.id.feed_comment_emoji_recycler_view;
      RecyclerView feedCommentEmojiRecyclerView = rootView.findViewById(id);
      if (feedCommentEmojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.feed_comment_image;
      HSImageView feedCommentImage = rootView.findViewById(id);
      if (feedCommentImage == null) {
        break missingId;
      }

      id = R.id.feed_comment_image_layout;
      FrameLayout feedCommentImageLayout = rootView.findViewById(id);
      if (feedCommentImageLayout == null) {
        break missingId;
      }

      id = R.id.feed_comment_layout;
      LinearLayout feedCommentLayout = rootView.findViewById(id);
      if (feedCommentLayout == null) {
        break missingId;
      }

      id = R.id.feed_comment_select_image;
      HSImageView feedCommentSelectImage = rootView.findViewById(id);
      if (feedCommentSelectImage == null) {
        break missingId;
      }

      id = R.id.feed_comment_send_text;
      HSTextView feedCommentSendText = rootView.findViewById(id);
      if (feedCommentSendText == null) {
        break missingId;
      }

      id = R.id.feed_image_upload_progress;
      HSTextView feedImageUploadProgress = rootView.findViewById(id);
      if (feedImageUploadProgress == null) {
        break missingId;
      }

      id = R.id.feed_layout_image;
      CardView feedLayoutImage = rootView.findViewById(id);
      if (feedLayoutImage == null) {
        break missingId;
      }

      id = R.id.feed_select_image_delete;
      HSImageView feedSelectImageDelete = rootView.findViewById(id);
      if (feedSelectImageDelete == null) {
        break missingId;
      }

      id = R.id.input_at_friend;
      HSTextView inputAtFriend = rootView.findViewById(id);
      if (inputAtFriend == null) {
        break missingId;
      }

      // The root goes in twice: as the root and as contentLayout.
      return new FragmentFeedAddCommentBinding((RelativeLayout) rootView, contentLayout,
          feedCommentEdit, feedCommentEditBackground, feedCommentEmojiRecyclerView,
          feedCommentImage, feedCommentImageLayout, feedCommentLayout, feedCommentSelectImage,
          feedCommentSendText, feedImageUploadProgress, feedLayoutImage, feedSelectImageDelete,
          inputAtFriend);
    }
    // id holds the first missing id in lookup order. Example: if the first eleven views exist but
    // input_at_friend does not, the message ends with a name of the form
    // package:id/input_at_friend.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with every view present or this exception, never a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
