/*
 * Binds the optional flexbox container of the category filter view model and clears it in
 * unbind(), which throws if called twice.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;

public final class SearchCategoryFilterViewModel_ViewBinding implements Unbinder {
  private SearchCategoryFilterViewModel target;

  @UiThread
  public SearchCategoryFilterViewModel_ViewBinding(SearchCategoryFilterViewModel target,
      View source) {
    this.target = target;

    // The optional lookup leaves flexBoxLayout null when the layout lacks this id, so the view
    // model must check for null before using it.
    target.flexBoxLayout = Utils.findOptionalViewAsType(source, R.id.publish_category, "field 'flexBoxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchCategoryFilterViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.flexBoxLayout = null;
  }
}
