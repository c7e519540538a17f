/*
 * Extends the base brand-list binding with a letter index view and close and next buttons for the
 * size-preference brand list, layering its own lookups over those the base class makes.
 * Construction runs the base first, and unbind tears down this level before calling the base, so
 * the two levels release in reverse order of binding.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment_ViewBinding;
import com.zalnolix.android.app.widget.LetterView;

public class MineSizePreferenceBrandListFragment_ViewBinding extends BaseBrandListFragment_ViewBinding {
  private MineSizePreferenceBrandListFragment target;

  private View fragmentCloseIconView;

  private View fragmentNextBtnView;

  public MineSizePreferenceBrandListFragment_ViewBinding(
      final MineSizePreferenceBrandListFragment target, View source) {
    super(target, source);

    // The subclass keeps its own typed target reference, separate from whatever the base stores,
    // so its unbind check covers only this level.
    this.target = target;

    View view;
    target.letterView = Utils.findRequiredViewAsType(source, R.id.recycler_letter_view, "field 'letterView'", LetterView.class);
    view = Utils.findRequiredView(source, R.id.fragment_close_icon, "method 'fragmentClose'");
    fragmentCloseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_next_btn, "method 'fragmentNextBtn'");
    fragmentNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentNextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MineSizePreferenceBrandListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;

    fragmentCloseIconView.setOnClickListener(null);
    fragmentCloseIconView = null;
    fragmentNextBtnView.setOnClickListener(null);
    fragmentNextBtnView = null;

    // Calling the base last still runs the base's own already-cleared check; without this line the
    // base class's fields would stay bound.
    super.unbind();
  }
}
