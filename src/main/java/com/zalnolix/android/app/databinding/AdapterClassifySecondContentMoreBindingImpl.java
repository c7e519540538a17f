/*
 * Binds a classify UI data value to a label and two image views. The label takes the value's
 * display name, and the two images take the logo URLs of its "more" classify and its main
 * classify. setData sets bit 0x1 and requests a rebind. executeBindings clears the flags under the
 * lock and rebinds all three views whenever the data bit or the full-refresh bit 0x2 is set. The
 * two logos are read independently, so either one can be null without affecting the other or the
 * label.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.fragment.ClassifyUIData;
import com.zalnolix.android.data.Classify;

public class AdapterClassifySecondContentMoreBindingImpl extends AdapterClassifySecondContentMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 are found by id because no expression binds them. These are the layout,
        // the icon container and the third icon.
        sViewsWithIds.put(R.id.classify_layout, 4);
        sViewsWithIds.put(R.id.classify_icon, 5);
        sViewsWithIds.put(R.id.classify_icon_3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterClassifySecondContentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots, 0 to 6; slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterClassifySecondContentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order. For example, the icon
        // container is slot 5 but is the first view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // Only the views found through tags have their tags cleared; the id-found slots 4 to 6 are
        // left untouched.
        this.classifyIcon1.setTag(null);
        this.classifyIcon2.setTag(null);
        this.classifyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit on its own passes the 0x3 checks, so the next pass rebinds
                // everything.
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
        // 28 is the id that setData notifies with. Any other id returns false.
        if (28 == variableId) {
            setData((ClassifyUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClassifyUIData Data) {
        this.mData = Data;
        synchronized(this) {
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
        synchronized(this) {
            // Flags are taken and zeroed together under the lock, so a concurrent setData re-marks
            // them for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassifyUIData data = mData;
        Classify dataMoreClassify = null;
        java.lang.String dataMoreClassifyLogoUrl = null;
        java.lang.String data1Showname = null;
        java.lang.String dataClassifyLogoUrl = null;
        Classify dataClassify = null;

        // 0x3 combines the data bit and the full bit. Both 0x1 and 0x2 pass this check.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null data leaves the name, both classifies and both URLs null, so the views
                // are given nulls.
                if (data != null) {
                    // read data.showName()
                    data1Showname = data.showName();
                    // read data.getMoreClassify()
                    dataMoreClassify = data.getMoreClassify();
                    // read data.getClassify()
                    dataClassify = data.getClassify();
                }


                // Each logo is read only when its own classify is non-null. For example, a null
                // "more" classify with a present main classify gives a null first URL and a real
                // second URL.
                if (dataMoreClassify != null) {
                    // read data.getMoreClassify().getLogo_url()
                    dataMoreClassifyLogoUrl = dataMoreClassify.getLogo_url();
                }


                if (dataClassify != null) {
                    // read data.getClassify().getLogo_url()
                    dataClassifyLogoUrl = dataClassify.getLogo_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon 1 gets the "more" classify's logo and icon 2 gets the main classify's logo.
            // Both calls pass true as the first option and null for the rest.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.classifyIcon1, dataMoreClassifyLogoUrl, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.classifyIcon2, dataClassifyLogoUrl, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifyText, data1Showname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
