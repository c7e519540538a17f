/*
 * Sets a SearchConditionFilterViewModel's flexboxLayout from the view with id
 * publish_search_condition and clears it on unbind.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;

public final class SearchConditionFilterViewModel_ViewBinding implements Unbinder {
  private SearchConditionFilterViewModel target;

  @UiThread
  public SearchConditionFilterViewModel_ViewBinding(SearchConditionFilterViewModel target,
      View source) {
    this.target = target;

    // Optional lookup: the field stays null if source lacks the id, and it throws if the view is
    // not a FlexboxLayout.
    target.flexboxLayout = Utils.findOptionalViewAsType(source, R.id.publish_search_condition, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchConditionFilterViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here turns any repeat unbind into the exception above.
    this.target = null;

    target.flexboxLayout = null;
  }
}
