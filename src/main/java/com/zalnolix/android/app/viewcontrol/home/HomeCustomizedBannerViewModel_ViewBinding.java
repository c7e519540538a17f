/*
 * Binds the customized banner's top view, its list and its card into a
 * HomeCustomizedBannerViewModel. Each lookup leaves null when the id is missing. unbind clears the
 * target reference and then all three fields, and throws on a repeated call.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class HomeCustomizedBannerViewModel_ViewBinding implements Unbinder {
  private HomeCustomizedBannerViewModel target;

  public HomeCustomizedBannerViewModel_ViewBinding(HomeCustomizedBannerViewModel target,
      View source) {
    this.target = target;

    // Plain findViewById: null if absent, without the type check and field-named error of the
    // other two lookups.
    target.homeCustomizedBannerTopView = source.findViewById(R.id.home_customized_top_view);
    // Optional typed lookups: a view of the wrong class under these ids throws
    // IllegalStateException.
    target.homeCustomizedBannerRecyclerView = Utils.findOptionalViewAsType(source, R.id.home_customized_recycler_view, "field 'homeCustomizedBannerRecyclerView'", RecyclerView.class);
    target.homeCustomizedView = Utils.findOptionalViewAsType(source, R.id.home_customized_view, "field 'homeCustomizedView'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeCustomizedBannerViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCustomizedBannerTopView = null;
    target.homeCustomizedBannerRecyclerView = null;
    target.homeCustomizedView = null;
  }
}
