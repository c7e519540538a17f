/*
 * Binds a delivery form's views to two Address variables and an Order, pushing their text and
 * visibility into the views when one changes. The constructor places every view of the inflated
 * layout into a 27-slot array, hands the views to the super constructor, and marks everything
 * dirty. Each setter stores its variable, raises one bit of mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bit, or the 0x8 bit that invalidateAll sets, is on.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentDeliverProductBindingImpl extends FragmentDeliverProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 10 to 26 are filled from this map,
     * while slots 0 to 9 hold the root and the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deliver_tips, 10);
        sViewsWithIds.put(R.id.deliver_address, 11);
        sViewsWithIds.put(R.id.backward_label, 12);
        sViewsWithIds.put(R.id.backward_address_View, 13);
        sViewsWithIds.put(R.id.backward_address_arrow, 14);
        sViewsWithIds.put(R.id.backward_address_bottom_line, 15);
        sViewsWithIds.put(R.id.forward_label, 16);
        sViewsWithIds.put(R.id.forward_address_copy, 17);
        sViewsWithIds.put(R.id.forward_address_bottom_space, 18);
        sViewsWithIds.put(R.id.deliver_product_logistic_label, 19);
        sViewsWithIds.put(R.id.deliver_product_logistic, 20);
        sViewsWithIds.put(R.id.deliver_product_logistic_view, 21);
        sViewsWithIds.put(R.id.deliver_product_logistic_bottom_space, 22);
        sViewsWithIds.put(R.id.deliver_product_logistic_no_label, 23);
        sViewsWithIds.put(R.id.deliver_product_logistic_no, 24);
        sViewsWithIds.put(R.id.return_product_alter, 25);
        // deliver_btn takes slot 26, the highest index, which is why mapBindings is asked for 27
        // slots.
        sViewsWithIds.put(R.id.deliver_btn, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Taken from slot 9 and kept here rather than passed to the super constructor; executeBindings
     * sets it from the negated logistic-switch check.
     */
    @NonNull
    private final android.widget.TextView logisticFixedView;

    /**
     * mapBindings scans the inflated tree once and fills an array in which each slot index holds
     * one view.
     */
    public FragmentDeliverProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the super constructor's parameter order, so each index must pair with the
     * right view type. For example, bindings[14] is backward_address_arrow from the id map and
     * arrives as an HSImageView. A mismatched index fails its cast or wires the wrong view.
     */
    private FragmentDeliverProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[26]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (android.widget.Space) bindings[22]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (com.zalnolix.android.widget.HSTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.Space) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[25]
            );
        // Clears the tag that each bound view carried so that mapBindings could place it in its
        // slot; id-only views are not touched.
        this.backwardAddress.setTag(null);
        this.backwardAddressEmptyName.setTag(null);
        this.backwardAddressName.setTag(null);
        this.backwardAddressPhone.setTag(null);
        this.deliverProductLogisticArrow.setTag(null);
        this.forwardAddress.setTag(null);
        this.forwardAddresseeName.setTag(null);
        this.forwardAddresseePhone.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logisticFixedView = (android.widget.TextView) bindings[9];
        this.logisticFixedView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills every bound view, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every mask in executeBindings includes 0x8, so any
                // pending variable bits are covered anyway.
                mDirtyFlags = 0x8L;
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
        // Maps a variable id to its typed setter: 78 to the second address, 37 to the first, 53 to
        // the order. Any other id returns false and changes nothing, and a value of the wrong type
        // for a known id fails its cast.
        if (78 == variableId) {
            setSecondAddress((com.zalnolix.android.data.Address) variable);
        }
        else if (37 == variableId) {
            setFirstAddress((com.zalnolix.android.data.Address) variable);
        }
        else if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondAddress(@Nullable com.zalnolix.android.data.Address SecondAddress) {
        // Assigns first so the rebind pass reads the new value. Bit 0x1 then dirties only the
        // forward-address views, and requestRebind schedules executeBindings rather than running
        // it now.
        this.mSecondAddress = SecondAddress;
        // Set under the same lock that executeBindings uses to read and clear the flags, so a bit
        // can't be lost between that read and clear.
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
            // Bit 0x2 selects the backward-address views and the empty-name flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
        // Bit 0x4 reruns only the logistic checks; a null order is passed to OrderUIHelper
        // unchanged.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * The super constructor was given 0 local fields, so there are no observed fields and no field
     * change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together. A setter that runs during this pass sets a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Address secondAddress = mSecondAddress;
        com.zalnolix.android.data.Address firstAddress = mFirstAddress;
        com.zalnolix.android.data.Order order = mOrder;
        java.lang.String firstAddressShowAddress = null;
        java.lang.String secondAddressShowPhone = null;
        java.lang.String secondAddressShowAddress = null;
        boolean firstAddress_boolean = false;
        java.lang.String firstAddressShowPhone = null;
        java.lang.String secondAddressName = null;
        java.lang.String firstAddressName = null;
        boolean orderCanSwitchLogistics = false;
        boolean orderCanSwitchLogistics_orderCanSwitchingLogisticsNameBoolean_logisticFixedJavaLangStringLogisticFixed = false;

        // 0x9 is the secondAddress bit 0x1 plus 0x8. If the second address is null, the three
        // strings stay null and the forward views receive null text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (secondAddress != null) {
                    // read secondAddress.showAddress()
                    secondAddressShowAddress = secondAddress.showAddress();
                    // read secondAddress.showPhone()
                    secondAddressShowPhone = secondAddress.showPhone();
                    // read secondAddress.getName()
                    secondAddressName = secondAddress.getName();
                }
        }
        // 0xa is 0x2 plus 0x8. Example: after only setFirstAddress the flags are 0x2. 0x2 & 0xa is
        // nonzero, while 0x2 & 0x9 and 0x2 & 0xc are zero, so only the backward views are touched.
        if ((dirtyFlags & 0xaL) != 0) {



                // If the first address is null, name, phone and address stay null and
                // firstAddress_boolean becomes true; backwardAddressEmptyName receives that true.
                if (firstAddress != null) {
                    // read firstAddress.showAddress()
                    firstAddressShowAddress = firstAddress.showAddress();
                    // read firstAddress.showPhone()
                    firstAddressShowPhone = firstAddress.showPhone();
                    // read firstAddress.getName()
                    firstAddressName = firstAddress.getName();
                }


                // read firstAddress == null
                firstAddress_boolean = (firstAddress) == (null);
        }
        // 0xc is 0x4 plus 0x8; the check and its negation are both derived here for the apply
        // step.
        if ((dirtyFlags & 0xcL) != 0) {

                // read OrderUIHelper.canSwitchLogisticName(order)
                orderCanSwitchLogistics = com.zalnolix.android.app.helper.OrderUIHelper.canSwitchLogisticName(order);


                // read !OrderUIHelper.canSwitchLogisticName(order)
                orderCanSwitchLogistics_orderCanSwitchingLogisticsNameBoolean_logisticFixedJavaLangStringLogisticFixed = !orderCanSwitchLogistics;
        }

        // Values are applied only after all reads, and each block repeats its mask so a view is
        // set only when its source was dirty.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backwardAddress, firstAddressShowAddress);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.backwardAddressEmptyName, firstAddress_boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backwardAddressName, firstAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backwardAddressPhone, firstAddressShowPhone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The arrow and logisticFixedView always receive opposite flags.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.deliverProductLogisticArrow, orderCanSwitchLogistics);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.logisticFixedView, orderCanSwitchLogistics_orderCanSwitchingLogisticsNameBoolean_logisticFixedJavaLangStringLogisticFixed);
        }
        if ((dirtyFlags & 0x9L) != 0) {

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
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
