/*
 * Binds the two address blocks of the v2 delivery layout to two Address variables, writing each
 * one's address, name and phone into three text views. The constructor maps the inflated tree into
 * a 26-slot array, passes the views to the super constructor and sets bit 0x4 through
 * invalidateAll. Setters store a value, set bit 0x1 or 0x2 and request a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites only the views whose address, or bit 0x4,
 * is dirty.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentDeliverProductV2BindingImpl extends FragmentDeliverProductV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 25 come from this id map; slots 0 to 6 hold the root and the six bound text
     * views. Unlike the other delivery binding, backward_address_empty_name and
     * deliver_product_logistic_arrow are only id-mapped here, so nothing binds their visibility.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deliver_tips, 7);
        sViewsWithIds.put(R.id.deliver_address, 8);
        sViewsWithIds.put(R.id.backward_label, 9);
        sViewsWithIds.put(R.id.backward_address_empty_name, 10);
        sViewsWithIds.put(R.id.backward_address_View, 11);
        sViewsWithIds.put(R.id.backward_address_arrow, 12);
        sViewsWithIds.put(R.id.backward_address_bottom_line, 13);
        sViewsWithIds.put(R.id.forward_label, 14);
        sViewsWithIds.put(R.id.forward_address_copy, 15);
        sViewsWithIds.put(R.id.forward_address_bottom_space, 16);
        sViewsWithIds.put(R.id.deliver_product_logistic_label, 17);
        sViewsWithIds.put(R.id.deliver_product_logistic, 18);
        sViewsWithIds.put(R.id.deliver_product_logistic_view, 19);
        sViewsWithIds.put(R.id.deliver_product_logistic_arrow, 20);
        sViewsWithIds.put(R.id.deliver_product_logistic_bottom_space, 21);
        sViewsWithIds.put(R.id.deliver_product_logistic_no_label, 22);
        sViewsWithIds.put(R.id.deliver_product_logistic_no, 23);
        sViewsWithIds.put(R.id.return_product_alter, 24);
        // deliver_btn takes slot 25, the highest index, which is why mapBindings is asked for 26
        // slots.
        sViewsWithIds.put(R.id.deliver_btn, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentDeliverProductV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single scan of the tree fills one slot per view before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDeliverProductV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the super constructor's parameter order. For example,
        // backwardAddressEmptyName comes from id-mapped slot 10 and deliverProductLogisticArrow
        // from slot 20.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[25]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (com.zalnolix.android.widget.HSImageView) bindings[20]
            , (android.widget.Space) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (com.zalnolix.android.widget.HSTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.Space) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[24]
            );
        // Clears the tags that let mapBindings place the six bound text views and the root;
        // id-only views are untouched.
        this.backwardAddress.setTag(null);
        this.backwardAddressName.setTag(null);
        this.backwardAddressPhone.setTag(null);
        this.forwardAddress.setTag(null);
        this.forwardAddresseeName.setTag(null);
        this.forwardAddresseePhone.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root, then marks everything dirty so the first pass writes
        // all six views even if both addresses are still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so the next pass refreshes both address
                // blocks; the overwrite drops pending variable bits that this bit already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including 0x4 from construction until the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 and 37 select the two address setters. Any other id, including 53, which the other
        // delivery binding accepts, returns false and sets nothing.
        if (78 == variableId) {
            setSecondAddress((com.zalnolix.android.data.Address) variable);
        }
        else if (37 == variableId) {
            setFirstAddress((com.zalnolix.android.data.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondAddress(@Nullable com.zalnolix.android.data.Address SecondAddress) {
        // Assigns first, then sets bit 0x1 under the lock shared with executeBindings. It then
        // notifies observers of id 78 and schedules a rebind rather than binding immediately.
        this.mSecondAddress = SecondAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setFirstAddress(@Nullable com.zalnolix.android.data.Address FirstAddress) {
        this.mFirstAddress = FirstAddress;
        synchronized(this) {
            // Bit 0x2 dirties only the backward-address views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so a setter racing with this pass leaves its bit for
        // the next scheduled pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Address secondAddress = mSecondAddress;
        com.zalnolix.android.data.Address firstAddress = mFirstAddress;
        java.lang.String firstAddressShowAddress = null;
        java.lang.String secondAddressShowPhone = null;
        java.lang.String secondAddressShowAddress = null;
        java.lang.String firstAddressShowPhone = null;
        java.lang.String secondAddressName = null;
        java.lang.String firstAddressName = null;

        // 0x5 is the secondAddress bit 0x1 plus 0x4. Example: after only setSecondAddress the
        // flags are 0x1. 0x1 & 0x5 is 1 but 0x1 & 0x6 is 0, so the backward views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null address skips these reads, so its three views receive null text.
                if (secondAddress != null) {
                    // read secondAddress.showAddress()
                    secondAddressShowAddress = secondAddress.showAddress();
                    // read secondAddress.showPhone()
                    secondAddressShowPhone = secondAddress.showPhone();
                    // read secondAddress.getName()
                    secondAddressName = secondAddress.getName();
                }
        }
        // 0x6 is the firstAddress bit 0x2 plus 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (firstAddress != null) {
                    // read firstAddress.showAddress()
                    firstAddressShowAddress = firstAddress.showAddress();
                    // read firstAddress.showPhone()
                    firstAddressShowPhone = firstAddress.showPhone();
                    // read firstAddress.getName()
                    firstAddressName = firstAddress.getName();
                }
        }

        // Applied after all reads; the same mask decides whether the backward views are touched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backwardAddress, firstAddressShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backwardAddressName, firstAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backwardAddressPhone, firstAddressShowPhone);
        }
        // Forward views take the second address's strings only when 0x1 or 0x4 was pending.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardAddress, secondAddressShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardAddresseeName, secondAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardAddresseePhone, secondAddressShowPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondAddress
        flag 1 (0x2L): firstAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
