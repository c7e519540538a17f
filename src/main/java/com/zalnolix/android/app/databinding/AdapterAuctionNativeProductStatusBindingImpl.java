/*
 * Implements the status row binding by recording which values changed in a bit mask and copying
 * only those into the views on the next binding pass. Each setter stores its value, sets its own
 * bit, notifies listeners and requests a rebind. executeBindings then takes and clears the mask
 * and refreshes the product details, the two result texts with their visibility, and the status
 * text and background. Bit 0x20, set by invalidateAll at construction, matches every mask, so the
 * first pass fills all views.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterAuctionNativeProductStatusBindingImpl extends AdapterAuctionNativeProductStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seller label has no bound expression and is found by id at slot 10; the other views
        // are located through binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.auction_product_seller_label, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public AdapterAuctionNativeProductStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, 0 to 10, one fewer than the one-price row because this
        // layout has no position text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterAuctionNativeProductStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the product image, slot 2 the status, slot 3 the brand and slot 10 the seller
        // label; the order must match the parameter list or views are mismapped.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.auctionProductBrand.setTag(null);
        this.auctionProductCondition.setTag(null);
        this.auctionProductImage.setTag(null);
        this.auctionProductResult1.setTag(null);
        this.auctionProductResult2.setTag(null);
        this.auctionProductSellerNickname.setTag(null);
        this.auctionProductSellerPhoto.setTag(null);
        this.auctionProductSize.setTag(null);
        this.auctionProductStatus.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x20 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Matches a numeric variable id to its setter; an unlisted id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (70 == variableId) {
            setProductResult1((String) variable);
        }
        else if (73 == variableId) {
            setProductStatus((String) variable);
        }
        else if (74 == variableId) {
            setProductStatusBackgroundColor((Integer) variable);
        }
        else if (28 == variableId) {
            setData((com.zalnolix.android.data.AuctionProduct) variable);
        }
        else if (71 == variableId) {
            setProductResult2((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductResult1(@Nullable String ProductResult1) {
        // Bits differ from the one-price binding: here result 1 is 0x1, status 0x2 and background
        // colour 0x4, while data (0x8) and result 2 (0x10) share positions.
        this.mProductResult1 = ProductResult1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setProductStatus(@Nullable String ProductStatus) {
        this.mProductStatus = ProductStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setProductStatusBackgroundColor(@Nullable Integer ProductStatusBackgroundColor) {
        this.mProductStatusBackgroundColor = ProductStatusBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zalnolix.android.data.AuctionProduct Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setProductResult2(@Nullable String ProductResult2) {
        this.mProductResult2 = ProductResult2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter running during this pass
            // sets a fresh bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productResult1 = mProductResult1;
        java.lang.String productStatus = mProductStatus;
        boolean productResult1Android0x1EmptyImpl1PropertyValueBoolean = false;
        java.lang.Integer productStatusBackgroundColor = mProductStatusBackgroundColor;
        com.zalnolix.android.data.AuctionProduct data = mData;
        java.lang.String productResult2 = mProductResult2;
        java.lang.String productBrandData = null;
        java.lang.String productConditionData = null;
        java.lang.String productSizeData = null;
        java.lang.String productSellerNickNameData = null;
        java.lang.String productImageUrlData = null;
        java.lang.String productSellerImageUrlData = null;
        boolean productResult2Android0x1EmptyImpl1PropertyValueBoolean = false;

        // Example: after setProductResult1 alone, dirtyFlags is 0x1, so only masks containing 0x1,
        // here 0x21, match and just result 1 is refreshed.
        if ((dirtyFlags & 0x21L) != 0) {
            // read !android.text.TextUtils.isEmpty(productResult1)
            productResult1Android0x1EmptyImpl1PropertyValueBoolean = !android.text.TextUtils.isEmpty(productResult1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // When data is null the six locals stay null, so the detail views receive null
                // text and both images a null URL, rather than keeping earlier values.
                if (data != null) {
                    // read data.productSize()
                    productSizeData = data.productSize();
                    // read data.productImageUrl()
                    productImageUrlData = data.productImageUrl();
                    // read data.productBrand()
                    productBrandData = data.productBrand();
                    // read data.productSellerNickName()
                    productSellerNickNameData = data.productSellerNickName();
                    // read data.productCondition()
                    productConditionData = data.productCondition();
                    // read data.productSellerImageUrl()
                    productSellerImageUrlData = data.productSellerImageUrl();
                }
        }
        // TextUtils.isEmpty is true for null or an empty string, so result 2 is hidden for those
        // values.
        if ((dirtyFlags & 0x30L) != 0) {
            // read !android.text.TextUtils.isEmpty(productResult2)
            productResult2Android0x1EmptyImpl1PropertyValueBoolean = !android.text.TextUtils.isEmpty(productResult2);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductBrand, productBrandData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductCondition, productConditionData);
            // The seller photo passes true as the first image option where the product image
            // passes null; the other options are null for both.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionProductImage, productImageUrlData, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductSellerNickname, productSellerNickNameData);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionProductSellerPhoto, productSellerImageUrlData, true, (java.lang.Integer)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductSize, productSizeData);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductResult1, productResult1);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductResult1, productResult1Android0x1EmptyImpl1PropertyValueBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductResult2, productResult2);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductResult2, productResult2Android0x1EmptyImpl1PropertyValueBoolean);
        }
        // Colour and status text refresh under separate masks, 0x24 and 0x22, so changing only the
        // text leaves the background as it is.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.adapters.Converters.convertColorToDrawable(productStatusBackgroundColor)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.auctionProductStatus, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(productStatusBackgroundColor)));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The status view's visibility is never changed here, unlike the one-price row, so an
            // empty status still takes up its space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductStatus, productStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productResult1
        flag 1 (0x2L): productStatus
        flag 2 (0x4L): productStatusBackgroundColor
        flag 3 (0x8L): data
        flag 4 (0x10L): productResult2
        flag 5 (0x20L): null
    flag mapping end*/
}
