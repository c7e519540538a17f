/*
 * Concrete binding for a settings row. It finds the layout's views, then tracks changes to its
 * data input as bits in mDirtyFlags. setData and invalidateAll set bits and request a rebind.
 * executeBindings then takes the bits under a lock and copies the SettingBean's text and second
 * text into the two text views. The arrow view is only exposed and is never written by this
 * binding.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterSettingBindingImpl extends AdapterSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has an ID but no expression, so it is placed at slot 3 by ID while the bound
        // views come from layout tags.
        sViewsWithIds.put(R.id.setting_item_arrow, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3, which match the indexes read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags that mapBindings relied on. The arrow is left alone because it
        // was found by ID.
        this.settingItemSecondText.setTag(null);
        this.settingItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is enough because executeBindings checks the mask 0x3
                // before writing both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than this one is rejected with false, and mData is not changed.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.SettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.data.SettingBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed. Repeated setData calls before the next pass collapse
            // into one rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnolix.android.app.BR.data);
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
            // Reading and clearing the flags in one locked step means a setData during the pass
            // starts a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalnolix.android.data.SettingBean data = mData;
        java.lang.String dataSecondText = null;
        java.lang.String dataText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves both strings null, so both text views are cleared. For
                // example, setData(null) sets flag 0x1 and both setText calls receive null.
                if (data != null) {
                    // read data.secondText
                    dataSecondText = data.getSecondText();
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingItemSecondText, dataSecondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingItemText, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
