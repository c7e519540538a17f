/*
 * Binds the second product-info layout to a SKU count string, a show flag and a goods object. It
 * writes goods fields into text views and an image, the count into a label, and the flag into one
 * container's visibility. Setters store a value, set one dirty bit under the object lock, notify
 * listeners and request a rebind. executeBindings clears the bits in one locked step and refreshes
 * only the views whose inputs changed. Bit 0x8 joins every mask, so a pass after invalidateAll
 * writes every bound view.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

/**
 * The root LinearLayout and the ConstraintLayout at slot 7 are kept here because no public field
 * exposes them.
 */
public class OrderBusinessProductInfoV2BindingImpl extends OrderBusinessProductInfoV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 hold views found by id; executeBindings never writes to them.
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
     * Container whose visibility follows the show flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public OrderBusinessProductInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderBusinessProductInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the casts must match the superclass
        // parameter order.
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
        // Clears the tags on the views that receive expressions once they have been located.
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
        if (80 == variableId) {
            setSelectSkuNum((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setShowSelectNumLayout((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setGoods((com.zalnolix.android.data.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectSkuNum(@Nullable java.lang.String SelectSkuNum) {
        this.mSelectSkuNum = SelectSkuNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowSelectNumLayout(@Nullable java.lang.Boolean ShowSelectNumLayout) {
        this.mShowSelectNumLayout = ShowSelectNumLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.zalnolix.android.data.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; changes made during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectSkuNum = mSelectSkuNum;
        java.lang.Boolean showSelectNumLayout = mShowSelectNumLayout;
        com.zalnolix.android.data.Goods goods = mGoods;

        java.lang.String productPaySelectNumberx = null;
        int showSelectNumLayoutVisibility = 0;
        java.lang.String goodsImageUrl = null;
        java.lang.String goodsSelectNum = null;
        java.lang.String goodsPriceString = null;
        java.lang.String goodsBrand = null;
        java.lang.String goodsTitle = null;
        java.lang.String goodsSize = null;

        // 0xa is the show bit 0x2 plus 0x8; safeUnbox turns null into false, so null or FALSE
        // shows the container (VISIBLE) and TRUE hides it (GONE).
        if ((dirtyFlags & 0xaL) != 0) {

                boolean showSelectNumLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showSelectNumLayout);
            if((dirtyFlags & 0xaL) != 0) {
                if(showSelectNumLayoutUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (showSelectNumLayout) ? (View.GONE) : (View.VISIBLE)
                showSelectNumLayoutVisibility = (showSelectNumLayoutUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x9 is the SKU bit 0x1 plus 0x8; for example, "5" gives "x5", and a null string gives
        // "xnull".
        if ((dirtyFlags & 0x9L) != 0) {

                // read ("x") + (selectSkuNum)
                productPaySelectNumberx = ("x") + (selectSkuNum);
        }
        // 0xc is the goods bit 0x4 plus 0x8; with null goods all six strings stay null and the
        // views receive null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (goods != null) {
                    // read goods.image_url
                    goodsImageUrl = goods.getImage_url();
                    // read goods.showSelectNum()
                    goodsSelectNum = goods.showSelectNum();
                    // read goods.showBusinessProductPrice()
                    goodsPriceString = goods.showBusinessProductPrice();
                    // read goods.brand
                    goodsBrand = goods.getBrand();
                    // read goods.goods_name
                    goodsTitle = goods.getGoods_name();
                    // read goods.size
                    goodsSize = goods.getSize();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView7.setVisibility(showSelectNumLayoutVisibility);
            // The same view and visibility are then passed to a static hook call.
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility(this.mboundView7, showSelectNumLayoutVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, setSelectSkuNum("5") leaves flags 0x1, which matches only the 0x9 mask,
            // so only this label changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderBusinessProductNumber, productPaySelectNumberx);
        }
        // The edit text gets goods.showSelectNum(), separate from the "x"-prefixed label fed by
        // selectSkuNum.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderBusinessProductPrice, goodsPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductBrand, goodsBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductBuyNumber, goodsSelectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductSize, goodsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBusinessProductTitle, goodsTitle);
            // The image loader gets the goods image URL with fixed arguments 10 and 0 and a null
            // Drawable.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.payProductImage, goodsImageUrl, 10, 0, (android.graphics.drawable.Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectSkuNum
        flag 1 (0x2L): showSelectNumLayout
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
        flag 4 (0x10L): showSelectNumLayout ? View.GONE : View.VISIBLE
        flag 5 (0x20L): showSelectNumLayout ? View.GONE : View.VISIBLE
    flag mapping end*/
}
