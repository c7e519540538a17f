/*
 * Binds ReportSystemViewControl to its layout: a required card that forwards debounced clicks to
 * onReportSystemEntryLayout, and an optional text view. unbind clears both fields and the card's
 * listener, and it throws if called twice.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ReportSystemViewControl_ViewBinding implements Unbinder {
  private ReportSystemViewControl target;

  private View viewReportSystemEntryLayout;

  public ReportSystemViewControl_ViewBinding(final ReportSystemViewControl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_system_entry_layout, "method 'onReportSystemEntryLayout'");
    target.reportSystemEntryLayout = Utils.castView(view, R.id.report_system_entry_layout, "field 'reportSystemEntryLayout'", CardView.class);
    viewReportSystemEntryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportSystemEntryLayout();
      }
    });
    // Optional lookup: this returns null instead of throwing when the layout lacks this id, so the
    // target must null-check reportSystemEntryText before using it.
    target.reportSystemEntryText = Utils.findOptionalViewAsType(source, R.id.report_system_entry_text, "field 'reportSystemEntryText'", HSTextView.class);
  }

  @Override
  public void unbind() {
    ReportSystemViewControl target = this.target;
    // this.target is nulled just below, so reaching this check with null means the bindings were
    // already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportSystemEntryLayout = null;
    target.reportSystemEntryText = null;

    viewReportSystemEntryLayout.setOnClickListener(null);
    viewReportSystemEntryLayout = null;
  }
}
