/*
 * Binds a product card for the sw360dp layout from one Product. The constructor maps seventeen
 * view slots, passes sixteen of them to the base class and forces a full bind. setProduct marks
 * the product dirty and requests a rebind. executeBindings reads the product's texts, flags and
 * price spans, picks the price colour by whether a marked-off price exists, and writes all of them
 * into the views. The strike-through on the marked-off price is applied only on a full bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterCommonProductBindingSw360dpImpl extends AdapterCommonProductBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 16 are views found only by id. The bound views sit in slots 1 to 7, and the root
     * card is in slot 0.
     */
    private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_card_content, 8);
        sViewsWithIds.put(R.id.product_image, 9);
        sViewsWithIds.put(R.id.support_product_frame, 10);
        sViewsWithIds.put(R.id.product_price_view, 11);
        sViewsWithIds.put(R.id.card_favorite_mask, 12);
        sViewsWithIds.put(R.id.card_favorite_btn, 13);
        sViewsWithIds.put(R.id.favorite_product_icon, 14);
        sViewsWithIds.put(R.id.favorite_product_text, 15);
        sViewsWithIds.put(R.id.product_favorite_text, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterCommonProductBindingSw360dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root card, seven bound views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdapterCommonProductBindingSw360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.app.widget.ScheduleDisappearTextView) bindings[16]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            );
        // The root CardView has no field in the base class and is kept here to clear its tag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productCategory.setTag(null);
        this.productImageFrame.setTag(null);
        this.productMarkingOffPrice.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productShelve.setTag(null);
        this.productWantNum.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so the first pass runs both the product block and the strike-through
        // block.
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
        // Only product is accepted; any other id returns false, and a non-Product value fails the
        // cast.
        if (38 == variableId) {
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
            // Sets only bit 0x1, so a bind triggered by this setter alone refreshes the product
            // values but skips the strike-through block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Reading and clearing under the lock means a setter running meanwhile leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass uses the same product, even if setProduct is called
        // during the pass.
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.CharSequence productWantedCount = null;
        java.lang.String productTitle = null;
        // These defaults stand when product is null: the price colour falls back to
        // common_price_color and every text is set to null.
        boolean productHasMarkingOffPrice = false;
        java.lang.String productBrand = null;
        int productPriceAndroidColor = 0;
        boolean productShowProductFrameTrue = false;
        java.lang.String productShowProductFrameText = null;
        android.text.SpannableString productShowPriceInWaterfallFlow = null;
        android.text.SpannableString productShowMarkingOffPriceInWaterfallFlow = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    // read product.wantedCount()
                    productWantedCount = product.wantedCount();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.showProductFrame(true)
                    productShowProductFrameTrue = product.showProductFrame(true);
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.showProductFrameText()
                    productShowProductFrameText = product.showProductFrameText();
                    // read product.hasMarkingOffPrice()
                    productHasMarkingOffPrice = product.hasMarkingOffPrice();
                    // read product.showPriceInWaterfallFlow()
                    productShowPriceInWaterfallFlow = product.showPriceInWaterfallFlow();
                    // read product.showMarkingOffPriceInWaterfallFlow()
                    productShowMarkingOffPriceInWaterfallFlow = product.showMarkingOffPriceInWaterfallFlow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasMarkingOffPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read productHasMarkingOffPrice ? common_red_color : common_price_color
                productPriceAndroidColor = ((productHasMarkingOffPrice) ? (getColorFromResource(productPrice, R.color.common_red_color)) : (getColorFromResource(productPrice, R.color.common_price_color)));
        }
        // Same 0x3 mask: after setProduct (0x1) or invalidateAll (0x2), every product-derived view
        // is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // productCategory shows the title and productName the brand, as these calls bind them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCategory, productTitle);
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisibility(this.productImageFrame, productShowProductFrameTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMarkingOffPrice, productShowMarkingOffPriceInWaterfallFlow);
            // The marked-off price view gets both its span and its visibility flag from the
            // product, so with a null product the text is null and the flag false.
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisibility(this.productMarkingOffPrice, productHasMarkingOffPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productShowPriceInWaterfallFlow);
            // For example, a hasMarkingOffPrice of true picks common_red_color and false picks
            // common_price_color; the colour is resolved through productPrice's context.
            this.productPrice.setTextColor(productPriceAndroidColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productShelve, productShowProductFrameText);
            // productShelve and productImageFrame get the same showProductFrame(true) result
            // within each pass.
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisibility(this.productShelve, productShowProductFrameTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productWantNum, productWantedCount);
        }
        // Only bit 0x2, set by invalidateAll, reaches this block. The strike-through is constant,
        // so it is applied on the first bind and on any full bind, not after setProduct alone.
        if ((dirtyFlags & 0x2L) != 0) {
                com.zalnolix.android.databinding.DataBindingAdapter.setStrikeThrough(this.productMarkingOffPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.hasMarkingOffPrice() false
        flag 3 (0x8L): product.hasMarkingOffPrice() true
    flag mapping end*/
}
