package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the animated current price of the auction detail page, included in its page;
 * the page's code finds the views inside it by id.
 */
public final class AuctionNativeCurrentPriceAnimalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AuctionNativeCurrentPriceAnimalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionNativeCurrentPriceAnimalBinding bind(@NonNull View rootView) {
    return new AuctionNativeCurrentPriceAnimalBinding(rootView);
  }
}
