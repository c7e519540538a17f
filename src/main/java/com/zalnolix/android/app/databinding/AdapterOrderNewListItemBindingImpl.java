/*
 * Binds a NewOrder into the new-order list item. The image URL goes to the product image, and
 * brand, price text, status and goods name go to four text views. setData stores the order, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, reads the five strings when bit 0x1 or 0x2 is set, then applies them. The two operation
 * views are located by id only and receive no value in this class.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterOrderNewListItemBindingImpl extends AdapterOrderNewListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two operation views are found by id and placed in slots 6 and 7. The other views
        // come from binding tags, giving eight slots in all with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_order_left_operation, 6);
        sViewsWithIds.put(R.id.product_order_right_operation, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderNewListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterOrderNewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into the parent's parameter order: image 1, brand 2, left operation
        // 6, price 5, right operation 7, state 4, title 3.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two operation views are not cleared here because they were found by id and carry no
        // binding tag.
        this.orderProductImage.setTag(null);
        this.productOrderBrand.setTag(null);
        this.productOrderPrice.setTag(null);
        this.productOrderState.setTag(null);
        this.productOrderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; setData adds 0x1, and executeBindings tests both
                // through the 0x3 mask.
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
        // Only id 28, the id setData announces, is accepted. Other ids return false without
        // changing mData.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.NewOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.data.NewOrder Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any pending full-refresh bit, so construction followed by setData
            // leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // The snapshot and reset share one lock, so a setData during the view update leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoods_name = null;
        com.zalnolix.android.data.NewOrder data = mData;
        java.lang.String dataImage_url = null;
        java.lang.String dataOrderStatus = null;
        java.lang.String dataBrand = null;
        java.lang.String dataOrderPriceToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all five strings null: every text is set to null and
                // setImageUrl receives a null URL.
                if (data != null) {
                    // read data.goods_name
                    dataGoods_name = data.getGoods_name();
                    // read data.image_url
                    dataImage_url = data.getImage_url();
                    // read data.orderStatus
                    dataOrderStatus = data.getOrderStatus();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.orderPriceToString
                    dataOrderPriceToString = data.getOrderPriceToString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three trailing options are passed as null, leaving their handling to
            // setImageUrl.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.orderProductImage, dataImage_url, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderBrand, dataBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderPrice, dataOrderPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderState, dataOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTitle, dataGoods_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
