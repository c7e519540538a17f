/*
 * Concrete binding for the album folder item: it copies an ImageFolder's name, its image count
 * text and its cover image path into the three views. setData stores the folder, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings later takes the flags and
 * clears them; if either bit was set, it reads the folder and pushes the values to the views. The
 * dirty flags are the only state shared between these steps. They start all-ones, and each method
 * here reads or writes them inside synchronized(this).
 */
package com.zalnolix.android.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.base.BR;

public class AdapterAlbumFolderItemBindingImpl extends AdapterAlbumFolderItemBinding {

    /**
     * Both are null because this layout has no included layouts and no extra id-only views, so
     * mapBindings collects the views from their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout root, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public AdapterAlbumFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root, 1 the image, 2 the name text and 3 the count
        // text. The casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAlbumFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared
        // afterwards.
        this.folderFileCount.setTag(null);
        this.folderImage.setTag(null);
        this.folderName.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Links the root view to this binding, so a later bind or getBinding on that view returns
        // this object.
        setRootTag(root);
        // Forces the first executeBindings to write the views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2. The 0x3 mask in
                // executeBindings still matches, so the rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is pending. Because the field starts all-ones, this is true
            // from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        // A value of another type fails at the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zalnolix.android.image.ImageFolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.image.ImageFolder Data) {
        // The folder is stored before the flag is set, so the pass triggered by this call reads
        // the new folder.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding as an Observable; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setData that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.image.ImageFolder data = mData;
        java.lang.String dataCoverPath = null;
        java.lang.String dataName = null;
        java.lang.String dataShowImagesCount = null;
        com.zalnolix.android.image.ImageItem dataCover = null;

        // Mask 0x3 covers both the data bit and the invalidate bit; if neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null folder leaves all four locals null, so both texts are cleared and the
                // image adapter receives a null path.
                if (data != null) {
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.name
                    dataName = data.getName();
                    // read data.showImagesCount()
                    dataShowImagesCount = data.showImagesCount();
                }


                // The cover can be null even when the folder is not; in that case the path stays
                // null.
                if (dataCover != null) {
                    // read data.cover.path
                    dataCoverPath = dataCover.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderFileCount, dataShowImagesCount);
            // The three trailing nulls leave the adapter's optional arguments unset.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.folderImage, dataCoverPath, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
