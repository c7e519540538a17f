/*
 * Copies the fields of a LivebcProduct onto the content layout's text views, and shows or hides
 * the title, subtitle and description views according to whether their text is empty. setProduct
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. The later executeBindings
 * call snapshots and clears those bits under the object's lock, reads each product getter once and
 * pushes the values to the views. mDirtyFlags is the only state shared between the calling thread
 * and the binding pass, and every access to it is synchronized on this.
 */
package com.zalnolix.android.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class IncludeLiveProductDetailContentBindingImpl extends IncludeLiveProductDetailContentBinding {

    /**
     * Null because this layout nests no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views that carry no binding expressions to slots 9 to 14 of the bindings
        // array, so mapBindings can place them by ID; slots 0 to 8 hold the root and the eight
        // text views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_live_product_brand, 9);
        sViewsWithIds.put(R.id.live_product_brand_view, 10);
        sViewsWithIds.put(R.id.live_hs_100_content_view, 11);
        sViewsWithIds.put(R.id.layout_live_product_desc, 12);
        sViewsWithIds.put(R.id.live_layout_standard, 13);
        sViewsWithIds.put(R.id.live_product_shipping_label, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeLiveProductDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array: slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeLiveProductDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. The
        // casts follow the superclass parameter order, so for example bindings[1] becomes
        // liveProductBrand and bindings[8] becomes liveProductContent.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            );
        // Tags on the expression-bound views are cleared once mapBindings has located them.
        this.liveProductBrand.setTag(null);
        this.liveProductContent.setTag(null);
        this.liveProductDomestic.setTag(null);
        this.liveProductPrice.setTag(null);
        this.liveProductSell.setTag(null);
        this.liveProductShipping.setTag(null);
        this.liveProductTitle.setTag(null);
        this.liveProductType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Forces a first full pass so the views are written even before any product is set, which
        // is the case where product is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 falls inside
                // the 0x3 mask used by executeBindings, so every view gets rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 63 is accepted; any other ID returns false without touching state,
        // telling the caller this binding has no such variable.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.LivebcProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.LivebcProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps any bit already pending, such as the invalidate bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 63 before scheduling the pass; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a setProduct that arrives after this
        // sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.LivebcProduct product = mProduct;
        java.lang.String productTitle = null;
        java.lang.String productBrand = null;
        boolean productDescriptionNotEmpty = false;
        android.text.SpannableString productContentMinToMax = null;
        java.lang.CharSequence productContentShowDomestic = null;
        java.lang.String productContentSubtitle = null;
        java.lang.String productContentDescription = null;
        java.lang.String productContentShippingPrice = null;
        boolean productTitleNotEmpty = false;
        java.lang.CharSequence productContentShowConditionText = null;
        boolean productSubtitleNotEmpty = false;

        // Mask 0x3 covers the product bit and the invalidate bit. After setProduct alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the product is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every local stays null, so the three emptiness checks below
                // yield false and setVisible receives false for the title, subtitle and
                // description views.
                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.showMinToMaxPrice(true)
                    productContentMinToMax = product.showMinToMaxPrice(true);
                    // read product.subtitle
                    productContentSubtitle = product.getSubtitle();
                    // read product.description
                    productContentDescription = product.getDescription();
                    // read product.showConditionText
                    productContentShowConditionText = product.showConditionText();
                    // read product.showDomestic
                    productContentShowDomestic = product.showDomestic();
                    // read product.showChatShippingPrice
                    productContentShippingPrice = product.showChatShippingPrice();
                }


                // read !TextUtils.isEmpty(product.title)
                productTitleNotEmpty = !TextUtils.isEmpty(productTitle);
                // read !TextUtils.isEmpty(product.subtitle)
                productSubtitleNotEmpty = !TextUtils.isEmpty(productContentSubtitle);
                // read !TextUtils.isEmpty(product.description)
                productDescriptionNotEmpty = !TextUtils.isEmpty(productContentDescription);
        }
        // The description goes to liveProductContent, the subtitle to liveProductSell, the
        // condition text to liveProductType, the min-to-max price to liveProductPrice and the chat
        // shipping price to liveProductShipping. For example, title "Shoe" with subtitle "" gives
        // setVisible(title, true) and setVisible(sell, false).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductBrand, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductContent, productContentDescription);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.liveProductContent, productDescriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductDomestic, productContentShowDomestic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductPrice, productContentMinToMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductSell, productContentSubtitle);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.liveProductSell, productSubtitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductShipping, productContentShippingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductTitle, productTitle);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.liveProductTitle, productTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProductType, productContentShowConditionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
