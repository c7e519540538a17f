/*
 * Binds the feed fragment's login placeholder and unread-info label and routes their clicks to
 * clickUnreadInfo and feedToLogin. hasUnreadInfo is both a field and a click target from one
 * lookup. unbind clears both fields and both listeners, and it throws if called twice.
 */
package com.zalnolix.android.app.feed.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  private View view7f09056b;

  private View view7f0904d2;

  @UiThread
  public FeedFragment_ViewBinding(final FeedFragment target, View source) {
    this.target = target;

    View view;
    // Stored here without a listener; the second lookup of the same id below adds the click
    // handler, so both stored references point to one view.
    target.feedToLoginView = Utils.findRequiredView(source, R.id.feed_to_login_view, "field 'feedToLoginView'");
    view = Utils.findRequiredView(source, R.id.has_unread_info, "field 'hasUnreadInfo' and method 'clickUnreadInfo'");
    // castView narrows the already found view to HSTextView, failing with the quoted field name if
    // the type differs.
    target.hasUnreadInfo = Utils.castView(view, R.id.has_unread_info, "field 'hasUnreadInfo'", HSTextView.class);
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnreadInfo();
      }
    });
    // The whole login view (its prompt, icon and 登录) signs in; it is also the feedToLoginView field.
    view = Utils.findRequiredView(source, R.id.feed_to_login_view, "method 'feedToLogin'");
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedToLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedToLoginView = null;
    target.hasUnreadInfo = null;

    // view7f0904d2 holds the login view, so removing both listeners also clears the handler on the
    // view behind feedToLoginView.
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
  }
}
