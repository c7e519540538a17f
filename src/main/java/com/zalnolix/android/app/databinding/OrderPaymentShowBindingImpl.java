/*
 * Implements the order_payment_show binding: it maps five views, then keeps a payment icon, a
 * payment name and the root's visibility in step with three of its four variables. Each of those
 * three setters stores its value, sets its own dirty bit under the lock, notifies listeners and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * mask matches. setOrder only stores its value, and the refresh bit 0x10 set by invalidateAll is
 * in every mask, so the first pass writes all three outputs.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderPaymentShowBindingImpl extends OrderPaymentShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from ids; slots 1 and 2 are found by binding tags and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.icon_order_payment_label, 3);
        sViewsWithIds.put(R.id.order_payment_label, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderPaymentShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderPaymentShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the tagged views, which are the icon and value views written by
        // executeBindings.
        this.orderPaymentIcon.setTag(null);
        this.orderPaymentValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh bit; the masks 0x11, 0x18 and 0x12 each include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 58, 59, 53 and 84 pick the four setters; any other id returns false, and a value of
        // the wrong type throws at its cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setPayment((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setPaymentName((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else if (84 == variableId) {
            setShowLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayment(@Nullable java.lang.String Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setPaymentName(@Nullable java.lang.String PaymentName) {
        this.mPaymentName = PaymentName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, and executeBindings never reads mOrder, so
     * changing only the order updates no view.
     */
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
        this.mOrder = Order;
    }
    public void setShowLayout(@Nullable java.lang.Boolean ShowLayout) {
        this.mShowLayout = ShowLayout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payment = mPayment;
        java.lang.String paymentName = mPaymentName;
        // Computed and applied under the same 0x11 mask, so this null default never reaches the
        // icon.
        android.graphics.drawable.Drawable paymentOrderPaymentIconAndroidDrawableNull = null;
        java.lang.Boolean showLayout = mShowLayout;

        if ((dirtyFlags & 0x11L) != 0) {
            // The drawable is looked up from the payment string only when the payment bit or the
            // refresh bit is set.
            paymentOrderPaymentIconAndroidDrawableNull = com.zalnolix.android.app.helper.OrderUIHelper.paymentIcon(payment);
        }

        // 0x18 is the showLayout bit plus refresh; after only setShowLayout the flags are 0x8, so
        // 0x8 & 0x18 is nonzero while 0x8 & 0x11 and 0x8 & 0x12 are 0, leaving the icon and text
        // as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, showLayout);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.orderPaymentIcon, paymentOrderPaymentIconAndroidDrawableNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPaymentValue, paymentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): paymentName
        flag 3 (0x8L): showLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
