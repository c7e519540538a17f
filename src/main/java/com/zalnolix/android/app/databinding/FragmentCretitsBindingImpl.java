/*
 * Keeps the credits layout's views in step with the assigned user's credit level after finding
 * those views once. Setting a user or invalidating sets bits in a dirty-flag word and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock. If either bit
 * was set, it derives the level names, upgrade text and colours from the credit through
 * CreditLevelUtils and writes them to three text views. The lock guards only the flag word, so
 * flags raised on another thread during a pass are kept for the next one.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentCretitsBindingImpl extends FragmentCretitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed; they are the
        // root and the three text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_progressbar_background, 4);
        sViewsWithIds.put(R.id.credit_progressbar_top_space, 5);
        sViewsWithIds.put(R.id.credit_progressbar_layout, 6);
        sViewsWithIds.put(R.id.credits_percent_view, 7);
        sViewsWithIds.put(R.id.credit_rule_view, 8);
        sViewsWithIds.put(R.id.credit_rule, 9);
        sViewsWithIds.put(R.id.credit_rule_bottom_line, 10);
        sViewsWithIds.put(R.id.credit_history_view, 11);
        sViewsWithIds.put(R.id.credit_history, 12);
        sViewsWithIds.put(R.id.credit_history_view_bottom_line, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCretitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, one for each index from 0 to 13, and fills each with the view found
        // for it. The array is used only to feed the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCretitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each slot index here must match the id table
        // above.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.app.widget.CreditsPercentView) bindings[7]
            );
        // Clears the tags used during mapping, so these views carry no leftover tag once the
        // binding owns them.
        this.creditCurrentLevelTip.setTag(null);
        this.creditFromLevel.setTag(null);
        this.creditToLevel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the text views show the values
        // for a credit of zero even before a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which the 0x3 mask in executeBindings treats the same as a user
                // change. This also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with,
            // so a fresh binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the variable id this layout uses for user. Any other id returns false, so callers
        // can tell the variable was not taken.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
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
            // OR-ing keeps any flag that is already pending. For example, a prior invalidateAll
            // leaves 0x2, this adds 0x1, and the result is 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never needs a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setUser that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        int androidxDatabindingViewDataBindingSafeUnboxUserCreditInt0 = 0;
        int creditLevelCreditBackgroundColorCreditInt = 0;
        int creditLevelCreditNextLevelBackgroundColorCreditInt = 0;
        java.lang.String creditLevelCreditNextLevelCreditInt = null;
        java.lang.String creditLevelCreditUpgradeInfoCreditInt = null;
        java.lang.String creditLevelCreditLevelCreditInt = null;
        int userCredit = 0;

        // Mask 0x3 covers both flags. For example, after only setUser the copy is 0x1, and 0x1 &
        // 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves credit at 0, and the level helpers receive 0.
                if (user != null) {
                    // read user.credit
                    userCredit = user.getCredit();
                }
                // Each helper below receives this same credit value, so the level name, colours
                // and upgrade text all describe the same level.
                androidxDatabindingViewDataBindingSafeUnboxUserCreditInt0 = androidx.databinding.ViewDataBinding.safeUnbox(userCredit);


                // read CreditLevelUtils.creditLevelBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(user.getCredit()))
                creditLevelCreditBackgroundColorCreditInt = com.zalnolix.android.app.utils.CreditLevelUtils.creditLevelBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxUserCreditInt0);
                // read CreditLevelUtils.creditLevel(androidx.databinding.ViewDataBinding.safeUnbox(user.getCredit()))
                creditLevelCreditLevelCreditInt = com.zalnolix.android.app.utils.CreditLevelUtils.creditLevel(androidxDatabindingViewDataBindingSafeUnboxUserCreditInt0);
                // read CreditLevelUtils.creditNextLevelBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(user.getCredit()))
                creditLevelCreditNextLevelBackgroundColorCreditInt = com.zalnolix.android.app.utils.CreditLevelUtils.creditNextLevelBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxUserCreditInt0);
                // read CreditLevelUtils.creditNextLevel(androidx.databinding.ViewDataBinding.safeUnbox(user.getCredit()))
                creditLevelCreditNextLevelCreditInt = com.zalnolix.android.app.utils.CreditLevelUtils.creditNextLevel(androidxDatabindingViewDataBindingSafeUnboxUserCreditInt0);
                // read CreditLevelUtils.creditUpgradeInfo(androidx.databinding.ViewDataBinding.safeUnbox(user.getCredit()))
                creditLevelCreditUpgradeInfoCreditInt = com.zalnolix.android.app.utils.CreditLevelUtils.creditUpgradeInfo(androidxDatabindingViewDataBindingSafeUnboxUserCreditInt0);
        }
        // Uses the same mask, so views are written only when the values were just recomputed;
        // otherwise the zero and null defaults above would blank them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The current-level tip and the from-level text share the current level's colour,
            // while the to-level text uses the next level's colour.
            this.creditCurrentLevelTip.setTextColor(creditLevelCreditBackgroundColorCreditInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCurrentLevelTip, creditLevelCreditUpgradeInfoCreditInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditFromLevel, creditLevelCreditLevelCreditInt);
            this.creditFromLevel.setTextColor(creditLevelCreditBackgroundColorCreditInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditToLevel, creditLevelCreditNextLevelCreditInt);
            this.creditToLevel.setTextColor(creditLevelCreditNextLevelBackgroundColorCreditInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
