/*
 * Writes the V2 price values into the order_show_price_v2 views using a dirty mask. Setters store
 * a value, set its bit under synchronized(this) and request a rebind; executeBindings copies and
 * clears the mask and updates only the views whose bits are set. The coupon price sets both the
 * discount text and whether the discount row is visible. The product is stored but requests no
 * rebind.
 */
package com.zalnolix.android.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;

public class OrderShowPriceV2BindingImpl extends OrderShowPriceV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Label views found by id go to slots 5 and 6 of the seven-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_price_label, 5);
        sViewsWithIds.put(R.id.product_freight_label, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 productShippingPrice, 0x2 productPrice, 0x4 couponPrice, 0x10 full rebind; -1
     * keeps all bits set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OrderShowPriceV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderShowPriceV2BindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot to field: 4 productDiscount, 2 productFreight, 6 productFreightLabel, 1
        // productPrice, 5 productPriceLabel, 3 productSystemPriceLabel, in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
                , (com.zalnolix.android.widget.HSTextView) bindings[4]
                , (com.zalnolix.android.widget.HSTextView) bindings[2]
                , (com.zalnolix.android.widget.HSTextView) bindings[6]
                , (com.zalnolix.android.widget.HSTextView) bindings[1]
                , (com.zalnolix.android.widget.HSTextView) bindings[5]
                , (com.zalnolix.android.widget.HSTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags of the bound views; the id-mapped labels in slots 5 and 6 are not
        // touched.
        this.mboundView0.setTag(null);
        this.productDiscount.setTag(null);
        this.productFreight.setTag(null);
        this.productPrice.setTag(null);
        this.productSystemPriceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, since each mask in executeBindings, 0x14, 0x11 and 0x12,
            // contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Shipping price, product price and product use the same ids as in the first price binding
        // (72, 69, 63), and 22 is the coupon price. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (72 == variableId) {
            setProductShippingPrice((String) variable);
        } else if (69 == variableId) {
            setProductPrice((String) variable);
        } else if (22 == variableId) {
            setCouponPrice((String) variable);
        } else if (63 == variableId) {
            setProduct((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductShippingPrice(@Nullable String ProductShippingPrice) {
        this.mProductShippingPrice = ProductShippingPrice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setProductPrice(@Nullable String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setCouponPrice(@Nullable String CouponPrice) {
        this.mCouponPrice = CouponPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        // Only stores the value: no bit, no notifyPropertyChanged and no rebind, so a new product
        // changes no view.
        this.mProduct = Product;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock, so a setter that runs after this sets a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String productShippingPrice = mProductShippingPrice;
        java.lang.String productPrice = mProductPrice;
        java.lang.String couponPrice = mCouponPrice;

        // the discount row is shown only when a coupon price is set
        if ((dirtyFlags & 0x14L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so either one makes both views not
            // visible; any other text makes them visible.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productDiscount, !TextUtils.isEmpty(couponPrice));
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSystemPriceLabel, !TextUtils.isEmpty(couponPrice));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFreight, productShippingPrice);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Shares mask 0x14 with the visibility step, so the discount's text and visibility
            // always change in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscount, couponPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with 0 local fields nothing is observed field by field.
        return false;
    }
}
