/*
 * Concrete binding for fragment_auction_native_bid_failure. The constructor has mapBindings fill a
 * four-slot array starting from the root CardView. It hands slots 1 to 3 to the base class and
 * keeps slot 0, the root, in its own field. setVariable routes two variable IDs to setData and
 * setBidMoney, which only store their values. The synchronized dirty-flag word is set by
 * invalidateAll, read by hasPendingBindings and zeroed by executeBindings.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentAuctionNativeBidFailureBindingImpl extends FragmentAuctionNativeBidFailureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the three child IDs fill slots 1 to 3.
        sViewsWithIds.put(R.id.fragment_auction_native_bid_failure_progressbar_layout, 1);
        sViewsWithIds.put(R.id.fragment_auction_native_bid_failure_progressbar, 2);
        sViewsWithIds.put(R.id.fragment_auction_native_bid_failure_forecast, 3);
    }
    /**
     * The root CardView from slot 0, a different view from
     * fragmentAuctionNativeBidFailureProgressbarLayout in slot 1.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public FragmentAuctionNativeBidFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionNativeBidFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's layout tag once mapping no longer needs it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is nonzero, so hasPendingBindings reports true until executeBindings clears
                // the word.
                mDirtyFlags = 0x4L;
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
        // Variable ID 28 goes to setData and 12 to setBidMoney; each cast throws
        // ClassCastException if the value has another type, and any other ID returns false.
        if (28 == variableId) {
            setData((com.zalnolix.android.socket.JoinUser) variable);
        }
        else if (12 == variableId) {
            setBidMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.socket.JoinUser Data) {
        this.mData = Data;
    }
    @Override
    public void setBidMoney(@Nullable java.lang.String BidMoney) {
        this.mBidMoney = BidMoney;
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
     * All bits set until the constructor's call to invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
