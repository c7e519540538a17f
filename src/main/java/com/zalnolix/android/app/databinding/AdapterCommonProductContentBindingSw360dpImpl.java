/*
 * Binds a Product to the views of a product card. setProduct stores the product, sets a dirty bit
 * and asks for a rebind; executeBindings later reads the displayed values from that product and
 * writes text, price colour and visibility into the views held by
 * AdapterCommonProductContentBinding. The constructor maps the inflated tree into a 27-slot array,
 * hands the views to the superclass, clears their tags and calls invalidateAll, so the first pass
 * binds everything. Pending work lives in mDirtyFlags, guarded by synchronized(this): bit 0x1
 * means the product changed and bit 0x4 means a full refresh.
 */
package com.zalnolix.android.app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterCommonProductContentBindingSw360dpImpl extends AdapterCommonProductContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding expression the fixed slots 12 to 26 of the bindings array,
     * so the constructor can pick them out by index; slots 0 to 11 hold the twelve views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_id, 12);
        sViewsWithIds.put(R.id.support_product_frame, 13);
        sViewsWithIds.put(R.id.layout_tag, 14);
        sViewsWithIds.put(R.id.product_price_view, 15);
        sViewsWithIds.put(R.id.layout_product_favourite, 16);
        sViewsWithIds.put(R.id.product_icon_favourite, 17);
        sViewsWithIds.put(R.id.card_favorite_mask, 18);
        sViewsWithIds.put(R.id.card_favorite_btn, 19);
        sViewsWithIds.put(R.id.favorite_product_icon, 20);
        sViewsWithIds.put(R.id.favorite_product_text, 21);
        sViewsWithIds.put(R.id.product_favorite_text, 22);
        sViewsWithIds.put(R.id.product_top, 23);
        sViewsWithIds.put(R.id.iv_video_flag, 24);
        sViewsWithIds.put(R.id.product_layout_top, 25);
        sViewsWithIds.put(R.id.product_top_button, 26);
    }

    /**
     * Bit set of pending work, touched only inside synchronized(this). The starting value -1 has
     * every bit set until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 27-element array (slots 0 to 26) using sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public AdapterCommonProductContentBindingSw360dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass's parameter
     * order. The third argument, 0, registers no observable fields, so onFieldChange never has
     * anything to handle.
     */
    private AdapterCommonProductContentBindingSw360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (com.zalnolix.android.widget.HSImageView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[21]
            , (com.zalnolix.android.widget.HSImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.app.widget.ScheduleDisappearTextView) bindings[22]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[17]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[23]
            , (com.zalnolix.android.widget.HSTextView) bindings[26]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // Clears the tags of the views that executeBindings writes to, once mapping has located
        // them.
        this.productBrand.setTag(null);
        this.productCardContent.setTag(null);
        this.productCategory.setTag(null);
        this.productFavouriteNum.setTag(null);
        this.productImageFrame.setTag(null);
        this.productMarkingOffPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productShelve.setTag(null);
        this.productSize.setTag(null);
        this.productWantNum.setTag(null);
        this.tvCouponTag.setTag(null);
        this.tvTag.setTag(null);
        // setRootTag records this binding on root. invalidateAll must come last, after every view
        // field is assigned, because the bind it schedules writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing it in. Because 0x4 lies inside the 0x5 mask, a
     * full refresh rewrites every product-derived view and also reapplies the strike line, which
     * only a 0x4 pass does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. executeBindings zeroes the flags under the
     * same lock, so this turns false as soon as a pass has taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 63 goes to setProduct and 16 to setCardCornerRadius. Any other id
     * changes nothing and returns false. A value of the wrong type for 63 or 16 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else if (16 == variableId) {
            setCardCornerRadius((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product, then sets bit 0x1 so the next executeBindings rewrites all product
     * views. A null product is accepted and blanks those views. notifyPropertyChanged uses the
     * same id, 63, that setVariable accepts.
     */
    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCardCornerRadius(@Nullable java.lang.Integer CardCornerRadius) {
        this.mCardCornerRadius = CardCornerRadius;
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever arrives
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One binding pass: take and clear the flags, compute every value from one product snapshot,
     * then write the views. Example: after setProduct alone, dirtyFlags is 0x1; 0x1 & 0x5 is
     * non-zero, so all text and visibility are rewritten, while 0x1 & 0x4 is zero, so
     * setStrikeLine is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setProduct that arrives during the pass sets
        // a fresh bit and gets a later pass of its own, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductDisplaySize = null;
        java.lang.String productTag = null;
        java.lang.String productFavouritesCount = null;
        // Reads mProduct once into a local, so every value in this pass comes from the same
        // product even if mProduct is reassigned meanwhile.
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String productBrand = null;
        java.lang.String productCategory = null;
        java.lang.String productCollectPageFavouritesCount = null;
        boolean productHasMarkingOffPrice = false;
        java.lang.String productShowProductFrameText = null;
        boolean productShowProductFrame = false;
        SpannableString productShowPriceInWaterfallFlow = null;
        SpannableString productShowMarkingOffPriceInWaterfallFlow = null;
        int colorInteger = 0;
        boolean productHasCouponsTag = false;
        boolean productIsShowProductSize = false;
        boolean productHasTagLabel = false;
        java.lang.String productCouponTag = null;
        int productHasCouponsTagViewVisibility = 0;
        int productHasTagLabelViewVisibility = 0;

        // The defaults above are what a null product produces: strings stay null, every setVisible
        // call receives false, the price gets the normal colour, and the coupon and tag views
        // become GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // The getters run only for a non-null product. getTitle, not a category getter,
                // feeds productCategory, and showProductFrame is always called with true.
                if (product != null) {
                    // read product.displaySize
                    productProductDisplaySize = product.getDisplay_size();
                    // read product.tag
                    productTag = product.getTag();
                    // read product.favouritesCount()
                    productFavouritesCount = product.favouritesCount();
                    // read product.title
                    productCategory = product.getTitle();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.getCollectPageFavouritesCount()
                    productCollectPageFavouritesCount = product.getCollectPageFavouritesCount();
                    // read product.showProductFrameText()
                    productShowProductFrameText = product.showProductFrameText();
                    // read product.showProductFrame(true)
                    productShowProductFrame = product.showProductFrame(true);
                    // read product.hasMarkingOffPrice()
                    productHasMarkingOffPrice = product.hasMarkingOffPrice();
                    // read product.showPriceInWaterfallFlow()
                    productShowPriceInWaterfallFlow = product.showPriceInWaterfallFlow();
                    // read product.showMarkingOffPriceInWaterfallFlow()
                    productShowMarkingOffPriceInWaterfallFlow = product.showMarkingOffPriceInWaterfallFlow();
                    // read product.isShowProductSize()
                    productIsShowProductSize = product.isShowProductSize();
                    // read product.hasCouponsTag()
                    productHasCouponsTag = product.hasCouponsTag();
                    // read product.hasTagLabel()
                    productHasTagLabel = product.hasTagLabel();
                    // read product.coupon_tag
                    productCouponTag = product.getCoupon_tag();
                }

        if((dirtyFlags & 0x5L) != 0) {
            if(productHasMarkingOffPrice) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(productHasCouponsTag) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(productHasTagLabel) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // The price colour follows the marking-off flag: red when a marked-off price
                // exists, the regular price colour otherwise. The colour is resolved through
                // productPrice.
                if(productHasMarkingOffPrice) {
                    colorInteger = getColorFromResource(productPrice, R.color.common_red_color);
                }
                else {
                    colorInteger = getColorFromResource(productPrice, R.color.common_price_color);
                }
                // Turned into View constants here because these two views are set with
                // setVisibility directly and then reported to VdsAgent, rather than going through
                // DataBindingAdapter.setVisible.
                productHasCouponsTagViewVisibility = productHasCouponsTag ? View.VISIBLE : View.GONE;
                productHasTagLabelViewVisibility = productHasTagLabel ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCategory, productCategory);
            // productFavouriteNum shows the collect-page count, while productWantNum below shows
            // favouritesCount(). productImageFrame and productShelve share the showProductFrame
            // flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFavouriteNum, productCollectPageFavouritesCount);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productImageFrame, productShowProductFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMarkingOffPrice, productShowMarkingOffPriceInWaterfallFlow);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productMarkingOffPrice, productHasMarkingOffPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productShowPriceInWaterfallFlow);
            // The colour is set on every product pass, so the price turns back to the regular
            // colour when a product no longer has a marked-off price.
            this.productPrice.setTextColor(colorInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productShelve, productShowProductFrameText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productShelve, productShowProductFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSize, productProductDisplaySize);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSize, productIsShowProductSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productWantNum, productFavouritesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTag, productCouponTag);
            this.tvCouponTag.setVisibility(productHasCouponsTagViewVisibility);
            // VdsAgent receives the same view and visibility right after each change, for both the
            // coupon view and the tag view.
            VdsAgent.onSetViewVisibility(this.tvCouponTag, productHasCouponsTagViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, productTag);
            this.tvTag.setVisibility(productHasTagLabelViewVisibility);
            VdsAgent.onSetViewVisibility(this.tvTag, productHasTagLabelViewVisibility);
        }
        // The strike line is applied only on a full refresh (bit 0x4), never on a plain product
        // change. It is a fixed style and does not depend on the product.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice, true);
        }
    }

}
