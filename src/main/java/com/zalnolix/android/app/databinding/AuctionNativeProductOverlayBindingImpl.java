/*
 * Concrete overlay binding that maps the inflated views, tracks pending changes in a dirty bit
 * mask, and copies text and visibility from an AuctionProduct into the views when the library runs
 * executeBindings. setData and invalidateAll set bits and request a rebind. executeBindings takes
 * and clears the mask under the lock, reads every value from mData and its Product, and then
 * writes them to the views. Both bits lead to the same work, so any change refreshes all seven
 * bound text views together.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AuctionNativeProductOverlayBindingImpl extends AuctionNativeProductOverlayBinding {

    /**
     * Null because this layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expression, with their slots in the bindings
        // array; slots 8 and 9 are the two LinearLayouts that are exposed only as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_auction_info, 8);
        sViewsWithIds.put(R.id.product_size_layout, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AuctionNativeProductOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills 10 slots: 0 holds the root scroll view, 1 to 7
        // the bound text views, and 8 and 9 the id-only layouts listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuctionNativeProductOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched, which is also why onFieldChange
        // returns false. The slot order here must match the base constructor's parameter order, or
        // views get swapped.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Bound views carry tags that mapBindings used to find them; clearing these tags frees the
        // tag slot once mapping is done.
        this.mboundView0.setTag(null);
        this.productAuctionPrice.setTag(null);
        this.productAuctionPriceStep.setTag(null);
        this.productBrand.setTag(null);
        this.productContent.setTag(null);
        this.productSize.setTag(null);
        this.productSizeTitle.setTag(null);
        this.productType.setTag(null);
        // Stores this binding on the root so a later lookup of the same view finds this instance.
        setRootTag(root);
        // Forces a first full bind, so the views reflect a null mData before any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x2 by itself already makes
                // executeBindings refresh everything through its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same variable id that setData passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.AuctionProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.data.AuctionProduct Data) {
        // Stored before the bit is set, so executeBindings, which reads mData after clearing the
        // mask, sees the new value.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the data property, then schedules the view refresh.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock: a setData during the view updates sets a new bit
            // and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataProductBrand = null;
        com.zalnolix.android.data.AuctionProduct data = mData;
        java.lang.String dataProductAuctionStartPrice = null;
        boolean dataProductHasSize = false;
        java.lang.String dataProductCondition = null;
        com.zalnolix.android.data.Product dataProduct = null;
        java.lang.String dataProductAuctionStepPrice = null;
        java.lang.String dataProductShowSize = null;
        java.lang.String dataProductShowContent = null;
        java.lang.String dataProductSizeTile = null;

        // Either bit triggers the reads; after setData the mask is 0x1, and 0x1 & 0x3 = 1, so the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every string stays null and dataProductHasSize stays false, so
                // all texts are set from nulls and both size views go through setVisible with
                // false.
                if (data != null) {
                    // read data.productBrand
                    dataProductBrand = data.productBrand();
                    // read data.productAuctionStartPrice()
                    dataProductAuctionStartPrice = data.productAuctionStartPrice();
                    // read data.productCondition()
                    dataProductCondition = data.productCondition();
                    // read data.product
                    dataProduct = data.getProduct();
                    // read data.productAuctionStepPrice()
                    dataProductAuctionStepPrice = data.productAuctionStepPrice();
                }


                // A null product, whether from null data or from data without a product, leaves
                // size and content at their defaults while brand, condition and prices still come
                // from data.
                if (dataProduct != null) {
                    // read data.product.sizeTile
                    dataProductSizeTile = dataProduct.sizeTile();
                    // read data.product.showSizeText
                    dataProductShowSize = dataProduct.showSizeText();
                    // read data.product.hasSize
                    dataProductHasSize = dataProduct.hasSize();
                    // read data.product.showContent
                    dataProductShowContent = dataProduct.showContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask test as above, so the writes happen exactly when fresh values were read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuctionPrice, dataProductAuctionStartPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuctionPriceStep, dataProductAuctionStepPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, dataProductBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productContent, dataProductShowContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSize, dataProductShowSize);
            // The size value and its title share one hasSize flag, so they are shown or hidden
            // together.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSize, dataProductHasSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSizeTitle, dataProductSizeTile);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSizeTitle, dataProductHasSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productType, dataProductCondition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
