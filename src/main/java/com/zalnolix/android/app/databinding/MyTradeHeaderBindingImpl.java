/*
 * Concrete binding for the trade header layout. Static tables list the included layout and ten
 * id-bearing views. The public constructor uses mapBindings to walk the view tree into a 12-slot
 * array and hands the typed slots to the base constructor. Setters and field changes set bits in
 * mDirtyFlags under this object's lock, and executeBindings takes and clears those bits, then
 * pushes user and isSellerPage into the included account binding only when their bits, or the
 * invalidate-all bit, are set.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;

public class MyTradeHeaderBindingImpl extends MyTradeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: index 0 is the root LinearLayout, 1 the included layout's binding, and 2 to 11
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mine_header_account"},
            new int[] {1},
            new int[] {R.layout.mine_header_account});
        // Maps view id to slot; for example my_trade_business_layout goes to slot 3, which the
        // constructor casts to CardView and passes as myTradeBusinessLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_trade_seller_center, 2);
        sViewsWithIds.put(R.id.my_trade_business_layout, 3);
        sViewsWithIds.put(R.id.my_trade_business_text, 4);
        sViewsWithIds.put(R.id.my_trade_business_go, 5);
        sViewsWithIds.put(R.id.my_trade_credit_layout, 6);
        sViewsWithIds.put(R.id.my_trade_credit_text, 7);
        sViewsWithIds.put(R.id.my_trade_credit_go, 8);
        sViewsWithIds.put(R.id.my_trade_activity_layout, 9);
        sViewsWithIds.put(R.id.my_trade_activity_text, 10);
        sViewsWithIds.put(R.id.my_trade_activity_go, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MyTradeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the view tree using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyTradeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: id 0, the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.app.databinding.MineHeaderAccountBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapping; setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        // Registers userTradeInfo as a child binding so it is rebound under this one.
        setContainedBinding(this.userTradeInfo);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes both variables into the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and falls inside both masks in executeBindings: 0x8 & 0xc and 0x8
                // & 0xa are both nonzero, so both setters run.
                mDirtyFlags = 0x8L;
        }
        userTradeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included one has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userTradeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones notifyPropertyChanged gets in setUser and setIsSellerPage;
        // an unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (103 == variableId) {
            setUser((UserBean) variable);
        }
        else if (46 == variableId) {
            setIsSellerPage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // The flag is set under the lock that executeBindings takes when it reads and clears
            // the flags, so no change is lost between the two.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        // Schedules executeBindings instead of binding at once, so several setter calls share one
        // pass.
        super.requestRebind();
    }
    public void setIsSellerPage(@Nullable Boolean IsSellerPage) {
        this.mIsSellerPage = IsSellerPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner too for any lifecycle-aware data it observes.
        userTradeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserTradeInfo((com.zalnolix.android.app.databinding.MineHeaderAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserTradeInfo(com.zalnolix.android.app.databinding.MineHeaderAccountBinding UserTradeInfo, int fieldId) {
        // Sets flag 0 and returns true, asking for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter running during binding sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        java.lang.Boolean isSellerPage = mIsSellerPage;
        // 0xc is isSellerPage (0x4) or invalidate-all (0x8); after only setUser the flags are 0x2,
        // so this is skipped while the 0xa check below passes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.userTradeInfo.setIsSellerPage(isSellerPage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.userTradeInfo.setUser(user);
        }
        // Runs the included binding's pending work now, in the same pass as this one.
        executeBindingsOn(userTradeInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userTradeInfo
        flag 1 (0x2L): user
        flag 2 (0x4L): isSellerPage
        flag 3 (0x8L): null
    flag mapping end*/
}
