/*
 * Binds a Product to the product-card views. It locates the layout's 27 views once, then copies
 * the product's getters into them on each binding pass. setProduct raises dirty bit 0x1 and
 * invalidateAll raises 0x4. Both request a rebind, and executeBindings later takes and clears the
 * bits under the object lock and pushes text, visibility and price colour to the views.
 * mDirtyFlags is the only state guarded by synchronized(this). The card corner radius is stored
 * but executeBindings does not read it.
 */
package com.zalnolix.android.app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterCommonProductContentBindingImpl extends AdapterCommonProductContentBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 26 of the bindings array. Slots 0 to 11 are found instead
     * through binding tags in the layout, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_image, 12);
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
     * mapBindings walks the view tree from root and fills a 27-slot array, one slot per referenced
     * view, before the private constructor casts them.
     */
    public AdapterCommonProductContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout passed as productCardContent. The local field count is 0
     * because no observable fields are tracked, which matches onFieldChange always returning
     * false.
     */
    private AdapterCommonProductContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags on the views found through them (slots 0 to 11), freeing the tag
        // slot for app use once lookup is done.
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
        // Stores this binding on the root view so a later bind on the same root can reuse it.
        setRootTag(root);
        // Schedules the first full pass, so the views show defaults or the product even if
        // setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 is harmless because
                // executeBindings handles 0x4 and 0x1 through the same 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so generic code calling setVariable can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 63: product, 16: cardCornerRadius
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
     * Assigns the field before taking the lock. Either the pass in progress reads the new product,
     * or the 0x1 bit set here triggers a further pass.
     */
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners under variable id 63 before the rebind is requested.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Only stores the value, which getCardCornerRadius returns. No dirty bit is set and no rebind
     * is requested.
     */
    public void setCardCornerRadius(@Nullable Integer cardCornerRadius) {
        this.mCardCornerRadius = cardCornerRadius;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags atomically, so any setProduct after this point raises a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass comes from the same Product, even
        // if mProduct is replaced meanwhile.
        com.zalnolix.android.data.Product product = mProduct;
        // These defaults apply when product is null. Texts are set to null, setVisible receives
        // false, the coupon and tag views become GONE, and the price uses common_price_color.
        java.lang.String productDisplaySize = null;
        java.lang.String productTag = null;
        java.lang.String productFavouritesCount = null;
        java.lang.String productTitle = null;
        java.lang.String productBrand = null;
        java.lang.String productGetCollectPageFavouritesCount = null;
        java.lang.String productShowProductFrameText = null;
        boolean productHasMarkingOffPrice = false;
        SpannableString productShowPriceInWaterfallFlow = null;
        SpannableString productShowMarkingOffPriceInWaterfallFlow = null;
        boolean productIsShowProductSize = false;
        boolean productHasCouponsTag = false;
        boolean productHasTagLabel = false;
        java.lang.String productCoupon_tag = null;
        boolean productShowProductFrame = false;
        int productPriceTextColor = 0;
        int couponTagVisibility = 0;
        int tagVisibility = 0;

        // 0x1: product changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // A null product skips every getter and leaves the defaults above in place.
            if (product != null) {
                productDisplaySize = product.getDisplay_size();
                productTag = product.getTag();
                productFavouritesCount = product.favouritesCount();
                productTitle = product.getTitle();
                productBrand = product.getBrand();
                productGetCollectPageFavouritesCount = product.getCollectPageFavouritesCount();
                productShowProductFrameText = product.showProductFrameText();
                productHasMarkingOffPrice = product.hasMarkingOffPrice();
                productShowPriceInWaterfallFlow = product.showPriceInWaterfallFlow();
                productShowMarkingOffPriceInWaterfallFlow = product.showMarkingOffPriceInWaterfallFlow();
                productIsShowProductSize = product.isShowProductSize();
                productHasCouponsTag = product.hasCouponsTag();
                productHasTagLabel = product.hasTagLabel();
                productCoupon_tag = product.getCoupon_tag();
                productShowProductFrame = product.showProductFrame(true);
            }
            // Records which branch was taken in bits 0x8 to 0x100 of the local copy only, so
            // mDirtyFlags is unaffected.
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
            // Example: if hasMarkingOffPrice is true, the price is drawn in common_red_color and
            // the marking-off price view is made visible; if false, the price uses
            // common_price_color and that view is hidden.
            productPriceTextColor = productHasMarkingOffPrice ? getColorFromResource(this.productPrice, R.color.common_red_color) : getColorFromResource(this.productPrice, R.color.common_price_color);
            // GONE rather than INVISIBLE, so an absent coupon or tag label takes no layout space.
            couponTagVisibility = productHasCouponsTag ? android.view.View.VISIBLE : android.view.View.GONE;
            tagVisibility = productHasTagLabel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every product-driven view is written together, so any change to the product refreshes
        // the whole card.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCategory, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFavouriteNum, productGetCollectPageFavouritesCount);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productImageFrame, productShowProductFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMarkingOffPrice, productShowMarkingOffPriceInWaterfallFlow);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productMarkingOffPrice, productHasMarkingOffPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productShowPriceInWaterfallFlow);
            this.productPrice.setTextColor(productPriceTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productShelve, productShowProductFrameText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productShelve, productShowProductFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSize, productDisplaySize);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSize, productIsShowProductSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productWantNum, productFavouritesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTag, productCoupon_tag);
            this.tvCouponTag.setVisibility(couponTagVisibility);
            // VdsAgent is called after each direct setVisibility, on the two views whose
            // visibility is set here rather than through DataBindingAdapter.setVisible.
            VdsAgent.onSetViewVisibility(this.tvCouponTag, couponTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, productTag);
            this.tvTag.setVisibility(tagVisibility);
            VdsAgent.onSetViewVisibility(this.tvTag, tagVisibility);
        }
        // The strike line is always true, so it is applied only on a full rebind (0x4). A
        // setProduct alone (0x1) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice, true);
        }
    }
    /**
     * Field initializers run after the super constructor, so this all-ones value is in place only
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
