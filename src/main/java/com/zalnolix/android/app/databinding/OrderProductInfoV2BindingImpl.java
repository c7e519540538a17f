/*
 * Binds a Goods item and an order state string onto the second order product info row. The goods'
 * brand, name and image URL fill three views, while the state string goes straight to the status
 * text with no lookup. Setters store the value, set one dirty bit and request a rebind;
 * executeBindings takes and clears those bits under the lock, then updates only the views in
 * changed groups.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderProductInfoV2BindingImpl extends OrderProductInfoV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is found by id, in slot 5; slots 0 to 4 are the root and the views the
        // constructor casts.
        sViewsWithIds.put(R.id.pay_product_label, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderProductInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderProductInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderProductViewStatusDes.setTag(null);
        this.payProductBrand.setTag(null);
        this.payProductImage.setTag(null);
        this.payProductTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass writes brand, image, title and status even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The ids 40 and 57 match the ones the two setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (40 == variableId) {
            setGoods((com.zalnolix.android.data.Goods) variable);
        }
        else if (57 == variableId) {
            setOrderState((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.zalnolix.android.data.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOrderState(@Nullable java.lang.String OrderState) {
        this.mOrderState = OrderState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during the pass set a new bit and
            // request another rebind rather than be dropped.
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Goods goods = mGoods;
        java.lang.String orderState = mOrderState;
        java.lang.String goodsImageUrl = null;
        java.lang.String goodsBrand = null;
        java.lang.String goodsGoodsName = null;

        // 0x5 is the goods bit plus the invalidate bit; the getters are skipped when goods is
        // null, so all three goods strings stay null and are written as null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read goods != null
                boolean goodsJavaLangObjectNull = (goods) != (null);
                if (goodsJavaLangObjectNull) {



                    // read goods.image_url
                    goodsImageUrl = goods.getImage_url();
                    // read goods.brand
                    goodsBrand = goods.getBrand();
                    // read goods.goods_name
                    goodsGoodsName = goods.getGoods_name();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payProductBrand, goodsBrand);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.payProductImage, goodsImageUrl, 10, 0, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payProductTitle, goodsGoodsName);
        }
        // Example: setOrderState alone gives dirtyFlags 0x2; 0x2 & 0x5 is 0 so the goods views are
        // skipped, and 0x2 & 0x6 is 2 so only the status text is written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductViewStatusDes, orderState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): orderState
        flag 2 (0x4L): null
    flag mapping end*/
}
