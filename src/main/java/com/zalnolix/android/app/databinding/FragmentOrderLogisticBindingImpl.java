/*
 * Concrete binding for layout fragment_order_logistic that only wires views: it maps four slots,
 * with the SwipeRefreshLayout root in slot 0, and because there are no bound values
 * executeBindings just clears the dirty flags. setData stores the track without setting a flag or
 * requesting a rebind, so the view tree never changes because of it; getData returns whatever was
 * stored.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FragmentOrderLogisticBindingImpl extends FragmentOrderLogisticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.comment_loading_view, 1);
        sViewsWithIds.put(R.id.comment_recycle_view, 2);
        sViewsWithIds.put(R.id.order_logistic_header_item, 3);
    }

    public FragmentOrderLogisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot indices 0 to 3; a higher index in the constructor below would
        // need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderLogisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSLoadingView) bindings[1]
            , (com.zalnolix.android.widget.HSRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only the root's tag is cleared, since it is the one view mapped outside sViewsWithIds.
        this.commentSwipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so that hasPendingBindings reports true until the scheduled
                // executeBindings clears it.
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
        // Variable id 28 goes to setData; any other id returns false.
        if (28 == variableId) {
            setData((com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack Data) {
        // Neither dirty flags nor notifyPropertyChanged are touched, so listeners and the rebind
        // queue never learn of this change.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags while holding the same lock as invalidateAll, and has no values to
            // apply.
            mDirtyFlags = 0;
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
