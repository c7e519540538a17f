/*
 * Shows an order's logistics: whether the block is visible at all, a tracking summary with its
 * label, a detail line with a fallback text and a status-dependent color, and an optional button.
 * setOrder stores the order and sets bit 0x1. executeBindings reads the order's values once per
 * pass and derives emptiness and color through extra bits 0x4 to 0x80 in a local copy of the
 * flags. It then writes all seven view properties together. mDirtyFlags, guarded by this, is the
 * only state the setters and the pass share.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderLogisticInformationBindingImpl extends OrderLogisticInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id. All five are found by their binding tags, which is why the
     * constructor clears each of their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills five slots: 0 is the root and 1 to 4 are the text views.
     */
    public OrderLogisticInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderLogisticInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the superclass's parameter order: slot 3 is the button, 4 the detail
        // info, 2 the number and 1 the label.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productOrderLogisticBtn.setTag(null);
        this.productOrderLogisticDetailInfo.setTag(null);
        this.productOrderLogisticNo.setTag(null);
        this.productOrderLogisticNoLabel.setTag(null);
        // Links root to this binding and queues the first pass with flag 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. Every block guarded by 0x3 accepts it, so one pass rebinds
                // everything.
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
        // Id 53 is order. Other ids return false and leave state untouched.
        if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null order is allowed. The pass then leaves every string null and every boolean false.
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
        // Dirty bits are taken and cleared under the lock, so bits set during the pass cause
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Order Order = mOrder;
        java.lang.String orderLogisticBtnText = null;
        boolean orderLogisticDetailInfoIsEmpty = false;
        boolean orderHasLogisticInfo = false;
        boolean orderLogisticNoIsEmpty = false;
        boolean orderLogisticBtnTextIsNotEmpty = false;
        boolean isNotOrderStatusPendingPay = false;
        boolean detailInfoGreyText = true;
        java.lang.String orderLogisticDetailInfo = null;
        java.lang.String orderLogisticNo = null;
        int productOrderLogisticDetailInfoTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order these four reads are skipped, leaving every string null and
                // hasLogisticInfo false. TextUtils.isEmpty treats null as empty.
                if (Order != null) {
                    // read Order.logisticDetailInfo
                    orderLogisticDetailInfo = Order.logisticDetailInfo();
                    // read Order.logisticBtnText
                    orderLogisticBtnText = Order.logisticBtnText();
                    // read Order.logisticBriefInfo
                    orderLogisticNo = Order.logisticBriefInfo();
                    // read Order.hasLogisticInfo
                    orderHasLogisticInfo = Order.hasLogisticInfo();
                }

                // read TextUtils.isEmpty(Order.logisticDetailInfo)
                orderLogisticDetailInfoIsEmpty = android.text.TextUtils.isEmpty(orderLogisticDetailInfo);
                boolean orderLogisticBtnTextIsEmpty = android.text.TextUtils.isEmpty(orderLogisticBtnText);
                // read TextUtils.isEmpty(Order.logisticBriefInfo)
                orderLogisticNoIsEmpty = android.text.TextUtils.isEmpty(orderLogisticNo);
                // Records the detail-info branch in the local flags: 0x20 and 0x80 when it is
                // empty, 0x10 and 0x40 when it is not. Only 0x40 is tested afterwards, to decide
                // whether the status is needed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderLogisticDetailInfoIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                orderLogisticBtnTextIsNotEmpty = !orderLogisticBtnTextIsEmpty;
        }
        // The status is read only when detail info is present, because an empty detail line
        // ignores it.
        if ((dirtyFlags & 0x40L) != 0) {
                java.lang.String orderStatus = null;
                if (Order != null) {
                    // read Order.status
                    orderStatus = Order.getStatus();
                }
                // A null status counts as not pending and gives true. Only the exact string
                // pending_pay gives false.
                isNotOrderStatusPendingPay = !(orderStatus != null ? orderStatus.equals("pending_pay") : false);
        }
        // Empty or null detail info is replaced by the fallback string resource, so the view never
        // gets blank text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderLogisticDetailInfoIsEmpty) {
                    orderLogisticDetailInfo = productOrderLogisticDetailInfo.getResources().getString(R.string.order_logistic_information_empty);
                }
        }
        else {
                orderLogisticDetailInfo = null;
        }
        // Example: with detail info present and status pending_pay, detailInfoGreyText becomes
        // false and the second color is used. Detail info present with any other status or a null
        // status keeps it true and gives #999999, and so does empty detail info.
        if ((dirtyFlags & 0x3L) != 0) {
                // empty detail info is always grey, otherwise grey unless the order is pending payment
                if (!orderLogisticDetailInfoIsEmpty) {
                    detailInfoGreyText = isNotOrderStatusPendingPay;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailInfoGreyText) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                productOrderLogisticDetailInfoTextColor = android.graphics.Color.parseColor((detailInfoGreyText) ? ("#999999") : ("#467FD2"));
        }

        // Views are written only when the order changed or everything was invalidated. With a null
        // order, false is passed to setVisible for the root, the button and the label.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, orderHasLogisticInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderLogisticBtn, orderLogisticBtnText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productOrderLogisticBtn, orderLogisticBtnTextIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderLogisticDetailInfo, orderLogisticDetailInfo);
            this.productOrderLogisticDetailInfo.setTextColor(productOrderLogisticDetailInfoTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderLogisticNo, orderLogisticNo);
            // The label follows the number and is hidden when the brief info is null or empty.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productOrderLogisticNoLabel, !orderLogisticNoIsEmpty);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Order
        flag 1 (0x2L): null
        flag 2 (0x4L): detail info text is not grey
        flag 3 (0x8L): detail info text is grey
        flag 4 (0x10L): Order.logisticDetailInfo is not empty
        flag 5 (0x20L): Order.logisticDetailInfo is empty
        flag 6 (0x40L): Order.logisticDetailInfo is not empty
        flag 7 (0x80L): Order.logisticDetailInfo is empty
        flag mapping end*/
}
