/*
 * Concrete binding that copies a Product into the product detail content views. setProduct and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, reads each needed value from the product once, derives visibility flags and
 * the price color, writes them to the views, and passes the product to the nested seller binding.
 * The seller binding is tracked as local field 0, so its changes, lifecycle owner, invalidation
 * and pending state are linked to this binding. Each read and write of mDirtyFlags after the
 * initializer happens under synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class IncludeProductDetailContentBindingImpl extends IncludeProductDetailContentBinding  {

    /**
     * Describes the one included layout: the seller layout inside the view at slot 0, whose
     * binding is stored in slot 18 of the 22-slot binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_product_detail_seller"},
            new int[] {18},
            new int[] {R.layout.include_product_detail_seller});
        // product_brand_view, hs_100_content_view and product_id_copy_btn get slots 19, 20 and 21.
        // The constructor casts those slots to the brand card, the content layout and the copy
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_brand_view, 19);
        sViewsWithIds.put(R.id.hs_100_content_view, 20);
        sViewsWithIds.put(R.id.product_id_copy_btn, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView17, mboundView6 and mboundView7 are private because the base class has no field
     * for them. 17 shows showUserDisplayId(), 6 is only set visible when offer_supported is false,
     * and 7 shows coupon_tag.
     */
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView17;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView6;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView7;

    public IncludeProductDetailContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array with the bound views, the included
        // seller binding and the id-only views; the private constructor then picks them out by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeProductDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the seller binding. Slot order
        // does not follow argument order: for example, tvGetCoupon comes from slot 2 while
        // productOriginalPrice comes from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 to 17 were located through tags the layout carries. Each of those tags is
        // cleared so no leftover tag remains on the view. Slots 18 to 21 are not touched here.
        this.getAppraisalSupportedView.setTag(null);
        // Registers the seller binding as a contained child of this binding.
        setContainedBinding(this.includeProductDetailSeller);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (com.zalnolix.android.widget.HSTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (com.zalnolix.android.widget.HSTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zalnolix.android.widget.HSTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.productBrand.setTag(null);
        this.productContent.setTag(null);
        this.productDomestic.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productReportMenu.setTag(null);
        this.productShipping.setTag(null);
        this.productShippingLabel.setTag(null);
        this.productSize.setTag(null);
        this.productSizeTitle.setTag(null);
        this.productStock.setTag(null);
        this.productType.setTag(null);
        this.tvGetCoupon.setTag(null);
        // Stores this binding on the root so it can be looked up from that view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with only the full-rebind bit 0x4. executeBindings
     * treats 0x4 as a reason to reread the product and to reapply the strike line. The seller
     * binding is invalidated as well, so both rebuild together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeProductDetailSeller.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or the seller binding has its own pending work.
     * The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProductDetailSeller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 63 is the only variable id accepted; any other id returns false to tell the caller the
     * variable does not belong to this layout. Passing a non-Product with id 63 makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        // The field is written before the dirty bit, so the next executeBindings, which reads
        // mProduct after taking the bits, sees this value. Bit 0x2 alone triggers the product
        // block because executeBindings tests 0x6.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 63, the same id that setVariable routes to this method.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Keeps the seller binding under the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProductDetailSeller.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the seller binding. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductDetailSeller((com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the seller sets bit 0x1 and returns true; other field ids report no
     * change.
     */
    private boolean onChangeIncludeProductDetailSeller(com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding IncludeProductDetailSeller, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one locked step. A setProduct that arrives while
        // views are being written therefore sets fresh bits for a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default, so a null product still reaches the view
        // writes. Texts are null, the report-menu and offer-hint flags are true, every other
        // visibility flag is false, and the price gets common_price_color.
        Product productProduct = mProduct;
        Spanned productShowSize = null;
        Spanned productShowDomestic = null;
        Spanned productShowConditionText = null;
        String productBrand1 = null;
        String productContent1 = null;
        String productCouponTag = null;
        String productShowPrice = null;
        String productShippingPriceWithSymbol = null;
        String productSizeTitle1 = null;
        String productStock1 = null;
        String productUserDisplayId = null;
        String productOriginalPriceText = null;
        boolean productIsMyProduct = false;
        boolean productHasSize = false;
        boolean productAppraisalSupported = false;
        boolean reportMenuVisible = false;
        boolean offerHintVisible = false;
        boolean couponVisible = false;
        boolean originalPriceVisible = false;
        boolean displayIdVisible = false;
        boolean shippingVisible = false;
        int productPriceColor = 0;

        // Bits 0x2 (product set) and 0x4 (full rebind) both force the product to be read again. A
        // change flagged only by the seller (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            Double productOriginalPrice = null;
            String productDisplayId = null;
            String productShippingPrice = null;
            boolean productHasOriginalPrice = false;
            boolean productOfferSupported = false;

                // Each getter is called once and cached in a local, so the view writes below never
                // touch the product again. showShippingPrice is read twice: the call with the
                // empty string only decides whether the shipping views show, and the call with the
                // symbol string supplies the text displayed.
                if (productProduct != null) {
                    // read product.showSize()
                    productShowSize = productProduct.showSize();
                    // read product.showDomestic()
                    productShowDomestic = productProduct.showDomestic();
                    // read product.isMyProduct()
                    productIsMyProduct = productProduct.isMyProduct();
                    // read product.original_price
                    productOriginalPrice = productProduct.getOriginal_price();
                    // read product.brand
                    productBrand1 = productProduct.getBrand();
                    // read product.display_id
                    productDisplayId = productProduct.getDisplay_id();
                    // read product.showConditionText()
                    productShowConditionText = productProduct.showConditionText();
                    // read product.hasOriginalPrice()
                    productHasOriginalPrice = productProduct.hasOriginalPrice();
                    // read product.showShippingPrice("")
                    productShippingPrice = productProduct.showShippingPrice("");
                    // read product.showPrice()
                    productShowPrice = productProduct.showPrice();
                    // read product.showShippingPrice() with the currency symbol
                    productShippingPriceWithSymbol = productProduct.showShippingPrice("\u00a5");
                    // read product.coupon_tag
                    productCouponTag = productProduct.getCoupon_tag();
                    // read product.hasSize()
                    productHasSize = productProduct.hasSize();
                    // read product.sizeTile()
                    productSizeTitle1 = productProduct.sizeTile();
                    // read product.showStock()
                    productStock1 = productProduct.showStock();
                    // read product.appraisal_supported
                    productAppraisalSupported = productProduct.getAppraisal_supported();
                    // read product.showUserDisplayId()
                    productUserDisplayId = productProduct.showUserDisplayId();
                    // read product.showOriginalPrice()
                    productOriginalPriceText = productProduct.showOriginalPrice();
                    // read product.offer_supported
                    productOfferSupported = productProduct.getOffer_supported();
                    // read product.showContent()
                    productContent1 = productProduct.showContent();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (productHasOriginalPrice) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                // read !product.isMyProduct()
                reportMenuVisible = !productIsMyProduct;
                // read (product.original_price) != (null)
                originalPriceVisible = productOriginalPrice != null;
                // read product.hasOriginalPrice() ? R.color.common_red_color : R.color.common_price_color
                productPriceColor = getColorFromResource(productPrice, productHasOriginalPrice ? R.color.common_red_color : R.color.common_price_color);
                // read !product.offer_supported
                offerHintVisible = !productOfferSupported;
                // read !TextUtils.isEmpty(product.display_id)
                displayIdVisible = !TextUtils.isEmpty(productDisplayId);
                // read !TextUtils.isEmpty(product.showShippingPrice(""))
                shippingVisible = !TextUtils.isEmpty(productShippingPrice);
                // read !TextUtils.isEmpty(product.coupon_tag)
                couponVisible = !TextUtils.isEmpty(productCouponTag);
        }
        // Different reads drive related views. The original price view shows when original_price
        // is non-null, but the price turns common_red_color only when hasOriginalPrice() is true.
        // For example, a coupon_tag of "" hides both mboundView7 and tvGetCoupon.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapter.setVisible(this.getAppraisalSupportedView, productAppraisalSupported);
            // The seller binding receives the same product, including null, each time this block
            // runs.
            this.includeProductDetailSeller.setProduct(productProduct);
            TextViewBindingAdapter.setText(this.mboundView17, productUserDisplayId);
            DataBindingAdapter.setVisible(this.mboundView17, displayIdVisible);
            DataBindingAdapter.setVisible(this.mboundView6, offerHintVisible);
            TextViewBindingAdapter.setText(this.mboundView7, productCouponTag);
            DataBindingAdapter.setVisible(this.mboundView7, couponVisible);
            TextViewBindingAdapter.setText(this.productBrand, productBrand1);
            TextViewBindingAdapter.setText(this.productContent, productContent1);
            TextViewBindingAdapter.setText(this.productDomestic, productShowDomestic);
            TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPriceText);
            DataBindingAdapter.setVisible(this.productOriginalPrice, originalPriceVisible);
            TextViewBindingAdapter.setText(this.productPrice, productShowPrice);

            // The color int was already resolved from the resource against productPrice during
            // derivation, so it is applied directly here.
            this.productPrice.setTextColor(productPriceColor);
            DataBindingAdapter.setVisible(this.productReportMenu, reportMenuVisible);
            TextViewBindingAdapter.setText(this.productShipping, productShippingPriceWithSymbol);
            DataBindingAdapter.setVisible(this.productShipping, shippingVisible);
            // The shipping value and its label share one flag, so they appear and disappear
            // together. The same holds for productSize and productSizeTitle, which both follow
            // hasSize().
            DataBindingAdapter.setVisible(this.productShippingLabel, shippingVisible);
            TextViewBindingAdapter.setText(this.productSize, productShowSize);
            DataBindingAdapter.setVisible(this.productSize, productHasSize);
            TextViewBindingAdapter.setText(this.productSizeTitle, productSizeTitle1);
            DataBindingAdapter.setVisible(this.productSizeTitle, productHasSize);
            TextViewBindingAdapter.setText(this.productStock, productStock1);
            // Stock is visible only when isMyProduct() is true, the opposite of
            // productReportMenu's flag; a product with isMyProduct() true shows stock and hides
            // the report menu.
            DataBindingAdapter.setVisible(this.productStock, productIsMyProduct);
            TextViewBindingAdapter.setText(this.productType, productShowConditionText);
            DataBindingAdapter.setVisible(this.tvGetCoupon, couponVisible);
        }
        // The strike line is constant, so it is applied only on a full rebind (0x4), not on every
        // product change. The constructor's invalidateAll ensures this for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapter.setStrikeLine(this.productOriginalPrice, true);
        }
        // Runs the seller binding's own pending bindings at the end of every pass, after it has
        // received the product above.
        executeBindingsOn(includeProductDetailSeller);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeProductDetailSeller
        0x2L: product
        0x4L: full rebind
        0x8L: product.hasOriginalPrice() is false
        0x10L: product.hasOriginalPrice() is true
    flag mapping end*/
}
