/*
 * Shows a user's credit level in a text view. Given a UserBean, it reads the credit value, asks
 * CreditLevelUtils for a label, a text color and a background color, and applies all three to one
 * view. Changes go through a dirty-flag word guarded by this object's lock: setUser and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them before
 * recomputing. No observable fields are tracked, so later changes inside the same UserBean appear
 * only after setUser or invalidateAll is called again.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class ZalnolixUserCreditsBindingImpl extends ZalnolixUserCreditsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_hsxy, 2);
    }
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView1;

    public ZalnolixUserCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZalnolixUserCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 fills the base class's heshiSaleSign field and slot 2 the mine_hsxy view. Zero
        // local fields means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.heshiSaleSign.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass applies level values even with no user, computed from credit
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the user unchanged.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userCredit = 0;
        int userCreditLevelBgColor = 0;
        int userCreditLevelTxtColor = 0;
        java.lang.String userCreditLevelTxt = null;
        com.zalnolix.android.data.UserBean user = mUser;

        // Either flag recomputes all three values together, so the label and both colors always
        // come from the same credit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user keeps userCredit at 0. The utils still get a value, and the view
                // shows the level for credit 0 rather than being left unchanged.
                if (user != null) {
                    // read user.credit
                    userCredit = user.getCredit();
                }


                // read com.zalnolix.android.app.utils.CreditLevelUtils.creditLevelBackgroundColor(user.credit)
                userCreditLevelBgColor = com.zalnolix.android.app.utils.CreditLevelUtils.creditLevelBackgroundColor(userCredit);
                // read com.zalnolix.android.app.utils.CreditLevelUtils.creditLevel(user.credit)
                userCreditLevelTxt = com.zalnolix.android.app.utils.CreditLevelUtils.creditLevel(userCredit);
                // read com.zalnolix.android.app.utils.CreditLevelUtils.creditLevelTextColor(user.credit)
                userCreditLevelTxtColor = com.zalnolix.android.app.utils.CreditLevelUtils.creditLevelTextColor(userCredit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable wraps the int color in a ColorDrawable, which replaces any
            // background the layout gave the view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(userCreditLevelBgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userCreditLevelTxt);
            this.mboundView1.setTextColor(userCreditLevelTxtColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
