/*
 * Binds a ClassifyMoreBrandFragment's letter index view and toolbar title as required fields, and
 * makes the toolbar back view call selectBrandsClose. Unbind nulls the two fields before it
 * removes the listener.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSTextView;

public final class ClassifyMoreBrandFragment_ViewBinding implements Unbinder {
  private ClassifyMoreBrandFragment target;

  private View view7f09009a;

  public ClassifyMoreBrandFragment_ViewBinding(final ClassifyMoreBrandFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw at construction if the id is missing or the view is not of the given
    // class.
    target.letterView = Utils.findRequiredViewAsType(source, R.id.recycler_letter_view, "field 'letterView'", LetterView.class);
    target.selectBrandsTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'selectBrandsTitle'", HSTextView.class);
    // Only a listener is attached here; the back view is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.common_toolbar_back, "method 'selectBrandsClose'");
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBrandsClose();
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyMoreBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;
    target.selectBrandsTitle = null;

    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}
