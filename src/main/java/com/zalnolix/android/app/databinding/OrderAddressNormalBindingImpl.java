/*
 * Implements the filled-address binding. Name, phone and address text come from the Address, and
 * the visibility of the arrow and no-copy views comes from canSwitchAddress. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings then recomputes only the values whose bit,
 * or the full-refresh bit 0x4, is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class OrderAddressNormalBindingImpl extends OrderAddressNormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6–8 are found by id; slots 0–5 hold the root and the views reached through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_address_icon, 6);
        sViewsWithIds.put(R.id.order_user_info, 7);
        sViewsWithIds.put(R.id.order_address_action_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView1;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView2;

    public OrderAddressNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderAddressNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in parameter order, so the slot indexes here are not
        // sequential.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used, for each view bound in this class.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zalnolix.android.widget.HSTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderProductAddress.setTag(null);
        this.payAddressArrowIcon.setTag(null);
        this.productOrderAddressNoCopy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings, 0x5 and 0x6, so a full refresh
                // rewrites the texts and the visibilities.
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
        // Unknown ids return false and change nothing.
        if (7 == variableId) {
            setAddress((com.zalnolix.android.data.Address) variable);
        }
        else if (13 == variableId) {
            setCanSwitchAddress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.zalnolix.android.data.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 is matched only by the 0x5 mask, so a new address rewrites the three texts
            // and not the visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setCanSwitchAddress(@Nullable java.lang.Boolean CanSwitchAddress) {
        this.mCanSwitchAddress = CanSwitchAddress;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass queues
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Address address = mAddress;
        java.lang.Boolean canSwitchAddress = mCanSwitchAddress;
        int canSwitchAddressPayAddressArrowIconAndroidVisibilityVisibleGone = 0;
        int canSwitchAddressProductOrderAddressNoCopyAndroidVisibilityGoneVisible = 0;
        java.lang.String addressName = null;
        boolean unboxCanSwitchAddress = false;
        java.lang.String addressShowAddress = null;
        java.lang.String addressShowPhone = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null address the three strings stay null, and setText then writes null into
            // all three text views.
            if (address != null) {
                // read address.showAddress()
                addressShowAddress = address.showAddress();
                // read address.showPhone()
                addressShowPhone = address.showPhone();
                // read address.getName()
                addressName = address.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(canSwitchAddress)
                    unboxCanSwitchAddress = androidx.databinding.ViewDataBinding.safeUnbox(canSwitchAddress);
                if((dirtyFlags & 0x6L) != 0) {
                    if(unboxCanSwitchAddress) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // The two views are always opposite: a true value shows the arrow and hides the
                // no-copy text, while a false or null value hides the arrow and shows the no-copy
                // text.
                canSwitchAddressPayAddressArrowIconAndroidVisibilityVisibleGone = unboxCanSwitchAddress ? android.view.View.VISIBLE : android.view.View.GONE;
                canSwitchAddressProductOrderAddressNoCopyAndroidVisibilityGoneVisible = unboxCanSwitchAddress ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Name goes to slot 1, phone to slot 2, and the formatted address to
            // orderProductAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressShowPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductAddress, addressShowAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the no-copy view's change is followed by a VdsAgent.onSetViewVisibility call.
            this.payAddressArrowIcon.setVisibility(canSwitchAddressPayAddressArrowIconAndroidVisibilityVisibleGone);
            this.productOrderAddressNoCopy.setVisibility(canSwitchAddressProductOrderAddressNoCopyAndroidVisibilityGoneVisible);
            VdsAgent.onSetViewVisibility(this.productOrderAddressNoCopy, canSwitchAddressProductOrderAddressNoCopyAndroidVisibilityGoneVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
