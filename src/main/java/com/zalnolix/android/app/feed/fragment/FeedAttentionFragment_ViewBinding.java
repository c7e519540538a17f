/*
 * Looks up a FeedAttentionFragment's tab title view and view pager in an inflated layout and
 * stores them in the fragment's fields; unbind later sets both back to null.
 */
package com.zalnolix.android.app.feed.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class FeedAttentionFragment_ViewBinding implements Unbinder {
  private FeedAttentionFragment fragment;

  @UiThread
  public FeedAttentionFragment_ViewBinding(FeedAttentionFragment fragment, View source) {
    this.fragment = fragment;

    // Fails if source lacks this id or the view is not a CustomTabPageTitleView; the quoted text
    // names the field in that failure.
    fragment.attentionTabLayout = Utils.findRequiredViewAsType(source, R.id.attention_tab, "field 'attentionTabLayout'", CustomTabPageTitleView.class);
    fragment.attentionViewPager = Utils.findRequiredViewAsType(source, R.id.attention_view_pager, "field 'attentionViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    FeedAttentionFragment fragment = this.fragment;
    // A second unbind lands here, since the first one nulls the field.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.attentionTabLayout = null;
    fragment.attentionViewPager = null;
  }
}
