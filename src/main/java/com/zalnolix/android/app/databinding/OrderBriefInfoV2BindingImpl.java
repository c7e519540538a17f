/*
 * Fills the order_brief_info_v2 views from a NewOrder: the order number and creation time go into
 * two text views, and the order object goes to DataBindingAdapter.setVisible for the root.
 * setOrder marks bit 0x1 and asks for a rebind. executeBindings later reads and clears the flags,
 * then writes the views.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class OrderBriefInfoV2BindingImpl extends OrderBriefInfoV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 3 to 5; the root and the two text views that receive values
        // fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_order_no_label, 3);
        sViewsWithIds.put(R.id.product_order_create_time_label, 4);
        sViewsWithIds.put(R.id.product_order_no_copy, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderBriefInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderBriefInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds: slot 4 is the create-time label, 3 the number label
        // and 5 the copy view. With 0 local fields nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.productOrderNewTime.setTag(null);
        this.productOrderNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for full invalidation and 0x1 for a new order; mask 0x3 in
                // executeBindings reacts to either.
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
        // 53: order
        if (53 == variableId) {
            setOrder((com.zalnolix.android.data.NewOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.NewOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setOrder that arrives mid-pass is applied
        // on the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCreateTime = null;
        java.lang.String orderNo = null;

        NewOrder order = mOrder;

        // Example: a null NewOrder leaves orderNo and orderCreateTime null, so both texts are set
        // to null and setVisible gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    orderNo = order.getOrder_no();
                    orderCreateTime = order.createTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.setVisible(this.mboundView0, order);
            TextViewBindingAdapter.setText(this.productOrderNewTime, orderCreateTime);
            TextViewBindingAdapter.setText(this.productOrderNo, orderNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
