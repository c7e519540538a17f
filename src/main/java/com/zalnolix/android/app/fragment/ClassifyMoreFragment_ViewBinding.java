/*
 * Sends clicks on a ClassifyMoreFragment's back button to onActivityBack and clicks on its search
 * keyword view to search; both views are looked up as required. The two stored views exist only so
 * unbind can detach these listeners.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ClassifyMoreFragment_ViewBinding implements Unbinder {
  private ClassifyMoreFragment target;

  private View view7f090025;

  private View view7f09045c;

  public ClassifyMoreFragment_ViewBinding(final ClassifyMoreFragment target, View source) {
    this.target = target;

    View view;
    // If either required view is missing, construction stops with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.activity_back_button, "method 'onActivityBack'");
    view7f090025 = view;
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
    // Clearing target first makes a second unbind throw before it reaches the view fields, which
    // are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
  }
}
