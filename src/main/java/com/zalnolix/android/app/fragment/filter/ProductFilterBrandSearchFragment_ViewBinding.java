/*
 * Binds ProductFilterBrandSearchFragment to its layout. The keyword field and the title are stored
 * in the fragment, and the back button gets a debounced click that calls fragmentClose. unbind
 * clears both fields and the listener, and may run once.
 */
package com.zalnolix.android.app.fragment.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

/**
 * Binds the keyword edit and the title, and the back button's click.
 */
public final class ProductFilterBrandSearchFragment_ViewBinding implements Unbinder {
  private ProductFilterBrandSearchFragment target;

  private View filterMenuBackButtonView;

  public ProductFilterBrandSearchFragment_ViewBinding(final ProductFilterBrandSearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws unless the id exists and is an AppCompatEditText.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_key_word, "field 'searchEdit'", AppCompatEditText.class);
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.brand_search_title, "field 'searchTitle'", HSTextView.class);
    // Although the id is the back button, the handler called is fragmentClose.
    view = Utils.findRequiredView(source, R.id.filter_menu_back_button, "method 'fragmentClose'");
    filterMenuBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentClose();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, because target is null after the first.
    ProductFilterBrandSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchTitle = null;

    // Detaching the listener drops its captured reference to the fragment.
    filterMenuBackButtonView.setOnClickListener(null);
    filterMenuBackButtonView = null;
  }
}
