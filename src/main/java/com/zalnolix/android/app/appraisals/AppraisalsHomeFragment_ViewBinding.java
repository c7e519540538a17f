/*
 * Connects the appraisals home fragment to its layout. Six views go into fragment fields, two as
 * plain View and the rest as HSTextView or HSImageView. Four more views get debounced click
 * handlers that call the fragment's navigation and tip methods. Only this binder holds those four
 * clickable views, so unbind can strip their listeners after nulling the fields; it throws if the
 * binding was already cleared.
 */
package com.zalnolix.android.app.appraisals;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AppraisalsHomeFragment_ViewBinding implements Unbinder {
  private AppraisalsHomeFragment target;

  private View toAppraisalsBtn;

  private View toAppraisalsFreeBtn;

  private View myZalnolixAppraisals;

  private View appraisalsFreeTipView;

  public AppraisalsHomeFragment_ViewBinding(final AppraisalsHomeFragment target, View source) {
    this.target = target;

    View view;
    // These two use the untyped lookup, so any View class in the layout is accepted. The next four
    // are cast and fail with the quoted description if the widget class differs.
    target.appraisalsHomeCenterItem = Utils.findRequiredView(source, R.id.appraisals_home_center_item, "field 'appraisalsHomeCenterItem'");
    target.appraisalsHomeFreeCenterItem = Utils.findRequiredView(source, R.id.appraisals_home_free_center_item, "field 'appraisalsHomeFreeCenterItem'");
    target.appraisalsFreeDate = Utils.findRequiredViewAsType(source, R.id.appraisals_free_date, "field 'appraisalsFreeDate'", HSTextView.class);
    target.appraisalsFreeDescription = Utils.findRequiredViewAsType(source, R.id.appraisals_free_description, "field 'appraisalsFreeDescription'", HSTextView.class);
    target.appraisalsFreeIcon = Utils.findRequiredViewAsType(source, R.id.appraisals_free_icon, "field 'appraisalsFreeIcon'", HSImageView.class);
    target.appraisalsUnreadMessage = Utils.findRequiredViewAsType(source, R.id.appraisals_unread_message, "field 'appraisalsUnreadMessage'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.to_appraisals_btn, "method 'toAppraisals'");
    toAppraisalsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAppraisals();
      }
    });
    // Taps on to_appraisals_free_btn reach the method named toAppraisalsAlis, not one that matches
    // the view id. The string below records that method name for the missing-view error.
    view = Utils.findRequiredView(source, R.id.to_appraisals_free_btn, "method 'toAppraisalsAlis'");
    toAppraisalsFreeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAppraisalsAlis();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zalnolix_appraisals, "method 'toMyAppraisalsList'");
    myZalnolixAppraisals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAppraisalsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.appraisals_free_tip_view, "method 'appraisalsFreeTip'");
    appraisalsFreeTipView = view;
    // Like the other three, this listener holds the final target parameter, so unbind must clear
    // the listener as well as the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appraisalsFreeTip();
      }
    });
  }

  @Override
  public void unbind() {
    AppraisalsHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appraisalsHomeCenterItem = null;
    target.appraisalsHomeFreeCenterItem = null;
    target.appraisalsFreeDate = null;
    target.appraisalsFreeDescription = null;
    target.appraisalsFreeIcon = null;
    target.appraisalsUnreadMessage = null;

    // The listeners are removed after the target fields are nulled. The order of these two groups
    // does not matter, because each step only drops references.
    toAppraisalsBtn.setOnClickListener(null);
    toAppraisalsBtn = null;
    toAppraisalsFreeBtn.setOnClickListener(null);
    toAppraisalsFreeBtn = null;
    myZalnolixAppraisals.setOnClickListener(null);
    myZalnolixAppraisals = null;
    appraisalsFreeTipView.setOnClickListener(null);
    appraisalsFreeTipView = null;
  }
}
