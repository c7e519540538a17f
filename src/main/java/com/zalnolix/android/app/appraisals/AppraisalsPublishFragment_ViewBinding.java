/*
 * Connects the appraisal publishing form to its fragment. The brand label, product name, content
 * and order number go into fragment fields, and three debounced click handlers forward taps to
 * publishAppraisals, chooseAppraisalsBrand and selectOrder. The publish button is both a field and
 * a click target, so it is looked up once and used for both roles. unbind nulls the five fields,
 * then detaches the three listeners, and throws if it is called a second time.
 */
package com.zalnolix.android.app.appraisals;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AppraisalsPublishFragment_ViewBinding implements Unbinder {
  private AppraisalsPublishFragment target;

  private View publishAppraisalsView;

  private View appraisalsBrand;

  private View appraisalsSelectOrderView;

  public AppraisalsPublishFragment_ViewBinding(final AppraisalsPublishFragment target,
      View source) {
    this.target = target;

    View view;
    target.productBrandName = Utils.findRequiredViewAsType(source, R.id.banner_name, "field 'productBrandName'", HSTextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.appraisals_publish_product_name, "field 'productName'", AppCompatEditText.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.appraisals_publish_content, "field 'contentText'", AppCompatEditText.class);
    target.appraisalsOrder = Utils.findRequiredViewAsType(source, R.id.appraisals_publish_zalnolix_order_no, "field 'appraisalsOrder'", HSTextView.class);
    // The description names both uses, so a missing-id error shows which field and which handler
    // depend on this view. castView then fails if the view is not an HSTextView.
    view = Utils.findRequiredView(source, R.id.publish_appraisals_btn, "field 'publishAppraisalsBtn' and method 'publishAppraisals'");
    target.publishAppraisalsBtn = Utils.castView(view, R.id.publish_appraisals_btn, "field 'publishAppraisalsBtn'", HSTextView.class);
    // The same View object is also stored here, apart from target.publishAppraisalsBtn, so that
    // unbind can still reach it and remove its listener after that field has been nulled.
    publishAppraisalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishAppraisals();
      }
    });
    view = Utils.findRequiredView(source, R.id.appraisals_brand, "method 'chooseAppraisalsBrand'");
    appraisalsBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAppraisalsBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.appraisals_select_order_view, "method 'selectOrder'");
    appraisalsSelectOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOrder();
      }
    });
  }

  @Override
  public void unbind() {
    AppraisalsPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productBrandName = null;
    target.productName = null;
    target.contentText = null;
    target.appraisalsOrder = null;
    target.publishAppraisalsBtn = null;

    publishAppraisalsView.setOnClickListener(null);
    publishAppraisalsView = null;
    appraisalsBrand.setOnClickListener(null);
    appraisalsBrand = null;
    appraisalsSelectOrderView.setOnClickListener(null);
    appraisalsSelectOrderView = null;
  }
}
