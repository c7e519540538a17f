/*
 * Drives the logistic block from a NewOrder through the data-binding cycle. setOrder stores the
 * order and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then asks for a rebind that
 * later runs executeBindings. executeBindings takes and clears the flags, reads mOrder once, and
 * derives the visibility, texts and detail colour from it. The setters and the binding pass touch
 * mDirtyFlags only inside blocks synchronized on this object.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

/**
 * Shows the logistic block of a NewOrder, as the Order variant does: hidden unless the order has
 * logistic info, the tracking line from logisticTitleInfo, and the latest tracking entry, or a
 * placeholder when there is none. Slots: root 0, label 1, tracking line 2, button 3, detail 4.
 */
public class OrderLogisticInformationV2BindingImpl extends OrderLogisticInformationV2Binding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderLogisticInformationV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private OrderLogisticInformationV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves the views with no
        // tags from this binding.
        this.mboundView0.setTag(null);
        this.productOrderLogisticBtn.setTag(null);
        this.productOrderLogisticDetailInfo.setTag(null);
        this.productOrderLogisticNo.setTag(null);
        this.productOrderLogisticNoLabel.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first pass, so the block is laid out even before any order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; 0x2 alone still passes
                // the 0x3 mask, and the pass reads whatever mOrder holds at that time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the order variable is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (com.zalnolix.android.app.BR.order == variableId) {
            setOrder((com.zalnolix.android.data.NewOrder) variable);
            return true;
        }
        return false;
    }

    public void setOrder(@Nullable com.zalnolix.android.data.NewOrder Order) {
        // The order is stored before its dirty bit is set, so a pass triggered by that bit always
        // sees the new value.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnolix.android.app.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setOrder that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips the work when neither the order bit (0x1) nor the invalidate bit (0x2) is set; for
        // example, after setOrder the flags are 0x1 and the pass goes ahead.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        com.zalnolix.android.data.NewOrder order = mOrder;
        boolean hasLogisticInfo = order != null && order.hasLogisticInfo();
        // logisticNo stays null without logistic info, which also hides the label below.
        java.lang.String logisticNo = hasLogisticInfo ? order.logisticTitleInfo() : null;
        // The detail entry is read whenever there is an order, but the whole block is hidden
        // unless hasLogisticInfo is true.
        java.lang.String detailInfo = order != null ? order.logisticDetailInfo() : null;
        // detailInfoIsEmpty is true whenever order is null, so the short-circuit on the next line
        // never calls orderStatusIsPendingPay on a null order.
        boolean detailInfoIsEmpty = android.text.TextUtils.isEmpty(detailInfo);
        // Grey unless there is a tracking entry on an order still waiting for payment, as for Order.
        boolean detailInfoGreyText = detailInfoIsEmpty || !order.orderStatusIsPendingPay();
        // The placeholder replaces the text only after the colour is chosen, so the placeholder is
        // always shown in grey.
        if (detailInfoIsEmpty) {
            detailInfo = productOrderLogisticDetailInfo.getResources().getString(R.string.order_logistic_information_empty);
        }
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, hasLogisticInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderLogisticDetailInfo, detailInfo);
        this.productOrderLogisticDetailInfo.setTextColor(android.graphics.Color.parseColor(detailInfoGreyText ? "#999999" : "#467FD2"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderLogisticNo, logisticNo);
        // A null or empty tracking line hides its label; a non-empty one shows it.
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productOrderLogisticNoLabel, !android.text.TextUtils.isEmpty(logisticNo));
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
