/*
 * Binds a product-info row layout to three variables: a product, a selected SKU count string and
 * an order. Their values go into text views, an image view and one container's visibility. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies listeners
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Bit 0x8 is part of every mask tested there, so a pass after
 * invalidateAll writes every bound view.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

/**
 * Binding for the product-info layout; the superclass holds the public view fields, while this
 * class keeps the root LinearLayout and the ConstraintLayout at slot 7, which no public field
 * exposes.
 */
public class OrderBusinessProductInfoBindingImpl extends OrderBusinessProductInfoBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 9 to 12; these views are found by id, and
     * executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pay_business_product_info, 9);
        sViewsWithIds.put(R.id.pay_business_product_buy_nums, 10);
        sViewsWithIds.put(R.id.pay_business_decrease, 11);
        sViewsWithIds.put(R.id.pay_business_add, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows whether an order is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * mapBindings walks the root and fills a 13-slot array, indices 0 to 12; the private
     * constructor reads its views out of that array.
     */
    public OrderBusinessProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderBusinessProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; the casts must follow the superclass parameter order
        // exactly.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        // Clears the tags on the views that receive expressions now that they have been located.
        this.orderBusinessProductNumber.setTag(null);
        this.orderBusinessProductPrice.setTag(null);
        this.payBusinessProductBrand.setTag(null);
        this.payBusinessProductBuyNumber.setTag(null);
        this.payBusinessProductSize.setTag(null);
        this.payBusinessProductTitle.setTag(null);
        this.payProductImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else if (80 == variableId) {
            setSelectSkuNum((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        // The field is written before the lock, but the flag bit is set inside it so that the
        // read-and-clear in executeBindings cannot lose the bit.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, then a rebind is requested, so views change on the later pass
        // rather than here.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setSelectSkuNum(@Nullable java.lang.String SelectSkuNum) {
        this.mSelectSkuNum = SelectSkuNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a setter called during
        // the pass sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String SelectSkuNum = mSelectSkuNum;
        com.zalnolix.android.data.Order order = mOrder;

        java.lang.String productPaySelectNumberx = null;
        java.lang.String productPayPriceString = null;
        java.lang.String productTitle = null;
        java.lang.String productPaySelectNumber = null;
        java.lang.String productBrand = null;
        boolean orderNotNull = false;
        int orderVisibility = 0;
        java.lang.String productPayImageUrl = null;
        java.lang.String productStyle = null;

        // 0x9 is the product bit 0x1 plus the full-refresh bit 0x8; with a null product all six
        // strings stay null, so the views are given null text and the image loader a null URL.
        if ((dirtyFlags & 0x9L) != 0) {

                if (product != null) {
                    // read product.businessProductSelectNumber
                    productPaySelectNumber = product.getBusinessProductSelectNumber();
                    // read product.showBusinessProductPrice()
                    productPayPriceString = product.showBusinessProductPrice();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.showBusinessProductStyle()
                    productStyle = product.showBusinessProductStyle();
                    // read product.showBusinessProductImage()
                    productPayImageUrl = product.showBusinessProductImage();
                }
        }
            // 0xa is 0x2 plus 0x8; for example, setSelectSkuNum("2") leaves flags 0x2, and 0x2 &
            // 0xa is nonzero, giving "x2", while a null string yields "xnull".
            if((dirtyFlags & 0xaL) != 0) {
                    // read ("x") + (selectSkuNum)
                    productPaySelectNumberx = ("x") + (SelectSkuNum);
            }
        // 0xc is the order bit 0x4 plus 0x8; a non-null order hides the container (GONE) and a
        // null order shows it (VISIBLE).
        if ((dirtyFlags & 0xcL) != 0) {

                orderNotNull = order != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(orderNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (order != null) ? (View.GONE) : (View.VISIBLE)
                orderVisibility = ((orderNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The same view and visibility are then passed to a static hook call.
            this.mboundView7.setVisibility(orderVisibility);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility(this.mboundView7, orderVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderBusinessProductNumber, productPaySelectNumberx);
        }
        // For example, setProduct(p) leaves flags 0x1, which matches only this 0x9 mask, so only
        // these six views are rewritten and the number text and container visibility stay as they
        // were.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderBusinessProductPrice, productPayPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductBrand, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductBuyNumber, productPaySelectNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductSize, productStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductTitle, productTitle);
            // The image loader gets the product's image URL with fixed arguments 10 and 0 and a
            // null Drawable.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.payProductImage, productPayImageUrl, 10, 0, (android.graphics.drawable.Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): selectSkuNum
        flag 2 (0x4L): order
        flag 3 (0x8L): null
        flag 4 (0x10L): order != null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): order != null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
