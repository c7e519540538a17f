/*
 * Binds HomeFoundMasterFragment's title text and search layout. It routes clicks on the
 * search_key_word view to search and clicks on product_category to toClassfiy. The two clickable
 * views are held here only so unbind can remove their listeners. After unbind the fragment's
 * fields are null and this object no longer refers to the fragment.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class HomeFoundMasterFragment_ViewBinding implements Unbinder {
  private HomeFoundMasterFragment fragment;

  private View searchKeyWordView;

  private View productCategoryView;

  @UiThread
  public HomeFoundMasterFragment_ViewBinding(final HomeFoundMasterFragment fragment, View source) {
    this.fragment = fragment;

    fragment.homeFoundTitle = Utils.findRequiredViewAsType(source, R.id.home_found_title, "field 'homeFoundTitle'", HSTextView.class);
    fragment.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", ConstraintLayout.class);
    View view;
    // Looked up as a plain View, since it is only a click target here, so its concrete type is not
    // checked.
    view = Utils.findRequiredView(source, R.id.search_key_word, "method 'search'");
    searchKeyWordView = view;
    // Debounced: a click that arrives before the listener's posted re-enable has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_category, "method 'toClassfiy'");
    productCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.toClassfiy();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFoundMasterFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.homeFoundTitle = null;
    fragment.layoutSearch = null;

    // The listener is detached first, because this field is the object's only handle on the view.
    searchKeyWordView.setOnClickListener(null);
    searchKeyWordView = null;
    productCategoryView.setOnClickListener(null);
    productCategoryView = null;
  }
}
