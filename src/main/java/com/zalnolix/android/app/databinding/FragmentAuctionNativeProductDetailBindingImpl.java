/*
 * Implements the detail binding by mapping the inflated views into a fourteen-slot array. Whenever
 * a dirty bit is set, it copies the product's brand, prices, condition, description and size
 * fields into the text views. Setters record changes as bits in mDirtyFlags under the object's
 * lock and call requestRebind. executeBindings later takes and clears those bits in one locked
 * step, and it rebinds the views if bit 0x2 (data set) or 0x4 (full invalidate) is among them.
 * Only the data variable drives view updates; showImage is stored but marks nothing dirty.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentAuctionNativeProductDetailBindingImpl extends FragmentAuctionNativeProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 to 13 carry no bound expressions and are found by id. Slots 0 to 7 come from the
        // layout's binding tags, which is why mapBindings is sized 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auction_native_picture_view, 8);
        sViewsWithIds.put(R.id.auction_picture_viewpager, 9);
        sViewsWithIds.put(R.id.auction_picture_dots_indicator, 10);
        sViewsWithIds.put(R.id.auction_picture_close_btn, 11);
        sViewsWithIds.put(R.id.product_auction_info, 12);
        sViewsWithIds.put(R.id.product_size_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the views at the indices set up in the static block.
     * The private constructor then unpacks that array.
     */
    public FragmentAuctionNativeProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionNativeProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        // Slot 0 is the layout's outer LinearLayout. It is kept privately because no public field
        // exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has matched the views by their binding tags, those tags are cleared so
        // the views carry null tags afterwards.
        this.mboundView0.setTag(null);
        this.productAuctionPrice.setTag(null);
        this.productAuctionPriceStep.setTag(null);
        this.productBrand.setTag(null);
        this.productContent.setTag(null);
        this.productSize.setTag(null);
        this.productSizeTitle.setTag(null);
        this.productType.setTag(null);
        // setRootTag links root back to this binding, which binding lookups on the view rely on.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests against mask 0x6, and 0x4
                // & 0x6 = 4, so every view is refreshed. This assignment also replaces the
                // all-ones starting value of mDirtyFlags during construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether or not executeBindings would act on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two handled here return false, so the caller can tell that the
        // variable does not belong to this layout.
        if (83 == variableId) {
            setShowImage((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setData((com.zalnolix.android.data.AuctionProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: there is no dirty bit and no requestRebind. Changing it alone leaves
     * the views as they are.
     */
    public void setShowImage(@Nullable java.lang.Boolean ShowImage) {
        this.mShowImage = ShowImage;
    }

    public void setData(@Nullable com.zalnolix.android.data.AuctionProduct Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data as changed. With mDirtyFlags at 0 before the call it becomes 2,
            // and 2 & 0x6 = 2 passes the check in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to setData, so property listeners are told of
        // the change before the rebind is requested.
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
        // Flags are read and cleared together under the lock. A setter running during the bind
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A null data, or a data whose product is null, leaves the
        // text views with null text and passes false for the size visibility.
        java.lang.String dataProductAuctionStartPrice = null;
        java.lang.String dataProductContent = null;
        com.zalnolix.android.data.AuctionProduct data = mData;
        java.lang.String dataProductCondition = null;
        java.lang.String dataProductViewShowSizeText = null;
        java.lang.String dataProductAuctionStepPrice = null;
        java.lang.String dataProductBrand = null;
        java.lang.String productViewSizeTile = null;
        com.zalnolix.android.data.Product dataProduct = null;
        boolean productViewHasSize = false;

        // Mask 0x6 covers the data bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.productBrand()
                    dataProductBrand = data.productBrand();
                    // read data.productAuctionStartPrice()
                    dataProductAuctionStartPrice = data.productAuctionStartPrice();
                    // read data.product
                    dataProduct = data.getProduct();
                    // read data.productCondition()
                    dataProductCondition = data.productCondition();
                    // read data.productAuctionStepPrice()
                    dataProductAuctionStepPrice = data.productAuctionStepPrice();
                }


                // Product-level values are read only when data supplied a non-null product.
                if (dataProduct != null) {
                    // read data.product.showContent()
                    dataProductContent = dataProduct.showContent();
                    // read data.product.sizeTile()
                    productViewSizeTile = dataProduct.sizeTile();
                    // read data.product.hasSize()
                    productViewHasSize = dataProduct.hasSize();
                    // read data.product.showSizeText()
                    dataProductViewShowSizeText = dataProduct.showSizeText();
                }
        }
        // Same mask as above. All view writes happen after every value has been read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuctionPrice, dataProductAuctionStartPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuctionPriceStep, dataProductAuctionStepPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, dataProductBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productContent, dataProductContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSize, dataProductViewShowSizeText);
            // The size text and its title share the single hasSize flag, so both are passed the
            // same visibility.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSize, productViewHasSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSizeTitle, productViewSizeTile);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSizeTitle, productViewHasSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productType, dataProductCondition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
