/*
 * Implements the product detail binding by locating views into numbered slots, forwarding the
 * product to the included header binding, and tracking pending work in the bit mask mDirtyFlags.
 * setProduct, invalidateAll and header change notifications set bits under the instance lock and
 * request a rebind. executeBindings later takes and clears the mask and pushes the product into
 * the header only when the relevant bits are set. Lifecycle owner, invalidation and
 * pending-binding checks are also passed through to the header.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BusinessProductDetailFragmentBindingImpl extends BusinessProductDetailFragmentBinding {

    /**
     * Records that the view in slot 1 contains the include_business_product_detail_header layout,
     * whose binding goes into slot 2 of the 20-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"include_business_product_detail_header"},
            new int[] {2},
            new int[] {com.zalnolix.android.app.R.layout.include_business_product_detail_header});
        // Maps each listed child ID to its slot in the array that mapBindings fills; slots 0, 1
        // and 2 are not listed, and slot 2 is filled by the include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.common_toolbar_back, 3);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.tv_product_search, 4);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.common_toolbar_share, 5);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.layout_bottom_view, 6);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_detail_customer_component, 7);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_action_shop, 8);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.tv_product_action_shop, 9);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_action_service, 10);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.tv_product_action_service, 11);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_action_collect, 12);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.tv_product_action_collect, 13);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_buy, 14);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_detail_editor_view, 15);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_left_btn, 16);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_middle_btn_view, 17);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_right_btn, 18);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.comment_swipe_refresh, 19);
    }

    public BusinessProductDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BusinessProductDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; that single field is the header binding handled in
        // onFieldChange. Slot 0 is passed as commonToolbar and slot 1 as commentLoadingView.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSLoadingView) bindings[1]
            , (com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.app.databinding.IncludeBusinessProductDetailHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        this.commentLoadingView.setTag(null);
        this.commonToolbar.setTag(null);
        // Registers this binding as the header's container, so the header's rebinds are driven
        // from here.
        setContainedBinding(this.includeBusinessProductDetailHeader);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x4 before the
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 2 alone is enough because executeBindings tests it
                // in the same mask as the product bit.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so that the executeBindingsOn call in executeBindings
        // finds work pending there.
        includeBusinessProductDetailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBusinessProductDetailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 63 is handled; any other ID returns false, so callers can tell the
        // variable does not belong to this layout.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same ID that setVariable accepts, then schedules a
        // rebind instead of updating views now.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header binding observes with the same lifecycle.
        includeBusinessProductDetailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBusinessProductDetailHeader((com.zalnolix.android.app.databinding.IncludeBusinessProductDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBusinessProductDetailHeader(com.zalnolix.android.app.databinding.IncludeBusinessProductDetailHeaderBinding IncludeBusinessProductDetailHeader, int fieldId) {
        switch (fieldId) {
            // Only field ID 0 sets bit 0 and returns true, which leads to a rebind; any other
            // field ID returns false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setProduct that arrives during the
        // rebind sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;

        // 0x6 tests bits 1 and 2, so a new product or invalidateAll pushes the product to the
        // header. For example, a mask of 0x1 from a header change alone skips this step and only
        // flushes the header.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeBusinessProductDetailHeader.setProduct(product);
        }
        executeBindingsOn(includeBusinessProductDetailHeader);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBusinessProductDetailHeader
        flag 1 (0x2L): product
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
