/*
 * Loads the mini banner icon from a HomeNotice's image URL. setData stores the notice, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits under the lock and, if either bit is set, reads the URL and hands it to the image adapter.
 * No observable fields are tracked, so onFieldChange never marks anything.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterHomeMiniBannerBindingImpl extends AdapterHomeMiniBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings needs only the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterHomeMiniBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are 0 for the card root and 1 for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterHomeMiniBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        this.homeMiniBannerIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that the first pass binds the icon even if setData is never called, using a null
        // URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 still passes the 0x3 mask.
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
            // Any id other than 1 returns false and leaves state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.data.HomeNotice Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is queued.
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
            // Copy-and-clear under the lock keeps a concurrent setData from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.HomeNotice data = mData;
        java.lang.String dataImage_url = null;

        // Mask 0x3 combines data (0x1) and full refresh (0x2). For example, after setData the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the URL is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.image_url
                    dataImage_url = data.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null notice yields a null URL, which is passed through unchanged.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.homeMiniBannerIcon, dataImage_url, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
