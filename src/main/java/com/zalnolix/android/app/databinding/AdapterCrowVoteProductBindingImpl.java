/*
 * Binds one CrowdVotesProduct to a product card. setProduct stores the product, sets dirty bit 0x1
 * and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the mask, reads brand, content, prices, condition text and original-price state from the
 * product, and writes them into five text views. The mask mDirtyFlags is shared by these paths and
 * read or written inside synchronized(this) blocks.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterCrowVoteProductBindingImpl extends AdapterCrowVoteProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 9 of the bindings array; these four views get no data and
        // are only cast into fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_card_content, 6);
        sViewsWithIds.put(R.id.product_image_pager, 7);
        sViewsWithIds.put(R.id.product_image_dots_indicator, 8);
        sViewsWithIds.put(R.id.product_brand_view, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterCrowVoteProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9: slots 6 to 9 come from sViewsWithIds, and slots 0
        // to 5 hold the root card and the five text views bound to data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterCrowVoteProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root and the five data-bound views have their tags reset to null once captured, and
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.productBrand.setTag(null);
        this.productContent.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productType.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so it forces a full
                // pass; with mProduct still null, that pass clears every text and uses the normal
                // price color.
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
        // 63 is the generated id of the "product" variable
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.CrowdVotesProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.CrowdVotesProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll, so a full pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 63 are told before the rebind is requested; the views themselves
        // change later, in executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero local fields, so no observable field is registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setProduct call arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productBrandGetBrand = null;
        // Reading mProduct once keeps every view in this pass on the same object, even if the
        // field is replaced meanwhile.
        com.zalnolix.android.data.CrowdVotesProduct product = mProduct;
        java.lang.Boolean productOriginalPriceAndroidDatabindingAdapterBoolean = null;
        java.lang.String productContentShowContent = null;
        int productPricePriceColor = 0;
        android.text.Spanned productTypeShowConditionText = null;
        java.lang.String productOriginalPriceValueShowOriginalPrice = null;
        java.lang.String productPriceShowPrice = null;
        boolean productHasOriginalPrice = false;
        java.lang.Object productOriginalPriceGetOriginalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product every value keeps its default: null texts, false for
                // hasOriginalPrice and a null original price.
                if (product != null) {
                    // read product.original_price
                    productOriginalPriceGetOriginalPrice = product.getOriginal_price();
                    // read product.showOriginalPrice()
                    productOriginalPriceValueShowOriginalPrice = product.showOriginalPrice();
                    // read product.showPrice()
                    productPriceShowPrice = product.showPrice();
                    // read product.brand
                    productBrandGetBrand = product.getBrand();
                    // read product.showContent()
                    productContentShowContent = product.showContent();
                    // read product.showConditionText()
                    productTypeShowConditionText = product.showConditionText();
                    // read product.hasOriginalPrice()
                    productHasOriginalPrice = product.hasOriginalPrice();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(productHasOriginalPrice) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Visibility of the original price depends only on getOriginal_price() being
                // non-null, while the price color uses hasOriginalPrice(); the two checks are
                // independent.
                if((dirtyFlags & 0x3L) != 0) {

                        // read (product.original_price) != (null)
                        productOriginalPriceAndroidDatabindingAdapterBoolean = (productOriginalPriceGetOriginalPrice) != (null);

                }

                // read product.hasOriginalPrice() ? @color/common_red_color : @color/common_price_color
                productPricePriceColor = productHasOriginalPrice ? getColorFromResource(productPrice, R.color.common_red_color) : getColorFromResource(productPrice, R.color.common_price_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven view updates run together whenever bit 0x1 or 0x2 was set, so any product
            // change rewrites every view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productBrandGetBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productContent, productContentShowContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPriceValueShowOriginalPrice);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productOriginalPrice, productOriginalPriceAndroidDatabindingAdapterBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPriceShowPrice);
            // Example: hasOriginalPrice() true gives common_red_color; false, or a null product,
            // gives common_price_color.
            this.productPrice.setTextColor(productPricePriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productType, productTypeShowConditionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.hasOriginalPrice() ? @color/common_red_color : @color/common_price_color
        flag 3 (0x8L): product.hasOriginalPrice() ? @color/common_red_color : @color/common_price_color
    flag mapping end*/
}
