/*
 * Binds the appraisal section of an order screen. The constructor collects thirty views from the
 * inflated layout, hands them to the superclass and schedules a first pass. setOrder or
 * setVariable store an order and mark it dirty, and executeBindings later reads and clears the
 * dirty bits under the lock and writes to two views. Only the switch depends on the order, through
 * OrderUIHelper.canShowGetAppraisalsChildView; the strike line on the original price is a constant
 * that is applied only on a full invalidation. mDirtyFlags and mOrder are the state shared between
 * the setters and the binding pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderGetAppraisalsBindingImpl extends OrderGetAppraisalsBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 3 to 29 of the bindings array. Slots 0 to 2 are not listed
        // here; they are the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_product_get_appraisals_app_icon, 3);
        sViewsWithIds.put(R.id.order_product_get_appraisals_title, 4);
        sViewsWithIds.put(R.id.order_product_get_appraisals_agreement_layout, 5);
        sViewsWithIds.put(R.id.order_product_get_appraisals_agreement_prefix, 6);
        sViewsWithIds.put(R.id.order_product_get_appraisals_agreement, 7);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_1, 8);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_1_title, 9);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_1_description, 10);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_1_time, 11);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_1_line, 12);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_2, 13);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_2_title, 14);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_2_description, 15);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_2_time, 16);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_2_line, 17);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_3, 18);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_3_title, 19);
        sViewsWithIds.put(R.id.order_product_get_appraisals_step_3_description, 20);
        sViewsWithIds.put(R.id.order_product_get_appraisals_price_line, 21);
        sViewsWithIds.put(R.id.order_product_get_appraisals_agreement_introduce, 22);
        sViewsWithIds.put(R.id.order_product_get_appraisals_price_label, 23);
        sViewsWithIds.put(R.id.order_product_inspection_fee_icon, 24);
        sViewsWithIds.put(R.id.order_product_get_appraisals_price_layout, 25);
        sViewsWithIds.put(R.id.order_product_get_appraisals_price, 26);
        sViewsWithIds.put(R.id.order_product_get_appraisals_shipping_price_label, 27);
        sViewsWithIds.put(R.id.order_product_inspection_freight_icon, 28);
        sViewsWithIds.put(R.id.order_product_get_appraisals_shipping_price, 29);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 30-slot array, which the private constructor unpacks. The
     * count has to exceed the highest slot used (29), or an index would fall outside the array.
     */
    public OrderGetAppraisalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private OrderGetAppraisalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, and a
        // cast to the wrong view type throws ClassCastException at inflation. The 0 means no local
        // fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[26]
            , (com.zalnolix.android.widget.HSTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[29]
            , (com.zalnolix.android.widget.HSTextView) bindings[27]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (android.widget.Switch) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[24]
            , (com.zalnolix.android.widget.HSImageView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views found by tag once they are resolved.
        this.mboundView0.setTag(null);
        this.orderProductGetAppraisalsOriginalPrice.setTag(null);
        this.orderProductGetAppraisalsSwitch.setTag(null);
        // setRootTag links root to this binding. invalidateAll then queues the first
        // executeBindings with flag 0x2, so the strike line and the switch visibility are both
        // applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: every block in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from setOrder or from invalidateAll, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the variable id for order. Any other id returns false and leaves state untouched.
        if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the order before setting bit 0x1, so a pass that sees the bit also sees the new
     * value. A null order is accepted and handed to the helper unchanged.
     */
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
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
        // Copies and clears the dirty bits in one locked step. A setter that runs during the pass
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Order Order = mOrder;
        boolean orderCanShowGetAppraisalsChildView = false;

        // Mask 0x3 matches a new order (0x1) or a full invalidation (0x2). For example, after only
        // setOrder dirtyFlags is 0x1, so the helper runs here but the strike line below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // read order.canShowGetAppraisalsChildView()
                orderCanShowGetAppraisalsChildView = com.zalnolix.android.app.helper.OrderUIHelper.canShowGetAppraisalsChildView(Order);
        }
        // Only a full invalidation reapplies the strike line, because its argument never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.orderProductGetAppraisalsOriginalPrice, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderProductGetAppraisalsSwitch, orderCanShowGetAppraisalsChildView);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag mapping end*/
}
