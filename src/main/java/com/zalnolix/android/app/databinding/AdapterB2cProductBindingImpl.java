/*
 * Fills a product card from one Product: the price text and its colour, the marking-off price, the
 * coupon and tag labels with their visibility, a favourite or bought count, and a shelf frame with
 * its text. setProduct stores the product, sets bit 0x1 and asks for a rebind. executeBindings
 * takes and clears the flags, reads each needed value from the product once, derives the
 * visibilities, a colour and a count text, then writes them to the views. Bit 0x2 comes from
 * invalidateAll; it rebinds everything and also applies the one fixed strike-through on the
 * marking-off price.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;

public class AdapterB2cProductBindingImpl extends AdapterB2cProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to slots 8 to 18 of the bindings array. Slot
     * 9 is keyed by a literal resource value and is what the constructor passes on as
     * productImage.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_card_content, 8);
        sViewsWithIds.put(2131298786, 9);
        sViewsWithIds.put(R.id.support_product_frame, 10);
        sViewsWithIds.put(R.id.layout_tag, 11);
        sViewsWithIds.put(R.id.product_brand_and_title, 12);
        sViewsWithIds.put(R.id.product_price_view, 13);
        sViewsWithIds.put(R.id.card_favorite_mask, 14);
        sViewsWithIds.put(R.id.product_top, 15);
        sViewsWithIds.put(R.id.iv_video_flag, 16);
        sViewsWithIds.put(R.id.product_layout_top, 17);
        sViewsWithIds.put(R.id.product_top_button, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterB2cProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: slot 0 is the CardView root, slots 1 to 7 are found by tag, and
        // slots 8 to 18 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterB2cProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 14 becomes cardFavoriteMask, slot 1 becomes productImageFrame and slot 9 becomes
        // productImage.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root and the seven views found by tag have their tags cleared after lookup; the
        // views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.productFavouriteNum.setTag(null);
        this.productImageFrame.setTag(null);
        this.productMarkingOffPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productShelve.setTag(null);
        this.tvCouponTag.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // The binding starts with bit 0x2, so the first bind sets both the product-driven views
        // and the strike line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped; 0x2 runs every block
                // that 0x1 would run, plus the strike line.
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
        // Id 63 is the same one setProduct reports through notifyPropertyChanged. Other ids return
        // false, and a value that is not a Product throws on the cast.
        if (63 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending 0x2, so a product set before the first bind does not cancel the
            // strike-line update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setProduct that arrives mid-bind
        // sets 0x1 again and gets its own bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // product
        com.zalnolix.android.data.Product product = mProduct;
        // product.hasTagLabel()
        boolean productHasTagLabel = false;
        // product.coupon_tag
        java.lang.String productCouponTag = null;
        // product.tag
        java.lang.String productTag = null;
        // productHasTagLabel ? View.VISIBLE : View.GONE
        int productHasTagLabelViewVISIBLEViewGONE = 0;
        // product.showProductFrame(true)
        boolean productShowProductFrame = false;
        // product.wanted_count
        int productWanted_count = 0;
        // product.showProductFrameText()
        java.lang.String productShowProductFrameText = null;
        // product.hasMarkingOffPrice()
        boolean productHasMarkingOffPrice = false;
        // product.showPriceInWaterfallFlow()
        android.text.SpannableString productShowPriceInWaterfallFlow = null;
        // product.showMarkingOffPriceInWaterfallFlow()
        android.text.SpannableString productShowMarkingOffPriceInWaterfallFlow = null;
        // product.hasCouponsTag()
        boolean productHasCouponsTag = false;
        // productWanted_count != 0
        boolean productWanted_countGt0 = false;
        // productHasMarkingOffPrice ? @color/common_b2c_price_color : @color/common_price_color
        int productHasMarkingOffPriceCommonB2cPriceColorCommonPriceColor = 0;
        // productHasCouponsTag ? 0 : 8
        int productHasCouponsTagView0View8 = 0;
        // productWanted_count != 0 ? product.boughtedCountDetailed() : product.favouriteCountDetailed()
        java.lang.String productWanted_countGt0ProductFavouriteCountDetailedProductBoughtedCountDetailed = null;

        // Mask 0x3 matches a product change or a full rebind. With a null product every value
        // keeps its default (false, 0 or null). The card then shows empty texts, hides the tag,
        // coupon and marking-off views and the frame, and uses the plain price colour.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.hasTagLabel()
                    productHasTagLabel = product.hasTagLabel();
                    // read product.coupon_tag
                    productCouponTag = product.getCoupon_tag();
                    // read product.tag
                    productTag = product.getTag();
                    // read product.showProductFrame(true)
                    productShowProductFrame = product.showProductFrame(true);
                    // read product.wanted_count
                    productWanted_count = product.getWanted_count();
                    // read product.showProductFrameText()
                    productShowProductFrameText = product.showProductFrameText();
                    // read product.hasMarkingOffPrice()
                    productHasMarkingOffPrice = product.hasMarkingOffPrice();
                    // read product.showPriceInWaterfallFlow()
                    productShowPriceInWaterfallFlow = product.showPriceInWaterfallFlow();
                    // read product.showMarkingOffPriceInWaterfallFlow()
                    productShowMarkingOffPriceInWaterfallFlow = product.showMarkingOffPriceInWaterfallFlow();
                    // read product.hasCouponsTag()
                    productHasCouponsTag = product.hasCouponsTag();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasTagLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasMarkingOffPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasCouponsTag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // View.VISIBLE is 0 and View.GONE is 8. With GONE the label takes no space in the
                // layout, so the row closes up around it.
                if (productHasTagLabel) {
                    productHasTagLabelViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    productHasTagLabelViewVISIBLEViewGONE = android.view.View.GONE;
                }

                // Example: wanted_count 3 gives true, so bit 0x200 is set below and the count text
                // comes from boughtedCountDetailed. wanted_count 0 sets 0x100 and uses
                // favouriteCountDetailed instead.
                productWanted_countGt0 = (productWanted_count) != (0);
                if (productHasMarkingOffPrice) {
                    // The colour is resolved from the productPrice view's resources. The price
                    // uses common_b2c_price_color when a marking-off price exists and
                    // common_price_color otherwise, so a null product gets the latter.
                    productHasMarkingOffPriceCommonB2cPriceColorCommonPriceColor = getColorFromResource(productPrice, R.color.common_b2c_price_color);
                }
                else {
                    productHasMarkingOffPriceCommonB2cPriceColorCommonPriceColor = getColorFromResource(productPrice, R.color.common_price_color);
                }
                if (productHasCouponsTag) {
                    productHasCouponsTagView0View8 = android.view.View.VISIBLE;
                }
                else {
                    productHasCouponsTagView0View8 = android.view.View.GONE;
                }
            // The branch bit chosen here decides which of the two count methods runs below, so at
            // most one of them is called per bind.
            if((dirtyFlags & 0x3L) != 0) {
                if(productWanted_countGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {


                // When product is null this branch is still taken, because wanted_count defaults
                // to 0, but the text stays null.
                if (product != null) {
                    // read product.favouriteCountDetailed()
                    productWanted_countGt0ProductFavouriteCountDetailedProductBoughtedCountDetailed = product.favouriteCountDetailed();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {


                if (product != null) {
                    // read product.boughtedCountDetailed()
                    productWanted_countGt0ProductFavouriteCountDetailedProductBoughtedCountDetailed = product.boughtedCountDetailed();
                }
        }
        // Every product-driven view is written under the same mask that guarded the reads above,
        // so views are updated only when their values were freshly computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFavouriteNum, productWanted_countGt0ProductFavouriteCountDetailedProductBoughtedCountDetailed);
            // productShowProductFrame drives both productImageFrame and productShelve, so the
            // frame and its text appear or disappear together.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productImageFrame, productShowProductFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMarkingOffPrice, productShowMarkingOffPriceInWaterfallFlow);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productMarkingOffPrice, productHasMarkingOffPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productShowPriceInWaterfallFlow);
            // setTextColor receives a colour int that was already resolved from resources, not a
            // resource id.
            this.productPrice.setTextColor(productHasMarkingOffPriceCommonB2cPriceColorCommonPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productShelve, productShowProductFrameText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productShelve, productShowProductFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTag, productCouponTag);
            // The same visibility value goes to the view and then to VdsAgent; the tag label below
            // follows the same two-step pattern.
            this.tvCouponTag.setVisibility(productHasCouponsTagView0View8);
            VdsAgent.onSetViewVisibility((View) this.tvCouponTag, productHasCouponsTagView0View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, productTag);
            this.tvTag.setVisibility(productHasTagLabelViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility((View) this.tvTag, productHasTagLabelViewVISIBLEViewGONE);
        }
        // This runs only on a full rebind (0x2), which happens at construction and on
        // invalidateAll. A setProduct alone does not reapply the strike line, because its value
        // does not depend on the product.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
