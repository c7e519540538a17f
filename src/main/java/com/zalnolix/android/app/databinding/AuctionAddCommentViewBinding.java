package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the comment input of the auction detail page, included in its page; the page's
 * code finds the views inside it by id.
 */
public final class AuctionAddCommentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AuctionAddCommentViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionAddCommentViewBinding bind(@NonNull View rootView) {
    return new AuctionAddCommentViewBinding(rootView);
  }
}
