/*
 * Supplies the concrete privacy binding that the abstract class's inflate and bind resolve to. It
 * maps the layout's tagged views into a six-slot array, passes slots 1 to 5 up as the typed
 * fields, and keeps slot 0 as the root. A dirty-flag word tracks pending bindings. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it, though there are no variables or
 * observed fields to apply.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FragmentUserPrivacyBindingImpl extends FragmentUserPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root view,
        // which is why six slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unsubscribe_account, 1);
        sViewsWithIds.put(R.id.unsubscribe_account_title, 2);
        sViewsWithIds.put(R.id.unsubscribe_account_description, 3);
        sViewsWithIds.put(R.id.unsubscribe_account_status, 4);
        sViewsWithIds.put(R.id.unsubscribe_account_arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array: slot 0 with the root and slots 1
        // to 5 with the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by the numbers in sViewsWithIds. For example,
        // unsubscribe_account_status is mapped to 4, so bindings[4] becomes
        // unsubscribeAccountStatus. The local field count is 0, so nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // Slot 0 holds the root itself, so this LinearLayout is the same view as root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once its view has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses. The field starts with every bit set,
                // so hasPendingBindings is true even before this assignment.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending. executeBindings resets the value
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so running the bindings only clears the pending
            // state under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
