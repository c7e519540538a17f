/*
 * Connects a StoryOrPublishFragment to six image views from its layout, assigning them to the
 * fragment's fields in the constructor and clearing them again in unbind; no click handling is
 * wired here.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class StoryOrPublishFragment_ViewBinding implements Unbinder {
  private StoryOrPublishFragment target;

  public StoryOrPublishFragment_ViewBinding(StoryOrPublishFragment target, View source) {
    this.target = target;

    // All six ids are required and typed as HSImageView; a missing view or a view of another class
    // makes the constructor throw IllegalStateException before the remaining fields are set.
    target.layoutPublishProduct = Utils.findRequiredViewAsType(source, R.id.iv_publish_product, "field 'layoutPublishProduct'", HSImageView.class);
    target.layoutPublishStory = Utils.findRequiredViewAsType(source, R.id.iv_publish_story, "field 'layoutPublishStory'", HSImageView.class);
    target.layoutPublishVideo = Utils.findRequiredViewAsType(source, R.id.iv_publish_video, "field 'layoutPublishVideo'", HSImageView.class);
    target.closepublish = Utils.findRequiredViewAsType(source, R.id.close_publish, "field 'closepublish'", HSImageView.class);
    target.publishBlurBackground = Utils.findRequiredViewAsType(source, R.id.publish_blur_background, "field 'publishBlurBackground'", HSImageView.class);
    target.iconAd = Utils.findRequiredViewAsType(source, R.id.icon_ad, "field 'iconAd'", HSImageView.class);
  }

  @Override
  public void unbind() {
    StoryOrPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.layoutPublishProduct = null;
    target.layoutPublishStory = null;
    target.layoutPublishVideo = null;
    target.closepublish = null;
    target.publishBlurBackground = null;
    target.iconAd = null;
  }
}
