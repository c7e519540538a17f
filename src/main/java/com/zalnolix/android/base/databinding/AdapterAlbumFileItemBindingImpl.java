/*
 * Implements the album item binding: it maps the inflated views into slots and keeps a dirty-flag
 * word that setData and invalidateAll set and executeBindings consumes. On each pass, the item's
 * path, duration and duration text are read once and pushed into the image view and the duration
 * label. The label's visibility follows whether the duration is nonzero. Flag updates and the
 * snapshot in executeBindings both happen under the instance lock, so flags set after a snapshot
 * remain for the next pass.
 */
package com.zalnolix.android.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.base.BR;
import com.zalnolix.android.base.R;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class AdapterAlbumFileItemBindingImpl extends AdapterAlbumFileItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views found by id, mapped to slots 3 to 6 of the bindings array; slots 0 to 2,
        // used below for the root, fileImage and tvVideoDuration, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_frame_bard, 3);
        sViewsWithIds.put(R.id.file_debug_info, 4);
        sViewsWithIds.put(R.id.file_select_view, 5);
        sViewsWithIds.put(R.id.file_select_order, 6);
    }

    public AdapterAlbumFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, matching the highest index, 6, read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAlbumFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // Tags are cleared on the three slot views once they are mapped, before the first rebind
        // is requested.
        this.fileImage.setTag(null);
        this.fileImageView.setTag(null);
        this.tvVideoDuration.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect mData, which is initially null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; it lies inside the 0x3 mask, so it
                // forces executeBindings to apply every view even when data has not changed.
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

    /**
     * For any id other than BR.data nothing is set and false is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zalnolix.android.image.ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.image.ImageItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets flag 0x1 under the lock; the actual view updates wait for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Returns false because this binding observes no fields; the constructor passes 0 as the local
     * field count.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDurationDesc = null;
        int dataDuration = 0;
        com.zalnolix.android.image.ImageItem data = mData;
        java.lang.String dataPath = null;
        boolean dataDurationJavaLangObjectNullDataDurationInt0 = false;

        // Both flags fall under mask 0x3, so either a data change or a full invalidation reads the
        // item; when data is null, path and text stay null and duration stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.durationDesc
                    dataDurationDesc = data.getDurationDesc();
                    // read data.path
                    dataPath = data.getPath();
                    // read data.duration
                    dataDuration = data.getDuration();
                }


                // read data.duration != 0
                dataDurationJavaLangObjectNullDataDurationInt0 = (dataDuration) != (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing null Boolean, null Integer and true are the same for every item; only
            // dataPath varies.
            DataBindingAdapter.setImageUrl(this.fileImage, dataPath, (java.lang.Boolean) null, (java.lang.Integer) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDuration, dataDurationDesc);
            // A duration of 0, including when data is null, passes false; any other value, for
            // example 12, passes true.
            DataBindingAdapter.setVisible(this.tvVideoDuration, dataDurationJavaLangObjectNullDataDurationInt0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
