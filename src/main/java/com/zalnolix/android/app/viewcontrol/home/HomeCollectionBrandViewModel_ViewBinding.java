/*
 * Assigns the brand count text view and the brand list RecyclerView of the home collection view
 * model from the given root, and clears both in unbind(). Each lookup is required, so a missing id
 * or a wrong view type fails at construction. unbind() throws if the bindings were already
 * cleared.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class HomeCollectionBrandViewModel_ViewBinding implements Unbinder {
  private HomeCollectionBrandViewModel target;

  @UiThread
  public HomeCollectionBrandViewModel_ViewBinding(HomeCollectionBrandViewModel target,
      View source) {
    this.target = target;

    target.brandSelectNumber = Utils.findRequiredViewAsType(source, R.id.attention_brand_select_number, "field 'brandSelectNumber'", HSTextView.class);
    target.brandSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.attention_brand_select_list, "field 'brandSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCollectionBrandViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so a failure below still leaves this binding marked
    // as released.
    this.target = null;

    target.brandSelectNumber = null;
    target.brandSelectRecyclerView = null;
  }
}
