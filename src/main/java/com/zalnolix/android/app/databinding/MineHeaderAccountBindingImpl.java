/*
 * Copies a user's account balance and coupon count into two text views and shows the trade-info
 * card only when the page is not a seller page. Each setter stores its variable, ORs one bit into
 * mDirtyFlags under the instance lock and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The constructor has to end
 * with invalidateAll so that the first pass writes every bound view.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class MineHeaderAccountBindingImpl extends MineHeaderAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_sell_order_layout, 3);
        sViewsWithIds.put(R.id.mine_mc_value, 4);
        sViewsWithIds.put(R.id.mine_mc, 5);
        sViewsWithIds.put(R.id.mine_buy_order_layout, 6);
        sViewsWithIds.put(R.id.mine_mr_value, 7);
        sViewsWithIds.put(R.id.mine_mr, 8);
        sViewsWithIds.put(R.id.mine_balance_layout, 9);
        sViewsWithIds.put(R.id.mine_ye, 10);
        sViewsWithIds.put(R.id.mine_yh_layout, 11);
        sViewsWithIds.put(R.id.mine_yh, 12);
    }

    public MineHeaderAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineHeaderAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange always returning false; each cast's slot must
        // line up with the superclass parameter order, for example slot 9 is the balance layout
        // and slot 0 the card.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mineYeValue.setTag(null);
        this.mineYhValue.setTag(null);
        this.userTradeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 falls inside both test masks 0x5 and 0x6, so the
                // next pass rewrites all three views.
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
        // 103 selects the user and 46 the seller-page flag; any other id returns false so the
        // caller knows this layout does not take it.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (46 == variableId) {
            setIsSellerPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5 only, so a new user refreshes the two texts but leaves
            // the card's visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsSellerPage(@Nullable Boolean IsSellerPage) {
        this.mIsSellerPage = IsSellerPage;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6 only, so only the card's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of having them erased afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.Boolean isSellerPage = mIsSellerPage;
        java.lang.String userCouponCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSellerPage = false;
        com.zalnolix.android.data.Account userAccount = null;
        java.lang.String userAccountBalanceMoney = null;
        boolean isSellerPageNot = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null user leaves account, coupon count and balance null, so both texts are set
                // from null.
                if (user != null) {
                    // read user.account
                    userAccount = user.getAccount();
                    // read user.couponCount
                    userCouponCount = user.getCouponCount();
                }


                if (userAccount != null) {
                    // read user.account.balanceMoney
                    userAccountBalanceMoney = userAccount.getBalanceMoney();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSellerPage)
                androidxDatabindingViewDataBindingSafeUnboxIsSellerPage = androidx.databinding.ViewDataBinding.safeUnbox(isSellerPage);

                // read (!androidx.databinding.ViewDataBinding.safeUnbox(isSellerPage))
                isSellerPageNot = !androidxDatabindingViewDataBindingSafeUnboxIsSellerPage;
        }
        // Worked case: after setUser alone dirtyFlags is 0x1; 0x1 & 0x5 is 0x1 so these texts
        // update, while 0x1 & 0x6 is 0 so the card is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineYeValue, userAccountBalanceMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineYhValue, userCouponCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.userTradeInfo, isSellerPageNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isSellerPage
        flag 2 (0x4L): null
    flag mapping end*/
}
