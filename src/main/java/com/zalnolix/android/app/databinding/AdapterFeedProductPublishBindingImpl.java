/*
 * Fills the feed-product layout from a Feed. The constructor places 22 views in an array, hands
 * them to the abstract parent and schedules a first pass. setFeed stores the feed, marks bit 0x1
 * dirty and requests a rebind. executeBindings then takes and clears the dirty bits, reads every
 * value from the feed and its user, and writes text, image URLs and visibility to the views.
 * mDirtyFlags is the state the setters share with that pass, and it is only changed under the
 * binding's own lock.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterFeedProductPublishBindingImpl extends AdapterFeedProductPublishBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to array slots 19 to 21; the tagged
     * views fill slots 0 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_product_user_nickname_view, 19);
        sViewsWithIds.put(R.id.publish_product_new, 20);
        sViewsWithIds.put(R.id.publish_product_number_line, 21);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view for the total-products line; it has no public field and gets both text and
     * visibility in executeBindings.
     */
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView16;

    public AdapterFeedProductPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, giving slots 0 to 21, so every index used below must stay under
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdapterFeedProductPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the binding tag each view carried from the layout. The views in slots 19 to 21
        // were found by id and are not touched here.
        this.feedUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (com.zalnolix.android.widget.HSTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.productUsername.setTag(null);
        this.publishProductAlreadySell.setTag(null);
        this.publishProductBrand.setTag(null);
        this.publishProductBrand2.setTag(null);
        this.publishProductBrand3.setTag(null);
        this.publishProductImage.setTag(null);
        this.publishProductImage2.setTag(null);
        this.publishProductImage3.setTag(null);
        this.publishProductPrice.setTag(null);
        this.publishProductPrice2.setTag(null);
        this.publishProductPrice3.setTag(null);
        this.publishProductProductOne.setTag(null);
        this.publishProductProductThree.setTag(null);
        this.publishProductProductTwo.setTag(null);
        this.publishProductSellingNumber.setTag(null);
        this.publishProductTotal.setTag(null);
        // Stores this binding on the root view so that later lookups of that view return this same
        // binding.
        setRootTag(root);
        // Schedules a first pass so the views are filled even if setFeed is never called; with a
        // null feed that pass hides the product rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with bit 0x2 alone. That
                // bit passes the 0x3 test in executeBindings and forces every view to be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings has not
            // yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the generated id of the "feed" variable
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            // An unknown id returns false, so a caller that sets variables by id can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // The OR keeps bits already pending, such as 0x2 from invalidateAll, so a setFeed
            // before the first pass still gets a full rewrite.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the feed variable
        // changed, before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setFeed that arrives during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedUserAvatarImage = null;
        int viewProductVisibilityOne = 0;
        java.lang.String feedShowPublishTotalProduct = null;
        java.lang.String feedShowTwoProductImage = null;
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedUserNickname = null;
        java.lang.String feedUserSellingProductsText = null;
        int viewPublishTotalNumProductVisibility = 0;
        java.lang.String feedUserSoldProductsText = null;
        java.lang.String feedShowThreeProductImage = null;
        int viewProductVisibilityThree = 0;
        boolean feedShowPublishTotalNumProduct = false;
        java.lang.String feedShowOneProductImage = null;
        boolean feedShowTwoProduct = false;
        java.lang.String feedShowTwoProductPrice = null;
        int viewProductVisibilityTwo = 0;
        java.lang.String feedShowThreeProductBrandName = null;
        java.lang.String feedShowTwoProductBrandName = null;
        java.lang.String feedShowOneProductBrandName = null;
        java.lang.String feedPublishTotalProduct = null;
        java.lang.String feedShowOneProductPrice = null;
        com.zalnolix.android.data.UserBean feedUser = null;
        boolean feedShowThreeProduct = false;
        java.lang.String feedShowThreeProductPrice = null;
        boolean feedShowOneProduct = false;

        // True for bit 0x1 (a feed was set) or bit 0x2 (invalidateAll); with neither bit, nothing
        // is read and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feed every local keeps its default: strings stay null and booleans
                // stay false, so slot one becomes GONE, slots two and three become INVISIBLE and
                // the total line becomes GONE.
                if (feed != null) {
                    // read feed.showOneProduct
                    feedShowOneProduct = feed.isShowOneProduct();
                    // read feed.showThreeProduct
                    feedShowThreeProduct = feed.isShowThreeProduct();
                    // read feed.showOneProductPrice
                    feedShowOneProductPrice = feed.showOneProductPrice();
                    // read feed.showPublishTotalProduct
                    feedShowPublishTotalProduct = feed.showPublishTotalProduct();
                    // read feed.showTwoProductImage
                    feedShowTwoProductImage = feed.showTwoProductImage();
                    // read feed.user
                    feedUser = feed.getUser();
                    // read feed.showThreeProductImage
                    feedShowThreeProductImage = feed.showThreeProductImage();
                    // read feed.showPublishTotalNumProduct
                    feedShowPublishTotalNumProduct = feed.isShowPublishTotalNumProduct();
                    // read feed.showOneProductImage
                    feedShowOneProductImage = feed.showOneProductImage();
                    // read feed.showTwoProductPrice
                    feedShowTwoProductPrice = feed.showTwoProductPrice();
                    // read feed.showThreeProductBrandName
                    feedShowThreeProductBrandName = feed.showThreeProductBrandName();
                    // read feed.showTwoProductBrandName
                    feedShowTwoProductBrandName = feed.showTwoProductBrandName();
                    // read feed.showOneProductBrandName
                    feedShowOneProductBrandName = feed.showOneProductBrandName();
                    // read feed.publishTotalProduct
                    feedPublishTotalProduct = feed.getPublishTotalProduct();
                    // read feed.showThreeProductPrice
                    feedShowThreeProductPrice = feed.showThreeProductPrice();
                    // read feed.showTwoProduct
                    feedShowTwoProduct = feed.isShowTwoProduct();
                }
            // These branch bits go only into the local copy; what reaches the views depends on the
            // 0x3 test and on the visibility ternaries that follow.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedShowOneProduct) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedShowThreeProduct) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedShowPublishTotalNumProduct) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedShowTwoProduct) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read feedShowOneProduct ? View.VISIBLE : View.GONE
                viewProductVisibilityOne = ((feedShowOneProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read feedShowThreeProduct ? View.VISIBLE : View.INVISIBLE
                viewProductVisibilityThree = ((feedShowThreeProduct) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read feedShowPublishTotalNumProduct ? View.VISIBLE : View.GONE
                viewPublishTotalNumProductVisibility = ((feedShowPublishTotalNumProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read feedShowTwoProduct ? View.VISIBLE : View.INVISIBLE
                viewProductVisibilityTwo = ((feedShowTwoProduct) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // Runs only for a non-null feed with a non-null user. Otherwise the nickname, avatar
            // and the sold and selling texts stay null, and the text views show empty text.
            if (feedUser != null) {
                // read feed.user.nickname
                feedUserNickname = feedUser.getNickname();
                // read feed.user.soldProductsText
                feedUserSoldProductsText = feedUser.soldProductsText();
                // read feed.user.avatar_image
                feedUserAvatarImage = feedUser.getAvatar_image();
                // read feed.user.sellingProductsText
                feedUserSellingProductsText = feedUser.sellingProductsText();
            }
        }

        // Same 0x3 test as the read block, so every view is written on the same passes that read
        // the feed.
        if ((dirtyFlags & 0x3L) != 0) {

                // The avatar passes true as the third argument and no placeholder, whereas the
                // three product images pass null there and placeholder_rectangle as the fourth
                // argument.
                com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedUserPhoto, feedUserAvatarImage, true, null, null);
                // Text and visibility for the total line come from separate feed methods, so the
                // text is set even when the line ends up GONE.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, feedShowPublishTotalProduct);
                this.mboundView16.setVisibility(viewPublishTotalNumProductVisibility);
                // Each setVisibility in this block is followed by VdsAgent.onSetViewVisibility
                // with the same view and value; keep each pair together when editing.
                VdsAgent.onSetViewVisibility(this.mboundView16, viewPublishTotalNumProductVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUsername, feedUserNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductAlreadySell, feedUserSoldProductsText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductBrand, feedShowOneProductBrandName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductBrand2, feedShowTwoProductBrandName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductBrand3, feedShowThreeProductBrandName);
                com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.publishProductImage, feedShowOneProductImage, null, R.drawable.placeholder_rectangle, null);
                com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.publishProductImage2, feedShowTwoProductImage, null, R.drawable.placeholder_rectangle, null);
                com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.publishProductImage3, feedShowThreeProductImage, null, R.drawable.placeholder_rectangle, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductPrice, feedShowOneProductPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductPrice2, feedShowTwoProductPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductPrice3, feedShowThreeProductPrice);
                // Example: with showOneProduct true and showTwoProduct false, row one is VISIBLE
                // and row two is INVISIBLE, keeping its space; with showOneProduct false, row one
                // is GONE and its space is removed.
                this.publishProductProductOne.setVisibility(viewProductVisibilityOne);
                VdsAgent.onSetViewVisibility(this.publishProductProductOne, viewProductVisibilityOne);
                // Slot three falls back to INVISIBLE, like slot two, so the rows after slot one
                // keep their width when hidden.
                this.publishProductProductThree.setVisibility(viewProductVisibilityThree);
                VdsAgent.onSetViewVisibility(this.publishProductProductThree, viewProductVisibilityThree);
                this.publishProductProductTwo.setVisibility(viewProductVisibilityTwo);
                VdsAgent.onSetViewVisibility(this.publishProductProductTwo, viewProductVisibilityTwo);
                // The selling-number and total texts come from the user and from the feed
                // respectively, each null when its source is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductSellingNumber, feedUserSellingProductsText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductTotal, feedPublishTotalProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
        flag 2 (0x4L): feed.showThreeProduct ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): feed.showThreeProduct ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): feed.showPublishTotalNumProduct ? View.VISIBLE : View.GONE
        flag 5 (0x20L): feed.showPublishTotalNumProduct ? View.VISIBLE : View.GONE
        flag 6 (0x40L): feed.showTwoProduct ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): feed.showTwoProduct ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): feed.showOneProduct ? View.VISIBLE : View.GONE
        flag 9 (0x200L): feed.showOneProduct ? View.VISIBLE : View.GONE
    flag mapping end*/
}
