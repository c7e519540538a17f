/*
 * Implements the Classify binding for a LinearLayout row. setData stores the item and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings, scheduled by requestRebind, loads logo_url
 * into classifyIcon and name into classifyText whenever either bit is set. classifyIconMask and
 * classifySelectImage are only held in fields and are never written here.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterMinePreferenceClassifySecondContentBindingImpl extends AdapterMinePreferenceClassifySecondContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The mask and the select image are found by id into slots 3 and 4. So the constructor
        // clears tags only on slots 0, 1 and 2.
        sViewsWithIds.put(R.id.classify_icon_mask, 3);
        sViewsWithIds.put(R.id.classify_select_image, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterMinePreferenceClassifySecondContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon, 2 the text, and 3 and 4 are the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMinePreferenceClassifySecondContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.classifyIcon.setTag(null);
        this.classifyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind runs with mData still null, so the icon gets a null URL and the text is
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full invalidation rebinds the icon and the
                // text even with no pending setData.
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
        // 28 is the id routed to setData; other ids change nothing and return false. A
        // non-Classify value fails the cast.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.Classify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.data.Classify Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data dirty under the lock that executeBindings also takes; requestRebind
            // then schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step lets a concurrent setData set a new
            // bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.zalnolix.android.data.Classify data = mData;
        java.lang.String dataLogoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both name and URL null, which clears the text and hands
                // setImageUrl a null URL.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.logo_url
                    dataLogoUrl = data.getLogo_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // DataBindingAdapter.setImageUrl gets the URL, true, and two nulls for its remaining
            // arguments. The name goes to the label through TextViewBindingAdapter.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.classifyIcon, dataLogoUrl, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifyText, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
