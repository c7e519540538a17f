/*
 * Wires a ProductAppraisalsViewModel to its appraisal controls. The constructor fills the target's
 * group, label, icon, tip and switch fields from the root view, and sends clicks on the icon and
 * on the tip label to two target methods. The two clickable views are also kept in this object's
 * own fields, because unbind needs them to remove the listeners after the target's fields are
 * nulled. Calling unbind a second time throws.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductAppraisalsViewModel_ViewBinding implements Unbinder {
  private ProductAppraisalsViewModel target;

  /**
   * Holds the icon view only so that unbind can detach its click listener.
   */
  private View productAppraisalsIconView;

  private View productAppraisalsTipView;

  public ProductAppraisalsViewModel_ViewBinding(final ProductAppraisalsViewModel target,
      View source) {
    this.target = target;

    View view;
    target.getAppraiseGroup = Utils.findOptionalViewAsType(source, R.id.get_appraisal_group, "field 'getAppraiseGroup'", Group.class);
    target.productAppraisalsLabel = Utils.findOptionalViewAsType(source, R.id.publish_product_get_appraisals_label, "field 'productAppraisalsLabel'", HSTextView.class);
    // This lookup is required because a click handler must attach to the view. castView then
    // checks that it is an HSImageView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.publish_product_get_appraisals_icon, "method 'getAppraisalsTipIconClick'");
    target.productAppraisalsIcon = Utils.castView(view, R.id.publish_product_get_appraisals_icon, "field 'productAppraisalsIcon'", HSImageView.class);
    productAppraisalsIconView = view;
    // The debounced listener ignores further clicks until the main thread re-enables it, so a fast
    // double tap reaches getAppraisalsTipIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAppraisalsTipIconClick();
      }
    });
    // The tip label follows the same pattern as the icon: a required lookup, a type check as
    // HSTextView, then a debounced click that calls getAppraisalsTipClick.
    view = Utils.findRequiredView(source, R.id.publish_product_get_appraisals_tip_label, "method 'getAppraisalsTipClick'");
    target.productAppraisalsTip = Utils.castView(view, R.id.publish_product_get_appraisals_tip_label, "field 'productAppraisalsTip'", HSTextView.class);
    productAppraisalsTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAppraisalsTipClick();
      }
    });
    // This lookup is optional, so the switch field may be null when the layout lacks this id.
    target.productAppraisalsSwitch = Utils.findOptionalViewAsType(source, R.id.publish_product_get_appraisals, "field 'productAppraisalsSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ProductAppraisalsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getAppraiseGroup = null;
    target.productAppraisalsLabel = null;
    target.productAppraisalsIcon = null;
    target.productAppraisalsTip = null;
    target.productAppraisalsSwitch = null;

    // Each listener is removed after the target fields are cleared. Both click views are set in
    // the constructor by required lookups, so they are non-null here on the first unbind.
    productAppraisalsIconView.setOnClickListener(null);
    productAppraisalsIconView = null;
    productAppraisalsTipView.setOnClickListener(null);
    productAppraisalsTipView = null;
  }
}
