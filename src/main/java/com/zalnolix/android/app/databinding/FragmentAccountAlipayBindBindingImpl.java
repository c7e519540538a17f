/*
 * Concrete binding for fragment_account_alipay_bind. It maps the layout's views into 13 slots,
 * hands them to the parent constructor, and tracks pending work in a dirty-flag word guarded by
 * synchronized(this). invalidateAll sets a bit and requests a rebind. hasPendingBindings reports
 * whether any bit is set. executeBindings clears the flags without writing to any view.
 * setVariable routes variable id 2 to setAccount.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Account;

public class FragmentAccountAlipayBindBindingImpl extends FragmentAccountAlipayBindBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 through 12 are filled this
        // way, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alipay_account_label, 1);
        sViewsWithIds.put(R.id.alipay_account, 2);
        sViewsWithIds.put(R.id.alipay_account_bottom_line, 3);
        sViewsWithIds.put(R.id.alipay_name_label, 4);
        sViewsWithIds.put(R.id.alipay_name, 5);
        sViewsWithIds.put(R.id.alipay_name_bottom_line, 6);
        sViewsWithIds.put(R.id.user_phone_label, 7);
        sViewsWithIds.put(R.id.user_phone, 8);
        sViewsWithIds.put(R.id.user_phone_validate_code, 9);
        sViewsWithIds.put(R.id.phone_validate_code, 10);
        sViewsWithIds.put(R.id.validate_code_name_bottom_line, 11);
        sViewsWithIds.put(R.id.bind_alipay, 12);
    }

    public FragmentAccountAlipayBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means the 12 id entries plus slot 0. For example, R.id.bind_alipay lands in
        // bindings[12], which becomes bindAlipay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAlipayBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects at that position. Zero
        // local fields are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSLoadingView) bindings[0]
            , (com.zalnolix.android.app.widget.ValidateCodeTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tag on the root view (slot 0), then setRootTag tags that root with this
        // binding.
        this.commentLoadingView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to 0x2
        // and schedules the first rebind, so hasPendingBindings stays true until executeBindings
        // runs.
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
        // Only id 2 is recognized. Any other id leaves the state untouched and returns false, so
        // the caller can tell it was not handled.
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
        // Only stores the reference. getAccount returns exactly this value.
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all dirty bits under the lock. No view is written, and hasPendingBindings returns
        // false afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
