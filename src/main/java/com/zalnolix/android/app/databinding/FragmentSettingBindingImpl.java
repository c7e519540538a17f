/*
 * Implements the settings binding, which pushes versionName into settingVersion's text. Setters
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views they cover.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and
        // settingVersion, are absent here because the library finds them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_title, 2);
        sViewsWithIds.put(R.id.comment_loading_view, 3);
        sViewsWithIds.put(R.id.comment_recycle_view, 4);
        sViewsWithIds.put(R.id.div_line, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree once and fills a six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable object is watched. The slot order
        // must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSLoadingView) bindings[3]
            , (com.zalnolix.android.widget.HSRecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.settingVersion.setTag(null);
        setRootTag(root);
        // Forces an initial full bind, so the text is set even if setVersionName is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and drops any pending bits, which is fine because
                // a full refresh covers them.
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
        // Only the id 107 is handled here. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (107 == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersionName(@Nullable java.lang.String VersionName) {
        // The field is assigned before the dirty bit is set, so a rebind that reads the bit also
        // sees the new value.
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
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
            // The flags are copied and reset together under the lock, so a setter running
            // meanwhile sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionName = mVersionName;

        // 0x3 matches a versionName change or a full refresh. Example: after setVersionName("1.2")
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the text becomes "1.2".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingVersion, versionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionName
        flag 1 (0x2L): null
    flag mapping end*/
}
