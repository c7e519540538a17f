/*
 * Binds ClassifyUIData to a single image, loading the data's classify logo URL through
 * loadRoundRectangleImage. Calls to setData or invalidateAll set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the object lock before writing to the view. The
 * layout's root ConstraintLayout is itself the classifyLayout field, so there is no separate root
 * field.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterClassifySecondContentStyle2BindingImpl extends AdapterClassifySecondContentStyle2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    public AdapterClassifySecondContentStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterClassifySecondContentStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 is the image; mapBindings was sized to 2 to hold them.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.classifyIcon.setTag(null);
        this.classifyLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings loads the image even if setData is
        // never called.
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
        // 28 is the binding id of the "data" variable
        if (28 == variableId) {
            setData((com.zalnolix.android.app.fragment.ClassifyUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.app.fragment.ClassifyUIData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is ORed in so that a pending invalidate bit is kept; the 0x3 test consumes
            // both bits together.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable id 28 changed before the rebind is
        // requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Classify dataClassify = null;
        java.lang.String dataClassifyLogo_url = null;
        com.zalnolix.android.app.fragment.ClassifyUIData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data or a null classify leaves the URL null, and the loader is still called
                // with it.
                if (data != null) {
                    // read data.classify
                    dataClassify = data.getClassify();
                }


                if (dataClassify != null) {
                    // read data.classify.logo_url
                    dataClassifyLogo_url = dataClassify.getLogo_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the fixed 5 and nulls for the last two parameters, so only the URL varies
            // from one bind to the next.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.classifyIcon, dataClassifyLogo_url, 5, (java.lang.Integer)null, (android.graphics.drawable.Drawable)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
