/*
 * Binds one recommended-seller card: a HomeRecommendUser set through setHomemerchant (or
 * setVariable with id 41) fills the seller's avatar, nickname, counts, introduction and
 * follow-button colour, plus three product slots with image, brand, price and struck-through
 * original price. Setters and invalidateAll only raise bits in mDirtyFlags under the object's lock
 * and call requestRebind. The actual view writes happen later in executeBindings, which takes and
 * clears those bits in one step. Bit 0x1 marks a new seller and bit 0x2 a full refresh; either one
 * rewrites every seller and product view, and only the full refresh reapplies the strike-through
 * styling.
 */
package com.zalnolix.android.app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HomeRecommendUser;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class AdapterRecommendSellerFollowBindingImpl extends AdapterRecommendSellerFollowBinding {

    /**
     * Both are null because the layout has no included layouts and no views bound only by id, so
     * mapBindings locates every view from its binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root card and two containers have no public field in the base class; mboundView2 and
     * mboundView8 are shown or hidden in executeBindings, while the root card is only held and
     * untagged.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public AdapterRecommendSellerFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the length of the bindings array, so indices 0 to 20 are valid; every
        // cast in the private constructor reads one of those slots, and a view renumbered in the
        // layout must be renumbered there too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AdapterRecommendSellerFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to react to; the cast views are passed positionally and must stay in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            );
        // Clearing each tag after mapBindings has found the view keeps the layout's binding tags
        // from staying on the views once they are resolved.
        this.adapterCommentImage1.setTag(null);
        this.adapterCommentImage2.setTag(null);
        this.adapterCommentImage3.setTag(null);
        this.commentUserNickname.setTag(null);
        this.commentUserPhoto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.productMarkingOffPrice1.setTag(null);
        this.productMarkingOffPrice2.setTag(null);
        this.productMarkingOffPrice3.setTag(null);
        this.productName1.setTag(null);
        this.productName2.setTag(null);
        this.productName3.setTag(null);
        this.productPrice1.setTag(null);
        this.productPrice2.setTag(null);
        this.productPrice3.setTag(null);
        this.tvProductfollow.setTag(null);
        this.tvProductnum.setTag(null);
        this.userFollowBtn.setTag(null);
        this.userIntroduction.setTag(null);
        // The root tag is set before the first invalidateAll so the binding can be recovered from
        // the root view, and invalidateAll then queues a complete first pass including the
        // strike-through styling.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone already satisfies the 0x3 mask used for
                // every content write, so any pending 0x1 bit is redundant, and 0x2 also turns on
                // the one-off strike-through block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, counts as pending; once executeBindings
            // has run the field is back to 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id returns false without touching state, so a
        // caller that sets variables generically can see that this layout does not use it.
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
        // The field is stored before the dirty bit is raised, so a rebind triggered by that bit
        // reads the new seller; passing null is allowed and clears every seller and product view
        // on the next pass.
        this.mHomemerchant = Homemerchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on property 41 hear about the change immediately, while the views
        // themselves only update when the rebind queued next actually runs.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to map to dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step: a setter that runs while the views
        // are being written raises a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The seller is read once into a local so all views in this pass come from the same object
        // even if setHomemerchant runs concurrently.
        HomeRecommendUser homemerchant = mHomemerchant;
        // These defaults survive into the view writes whenever the seller or a product slot is
        // null: texts, URLs and boxed flags stay null and primitive flags stay false.
        java.lang.String homemerchantIntroduction = null;
        java.lang.String homemerchantFollowCount = null;
        java.lang.String homemerchantAvatar_image = null;
        java.lang.Boolean homemerchantIsShowImage0 = null;
        java.lang.Boolean homemerchantIsShowImage1 = null;
        java.lang.Boolean homemerchantIsShowImage2 = null;
        Product homemerchantProduct0 = null;
        Product homemerchantProduct1 = null;
        Product homemerchantProduct2 = null;
        java.lang.String homemerchantNickname = null;
        boolean homemerchantFollowed = false;
        java.lang.Boolean homemerchantShowIntroduce = null;
        java.lang.String homemerchantProductCount = null;
        boolean homemerchantContracted = false;
        java.lang.String homemerchantProduct0ImageSmallUrl = null;
        java.lang.String homemerchantProduct1ImageSmallUrl = null;
        java.lang.String homemerchantProduct2ImageSmallUrl = null;
        java.lang.String productBrandHomemerchantProduct0 = null;
        java.lang.String productBrandHomemerchantProduct1 = null;
        java.lang.String productBrandHomemerchantProduct2 = null;
        SpannableString productShowPriceInWaterfallFlowHomemerchantProduct0 = null;
        SpannableString productShowPriceInWaterfallFlowHomemerchantProduct1 = null;
        SpannableString productShowPriceInWaterfallFlowHomemerchantProduct2 = null;
        SpannableString productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct0 = null;
        SpannableString productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct1 = null;
        SpannableString productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct2 = null;
        boolean productHasMarkingOffPriceHomemerchantProduct0 = false;
        boolean productHasMarkingOffPriceHomemerchantProduct1 = false;
        boolean productHasMarkingOffPriceHomemerchantProduct2 = false;
        boolean homemerchantIsShowImage1Unboxed = false;
        boolean homemerchantIsShowImage2Unboxed = false;
        int homemerchantFollowedColor = 0;
        int homemerchantIsShowImage1Visibility = 0;
        int homemerchantIsShowImage2Visibility = 0;
        int productMarkingOffPrice2Visibility = 0;
        int productMarkingOffPrice3Visibility = 0;
        int productPrice1Color = 0;
        int productPrice2Color = 0;
        int productPrice3Color = 0;

        // Every value below is computed only when bit 0x1 or 0x2 is pending; with neither set the
        // pass writes no view at all.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null seller none of these reads happen, so for example the follow colour
                // later resolves to follow_unselected and both extra image slots become INVISIBLE.
                if (homemerchant != null) {
                    // read homemerchant.introduction
                    homemerchantIntroduction = homemerchant.getIntroduction();
                    // read homemerchant.followCount
                    homemerchantFollowCount = homemerchant.getFollowCount();
                    // read homemerchant.avatar_image
                    homemerchantAvatar_image = homemerchant.getAvatar_image();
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
                    // read homemerchant.nickname
                    homemerchantNickname = homemerchant.getNickname();
                    // read homemerchant.followed
                    homemerchantFollowed = homemerchant.getFollowed();
                    // read homemerchant.showIntroduce
                    homemerchantShowIntroduce = homemerchant.isShowIntroduce();
                    // read homemerchant.productCount
                    homemerchantProductCount = homemerchant.getProductCount();
                    // read homemerchant.contracted
                    homemerchantContracted = homemerchant.getContracted();
                }
            // The higher bits set on the local copy here and below record which side of each
            // condition was chosen; the view writes further down test only 0x3 and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(homemerchantFollowed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(homemerchant.isShowImage(1))
                homemerchantIsShowImage1Unboxed = ViewDataBinding.safeUnbox(homemerchantIsShowImage1);
                // read ViewDataBinding.safeUnbox(homemerchant.isShowImage(2))
                homemerchantIsShowImage2Unboxed = ViewDataBinding.safeUnbox(homemerchantIsShowImage2);
                // read homemerchant.followed ? @color/follow_selected : @color/follow_unselected
                homemerchantFollowedColor = homemerchantFollowed ? getColorFromResource(this.userFollowBtn, R.color.follow_selected) : getColorFromResource(this.userFollowBtn, R.color.follow_unselected);
            if((dirtyFlags & 0x3L) != 0) {
                if(homemerchantIsShowImage1Unboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(homemerchantIsShowImage2Unboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Each product slot is read only if getProduct returned non-null; otherwise its
                // brand, prices and image URL stay null and hasMarkingOffPrice stays false.
                if (homemerchantProduct1 != null) {
                    // read homemerchant.getProduct(1).hasMarkingOffPrice()
                    productHasMarkingOffPriceHomemerchantProduct1 = homemerchantProduct1.hasMarkingOffPrice();
                    // read homemerchant.getProduct(1).brand
                    productBrandHomemerchantProduct1 = homemerchantProduct1.getBrand();
                    // read homemerchant.getProduct(1).showPriceInWaterfallFlow()
                    productShowPriceInWaterfallFlowHomemerchantProduct1 = homemerchantProduct1.showPriceInWaterfallFlow();
                    // read homemerchant.getProduct(1).imageSmallUrl()
                    homemerchantProduct1ImageSmallUrl = homemerchantProduct1.imageSmallUrl();
                    // read homemerchant.getProduct(1).showMarkingOffPriceInWaterfallFlow()
                    productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct1 = homemerchantProduct1.showMarkingOffPriceInWaterfallFlow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasMarkingOffPriceHomemerchantProduct1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }

                if (homemerchantProduct2 != null) {
                    // read homemerchant.getProduct(2).hasMarkingOffPrice()
                    productHasMarkingOffPriceHomemerchantProduct2 = homemerchantProduct2.hasMarkingOffPrice();
                    // read homemerchant.getProduct(2).imageSmallUrl()
                    homemerchantProduct2ImageSmallUrl = homemerchantProduct2.imageSmallUrl();
                    // read homemerchant.getProduct(2).showMarkingOffPriceInWaterfallFlow()
                    productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct2 = homemerchantProduct2.showMarkingOffPriceInWaterfallFlow();
                    // read homemerchant.getProduct(2).brand
                    productBrandHomemerchantProduct2 = homemerchantProduct2.getBrand();
                    // read homemerchant.getProduct(2).showPriceInWaterfallFlow()
                    productShowPriceInWaterfallFlowHomemerchantProduct2 = homemerchantProduct2.showPriceInWaterfallFlow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasMarkingOffPriceHomemerchantProduct2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                if (homemerchantProduct0 != null) {
                    // read homemerchant.getProduct(0).showPriceInWaterfallFlow()
                    productShowPriceInWaterfallFlowHomemerchantProduct0 = homemerchantProduct0.showPriceInWaterfallFlow();
                    // read homemerchant.getProduct(0).imageSmallUrl()
                    homemerchantProduct0ImageSmallUrl = homemerchantProduct0.imageSmallUrl();
                    // read homemerchant.getProduct(0).showMarkingOffPriceInWaterfallFlow()
                    productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct0 = homemerchantProduct0.showMarkingOffPriceInWaterfallFlow();
                    // read homemerchant.getProduct(0).hasMarkingOffPrice()
                    productHasMarkingOffPriceHomemerchantProduct0 = homemerchantProduct0.hasMarkingOffPrice();
                    // read homemerchant.getProduct(0).brand
                    productBrandHomemerchantProduct0 = homemerchantProduct0.getBrand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasMarkingOffPriceHomemerchantProduct0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read ViewDataBinding.safeUnbox(homemerchant.isShowImage(1)) ? View.VISIBLE : View.INVISIBLE
                homemerchantIsShowImage1Visibility = homemerchantIsShowImage1Unboxed ? View.VISIBLE : View.INVISIBLE;
                // read ViewDataBinding.safeUnbox(homemerchant.isShowImage(2)) ? View.VISIBLE : View.INVISIBLE
                homemerchantIsShowImage2Visibility = homemerchantIsShowImage2Unboxed ? View.VISIBLE : View.INVISIBLE;
                // read homemerchant.getProduct(1).hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                productPrice2Color = productHasMarkingOffPriceHomemerchantProduct1 ? getColorFromResource(this.productPrice2, R.color.common_red_color) : getColorFromResource(this.productPrice2, R.color.common_price_color);
                // read homemerchant.getProduct(1).hasMarkingOffPrice() ? View.VISIBLE : View.INVISIBLE
                productMarkingOffPrice2Visibility = productHasMarkingOffPriceHomemerchantProduct1 ? View.VISIBLE : View.INVISIBLE;
                // read homemerchant.getProduct(2).hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                productPrice3Color = productHasMarkingOffPriceHomemerchantProduct2 ? getColorFromResource(this.productPrice3, R.color.common_red_color) : getColorFromResource(this.productPrice3, R.color.common_price_color);
                // read homemerchant.getProduct(2).hasMarkingOffPrice() ? View.VISIBLE : View.INVISIBLE
                productMarkingOffPrice3Visibility = productHasMarkingOffPriceHomemerchantProduct2 ? View.VISIBLE : View.INVISIBLE;
                // read homemerchant.getProduct(0).hasMarkingOffPrice() ? @color/common_red_color : @color/common_price_color
                productPrice1Color = productHasMarkingOffPriceHomemerchantProduct0 ? getColorFromResource(this.productPrice1, R.color.common_red_color) : getColorFromResource(this.productPrice1, R.color.common_price_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Slot 0 passes its raw Boolean to DataBindingAdapter.setVisible for the image,
                // container, name and price, while slots 1 and 2 set an int visibility directly,
                // so a change to how one slot is hidden has to be made in both styles by hand.
                DataBindingAdapter.setVisible(this.adapterCommentImage1, homemerchantIsShowImage0);
                DataBindingAdapter.setImageUrl(this.adapterCommentImage1, homemerchantProduct0ImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.adapterCommentImage2.setVisibility(homemerchantIsShowImage1Visibility);
                DataBindingAdapter.setImageUrl(this.adapterCommentImage2, homemerchantProduct1ImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.adapterCommentImage3.setVisibility(homemerchantIsShowImage2Visibility);
                DataBindingAdapter.setImageUrl(this.adapterCommentImage3, homemerchantProduct2ImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
                // read homemerchant.nickname
                TextViewBindingAdapter.setText(this.commentUserNickname, homemerchantNickname);
                // read homemerchant.avatar_image
                DataBindingAdapter.setImageUrl(this.commentUserPhoto, homemerchantAvatar_image, true, (java.lang.Integer) null, (java.lang.Boolean) null);
                // read homemerchant.contracted
                DataBindingAdapter.setVisible(this.mboundView2, java.lang.Boolean.valueOf(homemerchantContracted));
                DataBindingAdapter.setVisible(this.mboundView8, homemerchantIsShowImage0);
                TextViewBindingAdapter.setText(this.productMarkingOffPrice1, productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct0);
                DataBindingAdapter.setVisible(this.productMarkingOffPrice1, java.lang.Boolean.valueOf(productHasMarkingOffPriceHomemerchantProduct0));
                TextViewBindingAdapter.setText(this.productMarkingOffPrice2, productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct1);
            this.productMarkingOffPrice2.setVisibility(productMarkingOffPrice2Visibility);
            // After each direct setVisibility the same value is passed to
            // VdsAgent.onSetViewVisibility; views hidden through DataBindingAdapter.setVisible get
            // no such call here.
            VdsAgent.onSetViewVisibility((View) this.productMarkingOffPrice2, productMarkingOffPrice2Visibility);
                TextViewBindingAdapter.setText(this.productMarkingOffPrice3, productShowMarkingOffPriceInWaterfallFlowHomemerchantProduct2);
            this.productMarkingOffPrice3.setVisibility(productMarkingOffPrice3Visibility);
            VdsAgent.onSetViewVisibility((View) this.productMarkingOffPrice3, productMarkingOffPrice3Visibility);
                // read homemerchant.getProduct(0).brand
                TextViewBindingAdapter.setText(this.productName1, productBrandHomemerchantProduct0);
                DataBindingAdapter.setVisible(this.productName1, homemerchantIsShowImage0);
                // read homemerchant.getProduct(1).brand
                TextViewBindingAdapter.setText(this.productName2, productBrandHomemerchantProduct1);
            this.productName2.setVisibility(homemerchantIsShowImage1Visibility);
            VdsAgent.onSetViewVisibility((View) this.productName2, homemerchantIsShowImage1Visibility);
                // read homemerchant.getProduct(2).brand
                TextViewBindingAdapter.setText(this.productName3, productBrandHomemerchantProduct2);
            this.productName3.setVisibility(homemerchantIsShowImage2Visibility);
            VdsAgent.onSetViewVisibility((View) this.productName3, homemerchantIsShowImage2Visibility);
                // read homemerchant.getProduct(0).showPriceInWaterfallFlow()
                TextViewBindingAdapter.setText(this.productPrice1, productShowPriceInWaterfallFlowHomemerchantProduct0);
            this.productPrice1.setTextColor(productPrice1Color);
                DataBindingAdapter.setVisible(this.productPrice1, homemerchantIsShowImage0);
                // read homemerchant.getProduct(1).showPriceInWaterfallFlow()
                TextViewBindingAdapter.setText(this.productPrice2, productShowPriceInWaterfallFlowHomemerchantProduct1);
            this.productPrice2.setTextColor(productPrice2Color);
            this.productPrice2.setVisibility(homemerchantIsShowImage1Visibility);
            VdsAgent.onSetViewVisibility((View) this.productPrice2, homemerchantIsShowImage1Visibility);
                // read homemerchant.getProduct(2).showPriceInWaterfallFlow()
                TextViewBindingAdapter.setText(this.productPrice3, productShowPriceInWaterfallFlowHomemerchantProduct2);
            this.productPrice3.setTextColor(productPrice3Color);
            this.productPrice3.setVisibility(homemerchantIsShowImage2Visibility);
            VdsAgent.onSetViewVisibility((View) this.productPrice3, homemerchantIsShowImage2Visibility);
                // read homemerchant.followCount
                TextViewBindingAdapter.setText(this.tvProductfollow, homemerchantFollowCount);
                // read homemerchant.productCount
                TextViewBindingAdapter.setText(this.tvProductnum, homemerchantProductCount);
            // The follow button only changes colour here; its text is not bound by this class.
            this.userFollowBtn.setTextColor(homemerchantFollowedColor);
                // read homemerchant.introduction
                TextViewBindingAdapter.setText(this.userIntroduction, homemerchantIntroduction);
                // read homemerchant.showIntroduce
                DataBindingAdapter.setVisible(this.userIntroduction, homemerchantShowIntroduce);
        }
        // The strike-through depends on nothing in the seller, so it runs only on a full refresh
        // (0x2) from the constructor or invalidateAll, not on every setHomemerchant.
        if ((dirtyFlags & 0x2L) != 0) {

                DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice1, true);
                DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice2, true);
                DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice3, true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then overwrites it with 0x2;
     * afterwards 0x1 means a new seller and 0x2 a full refresh, and each later read or write
     * happens under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
