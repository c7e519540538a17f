/*
 * Fills the price-drop row from one Feed: a nickname, a time and a description, plus up to three
 * products, each shown through a card, an image, a title, a current price and an original price.
 * setFeed records the feed with dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, reads every value from the feed
 * in one pass and writes them to the views. No layouts are included and no fields are observed, so
 * the dirty bits come only from those two setters and from the field's initial value.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFeedProductPriceDropBindingImpl extends AdapterFeedProductPriceDropBinding  {

    /**
     * Both tables are null, so every one of the 19 views is located through its binding tag by
     * mapBindings, none by id and none through included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public AdapterFeedProductPriceDropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots. Slot 0 is the root card; 1, 2 and 3 are nickname, description and
        // time; product i occupies slots 4+5i to 8+5i in the order card, image, name, real price,
        // price. For example, product 1 uses slots 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterFeedProductPriceDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // Clears the tag of each view the constructor received, now that mapBindings has used
        // them.
        this.adapterFeedProductPriceDropDescription.setTag(null);
        this.adapterFeedProductPriceDropNickname.setTag(null);
        this.adapterFeedProductPriceDropPrice0.setTag(null);
        this.adapterFeedProductPriceDropPrice1.setTag(null);
        this.adapterFeedProductPriceDropPrice2.setTag(null);
        this.adapterFeedProductPriceDropProduct0.setTag(null);
        this.adapterFeedProductPriceDropProduct1.setTag(null);
        this.adapterFeedProductPriceDropProduct2.setTag(null);
        this.adapterFeedProductPriceDropProductImage0.setTag(null);
        this.adapterFeedProductPriceDropProductImage1.setTag(null);
        this.adapterFeedProductPriceDropProductImage2.setTag(null);
        this.adapterFeedProductPriceDropProductName0.setTag(null);
        this.adapterFeedProductPriceDropProductName1.setTag(null);
        this.adapterFeedProductPriceDropProductName2.setTag(null);
        this.adapterFeedProductPriceDropRealPrice0.setTag(null);
        this.adapterFeedProductPriceDropRealPrice1.setTag(null);
        this.adapterFeedProductPriceDropRealPrice2.setTag(null);
        this.adapterFeedProductPriceDropTime.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs both blocks of executeBindings because
        // invalidateAll sets 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it; a pending 0x1 is dropped but still covered,
                // since 0x2 falls inside mask 0x3 and triggers the full read of mFeed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter, as there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the feed variable id. Any other id is ignored and reported as false.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every feed value, but it leaves the Price views'
            // visibility calls alone, since those test 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together inside the lock, so a setFeed racing with
            // this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedDescription = null;
        boolean feedProductHas0 = false;
        java.lang.String feedProductOriginalPrice1 = null;
        java.lang.String feedProductImageUrl0 = null;
        java.lang.String feedProductTitle2 = null;
        java.lang.String feedProductOriginalPrice0 = null;
        java.lang.String feedUserNickName = null;
        java.lang.String feedProductOriginalPrice2 = null;
        boolean feedProductHas2 = false;
        java.lang.String feedProductPrice0 = null;
        java.lang.String feedProductTitle1 = null;
        java.lang.String feedProductImageUrl1 = null;
        java.lang.String feedProductPrice2 = null;
        boolean feedProductHas1 = false;
        java.lang.String feedTime = null;
        java.lang.String feedProductPrice1 = null;
        java.lang.String feedProductTitle0 = null;
        java.lang.String feedProductImageUrl2 = null;

        // Mask 0x3 is non-zero after either setFeed (0x1) or invalidateAll (0x2), so any pending
        // work reads all values fresh from mFeed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When feed is null, every string stays null and every hasProduct result stays
                // false, so all text views receive null and the three cards receive false.
                if (feed != null) {
                    // read feed.getFeedDescription()
                    feedDescription = feed.getFeedDescription();
                    // read feed.hasProduct(0)
                    feedProductHas0 = feed.hasProduct(0);
                    // read feed.getProductOriginalPrice(1)
                    feedProductOriginalPrice1 = feed.getProductOriginalPrice(1);
                    // read feed.getProductImageUrl(0)
                    feedProductImageUrl0 = feed.getProductImageUrl(0);
                    // read feed.getProductTitle(2)
                    feedProductTitle2 = feed.getProductTitle(2);
                    // read feed.getProductOriginalPrice(0)
                    feedProductOriginalPrice0 = feed.getProductOriginalPrice(0);
                    // read feed.getUserNickName()
                    feedUserNickName = feed.getUserNickName();
                    // read feed.getProductOriginalPrice(2)
                    feedProductOriginalPrice2 = feed.getProductOriginalPrice(2);
                    // read feed.hasProduct(2)
                    feedProductHas2 = feed.hasProduct(2);
                    // read feed.getProductPrice(0)
                    feedProductPrice0 = feed.getProductPrice(0);
                    // read feed.getProductTitle(1)
                    feedProductTitle1 = feed.getProductTitle(1);
                    // read feed.getProductImageUrl(1)
                    feedProductImageUrl1 = feed.getProductImageUrl(1);
                    // read feed.getProductPrice(2)
                    feedProductPrice2 = feed.getProductPrice(2);
                    // read feed.hasProduct(1)
                    feedProductHas1 = feed.hasProduct(1);
                    // read feed.getTime()
                    feedTime = feed.getTime();
                    // read feed.getProductPrice(1)
                    feedProductPrice1 = feed.getProductPrice(1);
                    // read feed.getProductTitle(0)
                    feedProductTitle0 = feed.getProductTitle(0);
                    // read feed.getProductImageUrl(2)
                    feedProductImageUrl2 = feed.getProductImageUrl(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropDescription, feedDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropNickname, feedUserNickName);
            // The Price0 to Price2 views receive the original price, while the RealPrice0 to
            // RealPrice2 views below receive getProductPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropPrice0, feedProductOriginalPrice0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropPrice1, feedProductOriginalPrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropPrice2, feedProductOriginalPrice2);
            // Each card's visibility follows hasProduct for the same index, and
            // DataBindingAdapter.setVisible acts on it.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedProductPriceDropProduct0, feedProductHas0);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedProductPriceDropProduct1, feedProductHas1);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedProductPriceDropProduct2, feedProductHas2);
            // The image helper gets the URL plus two null extra arguments, a Boolean and a
            // Drawable.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedProductPriceDropProductImage0, feedProductImageUrl0, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedProductPriceDropProductImage1, feedProductImageUrl1, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedProductPriceDropProductImage2, feedProductImageUrl2, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropProductName0, feedProductTitle0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropProductName1, feedProductTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropProductName2, feedProductTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropRealPrice0, feedProductPrice0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropRealPrice1, feedProductPrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropRealPrice2, feedProductPrice2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPriceDropTime, feedTime);
        }
        // Runs only when 0x2 is set, after invalidateAll or from the initial all-ones value. A
        // pass triggered only by setFeed gives 0x1 & 0x2 = 0 and skips it, so these constant true
        // values are applied on full invalidation, not on every feed change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedProductPriceDropPrice0, true);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedProductPriceDropPrice1, true);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedProductPriceDropPrice2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
