/*
 * Puts the category recycler view of an AppraisalsCategoryViewModel into the target's field from a
 * root view, and sets that field back to null on unbind.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AppraisalsCategoryViewModel_ViewBinding implements Unbinder {
  private AppraisalsCategoryViewModel target;

  public AppraisalsCategoryViewModel_ViewBinding(AppraisalsCategoryViewModel target,
      View source) {
    this.target = target;

    // This is an optional lookup, so a layout without this id leaves the field null instead of
    // throwing.
    target.publishCategoryView = Utils.findOptionalViewAsType(source, R.id.publish_category, "field 'publishCategoryView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppraisalsCategoryViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishCategoryView = null;
  }
}
