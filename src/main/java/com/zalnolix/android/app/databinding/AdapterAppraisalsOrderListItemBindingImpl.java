/*
 * Fills an order row from one Order: order number, final price and update time, plus the title and
 * small image URL of the order's real product. setData stores the order, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and, when either bit was set, reads the order and then its product and writes all five
 * views. The product image view is kept private rather than exposed as a field.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterAppraisalsOrderListItemBindingImpl extends AdapterAppraisalsOrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // order_product_image has no binding expression, so it is mapped by id into slot 6, after
        // the root in slot 0 and the bound views in slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_product_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView2;

    public AdapterAppraisalsOrderListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, so slot 6 exists for the id mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAppraisalsOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the product image, which receives the product's small image URL during
        // binding.
        this.mboundView2 = (com.zalnolix.android.widget.HSImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderNo.setTag(null);
        this.productOrderPrice.setTag(null);
        this.productOrderTime.setTag(null);
        this.productOrderTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write every view even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 28 is accepted; other ids return false without touching the binding.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.data.Order Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setData call during binding sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Order data = mData;
        java.lang.String DataRealProductImageSmallUrl = null;
        java.lang.String showOrderNo = null;
        java.lang.String updateTime = null;
        java.lang.String orderFinalPrice = null;
        com.zalnolix.android.data.Product dataRealProduct = null;
        java.lang.String dataRealProductTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every value null.
                if (data != null) {
                    // read data.showOrderNo
                    showOrderNo = data.showOrderNo();
                    // read data.updateTime
                    updateTime = data.updateTime();
                    // read data.realProduct
                    dataRealProduct = data.getRealProduct();
                    // read data.orderFinalPrice
                    orderFinalPrice = data.getOrderFinalPrice();
                }


                // The product is read in a second step. An order whose realProduct is null still
                // gets its number, price and time, while the title and image URL stay null.
                if (dataRealProduct != null) {
                    // read data.realProduct.imageSmallUrl
                    DataRealProductImageSmallUrl = dataRealProduct.imageSmallUrl();
                    // read data.realProduct.title
                    dataRealProductTitle = dataRealProduct.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUrl receives the small image URL with null for the other three arguments.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView2, DataRealProductImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, showOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderPrice, orderFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTime, updateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTitle, dataRealProductTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    */
}
