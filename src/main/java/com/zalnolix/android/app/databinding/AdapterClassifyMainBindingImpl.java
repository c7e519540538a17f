/*
 * Binds a classify value's name into a single text view. setClassify stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * sets the text when the classify bit or the full-refresh bit 0x2 is set. invalidateAll sets only
 * 0x2, which forces the next pass to rebind.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.data.Classify;

public class AdapterClassifyMainBindingImpl extends AdapterClassifyMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, both slots are found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterClassifyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterClassifyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.classifyMainText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both masks in executeBindings contain it, so the
                // next pass rebinds the text.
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
        // 17 is the id that setClassify passes to notifyPropertyChanged. Any other id returns
        // false without storing anything.
        if (17 == variableId) {
            setClassify((Classify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassify(@Nullable Classify Classify) {
        this.mClassify = Classify;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Zeroing the flags under the lock means a setClassify call during the pass starts a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Classify classify = mClassify;
        java.lang.String classifyName = null;

        // 0x3 is the classify bit plus the full bit. For example, flags of 0x1 from setClassify or
        // 0x2 from invalidateAll both pass this check. A null classify clears the text to null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (classify != null) {
                    // read classify.getName()
                    classifyName = classify.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifyMainText, classifyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classify
        flag 1 (0x2L): null
    flag mapping end*/
}
