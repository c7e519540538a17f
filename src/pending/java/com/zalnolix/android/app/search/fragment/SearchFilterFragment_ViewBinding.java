/*
 * Binds the search filter fragment's two price inputs and routes clicks on its reset and ok views
 * to the fragment's reset and ok methods. The clickable views live in private fields here because
 * the fragment holds no field for them, and unbind needs them to detach the listeners after
 * clearing the price fields.
 */
package com.zalnolix.android.app.search.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class SearchFilterFragment_ViewBinding implements Unbinder {
  private SearchFilterFragment target;

  private View resetView;
  private View okView;

  @UiThread
  public SearchFilterFragment_ViewBinding(final SearchFilterFragment target, View source) {
    this.target = target;

    View view;
    target.fromPrice = Utils.findRequiredViewAsType(source, R.id.search_price_from, "field 'fromPrice'", AppCompatEditText.class);
    target.toPrice = Utils.findRequiredViewAsType(source, R.id.search_price_to, "field 'toPrice'", AppCompatEditText.class);
    // The single local view is reused for each click target; the field copy is what unbind later
    // reads.
    view = Utils.findRequiredView(source, R.id.product_search_reset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_search_ok, "method 'ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromPrice = null;
    target.toPrice = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
