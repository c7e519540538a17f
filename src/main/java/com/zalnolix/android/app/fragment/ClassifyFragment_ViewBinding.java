/*
 * Wires two required views of a ClassifyFragment, the back button and the search keyword view, to
 * its onActivityBack and search methods, and unbind removes both listeners. No fragment fields are
 * assigned, so unbind releases only listeners and stored views.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View view7f090025;

  private View view7f09045c;

  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_back_button, "method 'onActivityBack'");
    view7f090025 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_key_word, "method 'search'");
    view7f09045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    // This unbind clears the field directly because there are no fragment fields to null
    // afterwards; a repeated call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
  }
}
