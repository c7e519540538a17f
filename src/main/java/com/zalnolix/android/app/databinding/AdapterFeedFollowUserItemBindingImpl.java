/*
 * Binds a Product to a feed card: the brand as the name, a formatted price, the publish time and
 * the seller's avatar. setProduct and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, derives every value from the
 * current mProduct and writes all the views in one pass. The publish-time label is hidden when the
 * time is empty. No observable fields are watched, so work is triggered only through setProduct or
 * invalidateAll.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AdapterFeedFollowUserItemBindingImpl extends AdapterFeedFollowUserItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the title layout have no bound expressions, so they are found by id and
        // land in slots 5 and 6.
        sViewsWithIds.put(com.zalnolix.android.app.R.id.publish_product_image, 5);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.layout_feed_title, 6);
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterFeedFollowUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots: slot 0 is the card root, and slots 1 to 4 hold the
        // views that executeBindings writes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFeedFollowUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the bound views are cleared after mapping, and setRootTag then attaches this
        // binding to root.
        this.productPublishTime.setTag(null);
        this.publishProductName.setTag(null);
        this.publishProductPrice.setTag(null);
        this.publishProductUserAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it alone makes executeBindings refresh every
                // view.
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
        // Only variable id 63 is handled. It is cast to Product, so an object of another type
        // throws ClassCastException.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks the product as changed before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setProduct that lands mid-bind sets bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = null;
        int productPublishTimeVisibility = 0;
        boolean productPublishTimeIsEmptyJavaLangStringProductProductPublishTime = false;
        com.zalnolix.android.data.UserBean productUser = null;
        java.lang.String publishProductTime = null;
        android.text.SpannableString productShowPriceInWaterfallFlow = null;
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String productUserAvatarImage = null;

        // 0x3 covers the product (0x1) and full invalidate (0x2), so any pending work runs this
        // whole block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, every string and productUser stay null, so the texts are
                // cleared, the avatar URL is null and the time label becomes GONE.
                if (product != null) {
                    // read product.brand
                    brand = product.getBrand();
                    // read product.getPublishProductTime()
                    publishProductTime = product.getPublishProductTime();
                    // read product.showPriceInWaterfallFlow()
                    productShowPriceInWaterfallFlow = product.showPriceInWaterfallFlow();
                    // read product.user
                    productUser = product.getUser();
                }


                // read TextUtils.isEmpty(product.getPublishProductTime())
                productPublishTimeIsEmptyJavaLangStringProductProductPublishTime = android.text.TextUtils.isEmpty(publishProductTime);
            // The 0x8 or 0x4 bit records which visibility branch was taken, in the local flag copy
            // only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(productPublishTimeIsEmptyJavaLangStringProductProductPublishTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A product without a user leaves the avatar URL null.
                if (productUser != null) {
                    // read product.user.avatar_image
                    productUserAvatarImage = productUser.getAvatar_image();
                }


                // read TextUtils.isEmpty(product.getPublishProductTime()) ? View.GONE : View.VISIBLE
                productPublishTimeVisibility = ((productPublishTimeIsEmptyJavaLangStringProductProductPublishTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPublishTime, publishProductTime);
            // Example: a publish time of "" or null makes TextUtils.isEmpty true, so the label is
            // set to GONE, while "3 days" gives VISIBLE.
            this.productPublishTime.setVisibility(productPublishTimeVisibility);
            // VdsAgent is told of the same visibility value right after it is applied to the view.
            VdsAgent.onSetViewVisibility(this.productPublishTime, productPublishTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductName, brand);
            // The price is a SpannableString, so any spans it carries reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishProductPrice, productShowPriceInWaterfallFlow);
            // The avatar URL, possibly null, goes through the app's setImageUrl adapter with true
            // and two null options.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.publishProductUserAvatar, productUserAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(product.getPublishProductTime()) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(product.getPublishProductTime()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
