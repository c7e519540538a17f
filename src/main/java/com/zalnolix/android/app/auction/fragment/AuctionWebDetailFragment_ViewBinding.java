/*
 * Binds the web detail fragment's web view and progress bar with optional lookups. It sets up no
 * click handlers, so unbind only nulls the two fields.
 */
package com.zalnolix.android.app.auction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSProgressBar;
import com.zalnolix.android.widget.HSWebView;

public final class AuctionWebDetailFragment_ViewBinding implements Unbinder {
  private AuctionWebDetailFragment target;
  
  public AuctionWebDetailFragment_ViewBinding(AuctionWebDetailFragment target, View source) {
    this.target = target;
    // Optional lookup: if the layout has no such view, the field becomes null instead of throwing,
    // so the fragment must cope with a missing web view.
    target.hsWebView = Utils.<HSWebView>findOptionalViewAsType(source, R.id.webview, "field 'hsWebView'", HSWebView.class);
    // Uses the same optional lookup, so a missing progress bar leaves loadingProgressBar null.
    target.loadingProgressBar = Utils.<HSProgressBar>findOptionalViewAsType(source, 2131298103, "field 'loadingProgressBar'", HSProgressBar.class);
  }
  
  @Override
  public void unbind() {
    AuctionWebDetailFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.hsWebView = null;
    target.loadingProgressBar = null;
  }
}
