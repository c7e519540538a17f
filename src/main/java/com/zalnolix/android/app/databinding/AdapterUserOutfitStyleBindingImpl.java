/*
 * Implements the outfit style binding by tracking changes in a dirty-flag mask and writing the
 * style name into userOutfitStyleText on each binding pass. Setting the variable or invalidating
 * sets a bit and requests a rebind. executeBindings later takes and clears the mask, reads
 * getOutfit_style_name and passes the result to TextViewBindingAdapter.setText.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterUserOutfitStyleBindingImpl extends AdapterUserOutfitStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the CardView's id to slot 2 of the bindings array so mapBindings can place it; the
        // root and the text view take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_outfit_style, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterUserOutfitStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the three views: the root, the text view and the CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterUserOutfitStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find these views so they do not stay on them.
        this.mboundView0.setTag(null);
        this.userOutfitStyleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the text even if no style is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x2 alone passes the 0x3 mask in
                // executeBindings.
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
        // 104 is the same id that setUserOutfitStyle reports through notifyPropertyChanged; any
        // other id returns false and is ignored.
        if (104 == variableId) {
            setUserOutfitStyle((com.zalnolix.android.data.UserOutfitStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserOutfitStyle(@Nullable com.zalnolix.android.data.UserOutfitStyle UserOutfitStyle) {
        this.mUserOutfitStyle = UserOutfitStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and there
        // is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a set made while the views are being written raises a
            // new flag for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userOutfitStyleOutfitStyleName = null;
        com.zalnolix.android.data.UserOutfitStyle userOutfitStyle = mUserOutfitStyle;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null style the name stays null, and the text view is given null. Example:
                // after setUserOutfitStyle the flags are 0x1, 0x1 & 0x3 is nonzero, so the name is
                // read and set.
                if (userOutfitStyle != null) {
                    // read userOutfitStyle.outfit_style_name
                    userOutfitStyleOutfitStyleName = userOutfitStyle.getOutfit_style_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userOutfitStyleText, userOutfitStyleOutfitStyleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userOutfitStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
