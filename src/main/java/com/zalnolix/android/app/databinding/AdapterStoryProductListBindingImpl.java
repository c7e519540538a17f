/*
 * Fills the story product list item from a StoryProduct. Setting a product marks a dirty bit and
 * requests a rebind, and executeBindings later copies the favorites count, shop name, title and
 * price text into four text views. A long of dirty bits, guarded by synchronized(this), is the
 * state shared between the setter and the bind pass. The constructor captures all eleven views
 * through mapBindings and ends by invalidating everything, so the first pass binds even if no
 * product is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterStoryProductListBindingImpl extends AdapterStoryProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, mapped to slots 5 to 10 of the bindings array. Slots 0 to 4
        // hold the root and the four text views that receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_shop_avatar, 5);
        sViewsWithIds.put(R.id.shop_barrier, 6);
        sViewsWithIds.put(R.id.story_product_thumb, 7);
        sViewsWithIds.put(R.id.product_collection_state, 8);
        sViewsWithIds.put(R.id.collection_mask_view, 9);
        sViewsWithIds.put(R.id.collection_div, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterStoryProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per captured view, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterStoryProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.zalnolix.android.widget.ZalnoLixMaskView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            );
        // The tags of the captured views are cleared, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productCollectionCount.setTag(null);
        this.shopName.setTag(null);
        this.storyProductDescription.setTag(null);
        this.storyProductPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind, and this assignment replaces any bits already
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the binding id of the "product" variable
        if (63 == variableId) {
            // A value of another type under this id fails the cast with ClassCastException.
            setProduct((com.zalnolix.android.data.StoryProduct) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.StoryProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0 (0x1) records a new product. With the constructor's 0x2 still pending, the
            // flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a setProduct arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productFavoritesNum = null;
        java.lang.String storyProductDescriptionShowTitle = null;
        com.zalnolix.android.data.StoryProduct product = mProduct;
        java.lang.String storyProductPriceShowPrice = null;
        java.lang.String shopNameShopName = null;

        // Mask 0x3 covers both the product bit and the full-rebind bit. With flags 0x1, 0x2 or 0x3
        // the values are read, and with 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves all four strings null, and those nulls are still written
                // to the views below.
                if (product != null) {
                    // read product.favoritesNum
                    productFavoritesNum = product.getFavoritesNum();
                    // read product.showTitle()
                    storyProductDescriptionShowTitle = product.showTitle();
                    // read product.showPrice()
                    storyProductPriceShowPrice = product.showPrice();
                }


                if (product != null) {
                    // read product.shop_name
                    shopNameShopName = product.getShop_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCollectionCount, productFavoritesNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopNameShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyProductDescription, storyProductDescriptionShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyProductPrice, storyProductPriceShowPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
