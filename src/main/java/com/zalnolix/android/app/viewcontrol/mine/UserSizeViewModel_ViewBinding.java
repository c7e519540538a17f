/*
 * Wires a UserSizeViewModel's height, weight and shoe size rows: three value text fields are
 * filled if present, and three row views, which must exist, call the matching edit method when
 * clicked. unbind clears the value fields and removes the row listeners, keeping the stored row
 * views only long enough to do so; a second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class UserSizeViewModel_ViewBinding implements Unbinder {
  private UserSizeViewModel target;

  private View heightView;

  private View weightView;

  private View shoesizeView;

  @UiThread
  public UserSizeViewModel_ViewBinding(final UserSizeViewModel target, View source) {
    this.target = target;

    View view;
    // The value fields are optional lookups, so each is null when its id is missing from this
    // layout, while the row lookups below throw instead.
    target.editUserHeightValue = Utils.findOptionalViewAsType(source, R.id.edit_user_height_value, "field 'editUserHeightValue'", HSTextView.class);
    target.editUserWeightValue = Utils.findOptionalViewAsType(source, R.id.edit_user_weight_value, "field 'editUserWeightValue'", HSTextView.class);
    target.editUserShoesizeValue = Utils.findOptionalViewAsType(source, R.id.edit_user_shoesize_value, "field 'editUserShoesizeValue'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.edit_user_height_view, "method 'editUserHeightView'");
    heightView = view;
    // The anonymous listener captures target, so the row view keeps the view model reachable until
    // unbind sets the listener back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserHeightView();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_user_weight_view, "method 'editUserWeightView'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserWeightView();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_user_shoesize_view, "method 'editUserShoesizeView'");
    shoesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserShoesizeView();
      }
    });
  }

  @Override
  public void unbind() {
    UserSizeViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later call stops at the check above.
    this.target = null;

    target.editUserHeightValue = null;
    target.editUserWeightValue = null;
    target.editUserShoesizeValue = null;

    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    shoesizeView.setOnClickListener(null);
    shoesizeView = null;
  }
}
