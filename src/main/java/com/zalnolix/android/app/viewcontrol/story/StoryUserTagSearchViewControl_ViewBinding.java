/*
 * Binds a StoryUserTagSearchViewControl to a search bar layout: the edit field, an optional letter
 * view and three tappable views. Debounced clicks on the delete icon, cancel text and label call
 * searchDelete, searchCancel and onSearchEditLabel. The clicked views are also held here so that
 * unbind can remove their listeners after nulling the target's fields.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class StoryUserTagSearchViewControl_ViewBinding implements Unbinder {
  private StoryUserTagSearchViewControl target;

  private View searchDeleteView;

  private View searchCancelView;

  private View searchLabelView;

  public StoryUserTagSearchViewControl_ViewBinding(StoryUserTagSearchViewControl target,
      View source) {
    this.target = target;

    // letterView is looked up as optional, so layouts without recycler_letter_view bind with this
    // field set to null.
    target.letterView = Utils.findOptionalViewAsType(source, R.id.recycler_letter_view, "field 'letterView'", LetterView.class);
    View view;
    // Looking the view up once and then casting it lets the same view back both the
    // searchEditDeleteBtn field and its click handler.
    view = Utils.findRequiredView(source, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn' and method 'searchDelete'");
    target.searchEditDeleteBtn = Utils.castView(view, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn'", HSImageView.class);
    searchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit_cancel, "field 'searchEditCancelBtn' and method 'searchCancel'");
    target.searchEditCancelBtn = Utils.castView(view, R.id.search_edit_cancel, "field 'searchEditCancelBtn'", HSTextView.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.sear_edit_label, "field 'searchEditLabel' and method 'onSearchEditLabel'");
    // The label is typed as HSTextView; a view of another type under this id fails in castView
    // with an IllegalStateException.
    target.searchEditLabel = Utils.castView(view, R.id.sear_edit_label, "field 'searchEditLabel'", HSTextView.class);
    searchLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchEditLabel();
      }
    });
    // searchEdit is bound after the click views; the order has no effect because each lookup is
    // independent.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    StoryUserTagSearchViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;
    target.searchEditDeleteBtn = null;
    target.searchEditCancelBtn = null;
    target.searchEditLabel = null;
    target.searchEdit = null;

    // Detaching each listener releases the captured target, which the views would otherwise keep
    // reachable.
    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchLabelView.setOnClickListener(null);
    searchLabelView = null;
  }
}
