/*
 * Fills the business product manager row from a Product: a description from
 * showProductTitleAndBrand, a stock line from showProductStock, and a favourites line. setProduct
 * and invalidateAll record changes in mDirtyFlags and request a rebind. executeBindings drains
 * those bits under the lock, reads the product once and writes the three texts. The price and
 * thumbnail views are mapped by id but receive no data here.
 */
package com.zalnolix.android.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterBusinessProductManagerBindingImpl extends AdapterBusinessProductManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.business_product_thumb, 4);
        // These two views are mapped by id into slots 4 and 5 of the six-slot array; slots 0 to 3
        // are located by mapBindings.
        sViewsWithIds.put(R.id.business_product_price, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterBusinessProductManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterBusinessProductManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: collect is slot 3, description 1, price 5,
        // stock 2 and thumb 4. A new view must therefore match both its slot and its position
        // here.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            );
        // Only the data-bound views and the root have their tags cleared; price and thumb, which
        // are mapped by id, keep theirs.
        this.businessProductCollect.setTag(null);
        this.businessProductDescription.setTag(null);
        this.businessProductStock.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any other bits; that bit alone satisfies the 0x3 check and
                // rebinds all three texts.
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
        // Only variable id 63 is accepted, the same id that setProduct notifies; any other id
        // returns false and changes nothing.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The lock keeps this update and executeBindings from reading and clearing mDirtyFlags
            // at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productPersonNumberEmpty = false;
        java.lang.String productPersonNumber = null;
        java.lang.String productStock = null;
        java.lang.String businessProductCollectAndroidStringProductPersonFavouriteProductPersonNumberEmptyBusinessProductCollectAndroidStringProductPersonFavouriteProductPersonNumber = null;
        java.lang.String productFavouriteAbleBrandProductProductTitle = null;
        com.zalnolix.android.data.Product product = mProduct;

        // Either bit, a new product (0x1) or a full invalidate (0x2), forces every text to be
        // recomputed and rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves all three strings null: the description and stock are
                // cleared, and the favourites count is treated as empty.
                if (product != null) {
                    // read product.showProductTitleAndBrand()
                    productFavouriteAbleBrandProductProductTitle = product.showProductTitleAndBrand();
                    // read product.showProductStock()
                    productStock = product.showProductStock();
                    // read product.getCollectPageFavouritesCount()
                    productPersonNumber = product.getCollectPageFavouritesCount();
                }


                // read TextUtils.isEmpty(product.getCollectPageFavouritesCount())
                productPersonNumberEmpty = TextUtils.isEmpty(productPersonNumber);
                if((dirtyFlags & 0x3L) != 0) {
                    if(productPersonNumberEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                        // read (empty ? "0" : product.getCollectPageFavouritesCount()) + @string/product_person_favourite
                        businessProductCollectAndroidStringProductPersonFavouriteProductPersonNumberEmptyBusinessProductCollectAndroidStringProductPersonFavouriteProductPersonNumber = ((productPersonNumberEmpty) ? "0" : productPersonNumber) + businessProductCollect.getResources().getString(R.string.product_person_favourite);
        }
        // Worked example: a count of "12" yields "12" followed by the product_person_favourite
        // string, while null or "" yields "0" followed by it. That string is read through
        // businessProductCollect's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessProductCollect, businessProductCollectAndroidStringProductPersonFavouriteProductPersonNumberEmptyBusinessProductCollectAndroidStringProductPersonFavouriteProductPersonNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessProductDescription, productFavouriteAbleBrandProductProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessProductStock, productStock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
