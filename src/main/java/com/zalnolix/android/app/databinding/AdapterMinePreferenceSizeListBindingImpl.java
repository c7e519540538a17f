/*
 * Binds one size entry to three text views in the row: the brand name, the selected-size text with
 * its color, and the size text. Setters and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. Later, executeBindings snapshots and clears those bits, reads the entry and writes the
 * values to the views. A null entry leaves every string null and the color at 0, so the row is
 * blanked instead of failing.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterMinePreferenceSizeListBindingImpl extends AdapterMinePreferenceSizeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow has no bound value; registering its id lets mapBindings put it in slot 4 of
        // the five-slot array.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterMinePreferenceSizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a five-element array: slot 0 is the root,
        // slots 1 to 3 are the bound text views, and slot 4 is the arrow found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMinePreferenceSizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: brandSelectSize comes from slot 3 and brandSize from
        // slot 2, and swapping them would show the size text in the wrong view.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // The tags only marked these views for mapBindings and are cleared once the views have
        // been found.
        this.brandName.setTag(null);
        this.brandSelectSize.setTag(null);
        this.brandSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 means refresh everything, and the 0x3 test in
                // executeBindings covers any dropped 0x1 bit.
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
        // Accepts only id 90, the same id sent through notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (90 == variableId) {
            setSizeInfo((com.zalnolix.android.data.UserBrandCategorySize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSizeInfo(@Nullable com.zalnolix.android.data.UserBrandCategorySize SizeInfo) {
        this.mSizeInfo = SizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
            // Copying and clearing under the lock means a setter that runs during the bind sets a
            // new bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sizeInfoShowSizeTextJavaLangObjectNullUserBrandCategorySizeShowSizeTextString = null;
        java.lang.String sizeInfoShowTextJavaLangObjectNullUserBrandCategorySizeShowTextString = null;
        int sizeInfoShowColorJavaLangObjectNullUserBrandCategorySizeShowColorInt = 0;
        com.zalnolix.android.data.UserBrandCategorySize sizeInfo = mSizeInfo;
        java.lang.String sizeInfoBrandJavaLangObjectNullUserBrandCategorySizeBrandString = null;

        // Either bit triggers a refresh. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the views update even though the entry is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sizeInfo != null) {
                    // read sizeInfo.showSizeText()
                    sizeInfoShowSizeTextJavaLangObjectNullUserBrandCategorySizeShowSizeTextString = sizeInfo.showSizeText();
                    // read sizeInfo.showText()
                    sizeInfoShowTextJavaLangObjectNullUserBrandCategorySizeShowTextString = sizeInfo.showText();
                    // read sizeInfo.showColor()
                    sizeInfoShowColorJavaLangObjectNullUserBrandCategorySizeShowColorInt = sizeInfo.showColor();
                    // read sizeInfo.brand()
                    sizeInfoBrandJavaLangObjectNullUserBrandCategorySizeBrandString = sizeInfo.brand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, sizeInfoBrandJavaLangObjectNullUserBrandCategorySizeBrandString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandSelectSize, sizeInfoShowTextJavaLangObjectNullUserBrandCategorySizeShowTextString);
            // With no entry the color is 0, which is fully transparent, so the text is both empty
            // and invisible.
            this.brandSelectSize.setTextColor(sizeInfoShowColorJavaLangObjectNullUserBrandCategorySizeShowColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandSize, sizeInfoShowSizeTextJavaLangObjectNullUserBrandCategorySizeShowSizeTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sizeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
