/*
 * Binds a HomeNotice to a customized banner: the image URL goes to the icon and the content text
 * to the name. The root ConstraintLayout is one of the superclass's public views, so no separate
 * root field is kept. setData sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock, then rereads both values when either bit is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterHomeCustomizedBannerBindingImpl extends AdapterHomeCustomizedBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterHomeCustomizedBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root layout, 1 for the icon and 2 for the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHomeCustomizedBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange's empty switch always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.homeCustomizedBanner.setTag(null);
        this.homeCustomizedBannerIcon.setTag(null);
        this.homeCustomizedBannerName.setTag(null);
        setRootTag(root);
        // The first pass binds the icon and name even if setData is never called, both with null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 still passes the 0x3 mask.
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
        // variable id of data
        if (1 == variableId) {
            setData((com.zalnolix.android.data.HomeNotice) variable);
        }
        else {
            // Any id other than 1 returns false without touching state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.data.HomeNotice Data) {
        // The field is written before the flag is set; executeBindings reads mData after its
        // snapshot, so a notice set before the pass is seen.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData during binding sets a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.HomeNotice data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataImage_url = null;

        // Mask 0x3 is data plus refresh. For example, after setData the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the content and URL are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice leaves both values null.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.image_url
                    dataImage_url = data.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and name are updated together, and null values go straight to the adapters.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.homeCustomizedBannerIcon, dataImage_url, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeCustomizedBannerName, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
