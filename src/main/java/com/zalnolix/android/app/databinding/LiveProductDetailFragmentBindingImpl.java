/*
 * Implements the detail-fragment binding, which maps the inflated layout into a ten-slot array and
 * tracks pending work in a bit mask. sIncludes places the included header at slot 2 inside the
 * view at slot 1, and sViewsWithIds maps seven ids to slots 3 through 9. mapBindings fills the
 * array, and the constructor hands each slot to the parent as a typed field. Bit 0x1 records a
 * header change, bit 0x2 a new product, and bit 0x4 a full invalidation. executeBindings takes and
 * clears the bits, passes the product to the header when bit 0x2 or 0x4 is set, and then runs the
 * header's own bindings.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveProductDetailFragmentBindingImpl extends LiveProductDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 10 matches the slot count given to mapBindings below. Slots 0 through 9 are
        // all read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the liveScrollerLayout in the constructor. It contains the
        // include_live_product_detail_header layout, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_live_product_detail_header"},
            new int[] {2},
            new int[] {com.zalnolix.android.app.R.layout.include_live_product_detail_header});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id. Slots 0 and 1 are absent from this table, and the
        // constructor clears their tags afterward.
        sViewsWithIds.put(com.zalnolix.android.app.R.id.common_toolbar_back, 3);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.live_product_detail_title, 4);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.live_action_server, 5);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.live_product_buy, 6);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.live_product_bottom_line, 7);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.comment_swipe_refresh, 8);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.comment_loading_view, 9);
    }

    public LiveProductDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveProductDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers one observed object, the header binding, which arrives
        // as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSLoadingView) bindings[9]
            , (com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.app.databinding.IncludeLiveProductDetailHeaderBinding) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            );
        // Clears the tag that the layout placed on this view, so the view's tag slot is free for
        // other use.
        this.commonToolbar.setTag(null);
        // Registers the header binding as a child of this binding, so its changes are reported
        // back here through onFieldChange.
        setContainedBinding(this.includeLiveProductDetailHeader);
        this.liveScrollerLayout.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass. Bit 0x4 lies inside the 0x6 mask, so the product is passed to
        // the header even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which leaves only bit 0x4 set. The
                // mask check in executeBindings still sends the product.
                mDirtyFlags = 0x4L;
        }
        includeLiveProductDetailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock. The header's pending state is then
            // checked separately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLiveProductDetailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the variable id this binding accepts as the product, and the same id is notified
        // in setProduct. Any other id leaves the state unchanged and returns false.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.LivebcProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.LivebcProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the new product to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner, so anything it observes follows the same
        // lifecycle.
        includeLiveProductDetailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the header binding, is observed. Changes from any other id
                // are ignored.
                return onChangeIncludeLiveProductDetailHeader((com.zalnolix.android.app.databinding.IncludeLiveProductDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLiveProductDetailHeader(com.zalnolix.android.app.databinding.IncludeLiveProductDetailHeaderBinding IncludeLiveProductDetailHeader, int fieldId) {
        // Only fieldId 0 marks bit 0x1. That bit lies outside the 0x6 mask, so it triggers a pass
        // without sending the product again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the bindings
            // run sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.LivebcProduct product = mProduct;
        // For example, after setProduct alone the flags are 0x2, and 0x2 & 0x6 = 0x2 sends the
        // product. After a header change alone the flags are 0x1, and 0x1 & 0x6 = 0 skips the
        // send.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeLiveProductDetailHeader.setProduct(product);
        }
        // This runs on every pass, whichever bits were set, so the header applies any bindings it
        // has pending.
        executeBindingsOn(includeLiveProductDetailHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLiveProductDetailHeader
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
