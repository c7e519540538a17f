/*
 * Fills the follow-seller card from a HomeRecommendUser. The constructor collects the views into a
 * 24-slot array, hands them to the base class and calls invalidateAll for a first pass.
 * setHomemerchant, or setVariable with id 41, stores the seller, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under a lock, reads the seller and its
 * first three products once, and writes texts, images, price colours and visibilities. The
 * crossed-out price styling is redone only on a full invalidation.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentAuctionNativeFollowSellerBindingImpl extends FragmentAuctionNativeFollowSellerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auction_seller_title, 21);
        sViewsWithIds.put(R.id.close_btn, 22);
        sViewsWithIds.put(R.id.follow_user_btn, 23);
    }
    /**
     * Root CardView from slot 0; after the constructor clears its tag, nothing else uses it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * FrameLayout from slot 2; its visibility follows the seller's contracted flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentAuctionNativeFollowSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 24 entries, one past the highest
        // slot used, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionNativeFollowSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange ignores every call. Each slot index feeds one parameter. For example, slot
        // 1 is userPhoto, slot 8 is the products row and slot 9 is the first product image.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[21]
            , (com.zalnolix.android.widget.HSImageView) bindings[22]
            , (com.zalnolix.android.widget.HSTextView) bindings[23]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        // Clears the tag on each view that receives a bound value. The three views placed through
        // sViewsWithIds keep their tags.
        this.adapterCommentImage1.setTag(null);
        this.adapterCommentImage2.setTag(null);
        this.adapterCommentImage3.setTag(null);
        this.auctionSellerProducts.setTag(null);
        this.introduction.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.productFollow.setTag(null);
        this.productMarkingOffPrice1.setTag(null);
        this.productMarkingOffPrice2.setTag(null);
        this.productMarkingOffPrice3.setTag(null);
        this.productName1.setTag(null);
        this.productName2.setTag(null);
        this.productName3.setTag(null);
        this.productNum.setTag(null);
        this.productPrice1.setTag(null);
        this.productPrice2.setTag(null);
        this.productPrice3.setTag(null);
        this.storyNum.setTag(null);
        this.userNickname.setTag(null);
        this.userPhoto.setTag(null);
        // Records this binding on the root view, so later lookups from the root return this
        // object.
        setRootTag(root);
        // Requests the first pass; it fills every view, including the strike-through on the
        // crossed-out prices.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 rather than ORing. Because the model block
                // tests mask 0x3, this bit alone refreshes both the seller views and the
                // strike-through.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed: 0x1 from a new seller or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 41 leaves the binding untouched and returns false, telling the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 41 is the generated id of the "homemerchant" variable
        if (41 == variableId) {
            setHomemerchant((com.zalnolix.android.data.HomeRecommendUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomemerchant(@Nullable com.zalnolix.android.data.HomeRecommendUser Homemerchant) {
        // The model is stored before the dirty bit is raised, so the pass requested below reads
        // the new seller.
        this.mHomemerchant = Homemerchant;
        synchronized(this) {
            // ORs in bit 0x1 and keeps any pending 0x2, so a full refresh already queued is not
            // lost when a seller is set right after invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 41, the same id that setVariable accepts.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setHomemerchant that arrives during
        // this pass sets its bit again and leads to another pass, instead of being wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view below is filled from the same seller even if a new
        // one is set mid-pass.
        com.zalnolix.android.data.HomeRecommendUser homemerchant = mHomemerchant;
        // Each value keeps its default when the seller or a product is missing. For example, with
        // no seller every text and image URL stays null and every boolean stays false.
        java.lang.String homemerchantIntroduction = null;
        java.lang.String homemerchantFollowCount = null;
        java.lang.String homemerchantAvatarImage = null;
        java.lang.String homemerchantStoryCount = null;
        java.lang.String homemerchantNickname = null;
        java.lang.String homemerchantProductCount = null;
        java.lang.Boolean homemerchantIsShowIntroduce = null;
        boolean homemerchantContracted = false;
        java.lang.Boolean homemerchantIsShowImage0 = null;
        java.lang.Boolean homemerchantIsShowImage1 = null;
        java.lang.Boolean homemerchantIsShowImage2 = null;
        com.zalnolix.android.data.Product homemerchantProduct0 = null;
        com.zalnolix.android.data.Product homemerchantProduct1 = null;
        com.zalnolix.android.data.Product homemerchantProduct2 = null;
        boolean product0HasMarkingOffPrice = false;
        boolean product1HasMarkingOffPrice = false;
        boolean product2HasMarkingOffPrice = false;
        java.lang.String product0Brand = null;
        java.lang.String product1Brand = null;
        java.lang.String product2Brand = null;
        java.lang.String product0ImageSmallUrl = null;
        java.lang.String product1ImageSmallUrl = null;
        java.lang.String product2ImageSmallUrl = null;
        android.text.SpannableString product0Price = null;
        android.text.SpannableString product1Price = null;
        android.text.SpannableString product2Price = null;
        android.text.SpannableString product0MarkingOffPrice = null;
        android.text.SpannableString product1MarkingOffPrice = null;
        android.text.SpannableString product2MarkingOffPrice = null;
        int product1Visibility = 0;
        int product2Visibility = 0;
        int productMarkingOffPrice2Visibility = 0;
        int productMarkingOffPrice3Visibility = 0;
        int productPrice1TextColor = 0;
        int productPrice2TextColor = 0;
        int productPrice3TextColor = 0;

        // Either bit, a new seller (0x1) or a full invalidation (0x2), requires the seller-driven
        // values, so both run this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null seller nothing is read, so all three products stay null and every
                // flag taken from them stays false.
                if (homemerchant != null) {
                    // read homemerchant.introduction
                    homemerchantIntroduction = homemerchant.getIntroduction();
                    // read homemerchant.followCount
                    homemerchantFollowCount = homemerchant.getFollowCount();
                    // read homemerchant.avatar_image
                    homemerchantAvatarImage = homemerchant.getAvatar_image();
                    // read homemerchant.isShowImage(0)
                    homemerchantIsShowImage0 = homemerchant.isShowImage(0);
                    // read homemerchant.getProduct(1)
                    homemerchantProduct1 = homemerchant.getProduct(1);
                    // read homemerchant.getProduct(2)
                    homemerchantProduct2 = homemerchant.getProduct(2);
                    // read homemerchant.isShowImage(1)
                    homemerchantIsShowImage1 = homemerchant.isShowImage(1);
                    // read homemerchant.getProduct(0)
                    homemerchantProduct0 = homemerchant.getProduct(0);
                    // read homemerchant.isShowImage(2)
                    homemerchantIsShowImage2 = homemerchant.isShowImage(2);
                    // read homemerchant.storyCount
                    homemerchantStoryCount = homemerchant.getStoryCount();
                    // read homemerchant.nickname
                    homemerchantNickname = homemerchant.getNickname();
                    // read homemerchant.isShowIntroduce()
                    homemerchantIsShowIntroduce = homemerchant.isShowIntroduce();
                    // read homemerchant.productCount
                    homemerchantProductCount = homemerchant.getProductCount();
                    // read homemerchant.contracted
                    homemerchantContracted = homemerchant.getContracted();
                }
                // safeUnbox turns a null Boolean into false. Products 1 and 2 are therefore
                // treated as hidden when isShowImage returns null or there is no seller.
                boolean homemerchantIsShowImage1Unboxed = androidx.databinding.ViewDataBinding.safeUnbox(homemerchantIsShowImage1);
                boolean homemerchantIsShowImage2Unboxed = androidx.databinding.ViewDataBinding.safeUnbox(homemerchantIsShowImage2);
            // Records in the local flag copy which branch each condition took; these bits are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(homemerchantIsShowImage1Unboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(homemerchantIsShowImage2Unboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // When getProduct(1) gives null, its brand, prices and image URL stay null and
                // hasMarkingOffPrice stays false, so its price shows in common_price_color.
                if (homemerchantProduct1 != null) {
                    // read homemerchant.getProduct(1).hasMarkingOffPrice()
                    product1HasMarkingOffPrice = homemerchantProduct1.hasMarkingOffPrice();
                    // read homemerchant.getProduct(1).getBrand()
                    product1Brand = homemerchantProduct1.getBrand();
                    // read homemerchant.getProduct(1).showPriceInWaterfallFlow()
                    product1Price = homemerchantProduct1.showPriceInWaterfallFlow();
                    // read homemerchant.getProduct(1).imageSmallUrl()
                    product1ImageSmallUrl = homemerchantProduct1.imageSmallUrl();
                    // read homemerchant.getProduct(1).showMarkingOffPriceInWaterfallFlow()
                    product1MarkingOffPrice = homemerchantProduct1.showMarkingOffPriceInWaterfallFlow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(product1HasMarkingOffPrice) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // Product 2 follows the same rule: when it is null, its texts stay null and it
                // counts as having no crossed-out price.
                if (homemerchantProduct2 != null) {
                    // read homemerchant.getProduct(2).hasMarkingOffPrice()
                    product2HasMarkingOffPrice = homemerchantProduct2.hasMarkingOffPrice();
                    // read homemerchant.getProduct(2).imageSmallUrl()
                    product2ImageSmallUrl = homemerchantProduct2.imageSmallUrl();
                    // read homemerchant.getProduct(2).showMarkingOffPriceInWaterfallFlow()
                    product2MarkingOffPrice = homemerchantProduct2.showMarkingOffPriceInWaterfallFlow();
                    // read homemerchant.getProduct(2).getBrand()
                    product2Brand = homemerchantProduct2.getBrand();
                    // read homemerchant.getProduct(2).showPriceInWaterfallFlow()
                    product2Price = homemerchantProduct2.showPriceInWaterfallFlow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(product2HasMarkingOffPrice) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Product 0 is read last but feeds the views numbered 1, because product index n
                // goes to the views suffixed n+1.
                if (homemerchantProduct0 != null) {
                    // read homemerchant.getProduct(0).showPriceInWaterfallFlow()
                    product0Price = homemerchantProduct0.showPriceInWaterfallFlow();
                    // read homemerchant.getProduct(0).imageSmallUrl()
                    product0ImageSmallUrl = homemerchantProduct0.imageSmallUrl();
                    // read homemerchant.getProduct(0).showMarkingOffPriceInWaterfallFlow()
                    product0MarkingOffPrice = homemerchantProduct0.showMarkingOffPriceInWaterfallFlow();
                    // read homemerchant.getProduct(0).hasMarkingOffPrice()
                    product0HasMarkingOffPrice = homemerchantProduct0.hasMarkingOffPrice();
                    // read homemerchant.getProduct(0).getBrand()
                    product0Brand = homemerchantProduct0.getBrand();
                }
            // Example: if product 1 has a crossed-out price, productPrice2 is coloured
            // common_red_color and productMarkingOffPrice2 is VISIBLE. Otherwise it gets
            // common_price_color and INVISIBLE. Each colour is resolved through the view that
            // displays it. Products 1 and 2 become VISIBLE or INVISIBLE from isShowImage(1) and
            // isShowImage(2).
            if((dirtyFlags & 0x3L) != 0) {
                if(product0HasMarkingOffPrice) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read homemerchant.isShowImage(1) ? View.VISIBLE : View.INVISIBLE
                product1Visibility = homemerchantIsShowImage1Unboxed ? View.VISIBLE : View.INVISIBLE;
                // read homemerchant.isShowImage(2) ? View.VISIBLE : View.INVISIBLE
                product2Visibility = homemerchantIsShowImage2Unboxed ? View.VISIBLE : View.INVISIBLE;
                // read homemerchant.getProduct(1).hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                productPrice2TextColor = product1HasMarkingOffPrice ? getColorFromResource(productPrice2, R.color.common_red_color) : getColorFromResource(productPrice2, R.color.common_price_color);
                // read homemerchant.getProduct(1).hasMarkingOffPrice() ? View.VISIBLE : View.INVISIBLE
                productMarkingOffPrice2Visibility = product1HasMarkingOffPrice ? View.VISIBLE : View.INVISIBLE;
                // read homemerchant.getProduct(2).hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                productPrice3TextColor = product2HasMarkingOffPrice ? getColorFromResource(productPrice3, R.color.common_red_color) : getColorFromResource(productPrice3, R.color.common_price_color);
                // read homemerchant.getProduct(2).hasMarkingOffPrice() ? View.VISIBLE : View.INVISIBLE
                productMarkingOffPrice3Visibility = product2HasMarkingOffPrice ? View.VISIBLE : View.INVISIBLE;
                // read homemerchant.getProduct(0).hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                productPrice1TextColor = product0HasMarkingOffPrice ? getColorFromResource(productPrice1, R.color.common_red_color) : getColorFromResource(productPrice1, R.color.common_price_color);
        }

        // Slot 0 passes the raw isShowImage(0) Boolean to setVisible for its image, name, price
        // and the products row. Slots 1 and 2 call setVisibility with VISIBLE or INVISIBLE, so a
        // hidden product keeps its space.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage1, homemerchantIsShowImage0);
            // Product images pass null for the three extra arguments. The avatar at the end
            // instead passes true and the common_user_photo drawable.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage1, product0ImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.adapterCommentImage2.setVisibility(product1Visibility);
            // Each direct setVisibility call is followed by VdsAgent.onSetViewVisibility with the
            // same view and value; changes made through setVisible are not reported here.
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.adapterCommentImage2, product1Visibility);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage2, product1ImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.adapterCommentImage3.setVisibility(product2Visibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.adapterCommentImage3, product2Visibility);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage3, product2ImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionSellerProducts, homemerchantIsShowImage0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduction, homemerchantIntroduction);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.introduction, homemerchantIsShowIntroduce);
            // The contracted flag is boxed because setVisible takes a Boolean; with no seller it
            // is false.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView2, java.lang.Boolean.valueOf(homemerchantContracted));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFollow, homemerchantFollowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMarkingOffPrice1, product0MarkingOffPrice);
            // The first crossed-out price uses setVisible with hasMarkingOffPrice, whereas the
            // second and third get VISIBLE or INVISIBLE directly.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productMarkingOffPrice1, java.lang.Boolean.valueOf(product0HasMarkingOffPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMarkingOffPrice2, product1MarkingOffPrice);
            this.productMarkingOffPrice2.setVisibility(productMarkingOffPrice2Visibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.productMarkingOffPrice2, productMarkingOffPrice2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMarkingOffPrice3, product2MarkingOffPrice);
            this.productMarkingOffPrice3.setVisibility(productMarkingOffPrice3Visibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.productMarkingOffPrice3, productMarkingOffPrice3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName1, product0Brand);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productName1, homemerchantIsShowImage0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName2, product1Brand);
            this.productName2.setVisibility(product1Visibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.productName2, product1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName3, product2Brand);
            this.productName3.setVisibility(product2Visibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.productName3, product2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNum, homemerchantProductCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice1, product0Price);
            this.productPrice1.setTextColor(productPrice1TextColor);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productPrice1, homemerchantIsShowImage0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice2, product1Price);
            this.productPrice2.setTextColor(productPrice2TextColor);
            this.productPrice2.setVisibility(product1Visibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.productPrice2, product1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice3, product2Price);
            this.productPrice3.setTextColor(productPrice3TextColor);
            this.productPrice3.setVisibility(product2Visibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.productPrice3, product2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyNum, homemerchantStoryCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, homemerchantNickname);
            // The avatar is the only image bound with true and the common_user_photo drawable as
            // its extra arguments.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.userPhoto, homemerchantAvatarImage, (java.lang.Boolean) true, (java.lang.Integer) R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
        // Only bit 0x2 reaches this block, so the strike-through runs on the first pass and after
        // each invalidateAll, but not on a seller change alone. It does not depend on the seller.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice1, true);
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice2, true);
            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice3, true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
