/*
 * Binds SearchKeyWordEditFragment's keyword input and makes the search_cancel view call
 * searchCancel when clicked. The constructor does both, in that order. Unbind clears the input
 * field, detaches the click listener and drops the fragment reference.
 */
package com.zalnolix.android.app.search.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class SearchKeyWordEditFragment_ViewBinding implements Unbinder {
  private SearchKeyWordEditFragment fragment;

  private View searchCancelView;

  @UiThread
  public SearchKeyWordEditFragment_ViewBinding(final SearchKeyWordEditFragment fragment,
      View source) {
    this.fragment = fragment;

    // The id search_key_word must resolve to an AppCompatEditText in this layout, or construction
    // fails.
    fragment.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_key_word, "field 'searchEdit'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'searchCancel'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.searchCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SearchKeyWordEditFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.searchEdit = null;

    // Without this the view would keep the listener and, through it, the fragment.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
