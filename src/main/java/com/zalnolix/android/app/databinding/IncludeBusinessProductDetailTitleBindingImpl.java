/*
 * Concrete title-block binding. setTitle and setPrice store their value, set a dirty bit and
 * request a rebind. executeBindings later copies the title into liveProductTitle, sets its
 * visibility, and copies the price into productPrice. The bits are 0x1 title, 0x2 price and 0x4
 * full invalidation, read and cleared under the instance lock. It observes no nested objects, so
 * onFieldChange never causes work.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.databinding.DataBindingAdapter;

public class IncludeBusinessProductDetailTitleBindingImpl extends IncludeBusinessProductDetailTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 3 to 5 are found by id, while slots 0 to 2 (root, price and
        // title) are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.tv_coupon_tag, 3);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.tv_get_coupon, 4);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.rv_tag, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeBusinessProductDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeBusinessProductDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title view and slot 1 the price view. Arguments follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.liveProductTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both masks in executeBindings include, so the
                // next pass writes the title, its visibility and the price.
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
        // 97 and 62 are the ids that setTitle and setPrice notify with. Any other id returns false
        // and changes nothing.
        if (97 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setPrice((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable android.text.SpannableString Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.text.SpannableString price = mPrice;
        boolean titleIsEmpty = false;

        // 0x5 means the title changed or a full invalidation. After setPrice alone the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the title and its visibility stay as they were. isEmpty
        // treats null and a zero-length string alike; a string of spaces still counts as text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.isEmpty(title)
            titleIsEmpty = android.text.TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductTitle, title);
            // the title is only shown when it has text
            DataBindingAdapter.setVisible(this.liveProductTitle, !titleIsEmpty);
        }
        // 0x6 means the price changed or a full invalidation; after setPrice, 0x2 & 0x6 = 0x2, so
        // productPrice is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, price);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
