/*
 * Binds an optional Address and a NewOrder onto a LinearLayout root that holds two included
 * layouts, one for the empty state and one for a filled address. Setters store a value, set a
 * dirty bit under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, then updates only the views whose inputs changed. The address decides which include
 * is visible. The order decides whether the whole block shows and whether the filled include may
 * switch address. Invalidation, pending-binding checks and the lifecycle owner are passed on to
 * both includes, which are rebound at the end of every pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.helper.OrderUIHelper;
import com.zalnolix.android.data.Address;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class OrderAddressV2BindingImpl extends OrderAddressV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and the two layouts included under it land in
        // slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"order_address_empty", "order_address_normal"},
            new int[] {1, 2},
            new int[] {R.layout.order_address_empty,
                R.layout.order_address_normal});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderAddressV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderAddressV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, the included bindings; onFieldChange maps
        // field 0 to the empty include and field 1 to the normal one.
        super(bindingComponent, root, 2
            , (com.zalnolix.android.app.databinding.OrderAddressEmptyBinding) bindings[1]
            , (com.zalnolix.android.app.databinding.OrderAddressNormalBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.payBuyAddressEmpty);
        setContainedBinding(this.payBuyAddressNormal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone suffices because it falls inside both masks
                // used by executeBindings (0x14 and 0x18), so every section reruns.
                mDirtyFlags = 0x10L;
        }
        payBuyAddressEmpty.invalidateAll();
        payBuyAddressNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (payBuyAddressEmpty.hasPendingBindings()) {
            return true;
        }
        if (payBuyAddressNormal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: address, 53: order
        if (7 == variableId) {
            setAddress((com.zalnolix.android.data.Address) variable);
        }
        else if (53 == variableId) {
            setOrder((com.zalnolix.android.data.NewOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.zalnolix.android.data.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x4 marks the address; 0x4 & 0x14 is nonzero but 0x4 & 0x18 is zero, so only the
            // include visibility and address section reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.NewOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x8 marks the order; it matches mask 0x18 but not 0x14, so only the root's
            // visibility and the switch flag are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        payBuyAddressEmpty.setLifecycleOwner(lifecycleOwner);
        payBuyAddressNormal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayBuyAddressEmpty((com.zalnolix.android.app.databinding.OrderAddressEmptyBinding) object, fieldId);
            case 1 :
                return onChangePayBuyAddressNormal((com.zalnolix.android.app.databinding.OrderAddressNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayBuyAddressEmpty(com.zalnolix.android.app.databinding.OrderAddressEmptyBinding PayBuyAddressEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 counts as a change. Bits 0x1 and 0x2 fall outside both
                        // masks in executeBindings, but they keep hasPendingBindings true until
                        // the next pass clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePayBuyAddressNormal(com.zalnolix.android.app.databinding.OrderAddressNormalBinding PayBuyAddressNormal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAddressView = false;
        boolean canSwitchAddress = false;
        int addressEmptyVisibility = 0;
        int addressNormalVisibility = 0;

        Address address = mAddress;
        NewOrder order = mOrder;

        // Mask 0x14 covers an address change (0x4) and full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            boolean addressNotNull = address != null;
            boolean addressNull = address == null;
            if((dirtyFlags & 0x14L) != 0) {
                if(addressNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(addressNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the normal view shows an address, the empty view shows when there is none
            addressNormalVisibility = ((addressNotNull) ? (View.VISIBLE) : (View.GONE));
            addressEmptyVisibility = ((addressNull) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0x18 covers an order change (0x8) and full invalidation; a null order is handed to
        // OrderUIHelper as is.
        if ((dirtyFlags & 0x18L) != 0) {
            showAddressView = OrderUIHelper.showAddressViewV2(order);
            canSwitchAddress = OrderUIHelper.canSwitchAddressV2(order);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingAdapter.setVisible(this.mboundView0, Boolean.valueOf(showAddressView));
            this.payBuyAddressNormal.setCanSwitchAddress(canSwitchAddress);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: with a null address the empty root becomes VISIBLE and the normal root
            // GONE, while the normal include still receives the null address. Each visibility
            // change is also passed to VdsAgent right after it is applied.
            View emptyRoot = this.payBuyAddressEmpty.getRoot();
            emptyRoot.setVisibility(addressEmptyVisibility);
            VdsAgent.onSetViewVisibility(emptyRoot, addressEmptyVisibility);
            this.payBuyAddressNormal.setAddress(address);
            View normalRoot = this.payBuyAddressNormal.getRoot();
            normalRoot.setVisibility(addressNormalVisibility);
            VdsAgent.onSetViewVisibility(normalRoot, addressNormalVisibility);
        }
        // Both includes run their own pending bindings on every pass, whether or not this pass
        // touched them.
        executeBindingsOn(payBuyAddressEmpty);
        executeBindingsOn(payBuyAddressNormal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
