/*
 * Renders a product card from an HSProductMessage. setProduct stores the product and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings then turns the product's description,
 * image url, prices, favourite count and flags into text, colour and visibility on the card's
 * views. mDirtyFlags is shared between the setter and the binding pass and is only touched under
 * synchronized(this). Product-driven values are refreshed whenever either bit is set, but the
 * strike-through on the original price is applied only on a full invalidation.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterAddFavouriteProductItemBindingImpl extends AdapterAddFavouriteProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 7, 8 and 9 are found through these ids, which gives mapBindings ten
        // slots in all, indices 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_favourite_product_image, 7);
        sViewsWithIds.put(R.id.add_favourite_product_price, 8);
        sViewsWithIds.put(R.id.add_favourite_drop_price, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 holds the product image, mboundView3 the current price, mboundView4 the original
     * price and mboundView6 the favourite count. They are private, so only executeBindings writes
     * to them.
     */
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView1;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView3;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView4;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView6;
    private long mDirtyFlags = -1L;

    public AdapterAddFavouriteProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterAddFavouriteProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // Tags are cleared only on views that receive data. The image card, price row and drop
        // price, which are mapped through sViewsWithIds, are not touched here.
        this.addFavouriteProductFavourite.setTag(null);
        this.addFavouriteProductTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.zalnolix.android.widget.HSTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zalnolix.android.widget.HSTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.zalnolix.android.widget.HSTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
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
        // Only variable id 63 is accepted, and setProduct passes the same id to
        // notifyPropertyChanged. Any other id returns false.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.HSProductMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.HSProductMessage Product) {
        this.mProduct = Product;
        synchronized(this) {
            // ORing keeps a pending 0x2. A product set right after construction therefore yields
            // 0x3, and both the data and the strike-through are applied on the next pass.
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
        // Swapping the flags to zero under the lock means that changes made while the views are
        // updated mark a new pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productGetShowFavouriteIntViewVisibili = 0;
        java.lang.String favouriteCount = null;
        java.lang.String productShowPrice = null;
        int productShowPriceRedR_colorCommo = 0;
        boolean productShowPriceRed = false;
        java.lang.String productGetImage_url = null;
        java.lang.String productShowOriginalPrice = null;
        boolean productShowFavourite = false;
        com.zalnolix.android.data.HSProductMessage product = mProduct;
        java.lang.String productGetDescription = null;
        boolean productHasOriginalPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null product, all strings stay null and all booleans false. As a result,
            // prices and count are cleared, the favourite row is GONE, the original price is
            // hidden and the price uses common_price_color.
            if (product != null) {
                // read product.favouriteCount
                favouriteCount = product.getFavouriteCount();
                // read product.showPrice()
                productShowPrice = product.showPrice();
                // read product.showPriceRed
                productShowPriceRed = product.isShowPriceRed();
                // read product.image_url
                productGetImage_url = product.getImage_url();
                // read product.showOriginalPrice()
                productShowOriginalPrice = product.showOriginalPrice();
                // read product.showFavourite
                productShowFavourite = product.isShowFavourite();
                // read product.description
                productGetDescription = product.getDescription();
                // read product.hasOriginalPrice()
                productHasOriginalPrice = product.hasOriginalPrice();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productShowPriceRed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productShowFavourite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.showPriceRed ? @color/common_red_color : @color/common_price_color
                productShowPriceRedR_colorCommo = productShowPriceRed ? getColorFromResource(mboundView3, R.color.common_red_color) : getColorFromResource(mboundView3, R.color.common_price_color);
                // read product.showFavourite ? View.VISIBLE : View.GONE
                productGetShowFavouriteIntViewVisibili = productShowFavourite ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addFavouriteProductFavourite.setVisibility(productGetShowFavouriteIntViewVisibili);
            // The same visibility value is passed on to VdsAgent.onSetViewVisibility after the
            // view itself has changed.
            VdsAgent.onSetViewVisibility((View) this.addFavouriteProductFavourite, productGetShowFavouriteIntViewVisibili);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addFavouriteProductTitle, productGetDescription);
            // Both Boolean options are passed as null, and common_user_photo is the drawable
            // argument given to setImageUrl.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView1, productGetImage_url, (java.lang.Boolean) null, R.drawable.common_user_photo, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productShowPrice);
            this.mboundView3.setTextColor(productShowPriceRedR_colorCommo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productShowOriginalPrice);
            // The original price text is always set, but it is shown only when hasOriginalPrice is
            // true.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView4, java.lang.Boolean.valueOf(productHasOriginalPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, favouriteCount);
        }
        // Bit 0x2 is set only by invalidateAll, so the strike-through is applied once per full
        // invalidation. A later setProduct alone, with flags 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.mboundView4, true);
        }
    }
}
