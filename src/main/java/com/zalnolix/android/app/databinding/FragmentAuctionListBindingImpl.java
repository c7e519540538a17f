/*
 * Concrete binding for fragment_auction_list. The constructor has mapBindings walk the view tree
 * and fill an eight-slot array, using sViewsWithIds to place each child by ID. It then passes the
 * slots to the base class and marks the binding dirty. The dirty-flag word, guarded by
 * synchronized(this), is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings. setData stores the Auction without touching the flags, and executeBindings
 * clears them without writing to any view.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentAuctionListBindingImpl extends FragmentAuctionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array, with slot 0 left for the root; for example
        // comment_recycle_view lands in bindings[7] and becomes commentRecycleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_close_icon, 2);
        sViewsWithIds.put(R.id.fragment_menu, 3);
        sViewsWithIds.put(R.id.auction_page_title, 4);
        sViewsWithIds.put(R.id.auction_reporting_system, 5);
        sViewsWithIds.put(R.id.comment_loading_view, 6);
        sViewsWithIds.put(R.id.comment_recycle_view, 7);
    }

    public FragmentAuctionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root plus the seven IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, which is why it is the value passed for commentSwipeRefresh.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSLoadingView) bindings[6]
            , (com.zalnolix.android.widget.HSRecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // Clears the layout tag the root was inflated with, since the mapping is done.
        this.commentSwipeRefresh.setTag(null);
        // Records this binding on the root view so the runtime can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; any nonzero value keeps hasPendingBindings true
                // until executeBindings zeroes it.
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
        // 28 is the one variable ID this binding accepts, routed to setData; any other ID returns
        // false to tell the caller it was not taken.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.Auction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.data.Auction Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initialisers run after the super constructor, and the
     * constructor body then replaces the value through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
