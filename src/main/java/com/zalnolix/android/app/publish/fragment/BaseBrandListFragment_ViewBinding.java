/*
 * Binds the search bar shared by the brand list screens. The edit text becomes a field, and the
 * label, cancel and delete controls become both fields and debounced click targets. The class is
 * open, so a subclass binding can add its own views: it runs this constructor first and calls this
 * unbind() last. Each clickable view is found once, cast for its field, and kept raw for listener
 * removal.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class BaseBrandListFragment_ViewBinding implements Unbinder {
  private BaseBrandListFragment target;

  private View searchEditLabelView;

  private View searchEditCancelView;

  private View searchEditDeleteView;

  public BaseBrandListFragment_ViewBinding(BaseBrandListFragment target, View source) {
    this.target = target;

    View view;
    // The edit text has no click handler, so it needs no raw view field for unbind().
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.sear_edit_label, "field 'searchEditLabel' and method 'onSearchEditLabel'");
    target.searchEditLabel = Utils.castView(view, R.id.sear_edit_label, "field 'searchEditLabel'", HSTextView.class);
    searchEditLabelView = view;
    // Taps that arrive before the main thread re-enables debounced listeners are dropped, so
    // onSearchEditLabel() runs at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchEditLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit_cancel, "field 'searchEditCancelBtn' and method 'searchCancel'");
    target.searchEditCancelBtn = Utils.castView(view, R.id.search_edit_cancel, "field 'searchEditCancelBtn'", HSTextView.class);
    searchEditCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn' and method 'searchDelete'");
    target.searchEditDeleteBtn = Utils.castView(view, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn'", HSImageView.class);
    searchEditDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDelete();
      }
    });
  }

  @Override
  public void unbind() {
    BaseBrandListFragment target = this.target;
    // A subclass's unbind() calls this after its own check; this class's own target field decides
    // whether this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchEditLabel = null;
    target.searchEditCancelBtn = null;
    target.searchEditDeleteBtn = null;

    searchEditLabelView.setOnClickListener(null);
    searchEditLabelView = null;
    searchEditCancelView.setOnClickListener(null);
    searchEditCancelView = null;
    searchEditDeleteView.setOnClickListener(null);
    searchEditDeleteView = null;
  }
}
