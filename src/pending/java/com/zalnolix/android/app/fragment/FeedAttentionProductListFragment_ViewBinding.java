/*
 * Extends the category list binding for FeedAttentionProductListFragment. The parent binds the
 * filter views first; then this class binds the empty-state layout and wires a click on
 * feed_to_attention to goToAttention. Unbind reverses this, clearing its own field and listener
 * before handing over to the parent's unbind.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment_ViewBinding;

public final class FeedAttentionProductListFragment_ViewBinding extends CategoryProductListFragment_ViewBinding {
  /**
   * Kept separate from the parent's private fragment field, so each level tracks its own unbind
   * state.
   */
  private FeedAttentionProductListFragment fragment;

  private View feedToAttentionView;

  @UiThread
  public FeedAttentionProductListFragment_ViewBinding(final FeedAttentionProductListFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.layoutAttentionEmpty = Utils.findRequiredViewAsType(source, R.id.layoutAttentionEmpty, "field 'layoutAttentionEmpty'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feed_to_attention, "method 'goToAttention'");
    feedToAttentionView = view;
    // The listener is debounced: it ignores a click that arrives before its posted re-enable has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.goToAttention();
      }
    });
  }

  @Override
  public void unbind() {
    FeedAttentionProductListFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.layoutAttentionEmpty = null;

    feedToAttentionView.setOnClickListener(null);
    feedToAttentionView = null;

    super.unbind();
  }
}
