/*
 * Implements the one-price row binding by recording which values changed in a bit mask and copying
 * only those into the views on the next binding pass. Each setter stores its value, sets its own
 * bit, notifies listeners and requests a rebind. executeBindings then takes and clears the mask,
 * derives visibility for the result and status texts, and pushes text, images and visibility to
 * the views whose inputs changed. A sixth bit, set by invalidateAll, matches every mask; it is
 * also the only bit set at construction, so the first pass fills all views.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterAuctionNativeProductOnePriceBindingImpl extends AdapterAuctionNativeProductOnePriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the seller label is found by id, at slot 11, because no expression binds it; the
        // other views are located through binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.auction_product_seller_label, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * Shows the position string; like rootCard it is private because the base class declares no
     * field for it.
     */
    @NonNull
    private final com.zalnolix.android.widget.HSTextView positionText;

    /**
     * mapBindings fills an array of 12 slots, 0 to 11, and the private constructor reads each view
     * out of it by slot.
     */
    public AdapterAuctionNativeProductOnePriceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterAuctionNativeProductOnePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the product image, slot 4 the brand
        // and slot 11 the seller label, so changing either list without the other mismaps views.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // The seller label is left out of the tag clearing because it was found by id, not by tag.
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
        this.positionText = (com.zalnolix.android.widget.HSTextView) bindings[2];
        this.positionText.setTag(null);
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
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches a numeric variable id to its setter; an unlisted id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        if (61 == variableId) {
            setPosition((String) variable);
        }
        else if (70 == variableId) {
            setProductResult1((String) variable);
        }
        else if (73 == variableId) {
            setProductStatus((String) variable);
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
    public void setPosition(@Nullable String Position) {
        // Stores the value, sets bit 0x1, notifies property listeners with id 61, then asks for a
        // rebind; the other four setters follow the same steps with their own bit and id.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setProductResult1(@Nullable String ProductResult1) {
        this.mProductResult1 = ProductResult1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setProductStatus(@Nullable String ProductStatus) {
        this.mProductStatus = ProductStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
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
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind here.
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
        java.lang.String position = mPosition;
        java.lang.String productResult1 = mProductResult1;
        java.lang.String productStatus = mProductStatus;
        boolean productResult1Android0x1EmptyImpl1PropertyValueBoolean = false;
        com.zalnolix.android.data.AuctionProduct data = mData;
        java.lang.String productResult2 = mProductResult2;
        java.lang.String productBrandData = null;
        boolean productStatusAndroid0x22EmptyProductStatusPropertyHideIfBlank = false;
        java.lang.String productConditionData = null;
        java.lang.String productSizeData = null;
        java.lang.String productSellerNickNameData = null;
        java.lang.String productImageUrlData = null;
        java.lang.String productSellerImageUrlData = null;

        boolean productResult2Android0x22EmptyProductResult2PropertyHideIfBlank = false;

        // Each mask pairs one value's bit with 0x20. Example: after setData alone, dirtyFlags is
        // 0x8, so 0x28 matches and the product views refresh, while 0x22, 0x24, 0x30 and 0x21 give
        // zero and those views are left as they are.
        if ((dirtyFlags & 0x22L) != 0) {
            // read !android.text.TextUtils.isEmpty(productResult1)
            productResult1Android0x1EmptyImpl1PropertyValueBoolean = !android.text.TextUtils.isEmpty(productResult1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read !android.text.TextUtils.isEmpty(productStatus)
            productStatusAndroid0x22EmptyProductStatusPropertyHideIfBlank = !android.text.TextUtils.isEmpty(productStatus);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // When data is null the six locals stay null, so brand, condition, size and
                // nickname receive null text and both images a null URL, rather than keeping
                // earlier values.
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
        if ((dirtyFlags & 0x30L) != 0) {
            // read !android.text.TextUtils.isEmpty(productResult2)
            productResult2Android0x22EmptyProductResult2PropertyHideIfBlank = !android.text.TextUtils.isEmpty(productResult2);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductBrand, productBrandData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductCondition, productConditionData);
            // Both images go through the app's setImageUrl adapter; the seller photo passes true
            // as the first option where the product image passes null, and the other options are
            // null for both.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionProductImage, productImageUrlData, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductSellerNickname, productSellerNickNameData);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionProductSellerPhoto, productSellerImageUrlData, true, (java.lang.Integer)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductSize, productSizeData);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Text and visibility change together under the same mask, so a hidden result never
            // shows stale text when it reappears.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductResult1, productResult1);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductResult1, productResult1Android0x1EmptyImpl1PropertyValueBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductResult2, productResult2);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductResult2, productResult2Android0x22EmptyProductResult2PropertyHideIfBlank);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionProductStatus, productStatus);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductStatus, productStatusAndroid0x22EmptyProductStatusPropertyHideIfBlank);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Position only sets text and never changes visibility, unlike the result and status
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): productResult1
        flag 2 (0x4L): productStatus
        flag 3 (0x8L): data
        flag 4 (0x10L): productResult2
        flag 5 (0x20L): null
    flag mapping end*/
}
