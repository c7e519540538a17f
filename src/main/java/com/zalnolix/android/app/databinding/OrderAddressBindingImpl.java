/*
 * Binds an Address and an Order onto a vertical container that holds two included address layouts,
 * one for the empty case and one for a filled address. Setters record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the bits, shows exactly one of the
 * two child layouts depending on whether the address is null, and sets the root's visibility from
 * OrderUIHelper. Changed values are pushed into the child bindings, which are then run in the same
 * pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.helper.OrderUIHelper;

public class OrderAddressBindingImpl extends OrderAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root LinearLayout, and the include at index 0 places
        // the empty and normal address layouts in slots 1 and 2, which the private constructor
        // casts to the two child binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"order_address_empty", "order_address_normal"},
            new int[] {1, 2},
            new int[] { R.layout.order_address_empty,
                R.layout.order_address_normal});
        // No views are looked up by id; only the root and the two includes are reached.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 3-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields; ids 0 and 1 are the two child bindings
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalnolix.android.app.databinding.OrderAddressEmptyBinding) bindings[1]
            , (com.zalnolix.android.app.databinding.OrderAddressNormalBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Registers both included bindings as contained by this one, so their changes reach
        // onFieldChange.
        setContainedBinding(this.payBuyAddressEmpty);
        setContainedBinding(this.payBuyAddressNormal);
        setRootTag(root);
        // Called last, after the children are assigned, because invalidateAll dereferences both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and replaces any pending bits; it matches both
                // masks 0x28 and 0x30 in executeBindings, so the address and order branches both
                // run.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty flags, so each needs its own invalidation.
        payBuyAddressEmpty.invalidateAll();
        payBuyAddressNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either child still has work queued.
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
        // These ids are the same ones passed to notifyPropertyChanged; any other id leaves the
        // state untouched and returns false.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else if (7 == variableId) {
            setAddress((com.zalnolix.android.data.Address) variable);
        }
        else if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        // Only stores the field: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mProduct.
        this.mProduct = Product;
    }
    public void setAddress(@Nullable com.zalnolix.android.data.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Example: setAddress alone leaves dirtyFlags at 0x8; 0x8 & 0x28 is nonzero, so the
            // address branch runs, and 0x8 & 0x30 is zero, so the order branch is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x10 is matched only by the 0x30 mask, so an order change re-runs OrderUIHelper but
            // leaves the address visibilities as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both children, so any LiveData they observe follows the same
        // lifecycle.
        payBuyAddressEmpty.setLifecycleOwner(lifecycleOwner);
        payBuyAddressNormal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the two local fields registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePayBuyAddressEmpty((com.zalnolix.android.app.databinding.OrderAddressEmptyBinding) object, fieldId);
            case 1 :
                return onChangePayBuyAddressNormal((com.zalnolix.android.app.databinding.OrderAddressNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayBuyAddressEmpty(com.zalnolix.android.app.databinding.OrderAddressEmptyBinding ViewOrderAddressEmpty, int fieldId) {
        // Bit 0x1 matches neither mask in executeBindings, so a child change only triggers
        // executeBindingsOn for the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayBuyAddressNormal(com.zalnolix.android.app.databinding.OrderAddressNormalBinding ViewOrderAddressNormal, int fieldId) {
        // Same as the empty child, but with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock; a setter called during
        // binding then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addressEmptyVm = false;
        com.zalnolix.android.data.Address address = mAddress;
        boolean canSwitchAddressVm = false;
        boolean showAddressViewVm = false;
        com.zalnolix.android.data.Order order = mOrder;
        boolean addressNormalVm = false;

        if ((dirtyFlags & 0x28L) != 0) {



                // The two flags are always opposite: a null address makes addressEmptyVm true and
                // addressNormalVm false, and a non-null address does the reverse.
                if (address != null) {
                    // read address != null
                    addressNormalVm = true;
                }


                // read address == null
                addressEmptyVm = address == null;
        }
        // Order may be null here; whatever OrderUIHelper returns for it is used as given.
        if ((dirtyFlags & 0x30L) != 0) {

                // read OrderUIHelper.canSwitchAddress(order)
                canSwitchAddressVm = OrderUIHelper.canSwitchAddress(order);
                // read OrderUIHelper.showAddressView(order)
                showAddressViewVm = OrderUIHelper.showAddressView(order);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The root follows showAddressView, the empty child receives the order, and the normal
            // child receives canSwitchAddress boxed as a Boolean.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, showAddressViewVm);
            this.payBuyAddressEmpty.setOrder(order);
            this.payBuyAddressNormal.setCanSwitchAddress(canSwitchAddressVm);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.payBuyAddressEmpty.setAddress(address);
            View payBuyAddressEmptyRoot = this.payBuyAddressEmpty.getRoot();
            // Each child root is shown or hidden from the address flags, and
            // VdsAgent.onSetViewVisibility is called with the same value right after each change.
            int payBuyAddressEmptyVisibility = addressEmptyVm ? View.VISIBLE : View.GONE;
            payBuyAddressEmptyRoot.setVisibility(payBuyAddressEmptyVisibility);
            VdsAgent.onSetViewVisibility(payBuyAddressEmptyRoot, payBuyAddressEmptyVisibility);
            this.payBuyAddressNormal.setAddress(address);
            View payBuyAddressNormalRoot = this.payBuyAddressNormal.getRoot();
            int payBuyAddressNormalVisibility = addressNormalVm ? View.VISIBLE : View.GONE;
            payBuyAddressNormalRoot.setVisibility(payBuyAddressNormalVisibility);
            VdsAgent.onSetViewVisibility(payBuyAddressNormalRoot, payBuyAddressNormalVisibility);
        }
        // Runs after the child setters above, so the children bind the values pushed to them in
        // this same pass.
        executeBindingsOn(payBuyAddressEmpty);
        executeBindingsOn(payBuyAddressNormal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
