/*
 * Wires the appraisal result fragment to its layout: the operation card is stored on the fragment,
 * and the left and right appraisal buttons call the reject and accept methods when clicked. Every
 * lookup is required, so a missing id throws while binding. unbind may run only once; it clears
 * the card field and both click listeners.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductOrderEntityAppraiseResultFragment_ViewBinding implements Unbinder {
  private ProductOrderEntityAppraiseResultFragment target;

  private View view2131296951;

  private View view2131296950;

  public ProductOrderEntityAppraiseResultFragment_ViewBinding(
      final ProductOrderEntityAppraiseResultFragment target, View source) {
    this.target = target;

    target.appraisalsOperationLayout = Utils.findRequiredViewAsType(source, R.id.appraisals_operation_layout, "field 'appraisalsOperationLayout'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.order_appraisals_left_btn, "method 'rejectOfflineAppraisalResult'");
    view2131296951 = view;
    // The anonymous listener captures target, so unbind must detach it or the view keeps the
    // fragment reachable. The debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectOfflineAppraisalResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_appraisals_right_btn, "method 'acceptOfflineAppraisalResult'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptOfflineAppraisalResult();
      }
    });
  }

  @Override
  public void unbind() {
    ProductOrderEntityAppraiseResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appraisalsOperationLayout = null;

    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
