/*
 * Concrete binding that fills the followed-seller product card from a FollowSellerProduct.
 * setProduct and invalidateAll only set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, reads all product values at once,
 * derives visibility, colour and text, and pushes them into the views. Bit 0x1 means the product
 * changed and 0x2 means a full refresh; the original price is struck through only on a full
 * refresh, since that step does not depend on the product.
 */
package com.zalnolix.android.app.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.FollowSellerProduct;
import com.zalnolix.android.databinding.DataBindingAdapter;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class AdapterFollowSellerProductItemBindingImpl extends AdapterFollowSellerProductItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the favorite view is found by its id, at slot 7 of the eight-slot binding array; the
     * other slots come from binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.follow_seller_product_favorite, 7);
    }

    /**
     * mapBindings walks root and returns the eight views indexed by slot; the private constructor
     * then casts each one.
     */
    public AdapterFollowSellerProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order differs from field order: 2 is brand, 7 favorite, 1 image, 5 original price, 4
     * price, 3 size, 6 title and 0 the root card.
     */
    private AdapterFollowSellerProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HSTextView) bindings[2]
                , (HSTextView) bindings[7]
                , (HSImageView) bindings[1]
                , (HSTextView) bindings[5]
                , (HSTextView) bindings[4]
                , (HSTextView) bindings[3]
                , (HSTextView) bindings[6]
        );
        // Tags are cleared once the views are mapped. Favorite is not in this list because it was
        // found by id, not by tag.
        this.followSellerProductBrand.setTag(null);
        this.followSellerProductImage.setTag(null);
        this.followSellerProductOriginPrice.setTag(null);
        this.followSellerProductPrice.setTag(null);
        this.followSellerProductSize.setTag(null);
        this.followSellerProductTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if setProduct is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x2 alone passes both the 0x3 and 0x2 tests, so one full pass
     * rebinds every view, including the strike line.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them all in one step.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 63 is accepted and sent to setProduct; any other id returns false, so the caller
     * knows the variable is not part of this layout. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setProduct((FollowSellerProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The product is stored before bit 0x1 is set, so a pass that sees the flag also sees the new
     * value. The bit is ORed in, which keeps a pending full refresh (0x2).
     */
    public void setProduct(@Nullable FollowSellerProduct Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only the setters and invalidateAll ever make this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // pass marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one product even if setProduct runs
        // meanwhile.
        FollowSellerProduct product = mProduct;
        String productImageUrl = null;
        SpannableString productOriginPriceBindingValue = null;
        boolean brandSizeNotEmpty = false;
        boolean productSizeVisible = false;
        String brandStr = null;
        int productPricetextViewColorInt = 0;
        SpannableString productPriceBindingValue = null;
        boolean productContentBindingValueIsEmptyInt = false;
        int productContentBindingValueViewVISIBLEViewGONE = 0;
        boolean productHasMarkingOffPrice = false;
        String productContent = null;
        boolean productB2c_product = false;
        String productBrandSize = null;

        // Either bit refreshes every product view. With a null product all values keep their
        // defaults: texts become null, the title is GONE, the original price is hidden and the
        // price uses common_price_color.
        if ((dirtyFlags & 0x3L) != 0) {

                if (product != null) {
                    // read product.b2c_product
                    productB2c_product = product.getB2c_product();
                    // read product.brandSize
                    productBrandSize = product.getBrandSize();
                    // read product.brand
                    brandStr = product.getBrand();
                    // read product.content
                    productContent = product.getContent();
                    // read product.hasMarkingOffPrice
                    productHasMarkingOffPrice = product.hasMarkingOffPrice();
                    // read product.productImageUrl
                    productImageUrl = product.getProductImageUrl();
                    // read product.showPriceInWaterfallFlow()
                    productPriceBindingValue = product.showPriceInWaterfallFlow();
                    // read product.showMarkingOffPriceInWaterfallFlow()
                    productOriginPriceBindingValue = product.showMarkingOffPriceInWaterfallFlow();
                }
            // A non-B2C product sets 0x40, and that bit is what lets the brand-size check below
            // run.
            if ((dirtyFlags & 0x3L) != 0) {
                if(productB2c_product) {
                    dirtyFlags |= 0x80L;
                } else  {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // hasMarkingOffPrice also picks the price colour below: common_red_color when
                // there is a marked-off price, common_price_color otherwise.
                if(productHasMarkingOffPrice) {
                    dirtyFlags |= 0x20L;
                } else  {
                    dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(product.content)
                productContentBindingValueIsEmptyInt = android.text.TextUtils.isEmpty(productContent);
                // read product.hasMarkingOffPrice ? @color/common_red_color : @color/common_price_color
                productPricetextViewColorInt = productHasMarkingOffPrice ? getColorFromResource(followSellerProductPrice, R.color.common_red_color) : getColorFromResource(followSellerProductPrice, R.color.common_price_color);
            if ((dirtyFlags & 0x3L) != 0) {
                if(productContentBindingValueIsEmptyInt) {
                    dirtyFlags |= 0x8L;
                } else  {
                    dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(product.content) ? View.VISIBLE : View.GONE
                productContentBindingValueViewVISIBLEViewGONE = (productContentBindingValueIsEmptyInt) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: with b2c_product false and brandSize "M", 0x40 is set, brandSizeNotEmpty
        // becomes true and the size shows. For a B2C product 0x40 is never set, so
        // brandSizeNotEmpty stays false and the size is hidden even when a brand size exists.
        if ((dirtyFlags & 0x40L) != 0) {
                // read !TextUtils.isEmpty(product.brandSize)
                brandSizeNotEmpty = !android.text.TextUtils.isEmpty(productBrandSize);
        }
        // the size is shown only for non-B2C products with a brand size
        productSizeVisible = ((dirtyFlags & 0x3L) != 0) && !productB2c_product ? brandSizeNotEmpty : false;

        // The original price is shown only when hasMarkingOffPrice is true. The title's visibility
        // value is applied to the view and also passed to VdsAgent.onSetViewVisibility.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.followSellerProductBrand, brandStr);
            DataBindingAdapter.setImageUrl(this.followSellerProductImage, productImageUrl, (Boolean) null, (Integer) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.followSellerProductOriginPrice, productOriginPriceBindingValue);
            DataBindingAdapter.setVisible(this.followSellerProductOriginPrice, productHasMarkingOffPrice);
            TextViewBindingAdapter.setText(this.followSellerProductPrice, productPriceBindingValue);
            this.followSellerProductPrice.setTextColor(productPricetextViewColorInt);
            TextViewBindingAdapter.setText(this.followSellerProductSize, productBrandSize);
            DataBindingAdapter.setVisible(this.followSellerProductSize, productSizeVisible);
            TextViewBindingAdapter.setText(this.followSellerProductTitle, productContent);
            this.followSellerProductTitle.setVisibility(productContentBindingValueViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility((View) this.followSellerProductTitle, productContentBindingValueViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x2, so the strike line is applied after construction or a full
        // refresh, not on each new product.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setStrikeLine(this.followSellerProductOriginPrice, true);
        }
    }
}
