/*
 * Binds a DeliverProductFragment with the same view ids, field types and click handlers as the V2
 * delivery binding. The constructor stores six views in the fragment and attaches four debounced
 * listeners, each of which forwards the clicked view. unbind clears the fields and listeners and
 * throws when called a second time.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class DeliverProductFragment_ViewBinding implements Unbinder {
  private DeliverProductFragment target;

  /**
   * These four references outlive the constructor so that unbind can later remove each listener.
   */
  private View forwardAddressCopyView;

  private View backwardAddressView;

  private View logisticView;

  private View deliverBtnView;

  public DeliverProductFragment_ViewBinding(final DeliverProductFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType gives a clear IllegalStateException if the view is missing or is not
    // an AppCompatEditText, instead of failing later with a NullPointerException or
    // ClassCastException.
    target.logisticNoEdit = Utils.findRequiredViewAsType(source, R.id.deliver_product_logistic_no, "field 'logisticNoEdit'", AppCompatEditText.class);
    target.logisticTextView = Utils.findRequiredViewAsType(source, R.id.deliver_product_logistic, "field 'logisticTextView'", HSTextView.class);
    target.deliverTips = Utils.findRequiredViewAsType(source, R.id.deliver_tips, "field 'deliverTips'", HSTextView.class);
    target.backwardLabel = Utils.findRequiredViewAsType(source, R.id.backward_label, "field 'backwardLabel'", HSTextView.class);
    target.returnProductAlter = Utils.findRequiredViewAsType(source, R.id.return_product_alter, "field 'returnProductAlter'", HSTextView.class);
    target.selectAddressArrow = Utils.findRequiredViewAsType(source, R.id.backward_address_arrow, "field 'selectAddressArrow'", HSImageView.class);
    // This view is not stored in the fragment. Only its click is routed, to addressCopy.
    view = Utils.findRequiredView(source, R.id.forward_address_copy, "method 'addressCopy'");
    forwardAddressCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backward_address_View, "method 'selectAddress'");
    backwardAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress(p0);
      }
    });
    // The clickable area is found by deliver_product_logistic_view. The label inside it,
    // deliver_product_logistic, is bound separately above.
    view = Utils.findRequiredView(source, R.id.deliver_product_logistic_view, "method 'chooseLogistics'");
    logisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLogistics(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_btn, "method 'deliverProduct'");
    deliverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliverProduct(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverProductFragment target = this.target;
    // Because this.target is cleared right after this check, a second unbind fails here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticNoEdit = null;
    target.logisticTextView = null;
    target.deliverTips = null;
    target.backwardLabel = null;
    target.returnProductAlter = null;
    target.selectAddressArrow = null;

    forwardAddressCopyView.setOnClickListener(null);
    forwardAddressCopyView = null;
    backwardAddressView.setOnClickListener(null);
    backwardAddressView = null;
    logisticView.setOnClickListener(null);
    logisticView = null;
    deliverBtnView.setOnClickListener(null);
    deliverBtnView = null;
  }
}
