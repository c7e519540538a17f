/*
 * Finds the eight share buttons in the activity's window, or in a given root, and fails at once if
 * any is missing. Each button is wired to its handler on the target activity through a debouncing
 * click listener. Each button view is kept in a field so that unbind can detach its listener.
 * unbind also drops the target and can run only once.
 */
package com.zalnolix.android.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

/**
 * Binds no fields; each share button gets its click handler, and all but cancel receive the tapped
 * view.
 */
public final class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * This field and the seven below are kept only so that unbind can remove each button's listener.
   */
  private View shareForwardBtnView;

  private View sharePublishStoryBtnView;

  private View shareCreateBitmapBtnView;

  private View shareWebLinkBtnView;

  private View shareWechatBtnView;

  private View shareWechatCircleBtnView;

  private View shareSaveBitmapBtnView;

  private View shareCancelBtnView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The search root is the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup; the field assignment after each lookup is what keeps
    // the view.
    View view;
    view = Utils.findRequiredView(source, R.id.share_forward_btn, "method 'forward'");
    shareForwardBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // re-enable post, so a fast double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button itself.
        target.forward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_publish_story_btn, "method 'publishStory'");
    sharePublishStoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishStory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_create_bitmap_btn, "method 'shareForCreateBitmap'");
    shareCreateBitmapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareForCreateBitmap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_web_link_btn, "method 'shareWebLink'");
    shareWebLinkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWebLink(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_btn, "method 'shareToWeChat'");
    shareWechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWeChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_circle_btn, "method 'shareToWeChatCircle'");
    shareWechatCircleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWeChatCircle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_save_bitmap_btn, "method 'saveBitmapToLocal'");
    shareSaveBitmapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmapToLocal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel_btn, "method 'finishActivity'");
    shareCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel passes no view, because finishActivity takes none.
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures the activity, so it is detached before the field is cleared.
    shareForwardBtnView.setOnClickListener(null);
    shareForwardBtnView = null;
    sharePublishStoryBtnView.setOnClickListener(null);
    sharePublishStoryBtnView = null;
    shareCreateBitmapBtnView.setOnClickListener(null);
    shareCreateBitmapBtnView = null;
    shareWebLinkBtnView.setOnClickListener(null);
    shareWebLinkBtnView = null;
    shareWechatBtnView.setOnClickListener(null);
    shareWechatBtnView = null;
    shareWechatCircleBtnView.setOnClickListener(null);
    shareWechatCircleBtnView = null;
    shareSaveBitmapBtnView.setOnClickListener(null);
    shareSaveBitmapBtnView = null;
    shareCancelBtnView.setOnClickListener(null);
    shareCancelBtnView = null;
  }
}
