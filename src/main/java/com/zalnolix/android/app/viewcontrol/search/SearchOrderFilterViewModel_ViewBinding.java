/*
 * Looks up the order filter's flexbox container in a root view and clears it again in unbind(),
 * which may run only once.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;

public final class SearchOrderFilterViewModel_ViewBinding implements Unbinder {
  private SearchOrderFilterViewModel target;

  @UiThread
  public SearchOrderFilterViewModel_ViewBinding(SearchOrderFilterViewModel target, View source) {
    this.target = target;

    // When the id is absent, flexboxLayout stays null rather than binding failing, so layouts
    // without this container are accepted.
    target.flexboxLayout = Utils.findOptionalViewAsType(source, R.id.publish_order, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchOrderFilterViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.flexboxLayout = null;
  }
}
