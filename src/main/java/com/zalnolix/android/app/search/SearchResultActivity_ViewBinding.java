/*
 * Looks up three required views in the search result activity's layout (the toolbar layout, the
 * status bar and the drawer) and stores them in the activity's fields. Unbind nulls the same three
 * fields and drops this binding's reference to the activity.
 */
package com.zalnolix.android.app.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.commonToolbarLayout = Utils.findRequiredView(source, R.id.common_toolbar_layout, "field 'commonToolbarLayout'");
    // findRequiredViewAsType also casts the found view, so a layout holding a different view class
    // under this id fails while binding rather than at first use.
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", HSStatusBarView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.search_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarLayout = null;
    target.statusBarView = null;
    target.drawerLayout = null;
  }
}
