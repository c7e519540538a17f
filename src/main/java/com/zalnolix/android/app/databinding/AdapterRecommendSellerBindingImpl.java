/*
 * Binds one HomeRecommendUser to a recommended-seller card: the seller's avatar, nickname,
 * introduction and three counts, a container shown for contracted sellers, a follow button colour,
 * and up to three product thumbnails, each with brand, price and a struck-through marking-off
 * price. Setting the user through setHomemerchant or setVariable marks the binding dirty and
 * requests a rebind. executeBindings later takes the dirty bits under the lock, reads every value
 * from the user and its three products, works out visibilities and colours, and pushes them into
 * the views. Bit 0x1 means the user changed and bit 0x2 means a full refresh, so the view updates
 * run when either bit is set, while the strike-through styling runs only on a full refresh.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class AdapterRecommendSellerBindingImpl extends AdapterRecommendSellerBinding  {

    /**
     * No included layouts and no views looked up by id alone, so mapBindings finds every bound
     * view by its layout tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views the layout binds but the base class does not expose as public fields; they are kept
     * here so executeBindings can update them, with mboundView0 being the card at the layout root.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView4;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView5;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Collects the 22 tagged views under root into an array indexed as the layout numbered them,
     * then hands the array to the private constructor.
     */
    public AdapterRecommendSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields to the base, so no watched field can ever mark this binding
     * dirty, and casts the listed array slots to the view types the base constructor stores.
     */
    private AdapterRecommendSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            );
        // Clears the tag each bound view carried from the layout, now that mapBindings has used it
        // to find the view.
        this.adapterCommentImage1.setTag(null);
        this.adapterCommentImage2.setTag(null);
        this.adapterCommentImage3.setTag(null);
        this.commentTitle.setTag(null);
        this.commentUserNickname.setTag(null);
        this.commentUserPhoto.setTag(null);
        // Slots 0, 2, 4, 5, 6 and 9 are the views the base class does not name, so they are cast
        // and kept here instead.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zalnolix.android.widget.HSTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zalnolix.android.widget.HSTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zalnolix.android.widget.HSTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.productMarkingOffPrice1.setTag(null);
        this.productMarkingOffPrice2.setTag(null);
        this.productMarkingOffPrice3.setTag(null);
        this.productName1.setTag(null);
        this.productName2.setTag(null);
        this.productName3.setTag(null);
        this.productPrice1.setTag(null);
        this.productPrice2.setTag(null);
        this.productPrice3.setTag(null);
        this.userFollowBtn.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the strike-through styling, which only a full
        // refresh applies, would never be set, because setting a user raises only bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones initial value of mDirtyFlags becomes just the
        // full-refresh bit 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind was requested that executeBindings has not yet consumed.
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
        // 41 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not applied, and a value of the wrong type for id 41 fails
        // the cast with ClassCastException.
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
        // The field is written outside the lock while the dirty bit is raised inside it; a user
        // set while executeBindings is running raises 0x1 again, so a further pass picks up the
        // new value.
        this.mHomemerchant = Homemerchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 41, then requests a rebind, which runs executeBindings
        // later rather than at once.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and the field cleared inside the lock, so bits raised while
        // the views are being updated survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.HomeRecommendUser Homemerchant = mHomemerchant;
        // Every value starts as null, false or 0, and with a null user they stay that way; for
        // example showImage2 stays null, unboxes to false below, and product 2 ends up INVISIBLE.
        java.lang.String introduction = null;
        java.lang.String followCount = null;
        java.lang.String productCount = null;
        java.lang.String storyCount = null;
        java.lang.String avatarImage = null;
        java.lang.String nickname = null;
        java.lang.Boolean showImage1 = null;
        java.lang.Boolean showImage2 = null;
        java.lang.Boolean showImage3 = null;
        java.lang.Boolean showIntroduce = null;
        boolean followed = false;
        boolean contracted = false;
        com.zalnolix.android.data.Product product1 = null;
        com.zalnolix.android.data.Product product2 = null;
        com.zalnolix.android.data.Product product3 = null;
        java.lang.String product1Image = null;
        java.lang.String product2Image = null;
        java.lang.String product3Image = null;
        java.lang.String product1Brand = null;
        java.lang.String product2Brand = null;
        java.lang.String product3Brand = null;
        android.text.SpannableString product1Price = null;
        android.text.SpannableString product2Price = null;
        android.text.SpannableString product3Price = null;
        android.text.SpannableString product1MarkingOffPrice = null;
        android.text.SpannableString product2MarkingOffPrice = null;
        android.text.SpannableString product3MarkingOffPrice = null;
        boolean product1HasMarkingOffPrice = false;
        boolean product2HasMarkingOffPrice = false;
        boolean product3HasMarkingOffPrice = false;
        int product1PriceColor = 0;
        int product2PriceColor = 0;
        int product3PriceColor = 0;
        int product2Visibility = 0;
        int product3Visibility = 0;
        int product2MarkingOffPriceVisibility = 0;
        int product3MarkingOffPriceVisibility = 0;
        int userFollowBtnTextColor = 0;

        // 0x3 covers both a new user (0x1) and a full refresh (0x2); either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Homemerchant != null) {
                    introduction = Homemerchant.getIntroduction();
                    followCount = Homemerchant.getFollowCount();
                    productCount = Homemerchant.getProductCount();
                    storyCount = Homemerchant.getStoryCount();
                    avatarImage = Homemerchant.getAvatar_image();
                    // The three products and their show flags are read by index 0 to 2; what
                    // getProduct returns for an index decides whether the null checks on each
                    // product below are taken.
                    showImage1 = Homemerchant.isShowImage(0);
                    product2 = Homemerchant.getProduct(1);
                    product3 = Homemerchant.getProduct(2);
                    showImage2 = Homemerchant.isShowImage(1);
                    product1 = Homemerchant.getProduct(0);
                    showImage3 = Homemerchant.isShowImage(2);
                    nickname = Homemerchant.getNickname();
                    followed = Homemerchant.getFollowed();
                    showIntroduce = Homemerchant.isShowIntroduce();
                    contracted = Homemerchant.getContracted();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x10 and above are set only on the local copy, recording which branch each
                // condition took; the field was already cleared, so they do not schedule another
                // pass.
                if(followed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // safeUnbox turns a null Boolean into false, so a missing show flag hides that
                // product instead of throwing.
                boolean showImage2Unboxed = ViewDataBinding.safeUnbox(showImage2);
                boolean showImage3Unboxed = ViewDataBinding.safeUnbox(showImage3);
                // The follow button text is follow_selected when followed and follow_unselected
                // otherwise; with a null user followed stays false and gives the unselected
                // colour.
                userFollowBtnTextColor = ((followed) ? (getColorFromResource(userFollowBtn, R.color.follow_selected)) : (getColorFromResource(userFollowBtn, R.color.follow_unselected)));
            if ((dirtyFlags & 0x3L) != 0) {
                if(showImage2Unboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(showImage3Unboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // A null product leaves its brand, price, image and marking-off text null and its
            // has-marking-off flag false.
            if (product2 != null) {
                product2HasMarkingOffPrice = product2.hasMarkingOffPrice();
                product2Brand = product2.getBrand();
                product2Price = product2.showPriceInWaterfallFlow();
                product2Image = product2.imageSmallUrl();
                product2MarkingOffPrice = product2.showMarkingOffPriceInWaterfallFlow();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(product2HasMarkingOffPrice) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if (product3 != null) {
                product3HasMarkingOffPrice = product3.hasMarkingOffPrice();
                product3Image = product3.imageSmallUrl();
                product3MarkingOffPrice = product3.showMarkingOffPriceInWaterfallFlow();
                product3Brand = product3.getBrand();
                product3Price = product3.showPriceInWaterfallFlow();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(product3HasMarkingOffPrice) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if (product1 != null) {
                product1Price = product1.showPriceInWaterfallFlow();
                product1Image = product1.imageSmallUrl();
                product1MarkingOffPrice = product1.showMarkingOffPriceInWaterfallFlow();
                product1HasMarkingOffPrice = product1.hasMarkingOffPrice();
                product1Brand = product1.getBrand();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(product1HasMarkingOffPrice) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // 0 = View.VISIBLE, 4 = View.INVISIBLE
                product2Visibility = ((showImage2Unboxed) ? (0) : (4));
                // Products 2 and 3 use INVISIBLE rather than GONE, so a hidden product still takes
                // its space in the layout.
                product3Visibility = ((showImage3Unboxed) ? (0) : (4));
                // Worked example: a product with a marking-off price gets common_red_color for its
                // price and a visible (0) marking-off text; without one it gets common_price_color
                // and INVISIBLE (4).
                product2PriceColor = ((product2HasMarkingOffPrice) ? (getColorFromResource(productPrice2, R.color.common_red_color)) : (getColorFromResource(productPrice2, R.color.common_price_color)));
                product2MarkingOffPriceVisibility = ((product2HasMarkingOffPrice) ? (0) : (4));
                product3PriceColor = ((product3HasMarkingOffPrice) ? (getColorFromResource(productPrice3, R.color.common_red_color)) : (getColorFromResource(productPrice3, R.color.common_price_color)));
                product3MarkingOffPriceVisibility = ((product3HasMarkingOffPrice) ? (0) : (4));
                product1PriceColor = ((product1HasMarkingOffPrice) ? (getColorFromResource(productPrice1, R.color.common_red_color)) : (getColorFromResource(productPrice1, R.color.common_price_color)));
        }
        // Pushes every computed value to its view; with a null user the texts receive null and the
        // optional parts get their hidden visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            // Product 1 and its container mboundView9 go through setVisible with the Boolean
            // showImage1, while products 2 and 3 use the int visibilities computed above.
            DataBindingAdapter.setVisible(this.adapterCommentImage1, showImage1);
            DataBindingAdapter.setImageUrl(this.adapterCommentImage1, product1Image, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.adapterCommentImage2.setVisibility(product2Visibility);
            DataBindingAdapter.setImageUrl(this.adapterCommentImage2, product2Image, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.adapterCommentImage3.setVisibility(product3Visibility);
            DataBindingAdapter.setImageUrl(this.adapterCommentImage3, product3Image, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.commentTitle, introduction);
            DataBindingAdapter.setVisible(this.commentTitle, showIntroduce);
            TextViewBindingAdapter.setText(this.commentUserNickname, nickname);
            // The avatar call passes true and the common_user_photo drawable where the product
            // image calls pass nulls.
            DataBindingAdapter.setImageUrl(this.commentUserPhoto, avatarImage, (java.lang.Boolean) true, (java.lang.Integer) R.drawable.common_user_photo, (java.lang.Boolean) null);
            // The container in slot 2 is shown only when the seller is contracted.
            DataBindingAdapter.setVisible(this.mboundView2, java.lang.Boolean.valueOf(contracted));
            // Slots 4, 5 and 6 show the story, product and follow counts as the strings the user
            // returns.
            TextViewBindingAdapter.setText(this.mboundView4, storyCount);
            TextViewBindingAdapter.setText(this.mboundView5, productCount);
            TextViewBindingAdapter.setText(this.mboundView6, followCount);
            DataBindingAdapter.setVisible(this.mboundView9, showImage1);
            TextViewBindingAdapter.setText(this.productMarkingOffPrice1, product1MarkingOffPrice);
            DataBindingAdapter.setVisible(this.productMarkingOffPrice1, java.lang.Boolean.valueOf(product1HasMarkingOffPrice));
            TextViewBindingAdapter.setText(this.productMarkingOffPrice2, product2MarkingOffPrice);
            this.productMarkingOffPrice2.setVisibility(product2MarkingOffPriceVisibility);
            // Each direct setVisibility call is followed by the same value passed to
            // VdsAgent.onSetViewVisibility; the visibility changes made through
            // DataBindingAdapter.setVisible are not passed to it here.
            VdsAgent.onSetViewVisibility((View) this.productMarkingOffPrice2, product2MarkingOffPriceVisibility);
            TextViewBindingAdapter.setText(this.productMarkingOffPrice3, product3MarkingOffPrice);
            this.productMarkingOffPrice3.setVisibility(product3MarkingOffPriceVisibility);
            VdsAgent.onSetViewVisibility((View) this.productMarkingOffPrice3, product3MarkingOffPriceVisibility);
            TextViewBindingAdapter.setText(this.productName1, product1Brand);
            DataBindingAdapter.setVisible(this.productName1, showImage1);
            TextViewBindingAdapter.setText(this.productName2, product2Brand);
            this.productName2.setVisibility(product2Visibility);
            VdsAgent.onSetViewVisibility((View) this.productName2, product2Visibility);
            TextViewBindingAdapter.setText(this.productName3, product3Brand);
            this.productName3.setVisibility(product3Visibility);
            VdsAgent.onSetViewVisibility((View) this.productName3, product3Visibility);
            TextViewBindingAdapter.setText(this.productPrice1, product1Price);
            this.productPrice1.setTextColor(product1PriceColor);
            DataBindingAdapter.setVisible(this.productPrice1, showImage1);
            TextViewBindingAdapter.setText(this.productPrice2, product2Price);
            this.productPrice2.setTextColor(product2PriceColor);
            this.productPrice2.setVisibility(product2Visibility);
            VdsAgent.onSetViewVisibility((View) this.productPrice2, product2Visibility);
            TextViewBindingAdapter.setText(this.productPrice3, product3Price);
            this.productPrice3.setTextColor(product3PriceColor);
            this.productPrice3.setVisibility(product3Visibility);
            VdsAgent.onSetViewVisibility((View) this.productPrice3, product3Visibility);
            this.userFollowBtn.setTextColor(userFollowBtnTextColor);
        }
        // Strike-through is applied only on a full refresh (0x2), which invalidateAll gives at
        // construction; changing the user alone does not reapply it, since the styling does not
        // depend on the user.
        if ((dirtyFlags & 0x2L) != 0) {

                DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice1, true);
                DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice2, true);
                DataBindingAdapter.setStrikeLine(this.productMarkingOffPrice3, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
