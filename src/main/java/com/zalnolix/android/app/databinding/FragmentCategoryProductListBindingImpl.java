/*
 * Binds the category product list fragment layout to typed view references and has no data
 * variables. A three-slot view map places the root swipe-refresh container, the loading view and
 * the recycler view, and the base class receives them as fields. Rebinding is tracked by one
 * dirty-flag word that invalidateAll sets and executeBindings clears, with nothing to bind in
 * between.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public class FragmentCategoryProductListBindingImpl extends FragmentCategoryProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills: comment_loading_view lands in slot
        // 1, comment_recycle_view in slot 2, and slot 0 is the root itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_loading_view, 1);
        sViewsWithIds.put(R.id.comment_recycle_view, 2);
    }

    public FragmentCategoryProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (HSLoadingView) bindings[1]
            , (HSRecyclerView) bindings[2]
            , (IgnoreHorizontalActionSwipeToRefresh) bindings[0]
            );
        this.commentSwipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used here, and any nonzero value is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
