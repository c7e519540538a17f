/*
 * Hooks the forward-feed screen's forward and back buttons to forWordFeed and finish on
 * ForWordFeedFragment; no fragment fields are assigned. Both views are kept so unbind can remove
 * their debounced listeners. A second unbind throws because target is already null.
 */
package com.zalnolix.android.app.feed.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ForWordFeedFragment_ViewBinding implements Unbinder {
  private ForWordFeedFragment target;

  private View view7f09052a;

  private View view7f090529;

  @UiThread
  public ForWordFeedFragment_ViewBinding(final ForWordFeedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forward_feed_btn, "method 'forWordFeed'");
    view7f09052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forWordFeed();
      }
    });
    // The back button calls the fragment's own finish method, not a method on this binding.
    view = Utils.findRequiredView(source, R.id.forward_feed_back_btn, "method 'finish'");
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners releases their captured reference to the fragment.
    view7f09052a.setOnClickListener(null);
    view7f09052a = null;
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
  }
}
