/*
 * Butter Knife binding for the seller centre control. It fills the target's description, container
 * and report views and attaches debounced click handlers to three required entry layouts. Unbind
 * clears every field it set and removes the listeners.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SellerCenterViewControl_ViewBinding implements Unbinder {
  private SellerCenterViewControl target;

  private View reportSystemEntryLayoutView;

  private View activityReportLayoutView;

  private View sellerCenterLayoutView;

  public SellerCenterViewControl_ViewBinding(final SellerCenterViewControl target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null, without an error, when the layout lacks that id.
    target.sellerCenterDesc = Utils.findOptionalViewAsType(source, R.id.seller_center_desc, "field 'sellerCenterDesc'", HSTextView.class);
    target.activityReportDesc = Utils.findOptionalViewAsType(source, R.id.activity_report_desc, "field 'activityReportDesc'", HSTextView.class);
    // A plain findViewById lookup, so this field is also null when the id is absent.
    target.layoutSellerCenterAndActivity = source.findViewById(R.id.layout_seller_center_and_activity);
    // A required view throws if it is missing. Its view is both stored as a typed field and given
    // the click handler.
    view = Utils.findRequiredView(source, R.id.report_system_entry_layout, "method 'onReportSystemEntryLayout'");
    target.reportSystemEntryLayout = Utils.castView(view, R.id.report_system_entry_layout, "field 'reportSystemEntryLayout'", CardView.class);
    reportSystemEntryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportSystemEntryLayout();
      }
    });
    target.reportSystemEntryText = Utils.findOptionalViewAsType(source, R.id.report_system_entry_text, "field 'reportSystemEntryText'", HSTextView.class);
    // This layout gets only a click handler; no target field is set for it.
    view = Utils.findRequiredView(source, R.id.activity_report_layout, "method 'onActivityReportEntryLayout'");
    activityReportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityReportEntryLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_center_layout, "method 'onSellerCenterLayout'");
    sellerCenterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerCenterLayout();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fields clearable after this.target is nulled, and a second unbind
    // throws.
    SellerCenterViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellerCenterDesc = null;
    target.activityReportDesc = null;
    target.layoutSellerCenterAndActivity = null;
    target.reportSystemEntryLayout = null;
    target.reportSystemEntryText = null;

    // Listeners are removed so the views no longer point back to the target's handlers.
    reportSystemEntryLayoutView.setOnClickListener(null);
    reportSystemEntryLayoutView = null;
    activityReportLayoutView.setOnClickListener(null);
    activityReportLayoutView = null;
    sellerCenterLayoutView.setOnClickListener(null);
    sellerCenterLayoutView = null;
  }
}
