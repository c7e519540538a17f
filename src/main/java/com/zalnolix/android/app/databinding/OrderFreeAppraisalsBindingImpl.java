/*
 * Implements the free-appraisal binding with dirty bits. Setting the product marks bit 0x2 and
 * schedules a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the instance lock, then shows or hides the root layout and fills the description from the
 * product's free appraisal. The constructor maps the layout's four views, clears their binding
 * tags and forces a first full pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderFreeAppraisalsBindingImpl extends OrderFreeAppraisalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title and icon are found by id and placed at indices 2 and 3 of the mapped array; the
        // root and description, at 0 and 1, come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_product_free_appraisals_title, 2);
        sViewsWithIds.put(R.id.order_free_appraisals_tip_icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderFreeAppraisalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderFreeAppraisalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderProductFreeAppraisalsDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x4 falls inside the 0x6 mask in
                // executeBindings, so a full invalidation reruns every expression.
                mDirtyFlags = 0x4L;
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
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (14 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else if (36 == variableId) {
            setOrderProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
        // Only stored: no expression in executeBindings reads the order, so no dirty bit or rebind
        // follows.
        this.mOrder = Order;
    }
    @Override
    public void setOrderProduct(@Nullable com.zalnolix.android.data.Product OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running after this point sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product orderProduct = mOrderProduct;
        boolean orderProductGetFreeAppraisalHasFreeAppraisal = false;
        java.lang.String orderProductGetFreeAppraisalGetDateText = null;
        com.zalnolix.android.data.FreeAppraisal orderProductGetFreeAppraisal = null;

        // only rebind when the product variable changed
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: after setOrderProduct(p), dirtyFlags is 0x2 and the mask matches, so
                // visibility comes from productCanFreeAppraisal(p) and the text from p's free
                // appraisal date text.
                orderProductGetFreeAppraisalHasFreeAppraisal = com.zalnolix.android.app.helper.ProductUIHelper.productCanFreeAppraisal(orderProduct);

                orderProductGetFreeAppraisal = orderProduct != null ? orderProduct.getFreeAppraisal() : null;

                // A null product, or a product without a free appraisal, leaves the text null.
                orderProductGetFreeAppraisalGetDateText = orderProductGetFreeAppraisal != null ? orderProductGetFreeAppraisal.dateText() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, orderProductGetFreeAppraisalHasFreeAppraisal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductFreeAppraisalsDescription, orderProductGetFreeAppraisalGetDateText);
        }
    }
}
