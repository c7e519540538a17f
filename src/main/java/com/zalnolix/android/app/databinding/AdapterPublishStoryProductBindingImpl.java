/*
 * Implements the story product binding by copying a StoryProduct's shop name, display title and
 * display price into three text views. setProduct stores the product, sets a dirty bit under the
 * lock and requests a rebind. executeBindings then reads and clears the bits and writes all three
 * texts in one step. The avatar and thumbnail are only exposed as references; no binding writes to
 * them.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

@SuppressWarnings("unchecked")
public class AdapterPublishStoryProductBindingImpl extends AdapterPublishStoryProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so they sit in slots 4 and 5 after
        // the bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_shop_avatar, 4);
        sViewsWithIds.put(R.id.story_product_thumb, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView1;

    public AdapterPublishStoryProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the CardView root, 1 the shop name text, 2 and 3 the
        // description and price, and 4 and 5 the id-only images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterPublishStoryProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared on the root and each view bound by expression, dropping the layout's
        // binding markers once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.storyProductDescription.setTag(null);
        this.storyProductPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit falls under the 0x3 mask in executeBindings, so invalidating
                // rewrites all three texts.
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
        // Variable id 63 is the only one handled; others are reported back as not set.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.StoryProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.StoryProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR-ing under the lock keeps a dirty bit set while executeBindings runs, so the
            // change is bound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together makes each change trigger at most one pass. For
        // example, 0x1 from setProduct is consumed here and the flags are left at 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productShowTitle = null;
        java.lang.String productShowPrice = null;
        com.zalnolix.android.data.StoryProduct product = mProduct;
        java.lang.String productShopName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the three strings stay null, so the next setText calls clear
                // the labels instead of keeping old text.
                if (product != null) {
                    // read product.showTitle()
                    productShowTitle = product.showTitle();
                    // read product.shop_name
                    productShopName = product.getShop_name();
                    // read product.showPrice()
                    productShowPrice = product.showPrice();
                }
        }
        // Views are written only when a flag from 0x3 was set, so a rebind with no changes leaves
        // them alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyProductDescription, productShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyProductPrice, productShowPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
