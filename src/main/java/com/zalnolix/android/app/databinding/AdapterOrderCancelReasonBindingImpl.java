/*
 * Puts the text of one cancel reason into the row's text view. setCancelOrderReason and
 * invalidateAll mark bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the bits, reads the reason's text and sets it, so
 * several changes made before a frame lead to one view update. A null reason produces null text.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterOrderCancelReasonBindingImpl extends AdapterOrderCancelReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by id only, which places it in slot 2 of the three-slot array.
        sViewsWithIds.put(R.id.order_cancel_reason_image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderCancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 for the root layout, 1 for the reason text view and 2 for
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterOrderCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image keeps its tag because it was located by id, not by a binding tag.
        this.orderCancelReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh, and assigning it also clears any older bits
                // because the next bind covers them.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 15, the id used with notifyPropertyChanged, sets the reason; other ids return
        // false.
        if (15 == variableId) {
            setCancelOrderReason((com.zalnolix.android.app.order.fragment.CancelOrderReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelOrderReason(@Nullable com.zalnolix.android.app.order.fragment.CancelOrderReason CancelOrderReason) {
        this.mCancelOrderReason = CancelOrderReason;
        synchronized(this) {
            // The bit is set before notifying and rebinding, so the scheduled bind sees the new
            // reason.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Snapshot and clear happen in one locked step, so a change made during the bind
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String cancelOrderReasonGetText = null;
        com.zalnolix.android.app.order.fragment.CancelOrderReason cancelOrderReason = mCancelOrderReason;

        // Either the reason bit or the full-refresh bit starts an update, e.g. flags 0x1 give 0x1
        // & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null reason leaves the text null, so the view is cleared.
                if (cancelOrderReason != null) {
                    // read cancelOrderReason.getText()
                    cancelOrderReasonGetText = cancelOrderReason.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCancelReason, cancelOrderReasonGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelOrderReason
        flag 1 (0x2L): null
    flag mapping end*/
}
