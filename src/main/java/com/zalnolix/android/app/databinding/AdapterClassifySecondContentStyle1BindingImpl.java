/*
 * Binds a ClassifyUIData to a row that holds an image and a text view. The logo URL of the data's
 * classify goes to classifyIcon, and showName() goes to classifyText. setData stores the value,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later reads and clears the flags under the object lock, and pushes values to the views only when
 * either bit is set. The constructor must call invalidateAll so the views are filled even before
 * any data arrives.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterClassifySecondContentStyle1BindingImpl extends AdapterClassifySecondContentStyle1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // classify_layout has no binding expression, so mapBindings finds it by id and stores it
        // at slot 3 of the four-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classify_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterClassifySecondContentStyle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterClassifySecondContentStyle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; classify_layout was found by
        // id, so it is left as is.
        this.classifyIcon.setTag(null);
        this.classifyText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value so only the
                // data and invalidate bits remain.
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
            // Any other id is reported as not handled and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.app.fragment.ClassifyUIData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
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
        java.lang.String dataShowName = null;
        java.lang.String dataClassifyLogo_url = null;
        com.zalnolix.android.app.fragment.ClassifyUIData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both values stay null, so the icon receives a null URL and the
                // text view receives null text.
                if (data != null) {
                    // read data.classify
                    dataClassify = data.getClassify();
                    // read data.showName()
                    dataShowName = data.showName();
                }


                // Non-null data with a null classify still yields a name, but no logo URL.
                if (dataClassify != null) {
                    // read data.classify.logo_url
                    dataClassifyLogo_url = dataClassify.getLogo_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.classifyIcon, dataClassifyLogo_url, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifyText, dataShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
