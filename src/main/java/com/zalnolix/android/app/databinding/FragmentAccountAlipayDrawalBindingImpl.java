/*
 * Concrete binding for fragment_account_alipay_drawal. A static table maps 22 view ids to slots
 * 1–22, mapBindings fills a 23-slot array from the root, and the private constructor casts each
 * slot into the parent's fields. Pending work is tracked in mDirtyFlags, read and written under
 * synchronized(this). invalidateAll sets bit 0x2 and requests a rebind, hasPendingBindings checks
 * for any set bit, and executeBindings clears the word without touching a view. setVariable
 * accepts only variable id 2, which it forwards to setAccount.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Account;

public class FragmentAccountAlipayDrawalBindingImpl extends FragmentAccountAlipayDrawalBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are positions in the bindings array. Slot 0 is not listed because it
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alipay_drawal_account_frame, 1);
        sViewsWithIds.put(R.id.alipay_drawal_phone_label, 2);
        sViewsWithIds.put(R.id.alipay_drawal_phone, 3);
        sViewsWithIds.put(R.id.alipay_drawal_finish_time_label, 4);
        sViewsWithIds.put(R.id.alipay_drawal_switch_account, 5);
        sViewsWithIds.put(R.id.alipay_drawal_frame, 6);
        sViewsWithIds.put(R.id.drawal_rate_label, 7);
        sViewsWithIds.put(R.id.drawal_rate, 8);
        sViewsWithIds.put(R.id.account_balance_money_label, 9);
        sViewsWithIds.put(R.id.account_balance_money, 10);
        sViewsWithIds.put(R.id.account_balance_money_delete, 11);
        sViewsWithIds.put(R.id.alipay_drawal_money_line, 12);
        sViewsWithIds.put(R.id.drawal_money_tips, 13);
        sViewsWithIds.put(R.id.drawal_all, 14);
        sViewsWithIds.put(R.id.alipay_drawal_phone_frame, 15);
        sViewsWithIds.put(R.id.user_phone_label, 16);
        sViewsWithIds.put(R.id.user_phone, 17);
        sViewsWithIds.put(R.id.user_phone_validate_code, 18);
        sViewsWithIds.put(R.id.phone_validate_code, 19);
        sViewsWithIds.put(R.id.validate_code_name_bottom_line, 20);
        sViewsWithIds.put(R.id.tv_alert_forbit_withdraw, 21);
        sViewsWithIds.put(R.id.account_drawal, 22);
    }

    public FragmentAccountAlipayDrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 id entries plus slot 0. For example, R.id.account_balance_money maps to
        // 10, and bindings[10] becomes accountBalanceMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAlipayDrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so the slots
        // go 10, 11, 9, 22 and so on. The local field count of 0 matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSLoadingView) bindings[0]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.app.widget.ValidateCodeTextView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            );
        // Clears the tag on the root (slot 0), and setRootTag then tags the root with this
        // binding.
        this.commentLoadingView.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit before this line. invalidateAll replaces that
        // with 0x2 and requests a rebind, so a pending binding exists from construction.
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
        // Only id 2 is handled. Other ids return false and change nothing.
        if (2 == variableId) {
            setAccount((Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable Account Account) {
        // Only stores the reference, which getAccount returns.
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets every dirty bit under the same lock that hasPendingBindings uses, so after it
        // returns, hasPendingBindings is false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
