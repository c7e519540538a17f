/*
 * Binds the activity_share layout to typed final fields. The layout is a LinearLayout root
 * containing a loading view, several FrameLayout containers, a ConstraintLayout, seven CardView
 * fields and HSTextView fields with like names. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind casts the root first, then
 * resolves twenty-two child IDs in alphabetical order of ID name. It stops at the first absent one
 * and throws a NullPointerException that names it. The resulting holder keeps the views it was
 * built with and never queries the tree again.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the same object is also public as activityRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root, assigned in bind by a cast rather than by findViewById, so it is never a
   * separate child.
   */
  @NonNull
  public final LinearLayout activityRootView;

  /**
   * Found by comment_loading_view, the first ID checked, so when several views are absent the
   * error names this one.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final FrameLayout layoutShareImage;

  @NonNull
  public final FrameLayout shareBtnView;

  /**
   * An HSTextView, not a CardView like the seven button fields. Its lookup sits between
   * share_btn_view and share_content_image in the checking order.
   */
  @NonNull
  public final HSTextView shareCancelText;

  @NonNull
  public final HSImageView shareContentImage;

  @NonNull
  public final FrameLayout shareContentPage;

  /**
   * One of seven CardView fields. Each is resolved and checked on its own, so a layout that drops
   * any single one makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final CardView shareCreateBitmapBtn;

  @NonNull
  public final HSTextView shareCreateBitmapText;

  @NonNull
  public final CardView shareForwardBtn;

  @NonNull
  public final HSTextView shareForwardText;

  @NonNull
  public final CardView sharePublishStoryBtn;

  @NonNull
  public final HSTextView sharePublishStoryText;

  @NonNull
  public final CardView shareSaveBitmapBtn;

  @NonNull
  public final HSTextView shareSaveBitmapText;

  @NonNull
  public final HSTextView shareTips;

  /**
   * A ConstraintLayout inside the LinearLayout root. findViewById searches the whole subtree, so
   * it need not be a direct child.
   */
  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final CardView shareWebLinkBtn;

  @NonNull
  public final HSTextView shareWebLinkText;

  @NonNull
  public final CardView shareWechatBtn;

  @NonNull
  public final CardView shareWechatCircleBtn;

  @NonNull
  public final HSTextView shareWechatCircleText;

  @NonNull
  public final HSTextView shareWechatText;

  /**
   * Private and reached only from bind, which passes views already checked non-null. Arguments
   * must keep this order, since many share a type and a swap would still compile.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRootView, @NonNull HSLoadingView commentLoadingView,
      @NonNull FrameLayout layoutShareImage, @NonNull FrameLayout shareBtnView,
      @NonNull HSTextView shareCancelText, @NonNull HSImageView shareContentImage,
      @NonNull FrameLayout shareContentPage, @NonNull CardView shareCreateBitmapBtn,
      @NonNull HSTextView shareCreateBitmapText, @NonNull CardView shareForwardBtn,
      @NonNull HSTextView shareForwardText, @NonNull CardView sharePublishStoryBtn,
      @NonNull HSTextView sharePublishStoryText, @NonNull CardView shareSaveBitmapBtn,
      @NonNull HSTextView shareSaveBitmapText, @NonNull HSTextView shareTips,
      @NonNull ConstraintLayout shareView, @NonNull CardView shareWebLinkBtn,
      @NonNull HSTextView shareWebLinkText, @NonNull CardView shareWechatBtn,
      @NonNull CardView shareWechatCircleBtn, @NonNull HSTextView shareWechatCircleText,
      @NonNull HSTextView shareWechatText) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.commentLoadingView = commentLoadingView;
    this.layoutShareImage = layoutShareImage;
    this.shareBtnView = shareBtnView;
    this.shareCancelText = shareCancelText;
    this.shareContentImage = shareContentImage;
    this.shareContentPage = shareContentPage;
    this.shareCreateBitmapBtn = shareCreateBitmapBtn;
    this.shareCreateBitmapText = shareCreateBitmapText;
    this.shareForwardBtn = shareForwardBtn;
    this.shareForwardText = shareForwardText;
    this.sharePublishStoryBtn = sharePublishStoryBtn;
    this.sharePublishStoryText = sharePublishStoryText;
    this.shareSaveBitmapBtn = shareSaveBitmapBtn;
    this.shareSaveBitmapText = shareSaveBitmapText;
    this.shareTips = shareTips;
    this.shareView = shareView;
    this.shareWebLinkBtn = shareWebLinkBtn;
    this.shareWebLinkText = shareWebLinkText;
    this.shareWechatBtn = shareWechatBtn;
    this.shareWechatCircleBtn = shareWechatCircleBtn;
    this.shareWechatCircleText = shareWechatCircleText;
    this.shareWechatText = shareWechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the layout root as the value
    // passed to bind. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout activityRootView = (LinearLayout) rootView;

      // Lookups run in alphabetical order of ID name. The first null breaks out of the block with
      // id left at that ID.
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.layout_share_image;
      FrameLayout layoutShareImage = rootView.findViewById(id);
      if (layoutShareImage == null) {
        break missingId;
      }

      id = R.id.share_btn_view;
      FrameLayout shareBtnView = rootView.findViewById(id);
      if (shareBtnView == null) {
        break missingId;
      }

      id = R.id.share_cancel_text;
      HSTextView shareCancelText = rootView.findViewById(id);
      if (shareCancelText == null) {
        break missingId;
      }

      id = R.id.share_content_image;
      HSImageView shareContentImage = rootView.findViewById(id);
      if (shareContentImage == null) {
        break missingId;
      }

      id = R.id.share_content_page;
      FrameLayout shareContentPage = rootView.findViewById(id);
      if (shareContentPage == null) {
        break missingId;
      }

      id = R.id.share_create_bitmap_btn;
      CardView shareCreateBitmapBtn = rootView.findViewById(id);
      if (shareCreateBitmapBtn == null) {
        break missingId;
      }

      id = R.id.share_create_bitmap_text;
      HSTextView shareCreateBitmapText = rootView.findViewById(id);
      if (shareCreateBitmapText == null) {
        break missingId;
      }

      id = R.id.share_forward_btn;
      CardView shareForwardBtn = rootView.findViewById(id);
      if (shareForwardBtn == null) {
        break missingId;
      }

      id = R.id.share_forward_text;
      HSTextView shareForwardText = rootView.findViewById(id);
      if (shareForwardText == null) {
        break missingId;
      }

      id = R.id.share_publish_story_btn;
      CardView sharePublishStoryBtn = rootView.findViewById(id);
      if (sharePublishStoryBtn == null) {
        break missingId;
      }

      id = R.id.share_publish_story_text;
      HSTextView sharePublishStoryText = rootView.findViewById(id);
      if (sharePublishStoryText == null) {
        break missingId;
      }

      id = R.id.share_save_bitmap_btn;
      CardView shareSaveBitmapBtn = rootView.findViewById(id);
      if (shareSaveBitmapBtn == null) {
        break missingId;
      }

      id = R.id.share_save_bitmap_text;
      HSTextView shareSaveBitmapText = rootView.findViewById(id);
      if (shareSaveBitmapText == null) {
        break missingId;
      }

      id = R.id.share_tips;
      HSTextView shareTips = rootView.findViewById(id);
      if (shareTips == null) {
        break missingId;
      }

      id = R.id.share_view;
      ConstraintLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.share_web_link_btn;
      CardView shareWebLinkBtn = rootView.findViewById(id);
      if (shareWebLinkBtn == null) {
        break missingId;
      }

      id = R.id.share_web_link_text;
      HSTextView shareWebLinkText = rootView.findViewById(id);
      if (shareWebLinkText == null) {
        break missingId;
      }

      id = R.id.share_wechat_btn;
      CardView shareWechatBtn = rootView.findViewById(id);
      if (shareWechatBtn == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle_btn;
      CardView shareWechatCircleBtn = rootView.findViewById(id);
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

      // Twenty-four arguments: the root twice (as root and as activityRootView) plus the
      // twenty-two looked-up views.
      return new ActivityShareBinding((LinearLayout) rootView, activityRootView, commentLoadingView,
          layoutShareImage, shareBtnView, shareCancelText, shareContentImage, shareContentPage,
          shareCreateBitmapBtn, shareCreateBitmapText, shareForwardBtn, shareForwardText,
          sharePublishStoryBtn, sharePublishStoryText, shareSaveBitmapBtn, shareSaveBitmapText,
          shareTips, shareView, shareWebLinkBtn, shareWebLinkText, shareWechatBtn,
          shareWechatCircleBtn, shareWechatCircleText, shareWechatText);
    }
    // Example: if share_tips is missing but every earlier ID exists, id equals R.id.share_tips and
    // getResourceName supplies its full name for the message. Later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
