/*
 * Adds the letter index view on top of the base brand list binding, whose constructor fills the
 * shared search views first.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;

public class BrandListFragment_ViewBinding extends BaseBrandListFragment_ViewBinding {
  /**
   * A separate private target of the subclass type; the base class keeps its own, and each one is
   * checked and nulled by its own unbind().
   */
  private BrandListFragment target;

  public BrandListFragment_ViewBinding(BrandListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.letterView = Utils.findRequiredViewAsType(source, R.id.recycler_letter_view, "field 'letterView'", LetterView.class);
  }

  @Override
  public void unbind() {
    BrandListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;

    super.unbind();
  }
}
