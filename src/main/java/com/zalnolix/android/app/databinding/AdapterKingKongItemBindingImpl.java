/*
 * Shows a KingKongData's content in a text view. setData stores the value and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings, run after a rebind request, copies the content
 * into the view in slot 1 when either bit is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterKingKongItemBindingImpl extends AdapterKingKongItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only image_king_kong needs an id-based slot, slot 2 of the three that mapBindings fills.
        // The root and the text view take slots 0 and 1.
        sViewsWithIds.put(R.id.image_king_kong, 2);
    }
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView1;

    public AdapterKingKongItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterKingKongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and doubles as layoutKingKong. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutKingKong.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone triggers a full pass, since the only update mask, 0x3,
                // includes it.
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
        // Id 28 is the only accepted variable, and any other id returns false. A value that is not
        // a KingKongData throws from the cast.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.KingKongData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.data.KingKongData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setData call made during the
            // update set a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.KingKongData data = mData;
        java.lang.String dataContent = null;

        // With null data the content stays null, so the text view is given null text.
        // imageKingKong is not written here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.getContent()
                if (data != null) {
                        dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
