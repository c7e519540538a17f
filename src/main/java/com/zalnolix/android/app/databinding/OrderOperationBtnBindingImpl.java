/*
 * Binds two string variables, the total price and its label, to two text views inside a card
 * layout, and hands the layout's other views to the base class. Each setter stores its value, sets
 * its bit in mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the changed values into the
 * views. invalidateAll sets a separate full-refresh bit, so the first pass after construction
 * writes both texts.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderOperationBtnBindingImpl extends OrderOperationBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 and 2 have no entry here, so
     * those two views are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_follow_seller_layout, 3);
        sViewsWithIds.put(R.id.product_seller_icon, 4);
        sViewsWithIds.put(R.id.product_buyer_follow_btn, 5);
        sViewsWithIds.put(R.id.follow_user_alert, 6);
        sViewsWithIds.put(R.id.layout_product_price, 7);
        sViewsWithIds.put(R.id.product_order_total_price_danwei, 8);
        sViewsWithIds.put(R.id.order_left_operation_btn, 9);
        sViewsWithIds.put(R.id.product_order_operate_btn, 10);
        sViewsWithIds.put(R.id.product_order_operation_more_btn, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OrderOperationBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array: slot 0 is the root card, slots 1 and 2 are tagged
        // views, and slots 3 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderOperationBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the binding tags after mapping gives the tag slot back to these views, so app
        // code can use setTag on them.
        this.mboundView0.setTag(null);
        this.productOrderTotalPrice.setTag(null);
        this.productOrderTotalPriceLabel.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both texts even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and every mask in
                // executeBindings includes it.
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
        if (99 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setTotalPriceLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 99 that setVariable matches, so listeners and setVariable agree on
        // the variable.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setTotalPriceLabel(@Nullable java.lang.String TotalPriceLabel) {
        this.mTotalPriceLabel = TotalPriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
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
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalPrice = mTotalPrice;
        java.lang.String totalPriceLabel = mTotalPriceLabel;

        // 0x5 is the totalPrice bit plus the refresh bit; after only setTotalPrice the flags are
        // 0x1, so 0x1 & 0x5 is 1 and the price is written, while 0x1 & 0x6 is 0 and the label is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTotalPrice, totalPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTotalPriceLabel, totalPriceLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalPrice
        flag 1 (0x2L): totalPriceLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
