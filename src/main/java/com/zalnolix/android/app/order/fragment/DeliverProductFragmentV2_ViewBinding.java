/*
 * Connects a DeliverProductFragmentV2 to its delivery form. The constructor fills six fields: the
 * tracking-number input, the logistics label, the tips text, the return label and alter text, and
 * the address arrow. It also attaches debounced click handlers for copying the forward address,
 * picking a return address, choosing logistics, and delivering. Each handler receives the clicked
 * view. unbind clears the fields first and then the four listeners, and it rejects a repeated
 * call.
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

public final class DeliverProductFragmentV2_ViewBinding implements Unbinder {
  private DeliverProductFragmentV2 target;

  /**
   * The four View fields below exist only so unbind can reach the clickable views. The fragment
   * itself does not get them.
   */
  private View forwardAddressCopyView;

  private View backwardAddressView;

  private View logisticView;

  private View deliverBtnView;

  public DeliverProductFragmentV2_ViewBinding(final DeliverProductFragmentV2 target, View source) {
    this.target = target;

    View view;
    // All six typed lookups must succeed before any listener is attached. A failure here leaves
    // every button without a handler.
    target.logisticNoEdit = Utils.findRequiredViewAsType(source, R.id.deliver_product_logistic_no, "field 'logisticNoEdit'", AppCompatEditText.class);
    target.logisticTextView = Utils.findRequiredViewAsType(source, R.id.deliver_product_logistic, "field 'logisticTextView'", HSTextView.class);
    target.deliverTips = Utils.findRequiredViewAsType(source, R.id.deliver_tips, "field 'deliverTips'", HSTextView.class);
    target.backwardLabel = Utils.findRequiredViewAsType(source, R.id.backward_label, "field 'backwardLabel'", HSTextView.class);
    target.returnProductAlter = Utils.findRequiredViewAsType(source, R.id.return_product_alter, "field 'returnProductAlter'", HSTextView.class);
    target.selectAddressArrow = Utils.findRequiredViewAsType(source, R.id.backward_address_arrow, "field 'selectAddressArrow'", HSImageView.class);
    // The forward-address copy view is found by id and passes itself as p0 to addressCopy.
    view = Utils.findRequiredView(source, R.id.forward_address_copy, "method 'addressCopy'");
    forwardAddressCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressCopy(p0);
      }
    });
    // The id is used exactly as the layout declares it. A mismatch in spelling or case makes this
    // lookup throw at construction time.
    view = Utils.findRequiredView(source, R.id.backward_address_View, "method 'selectAddress'");
    backwardAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_product_logistic_view, "method 'chooseLogistics'");
    logisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLogistics(p0);
      }
    });
    // The deliver button is bound last. Its handler is deliverProduct, and the button is given as
    // the argument.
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
    // The copy in a local variable lets the method null this.target first and still clear the
    // fragment's fields.
    DeliverProductFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticNoEdit = null;
    target.logisticTextView = null;
    target.deliverTips = null;
    target.backwardLabel = null;
    target.returnProductAlter = null;
    target.selectAddressArrow = null;

    // Listeners are cleared in the order they were attached. Each removal drops an anonymous
    // listener that holds a reference to the fragment.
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
