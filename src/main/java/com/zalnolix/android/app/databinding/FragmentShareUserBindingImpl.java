/*
 * Implements the share-user binding by mapping the root FrameLayout and two included layouts, then
 * passing the user and the product flags down into those child bindings. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the object's lock and forwards only the values whose own bit, or the full-rebind
 * bit, is set. The children are registered as contained bindings, and pending state and the
 * lifecycle owner are passed on to them.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShareUserBindingImpl extends FragmentShareUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The include tags found under slot 0 (the root) map to slot 1
        // (without product) and slot 2 (with product), each paired with its layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_share_user_without_product", "fragment_share_user_with_product"},
            new int[] {1, 2},
            new int[] {com.zalnolix.android.app.R.layout.fragment_share_user_without_product,
                com.zalnolix.android.app.R.layout.fragment_share_user_with_product});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Dirty bits are 0x1 and 0x2 for changes reported by the with-product and without-product
     * children, 0x4 for user, 0x8 for productNotEmpty, 0x10 for productEmpty and 0x20 for a full
     * rebind. The field starts with every bit set until the constructor's invalidateAll narrows it
     * to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShareUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShareUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the with-product child and slot 1 the without-product
        // child, matching onFieldChange. bindings[2] and bindings[1] are filled from the include
        // map above.
        super(bindingComponent, root, 2
            , (com.zalnolix.android.app.databinding.FragmentShareUserWithProductBinding) bindings[2]
            , (com.zalnolix.android.app.databinding.FragmentShareUserWithoutProductBinding) bindings[1]
            );
        // Makes this binding the children's container, so they are rebound through this one's
        // executeBindings.
        setContainedBinding(this.fragmentShareUserWithProduct);
        setContainedBinding(this.fragmentShareUserWithoutProduct);

        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes every value to the children, including
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        fragmentShareUserWithoutProduct.invalidateAll();
        fragmentShareUserWithProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child has any. A clean parent still
            // returns true while a child is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentShareUserWithoutProduct.hasPendingBindings()) {
            return true;
        }
        if (fragmentShareUserWithProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id fails the cast with a ClassCastException.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (68 == variableId) {
            setProductNotEmpty((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setProductEmpty((java.lang.Boolean) variable);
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
            // Bit 0x4 is matched later by mask 0x24 in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setProductNotEmpty(@Nullable java.lang.Boolean ProductNotEmpty) {
        this.mProductNotEmpty = ProductNotEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setProductEmpty(@Nullable java.lang.Boolean ProductEmpty) {
        this.mProductEmpty = ProductEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentShareUserWithoutProduct.setLifecycleOwner(lifecycleOwner);
        fragmentShareUserWithProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local slot 0 or 1 sets bit 0x1 or 0x2 and returns true. Any other
        // combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentShareUserWithProduct((com.zalnolix.android.app.databinding.FragmentShareUserWithProductBinding) object, fieldId);
            case 1 :
                return onChangeFragmentShareUserWithoutProduct((com.zalnolix.android.app.databinding.FragmentShareUserWithoutProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShareUserWithProduct(FragmentShareUserWithProductBinding FragmentShareUserWithProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShareUserWithoutProduct(FragmentShareUserWithoutProductBinding FragmentShareUserWithoutProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the same lock the setters use. A setter that runs after
        // the clear sets its bit again and requests another pass, so no change is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.Boolean productNotEmpty = mProductNotEmpty;
        java.lang.Boolean productEmpty = mProductEmpty;

        // Example: after setUser alone, dirtyFlags is 0x4. Since 0x4 & 0x24 is nonzero, both
        // children get the user, while 0x4 & 0x28 and 0x4 & 0x30 are zero, so neither flag is
        // passed on.
        if ((dirtyFlags & 0x24L) != 0) {

            this.fragmentShareUserWithProduct.setUser(user);
            this.fragmentShareUserWithoutProduct.setUser(user);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // productNotEmpty goes only to the with-product child, and productEmpty only to the
            // without-product child.
            this.fragmentShareUserWithProduct.setProductNotEmpty(productNotEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.fragmentShareUserWithoutProduct.setProductEmpty(productEmpty);
        }
        // Both children are rebound after their values are set, whether or not any mask above
        // matched.
        executeBindingsOn(fragmentShareUserWithoutProduct);
        executeBindingsOn(fragmentShareUserWithProduct);
    }
}
