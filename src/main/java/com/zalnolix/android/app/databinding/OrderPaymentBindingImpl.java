/*
 * Implements the order_payment binding: it locates the layout's views into a 19-slot array, passes
 * them to the base constructor and drives visibility from the single weixinInstall variable.
 * setWeixinInstall stores the value, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings then takes and clears the flags and applies that one value through
 * DataBindingAdapter.setVisible to five views. The constructor's invalidateAll sets the refresh
 * bit 0x2, so the first pass applies visibility even if no value was set, in which case the views
 * receive null.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderPaymentBindingImpl extends OrderPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 18 are found by id; slots 1 to 5 have no entry, so those views are found by
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_zhifubao_icon, 6);
        sViewsWithIds.put(R.id.pay_zhifubao_label, 7);
        sViewsWithIds.put(R.id.pay_zhifubao_radio, 8);
        sViewsWithIds.put(R.id.pay_yue_label, 9);
        sViewsWithIds.put(R.id.pay_yue_radio, 10);
        sViewsWithIds.put(R.id.pay_zhifubao, 11);
        sViewsWithIds.put(R.id.pay_yue, 12);
        sViewsWithIds.put(R.id.pay_huabe_view, 13);
        sViewsWithIds.put(R.id.pay_huabe, 14);
        sViewsWithIds.put(R.id.pay_huabe_icon, 15);
        sViewsWithIds.put(R.id.pay_huabe_label, 16);
        sViewsWithIds.put(R.id.pay_desc, 17);
        sViewsWithIds.put(R.id.huabe_recyclerview, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root, five tagged views and thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the five tagged views get their tags cleared, and they are the same five whose
        // visibility executeBindings sets.
        this.payWeixin.setTag(null);
        this.payWeixinIcon.setTag(null);
        this.payWeixinLabel.setTag(null);
        this.payWeixinRadio.setTag(null);
        this.payYueIcon.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run its visibility block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit that the 0x3 mask in executeBindings includes.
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
        // Only id 108 is accepted; any other id returns false and changes nothing, and a
        // non-Boolean value throws at the cast.
        boolean variableSet = true;
        if (108 == variableId) {
            setWeixinInstall((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag so that the pass this rebind schedules reads the new
     * value.
     */
    public void setWeixinInstall(@Nullable java.lang.Boolean WeixinInstall) {
        this.mWeixinInstall = WeixinInstall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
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
            // Snapshot and reset under the lock so a concurrent setter's bit survives into the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean weixinInstall = mWeixinInstall;

        // 0x3 covers the weixinInstall bit and the refresh bit, so all five calls run together; a
        // null weixinInstall is passed on as is to setVisible.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixin, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixinIcon, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixinLabel, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixinRadio, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payYueIcon, weixinInstall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weixinInstall
        flag 1 (0x2L): null
    flag mapping end*/
}
