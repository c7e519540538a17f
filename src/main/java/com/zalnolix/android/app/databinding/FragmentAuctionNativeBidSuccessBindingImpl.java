/*
 * Binds a bid amount string and a joined user's avatar and nickname onto a bid-success card.
 * Setters store a value, set a dirty bit under this object's lock and request a rebind.
 * executeBindings then copies into the views only the values whose bits are set. Bit 0x1 tracks
 * the amount, 0x2 the user, and 0x4 forces both.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.socket.JoinUser;
import com.zalnolix.android.widget.HSTextView;

public class FragmentAuctionNativeBidSuccessBindingImpl extends FragmentAuctionNativeBidSuccessBinding {

    /**
     * With no included layouts, mapBindings resolves only the views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; slots 4 to 6 are filled by id here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auction_bid_close_btn, 4);
        sViewsWithIds.put(R.id.auction_bid_success_title, 5);
        sViewsWithIds.put(R.id.auction_bid_success_follow_user_btn, 6);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final HSTextView mboundView1;

    public FragmentAuctionNativeBidSuccessBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Seven slots cover indices 0 to 6, and 6 is the highest slot in sViewsWithIds.
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private FragmentAuctionNativeBidSuccessBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast throws ClassCastException if the layout puts another view type in that slot.
        // The 0 declares no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.zalnolix.android.widget.HSImageView) bindings[4]
                , (com.zalnolix.android.widget.HSTextView) bindings[6]
                , (com.zalnolix.android.widget.HSTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (com.zalnolix.android.widget.HSImageView) bindings[2]
        );
        this.auctionBidSuccessMoney.setTag(null);
        this.auctionBidSuccessUserPhoto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes all three views even though both values are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending bits, which loses nothing because 0x4
            // matches both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 goes to the bid amount and 28 to the user. A value of the wrong type throws
        // ClassCastException.
        if (12 == variableId) {
            setBidMoney((java.lang.String) variable);
        } else if (28 == variableId) {
            setData((JoinUser) variable);
        } else {
            // Unknown ids return false so the caller learns the variable was not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBidMoney(@Nullable java.lang.String BidMoney) {
        this.mBidMoney = BidMoney;
        synchronized(this) {
            // OR keeps other pending bits: setting the amount and then the user before a pass
            // leaves 0x3, and both are rebound together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable JoinUser Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever becomes dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen together under the lock. A setter that runs during this
        // pass sets its bit after the clear, so a later pass picks up its value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bidMoney = mBidMoney;
        JoinUser data = mData;

        java.lang.String dataAvatar = null;
        java.lang.String dataNickname = null;

        // 0x6 matches the user bit or the forced bit. After setData alone, dirtyFlags is 0x2 and
        // 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // For a null user both strings stay null and are still passed to the adapters
                // below.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.nickname
                    dataNickname = data.getNickname();
                }
        }
        // 0x5 matches the amount bit or the forced bit. With only 0x2 set, 0x2 & 0x5 is 0, so the
        // money text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionBidSuccessMoney, bidMoney);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes common_user_photo as the drawable argument along with the true and null
            // options of that adapter.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionBidSuccessUserPhoto, dataAvatar, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidMoney
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
