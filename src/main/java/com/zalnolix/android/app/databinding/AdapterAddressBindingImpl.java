/*
 * Fills an address row from an Address. setData stores the object and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings pushes the formatted
 * address, phone, name and default flag into the row's views. The radio and edit icon are mapped
 * by id only and receive no data from this class. The flags are read and cleared under
 * synchronized(this) before any view is touched.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterAddressBindingImpl extends AdapterAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 5 and 6 are resolved through these ids, and mapBindings is given seven slots,
        // indices 0 to 6.
        sViewsWithIds.put(R.id.address_radio, 5);
        sViewsWithIds.put(R.id.address_edit_icon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AdapterAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: 1 is the user name, 2 the phone, 3 the default marker, 4 the detail, 5 the
        // radio and 6 the edit icon. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.addressDefault.setTag(null);
        this.addressDetail.setTag(null);
        this.addressPhone.setTag(null);
        this.addressUsername.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 28 is accepted. Any other id returns false without changing anything.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.data.Address Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any pending invalidation bit, so setting data right after construction
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setData made during the updates below mark
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShowAddress = null;
        boolean dataIsDefaultUseAddress = false;
        com.zalnolix.android.data.Address data = mData;
        java.lang.String dataName = null;
        java.lang.String dataShowPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, every text is cleared and the default marker is hidden, because
                // dataIsDefaultUseAddress stays false.
                if (data != null) {
                    // read data.showAddress()
                    dataShowAddress = data.showAddress();
                    // read data.isDefaultUseAddress()
                    dataIsDefaultUseAddress = data.isDefaultUseAddress();
                    // read data.name
                    dataName = data.getName();
                    // read data.showPhone()
                    dataShowPhone = data.showPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default marker is shown only when isDefaultUseAddress returns true.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.addressDefault, java.lang.Boolean.valueOf(dataIsDefaultUseAddress));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetail, dataShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressPhone, dataShowPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressUsername, dataName);
        }
    }
}
