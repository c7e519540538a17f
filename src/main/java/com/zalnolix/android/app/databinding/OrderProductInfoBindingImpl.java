/*
 * Binds a Product and an Order onto the order product info row: the product's title, brand and
 * small image URL fill three views, and the order's operation description fills the status text.
 * Each setter stores its value, sets one bit of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, calls getters only on non-null objects, then writes
 * just the views whose bit group changed. The label view is located by id only and is never
 * written here.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderProductInfoBindingImpl extends OrderProductInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is found by id, in slot 5; slots 0 to 4 are the root and the four views
        // the constructor casts and then clears tags on.
        sViewsWithIds.put(R.id.pay_product_label, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Starts with flag 0x4 so the first pass fills all four written views even before a setter
        // runs.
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
        // Any other id returns false; a non-null value of the wrong class throws
        // ClassCastException at the cast.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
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
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;
        com.zalnolix.android.data.Order order = mOrder;
        // Locals start as null, so a null product or order writes null into the related views
        // rather than skipping them.
        boolean productJavaLangObjectNull = false;
        boolean orderJavaLangObjectNull = false;
        java.lang.String productTitle = null;
        java.lang.String orderOperationDes = null;
        java.lang.String productBrand = null;
        java.lang.String productImageSmallUrl = null;

        // 0x5 covers the product bit and the invalidate bit; example: setProduct alone leaves
        // dirtyFlags at 0x1, which passes here but fails the 0x6 check, so the status text is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read product != null
                    productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull) {
                        // read product.title
                        productTitle = product.getTitle();
                        // read product.brand
                        productBrand = product.getBrand();
                        // read product.imageSmallUrl()
                        productImageSmallUrl = product.imageSmallUrl();
                }
        }
        // 0x6 covers the order bit and the invalidate bit, so orderOperationDes is called only
        // when the order changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read order != null
                    orderJavaLangObjectNull = (order) != (null);
                if (orderJavaLangObjectNull) {


                    // read order.orderOperationDes()
                    orderOperationDes = order.orderOperationDes();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductViewStatusDes, orderOperationDes);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payProductBrand, productBrand);
            // The URL is null when product is null; the 10, 0 and null arguments are passed
            // unchanged to the project adapter.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.payProductImage, productImageSmallUrl, 10, 0, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payProductTitle, productTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
