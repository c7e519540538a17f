/*
 * Binds the signed-out feed fragment's app bar and routes clicks on its login prompt and attention
 * status to clickToLogin and clickAttention, each passed the clicked view. unbind nulls
 * attentionAppbar and detaches both listeners; it must be called at most once.
 */
package com.zalnolix.android.app.feed.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;

public final class FeedUnLoginFragment_ViewBinding implements Unbinder {
  private FeedUnLoginFragment target;

  private View view7f0901a0;

  private View view7f09019f;

  @UiThread
  public FeedUnLoginFragment_ViewBinding(final FeedUnLoginFragment target, View source) {
    this.target = target;

    View view;
    // Only attentionAppbar is written into the fragment; the two clickable views are kept only in
    // this binding.
    target.attentionAppbar = Utils.findRequiredViewAsType(source, R.id.attention_appbar, "field 'attentionAppbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.attention_to_login, "method 'clickToLogin'");
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_status, "method 'clickAttention'");
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAttention(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedUnLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionAppbar = null;

    // Detaching both listeners releases their captured fragment reference before the views are
    // dropped.
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
