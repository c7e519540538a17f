/*
 * Binds a ReportFragment's supplement text counter and supplement edit field as required views,
 * and nulls them on unbind.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    // Both lookups are required: the layout must contain both ids, and each view must match its
    // class, or construction throws.
    target.reportReasonSupplementTextNumber = Utils.findRequiredViewAsType(source, R.id.report_reason_supplement_text_number, "field 'reportReasonSupplementTextNumber'", HSTextView.class);
    target.reportReasonSupplementEdit = Utils.findRequiredViewAsType(source, R.id.report_reason_supplement_edit, "field 'reportReasonSupplementEdit'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // Once unbind has run, calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportReasonSupplementTextNumber = null;
    target.reportReasonSupplementEdit = null;
  }
}
