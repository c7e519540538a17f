/*
 * Binds one recommended product to a card. The constructor maps five views from the inflated
 * layout, setProduct stores the product and marks it dirty, and executeBindings later copies the
 * brand, image URL, both price texts and a price color into those views. A long flag field,
 * guarded by the instance lock, records what changed. invalidateAll marks the fixed setup.
 * executeBindings snapshots and clears the flags before writing views, so a change that arrives
 * during a bind schedules another pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterProductDetailRecommendProductBindingImpl extends AdapterProductDetailRecommendProductBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every slot through
     * the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView originalPriceView;

    public AdapterProductDetailRecommendProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the card root, 1 the image, 2 the brand text, 3 the price
        // text and 4 the original-price text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterProductDetailRecommendProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // The tags are cleared after mapping so that the layout tags used to locate these views
        // are not left on them.
        this.rootCardView.setTag(null);
        this.originalPriceView = (com.zalnolix.android.widget.HSTextView) bindings[4];
        this.originalPriceView.setTag(null);
        this.productRecommendBrand.setTag(null);
        this.productRecommendImage.setTag(null);
        this.productRecommendPrice.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no product set yet, it writes empty texts and the plain
        // price color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is reduced to the single
                // flag for refreshing constant bindings.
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
        // Only variable id 63 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.ProductRecommendProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.ProductRecommendProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings recompute every value derived from the
            // product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setProduct call during the view writes
            // sets its flag afresh and triggers another bind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double productOriginalPrice = 0.0;
        com.zalnolix.android.data.ProductRecommendProduct product = mProduct;
        java.lang.String productBrand = null;
        android.text.SpannableString productOriginalPriceText = null;
        boolean productHasOriginalPrice = false;
        java.lang.String productImageUrl1 = null;
        android.text.SpannableString productPriceVal = null;
        int productPriceColor = 0;

        // Mask 0x3 covers both a product change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves every value at its default: texts stay null and the
                // original price stays 0.0, so the plain price color is chosen.
                if (product != null) {
                    // read product.original_price
                    productOriginalPrice = product.getOriginal_price();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.showOriginalPriceInWaterfallFlow()
                    productOriginalPriceText = product.showOriginalPriceInWaterfallFlow();
                    // read product.image_url
                    productImageUrl1 = product.getImage_url();
                    // read product.showPriceInWaterfallFlow()
                    productPriceVal = product.showPriceInWaterfallFlow();
                }


                // read product.original_price > 0
                productHasOriginalPrice = (productOriginalPrice) > (0);
            // With original_price 12.5 the test 12.5 > 0 holds and the price turns
            // common_red_color; with 0 or a negative value it keeps common_price_color.
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasOriginalPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.original_price > 0 ? @color/common_red_color : @color/common_price_color
                productPriceColor = productHasOriginalPrice ? getColorFromResource(productRecommendPrice, R.color.common_red_color) : getColorFromResource(productRecommendPrice, R.color.common_price_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, productOriginalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRecommendBrand, productBrand);
            // Only the URL is supplied; the three trailing options are passed as null.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.productRecommendImage, productImageUrl1, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRecommendPrice, productPriceVal);
            this.productRecommendPrice.setTextColor(productPriceColor);
        }
        // The strike-through depends on no variable, so it is applied only when flag 0x2 is
        // present, that is after invalidateAll, and not on every product change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.originalPriceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.original_price > 0 ? @color/common_red_color : @color/common_price_color
        flag 3 (0x8L): product.original_price > 0 ? @color/common_red_color : @color/common_price_color
    flag mapping end*/
}
