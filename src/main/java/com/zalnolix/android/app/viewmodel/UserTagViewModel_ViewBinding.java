/*
 * Looks up the flexbox by id and stores it on the view model; unbind clears it and throws if
 * called twice.
 */
package com.zalnolix.android.app.viewmodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;

/**
 * The flexbox is optional and stays null when the bound view lacks it.
 */
public final class UserTagViewModel_ViewBinding implements Unbinder {
  private UserTagViewModel target;

  public UserTagViewModel_ViewBinding(UserTagViewModel target, View source) {
    this.target = target;

    // Null when the layout has no such id; a view there of another type than FlexboxLayout throws.
    target.flexboxLayout = Utils.findOptionalViewAsType(source, R.id.publish_search_condition, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    UserTagViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexboxLayout = null;
  }
}
