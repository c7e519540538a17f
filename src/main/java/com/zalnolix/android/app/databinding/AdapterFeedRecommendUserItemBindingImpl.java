/*
 * Fills a recommended-user card from a UserBean: nickname, follow label, avatar, a sales-count
 * text, and up to three product slots, each with brand, image, price and a struck-through marking
 * price. Calling setUser, or setVariable with id 51, stores the user, sets dirty bit 0x1 and
 * requests a rebind. The framework later calls executeBindings, which snapshots and clears the
 * dirty flags, reads every value from the user and its first three sell products, and pushes them
 * into the views. mDirtyFlags is the state these methods share, and it is guarded by synchronizing
 * on this.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterFeedRecommendUserItemBindingImpl extends AdapterFeedRecommendUserItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their slots in the bindings array:
     * slots 17 to 20 hold the sale-number arrow and the three product frames, after the bound
     * views in slots 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_recommend_user_sale_number_arrow, 17);
        sViewsWithIds.put(R.id.feed_recommend_user_product_1, 18);
        sViewsWithIds.put(R.id.feed_recommend_user_product_2, 19);
        sViewsWithIds.put(R.id.feed_recommend_user_product_3, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    /**
     * mapBindings walks the root view tree into a 21-element array (slots 0 to 20), which the
     * private constructor then unpacks.
     */
    public AdapterFeedRecommendUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AdapterFeedRecommendUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, and hands
        // each slot to the superclass in the order its constructor expects; a slot whose view does
        // not match its cast would throw ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[17]
            );
        // Clearing the tags removes the markers the layout put on bound views, so they are not
        // taken for unprocessed binding views later; the root tag is then set to this binding.
        this.feedRecommendName.setTag(null);
        this.feedRecommendUserFollowBtn.setTag(null);
        this.feedRecommendUserPhoto.setTag(null);
        this.feedRecommendUserProductBrand1.setTag(null);
        this.feedRecommendUserProductBrand2.setTag(null);
        this.feedRecommendUserProductBrand3.setTag(null);
        this.feedRecommendUserProductImage1.setTag(null);
        this.feedRecommendUserProductImage2.setTag(null);
        this.feedRecommendUserProductImage3.setTag(null);
        this.feedRecommendUserProductMarkingPrice1.setTag(null);
        this.feedRecommendUserProductMarkingPrice2.setTag(null);
        this.feedRecommendUserProductMarkingPrice3.setTag(null);
        this.feedRecommendUserProductPrice1.setTag(null);
        this.feedRecommendUserProductPrice2.setTag(null);
        this.feedRecommendUserProductPrice3.setTag(null);
        this.feedRecommendUserSaleNumber.setTag(null);
        // Slot 0 is the layout's root CardView, kept only to clear its tag.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so the first executeBindings fills every view, including the strike
        // lines that only a full refresh applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and assigning it replaces the all-ones start value.
                // Assigning rather than OR-ing drops any pending 0x1, which loses nothing because
                // 0x2 passes the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setUser or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the variable id this binding answers to, the same id setUser notifies; any other
        // id is ignored, and returning false tells the caller it was not handled.
        if (51 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        // The field is written outside the lock, but executeBindings reads it once into a local,
        // so each pass works with a single user object throughout.
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks only the user as changed; it passes the 0x3 test but not the 0x2 test,
            // so it does not trigger the strike-line step.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the user variable changed before the rebind is
        // requested.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setUser that lands during this pass
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFeedProductsText = null;
        java.lang.String userAvatar_image = null;
        com.zalnolix.android.data.Product userSellProduct2 = null;
        com.zalnolix.android.data.Product userSellProduct0 = null;
        boolean productPrices3HasMarkingOffPrice = false;
        boolean productPrices1HasMarkingOffPrice = false;
        boolean productPrices2HasMarkingOffPrice = false;
        java.lang.String userNickname = null;
        com.zalnolix.android.data.Product userSellProduct1 = null;
        boolean viewInvisibleProductPrices3HasMarkingOffPrice = false;
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String userFollowStatues = null;
        java.lang.String productPrices3Brand = null;
        int colorFromResourceProductPrices3HasMarkingOffPriceFeedRecommendUserProductPrice3ViewCommonRedColorFeedRecommendUserProductPrice3ViewCommonPriceColor = 0;
        java.lang.String productPrices3ImageSmallUrl = null;
        int colorFromResourceProductPrices1HasMarkingOffPriceFeedRecommendUserProductPrice1ViewCommonRedColorFeedRecommendUserProductPrice1ViewCommonPriceColor = 0;
        int colorFromResourceProductPrices2HasMarkingOffPriceFeedRecommendUserProductPrice2ViewCommonRedColorFeedRecommendUserProductPrice2ViewCommonPriceColor = 0;
        java.lang.String productPrices1Brand = null;
        java.lang.String productPrices2Brand = null;
        java.lang.String productPrices2ImageSmallUrl = null;
        int viewProductPrices3NullViewINVISIBLEViewVISIBLE = 0;
        int viewProductPrices1NullViewINVISIBLEViewVISIBLE = 0;
        int viewProductPrices2NullViewINVISIBLEViewVISIBLE = 0;
        boolean viewInvisibleProductPrices1HasMarkingOffPrice = false;
        boolean viewInvisibleProductPrices2HasMarkingOffPrice = false;
        java.lang.String productPrices1ImageSmallUrl = null;
        java.lang.String productPrices3ShowMarkingOffPrice = null;
        java.lang.String productPrices1ShowMarkingOffPrice = null;
        java.lang.String productPrices2ShowMarkingOffPrice = null;
        java.lang.String productPrices1ShowPrice = null;
        java.lang.String productPrices2ShowPrice = null;
        java.lang.String productPrices3ShowPrice = null;

        // Mask 0x3 covers both the user bit and the full-refresh bit, so either one recomputes
        // every user-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every string stays null and all three products stay null, which
                // further down hides every product slot and clears the texts.
                if (user != null) {
                    // read user.feedProductsText()
                    userFeedProductsText = user.feedProductsText();
                    // read user.avatar_image
                    userAvatar_image = user.getAvatar_image();
                    // read user.getSellProduct(2)
                    userSellProduct2 = user.getSellProduct(2);
                    // read user.getSellProduct(0)
                    userSellProduct0 = user.getSellProduct(0);
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.getSellProduct(1)
                    userSellProduct1 = user.getSellProduct(1);
                    // read user.followStatues
                    userFollowStatues = user.getFollowStatues();
                }


                // read ViewInvisible(productPrices3 == null)
                viewInvisibleProductPrices3HasMarkingOffPrice = (userSellProduct2) == (null);
                // read ViewInvisible(productPrices1 == null)
                viewInvisibleProductPrices1HasMarkingOffPrice = (userSellProduct0) == (null);
                // read ViewInvisible(productPrices2 == null)
                viewInvisibleProductPrices2HasMarkingOffPrice = (userSellProduct1) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewInvisibleProductPrices3HasMarkingOffPrice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewInvisibleProductPrices1HasMarkingOffPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewInvisibleProductPrices2HasMarkingOffPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Product slot 3 comes from index 2; if that product is null its fields keep their
                // defaults, null texts and hasMarkingOffPrice false.
                if (userSellProduct2 != null) {
                    // read productPrices3.hasMarkingOffPrice()
                    productPrices3HasMarkingOffPrice = userSellProduct2.hasMarkingOffPrice();
                    // read productPrices3.brand
                    productPrices3Brand = userSellProduct2.getBrand();
                    // read productPrices3.imageSmallUrl()
                    productPrices3ImageSmallUrl = userSellProduct2.imageSmallUrl();
                    // read productPrices3.showMarkingOffPrice()
                    productPrices3ShowMarkingOffPrice = userSellProduct2.showMarkingOffPrice();
                    // read productPrices3.showPrice()
                    productPrices3ShowPrice = userSellProduct2.showPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productPrices3HasMarkingOffPrice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Slot 1 reads from index 0 in the same way, with the same null defaults.
                if (userSellProduct0 != null) {
                    // read productPrices1.imageSmallUrl()
                    productPrices1ImageSmallUrl = userSellProduct0.imageSmallUrl();
                    // read productPrices1.hasMarkingOffPrice()
                    productPrices1HasMarkingOffPrice = userSellProduct0.hasMarkingOffPrice();
                    // read productPrices1.showPrice()
                    productPrices1ShowPrice = userSellProduct0.showPrice();
                    // read productPrices1.showMarkingOffPrice()
                    productPrices1ShowMarkingOffPrice = userSellProduct0.showMarkingOffPrice();
                    // read productPrices1.brand
                    productPrices1Brand = userSellProduct0.getBrand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productPrices1HasMarkingOffPrice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Slot 2 reads from index 1, again keeping null texts and false when the product
                // is null.
                if (userSellProduct1 != null) {
                    // read productPrices2.showPrice()
                    productPrices2ShowPrice = userSellProduct1.showPrice();
                    // read productPrices2.imageSmallUrl()
                    productPrices2ImageSmallUrl = userSellProduct1.imageSmallUrl();
                    // read productPrices2.hasMarkingOffPrice()
                    productPrices2HasMarkingOffPrice = userSellProduct1.hasMarkingOffPrice();
                    // read productPrices2.showMarkingOffPrice()
                    productPrices2ShowMarkingOffPrice = userSellProduct1.showMarkingOffPrice();
                    // read productPrices2.brand
                    productPrices2Brand = userSellProduct1.getBrand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productPrices2HasMarkingOffPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read ViewInvisible(productPrices3 == null) ? View.INVISIBLE : View.VISIBLE
            viewProductPrices3NullViewINVISIBLEViewVISIBLE = ((viewInvisibleProductPrices3HasMarkingOffPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read ViewInvisible(productPrices1 == null) ? View.INVISIBLE : View.VISIBLE
            viewProductPrices1NullViewINVISIBLEViewVISIBLE = ((viewInvisibleProductPrices1HasMarkingOffPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read ViewInvisible(productPrices2 == null) ? View.INVISIBLE : View.VISIBLE
            viewProductPrices2NullViewINVISIBLEViewVISIBLE = ((viewInvisibleProductPrices2HasMarkingOffPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // Price text is red when the product has a marking-off price and the normal price
            // color otherwise. A missing product has false here, so its price view gets the normal
            // color; a product whose hasMarkingOffPrice() returns true gets common_red_color.
            if((dirtyFlags & 0x3L) != 0) {
                // read productPrices3.hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                colorFromResourceProductPrices3HasMarkingOffPriceFeedRecommendUserProductPrice3ViewCommonRedColorFeedRecommendUserProductPrice3ViewCommonPriceColor = ((productPrices3HasMarkingOffPrice) ? (getColorFromResource(feedRecommendUserProductPrice3, R.color.common_red_color)) : (getColorFromResource(feedRecommendUserProductPrice3, R.color.common_price_color)));
                // read productPrices1.hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                colorFromResourceProductPrices1HasMarkingOffPriceFeedRecommendUserProductPrice1ViewCommonRedColorFeedRecommendUserProductPrice1ViewCommonPriceColor = ((productPrices1HasMarkingOffPrice) ? (getColorFromResource(feedRecommendUserProductPrice1, R.color.common_red_color)) : (getColorFromResource(feedRecommendUserProductPrice1, R.color.common_price_color)));
                // read productPrices2.hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                colorFromResourceProductPrices2HasMarkingOffPriceFeedRecommendUserProductPrice2ViewCommonRedColorFeedRecommendUserProductPrice2ViewCommonPriceColor = ((productPrices2HasMarkingOffPrice) ? (getColorFromResource(feedRecommendUserProductPrice2, R.color.common_red_color)) : (getColorFromResource(feedRecommendUserProductPrice2, R.color.common_price_color)));
            }
        }

        // This block runs under the same 0x3 mask as the computation above, so views are only
        // written when the values were actually recomputed and never from the untouched defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // The library's setText skips the update when the new text equals the current one, so
            // rebinding the same user leaves these views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendName, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserFollowBtn, userFollowStatues);
            // The avatar passes true as the third argument while the product images pass null;
            // what that flag changes is decided inside DataBindingAdapter.setImageUrl.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedRecommendUserPhoto, userAvatar_image, (java.lang.Boolean) true, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductBrand1, productPrices1Brand);
            // Visibility follows the null test: a missing product makes its brand, image and
            // marking price INVISIBLE, which keeps the slot's space in the layout. For example, if
            // getSellProduct(2) returns null, slots 1 and 2 show and slot 3 stays an empty gap.
            this.feedRecommendUserProductBrand1.setVisibility(viewProductPrices1NullViewINVISIBLEViewVISIBLE);
            // Each direct setVisibility on a text view is followed by reporting the same value to
            // VdsAgent.onSetViewVisibility.
            VdsAgent.onSetViewVisibility(this.feedRecommendUserProductBrand1, viewProductPrices1NullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductBrand2, productPrices2Brand);
            this.feedRecommendUserProductBrand2.setVisibility(viewProductPrices2NullViewINVISIBLEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.feedRecommendUserProductBrand2, viewProductPrices2NullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductBrand3, productPrices3Brand);
            this.feedRecommendUserProductBrand3.setVisibility(viewProductPrices3NullViewINVISIBLEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.feedRecommendUserProductBrand3, viewProductPrices3NullViewINVISIBLEViewVISIBLE);
            // Each product image gets its slot's visibility before its URL is loaded.
            this.feedRecommendUserProductImage1.setVisibility(viewProductPrices1NullViewINVISIBLEViewVISIBLE);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedRecommendUserProductImage1, productPrices1ImageSmallUrl, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            this.feedRecommendUserProductImage2.setVisibility(viewProductPrices2NullViewINVISIBLEViewVISIBLE);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedRecommendUserProductImage2, productPrices2ImageSmallUrl, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            this.feedRecommendUserProductImage3.setVisibility(viewProductPrices3NullViewINVISIBLEViewVISIBLE);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedRecommendUserProductImage3, productPrices3ImageSmallUrl, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductMarkingPrice1, productPrices1ShowMarkingOffPrice);
            this.feedRecommendUserProductMarkingPrice1.setVisibility(viewProductPrices1NullViewINVISIBLEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.feedRecommendUserProductMarkingPrice1, viewProductPrices1NullViewINVISIBLEViewVISIBLE);
            // setVisible runs after the null-based setVisibility on the same view, so whatever it
            // applies from hasMarkingOffPrice is the last visibility change to this view in the
            // pass.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedRecommendUserProductMarkingPrice1, (java.lang.Boolean) productPrices1HasMarkingOffPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductMarkingPrice2, productPrices2ShowMarkingOffPrice);
            this.feedRecommendUserProductMarkingPrice2.setVisibility(viewProductPrices2NullViewINVISIBLEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.feedRecommendUserProductMarkingPrice2, viewProductPrices2NullViewINVISIBLEViewVISIBLE);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedRecommendUserProductMarkingPrice2, (java.lang.Boolean) productPrices2HasMarkingOffPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductMarkingPrice3, productPrices3ShowMarkingOffPrice);
            this.feedRecommendUserProductMarkingPrice3.setVisibility(viewProductPrices3NullViewINVISIBLEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.feedRecommendUserProductMarkingPrice3, viewProductPrices3NullViewINVISIBLEViewVISIBLE);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedRecommendUserProductMarkingPrice3, (java.lang.Boolean) productPrices3HasMarkingOffPrice);
            // Each price is set as text and then colored with the value chosen earlier from
            // hasMarkingOffPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductPrice1, productPrices1ShowPrice);
            this.feedRecommendUserProductPrice1.setTextColor(colorFromResourceProductPrices1HasMarkingOffPriceFeedRecommendUserProductPrice1ViewCommonRedColorFeedRecommendUserProductPrice1ViewCommonPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductPrice2, productPrices2ShowPrice);
            this.feedRecommendUserProductPrice2.setTextColor(colorFromResourceProductPrices2HasMarkingOffPriceFeedRecommendUserProductPrice2ViewCommonRedColorFeedRecommendUserProductPrice2ViewCommonPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserProductPrice3, productPrices3ShowPrice);
            this.feedRecommendUserProductPrice3.setTextColor(colorFromResourceProductPrices3HasMarkingOffPriceFeedRecommendUserProductPrice3ViewCommonRedColorFeedRecommendUserProductPrice3ViewCommonPriceColor);
            // The text from feedProductsText fills the sale-number view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendUserSaleNumber, userFeedProductsText);
        }
        // Only the full-refresh bit 0x2 reaches this step, set by the constructor's invalidateAll
        // or a later invalidateAll; setUser alone (0x1) skips it, since the strike-line setting
        // does not depend on the user.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.feedRecommendUserProductMarkingPrice1, (java.lang.Boolean) true);
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.feedRecommendUserProductMarkingPrice2, (java.lang.Boolean) true);
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.feedRecommendUserProductMarkingPrice3, (java.lang.Boolean) true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
