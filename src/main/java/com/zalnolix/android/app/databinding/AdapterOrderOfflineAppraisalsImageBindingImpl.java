/*
 * Shows up to four appraisal images from a UIOfflineAppraisal: on each rebind it reads image URLs
 * 0 to 3 and gives each image view its URL and a visibility. Image view n gets URL index n minus
 * 1, so offlineAppraisalsImage1 shows getImageUrl(0). The dirty-flag rules match the header row:
 * setData raises 0x1, invalidateAll raises 0x2, and executeBindings takes and clears both under
 * the lock.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOrderOfflineAppraisalsImageBindingImpl extends AdapterOrderOfflineAppraisalsImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is bound; none is reached by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderOfflineAppraisalsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four images at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterOrderOfflineAppraisalsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offlineAppraisalsImage1.setTag(null);
        this.offlineAppraisalsImage2.setTag(null);
        this.offlineAppraisalsImage3.setTag(null);
        this.offlineAppraisalsImage4.setTag(null);
        setRootTag(root);
        // Schedules a first bind, which with no data yet makes all four images INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; executeBindings handles 0x1 and 0x2 the same way.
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
        // Same variable id 28 as the header row; a wrong type throws ClassCastException.
        if (28 == variableId) {
            setData((com.zalnolix.android.app.order.fragment.UIOfflineAppraisal) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.app.order.fragment.UIOfflineAppraisal Data) {
        // Stored before the flag so a bind that sees bit 0x1 also sees this object.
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
        // Copy-and-clear under the lock keeps a setData made during binding from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mData so all four URLs come from the same object.
        com.zalnolix.android.app.order.fragment.UIOfflineAppraisal data = mData;
        java.lang.String dataGetImageUrl3 = null;
        java.lang.String dataGetImageUrl2 = null;
        java.lang.String dataGetImageUrl1 = null;
        java.lang.String dataGetImageUrl0 = null;
        boolean dataGetImageUrl3NotEmpty = false;
        boolean dataGetImageUrl2NotEmpty = false;
        boolean dataGetImageUrl1NotEmpty = false;
        boolean dataGetImageUrl0NotEmpty = false;
        int dataGetImageUrl3Visibility = 0;
        int dataGetImageUrl2Visibility = 0;
        int dataGetImageUrl1Visibility = 0;
        int dataGetImageUrl0Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data all four URLs stay null, so every slot ends up INVISIBLE and its
                // image call gets null.
                if (data != null) {
                    // read data.getImageUrl(3)
                    dataGetImageUrl3 = data.getImageUrl(3);
                    // read data.getImageUrl(2)
                    dataGetImageUrl2 = data.getImageUrl(2);
                    // read data.getImageUrl(1)
                    dataGetImageUrl1 = data.getImageUrl(1);
                    // read data.getImageUrl(0)
                    dataGetImageUrl0 = data.getImageUrl(0);
                }

                // A URL of null or "" counts as empty.
                dataGetImageUrl3NotEmpty = !android.text.TextUtils.isEmpty(dataGetImageUrl3);
                dataGetImageUrl2NotEmpty = !android.text.TextUtils.isEmpty(dataGetImageUrl2);
                dataGetImageUrl1NotEmpty = !android.text.TextUtils.isEmpty(dataGetImageUrl1);
                dataGetImageUrl0NotEmpty = !android.text.TextUtils.isEmpty(dataGetImageUrl0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetImageUrl3NotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetImageUrl2NotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetImageUrl1NotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetImageUrl0NotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // empty slots keep their space but are not shown
                dataGetImageUrl3Visibility = dataGetImageUrl3NotEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                dataGetImageUrl2Visibility = dataGetImageUrl2NotEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                dataGetImageUrl1Visibility = dataGetImageUrl1NotEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                dataGetImageUrl0Visibility = dataGetImageUrl0NotEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Example: if only URLs 0 and 1 are non-empty, images 1 and 2 are VISIBLE and images 3 and
        // 4 are INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set first; the image call still runs for an empty slot and receives
            // its empty or null URL.
            this.offlineAppraisalsImage1.setVisibility(dataGetImageUrl0Visibility);
            // All three options are passed as null, unlike the header avatar, which passes a
            // drawable and a flag.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.offlineAppraisalsImage1, dataGetImageUrl0, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.offlineAppraisalsImage2.setVisibility(dataGetImageUrl1Visibility);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.offlineAppraisalsImage2, dataGetImageUrl1, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.offlineAppraisalsImage3.setVisibility(dataGetImageUrl2Visibility);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.offlineAppraisalsImage3, dataGetImageUrl2, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.offlineAppraisalsImage4.setVisibility(dataGetImageUrl3Visibility);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.offlineAppraisalsImage4, dataGetImageUrl3, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
