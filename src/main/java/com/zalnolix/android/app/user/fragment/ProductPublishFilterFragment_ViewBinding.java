/*
 * Connects the fragment's reset and confirm controls to its reset() and ok() methods, and later
 * removes that connection. The constructor finds both views in the given root, gives each a
 * debounced click listener and keeps the views so that unbind() can detach the listeners. unbind()
 * may run only once, because it clears the fragment reference that it checks first.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductPublishFilterFragment_ViewBinding implements Unbinder {
  private ProductPublishFilterFragment fragment;

  private View resetView;

  private View searchOkView;

  @UiThread
  public ProductPublishFilterFragment_ViewBinding(final ProductPublishFilterFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain both
    // controls.
    view = Utils.findRequiredView(source, R.id.seller_filter_reset, "method 'reset'");
    resetView = view;
    // After a click, the debouncing listener ignores further clicks until the main thread has
    // handled the current one, so rapid taps do not call reset() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_filter_search_ok, "method 'ok'");
    searchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.ok();
      }
    });
  }

  @Override
  public void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment = null;

    // The listeners are detached as well as the views dropped, because each listener captures the
    // fragment.
    resetView.setOnClickListener(null);
    resetView = null;
    searchOkView.setOnClickListener(null);
    searchOkView = null;
  }
}
