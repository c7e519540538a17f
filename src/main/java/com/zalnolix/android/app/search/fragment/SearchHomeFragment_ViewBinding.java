/*
 * Connects a SearchHomeFragment to its search bar: the edit text and delete icon are stored on the
 * fragment, a tap on the delete icon calls searchDelete and a tap on the cancel view calls
 * searchCancel. The delete icon is both a field and a click source, while the cancel view is kept
 * only in this binding so unbind can detach its listener.
 */
package com.zalnolix.android.app.search.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class SearchHomeFragment_ViewBinding implements Unbinder {
  private SearchHomeFragment target;

  private View viewSearchEditDeleteIcon;

  private View viewSearchCancel;

  public SearchHomeFragment_ViewBinding(final SearchHomeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both castView for the field and the listener, and the description names
    // both uses so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn' and method 'searchDelete'");
    target.searchEditDeleteBtn = Utils.castView(view, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn'", HSImageView.class);
    viewSearchEditDeleteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchDelete();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'searchCancel'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditDeleteBtn = null;
    target.searchEdit = null;

    // Listeners are removed through the views held here, not the fragment's fields, which are
    // already null by this point.
    viewSearchEditDeleteIcon.setOnClickListener(null);
    viewSearchEditDeleteIcon = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
