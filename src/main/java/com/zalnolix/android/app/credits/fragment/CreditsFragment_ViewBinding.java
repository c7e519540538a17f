/*
 * Connects a CreditsFragment to the views of its inflated layout. The constructor looks up four
 * required views by id and stores them in the fragment's fields. It then attaches click listeners
 * to two more views: one calls toCreditRule and the other calls toCreditHistory. Those two views
 * are kept in fields so that unbind can detach their listeners. unbind may run once; it clears the
 * fragment's view fields and drops every view reference this object holds.
 */
package com.zalnolix.android.app.credits.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CreditsPercentView;
import com.zalnolix.android.widget.HSTextView;

public final class CreditsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null marks the bindings as cleared, so a second unbind throws
   * IllegalStateException.
   */
  private CreditsFragment target;

  private View view2131297208;

  private View view2131297201;

  public CreditsFragment_ViewBinding(final CreditsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.creditFromLevel = Utils.findRequiredViewAsType(source, R.id.credit_from_level, "field 'creditFromLevel'", HSTextView.class);
    target.creditToLevel = Utils.findRequiredViewAsType(source, R.id.credit_to_level, "field 'creditToLevel'", HSTextView.class);
    target.creditCurrentLevelTip = Utils.findRequiredViewAsType(source, R.id.credit_current_level_tip, "field 'creditCurrentLevelTip'", HSTextView.class);
    target.creditsPercentView = Utils.findRequiredViewAsType(source, R.id.credits_percent_view, "field 'creditsPercentView'", CreditsPercentView.class);
    view = Utils.findRequiredView(source, R.id.credit_rule_view, "method 'toCreditRule'");
    view2131297208 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap runs toCreditRule once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCreditRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_history_view, "method 'toCreditHistory'");
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCreditHistory();
      }
    });
  }

  @Override
  public void unbind() {
    CreditsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditFromLevel = null;
    target.creditToLevel = null;
    target.creditCurrentLevelTip = null;
    target.creditsPercentView = null;

    // The listener is removed before the reference is dropped, because otherwise the view would
    // keep the anonymous listener and, through it, the fragment.
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
  }
}
