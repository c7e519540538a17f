/*
 * Writes an Appraisals object's status, product name, update time and head image into the list
 * item views using a two-bit dirty flag. The constructor maps six slots from the inflated
 * hierarchy, assigns the superclass fields from them, clears the tags and calls invalidateAll.
 * setAppraisals stores the object, sets flag 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, reads the four values once, and writes three texts and one
 * image URL.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterAppraisalsItemBindingImpl extends AdapterAppraisalsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card has an ID without a binding, so it takes slot 5. Slots 1 to 4 hold the
        // four views updated by executeBindings, and slot 0 holds the root.
        sViewsWithIds.put(R.id.order_product_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, an image view kept private because the superclass has no field for it.
     * executeBindings loads the head image URL into it.
     */
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView1;

    public AdapterAppraisalsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterAppraisalsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the status is slot 3, the card slot 5, the time
        // slot 4 and the title slot 2.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // Clears the tags on the root and the four views updated later; the card in slot 5 keeps
        // its tag.
        this.appraisalsListStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.productOrderTime.setTag(null);
        this.productOrderTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, passing nulls if no Appraisals has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone suffices because executeBindings tests the mask 0x3, which
                // matches either flag.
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
        // Variable ID 8 routes to setAppraisals. Other IDs return false, and a value of another
        // type fails the cast.
        if (8 == variableId) {
            setAppraisals((com.zalnolix.android.data.Appraisals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppraisals(@Nullable com.zalnolix.android.data.Appraisals Appraisals) {
        this.mAppraisals = Appraisals;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so the next pass picks up
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing together means a setAppraisals during the pass sets a new
            // flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String appraisalsShowStatus = null;
        java.lang.String appraisalsProductName = null;
        java.lang.String appraisalsHeadImage = null;
        java.lang.String appraisalsUpdateTime = null;
        com.zalnolix.android.data.Appraisals appraisals = mAppraisals;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null appraisals leaves all four values null, so each text is set to null and
                // setImageUrl receives a null URL.
                if (appraisals != null) {
                    // read appraisals.showStatus()
                    appraisalsShowStatus = appraisals.showStatus();
                    // read appraisals.getProduct_name()
                    appraisalsProductName = appraisals.getProduct_name();
                    // read appraisals.getHead_image()
                    appraisalsHeadImage = appraisals.getHead_image();
                    // read appraisals.updateTime()
                    appraisalsUpdateTime = appraisals.updateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalsListStatus, appraisalsShowStatus);
            // Only the URL comes from the model; the other three arguments are passed as null, so
            // setImageUrl applies its own handling for absent options.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView1, appraisalsHeadImage, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTime, appraisalsUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTitle, appraisalsProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appraisals
        flag 1 (0x2L): null
    flag mapping end*/
}
