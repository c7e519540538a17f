/*
 * Binds one product row to three inputs: a position string, a current-product flag and a
 * LivebcProduct. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, reports the property change and schedules a rebind. executeBindings later takes and clears
 * those bits in one step. It then derives values only for the groups whose bits are set and pushes
 * them into the views. The constructor locates every view first and then marks everything dirty,
 * so the first pass fills every view even before any setter runs.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterLivebcProductListBindingImpl extends AdapterLivebcProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no bound expression but still need a slot, 10 and 11, so the
        // superclass receives them as fields. Every other view is found through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auction_product_image_layout, 10);
        sViewsWithIds.put(R.id.livebc_simple_buy_btn_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView6;

    public AdapterLivebcProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array. Slots 0 to 9 come from
        // tagged views and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterLivebcProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            );
        // Once each view has been captured, its mapping tag is cleared, because the tags were only
        // needed to locate the views.
        this.auctionProductImage.setTag(null);
        this.auctionProductStatus.setTag(null);
        this.auctionProductStatusBackground.setTag(null);
        this.livebcSimpleProductDescriptionTextView.setTag(null);
        this.livebcSimpleProductPriceTextView.setTag(null);
        this.livebcSimpleProductTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zalnolix.android.widget.HSTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zalnolix.android.widget.HSTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks every group dirty, so the first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Each group mask used in executeBindings (0xe, 0xc,
                // 0x9, 0xa) contains it, so a full invalidate runs every block.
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
        // Returns false for any id it does not handle, telling the caller that this layout has no
        // such variable. The ids match the ones each setter passes to notifyPropertyChanged.
        if (61 == variableId) {
            setPosition((String) variable);
        }
        else if (44 == variableId) {
            setIsCurrentProduct((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setData((com.zalnolix.android.data.LivebcProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Through mask 0x9, that bit only reaches the text of mboundView2.
     */
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Through masks 0xe and 0xa, it drives the visibility of mboundView5 and
     * mboundView6.
     */
    public void setIsCurrentProduct(@Nullable java.lang.Boolean isCurrentProduct) {
        this.mIsCurrentProduct = isCurrentProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Through masks 0xc and 0xe, it refreshes the image, the texts, the sold badge
     * and the mboundView5 visibility.
     */
    public void setData(@Nullable com.zalnolix.android.data.LivebcProduct Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and zeroing the bits under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        java.lang.Boolean isCurrentProduct = mIsCurrentProduct;
        com.zalnolix.android.data.LivebcProduct data = mData;
        // These defaults are what the views receive when data is null: null texts and image URL,
        // and false for every boolean.
        boolean isCurrentProductUnboxed = false;
        java.lang.String dataTitle = null;
        boolean dataLivingDetailProductListallSold = false;
        java.lang.String dataProductImageUrl = null;
        java.lang.String dataSubtitle = null;
        android.text.SpannableString dataShowMinToMaxPriceFalse = null;
        boolean dataNotSold = false;
        boolean isCurrentProductAndNotSold = false;

        // safeUnbox turns a null Boolean into false. For example, a null isCurrentProduct takes
        // the 0x10 branch below.
        if ((dirtyFlags & 0xeL) != 0) {

                // read isCurrentProduct.booleanValue()
                isCurrentProductUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentProduct);
            if((dirtyFlags & 0xeL) != 0) {
                if(isCurrentProductUnboxed) {
                        // The local bits 0x20 and 0x10 record which way the flag went. Only the
                        // true branch (0x20) needs the not-sold value.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Data is read only when data or the catch-all bit changed. With null data, the texts stay
        // null and allSold stays false.
        if ((dirtyFlags & 0xcL) != 0) {

            if (data != null) {
                // read data.getTitle()
                dataTitle = data.getTitle();
                // read data.livingDetailProductListallSold()
                dataLivingDetailProductListallSold = data.livingDetailProductListallSold();
                // read data.productImageUrl()
                dataProductImageUrl = data.productImageUrl();
                // read data.getSubtitle()
                dataSubtitle = data.getSubtitle();
                // read data.showMinToMaxPrice(false)
                dataShowMinToMaxPriceFalse = data.showMinToMaxPrice(false);
            }
        }
        // allSold is read again here because a change to isCurrentProduct alone skips the block
        // above. For example, dirty 0x2 with the flag true becomes 0x22, so 0xc fails but 0x20
        // passes. A null data counts as not sold, which makes dataNotSold true.
        if ((dirtyFlags & 0x20L) != 0) {

                if(data != null) {
                    // read data.livingDetailProductListallSold()
                    dataLivingDetailProductListallSold = data.livingDetailProductListallSold();
                }
                // read !data.livingDetailProductListallSold()
                dataNotSold = !dataLivingDetailProductListallSold;
        }
        // The result is true only for the current product when it is not all sold. If the flag is
        // false, the result is false without looking at data.
        if ((dirtyFlags & 0xeL) != 0) {

                // read isCurrentProduct.booleanValue() ? !data.livingDetailProductListallSold() : false
                isCurrentProductAndNotSold = ((isCurrentProductUnboxed) ? (dataNotSold) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Image and text views change only when data or the catch-all bit is dirty. The three
            // trailing arguments to setImageUrl are passed as null.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionProductImage, dataProductImageUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            // The status label and its background share the same allSold value, so they show and
            // hide together.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductStatus, dataLivingDetailProductListallSold);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductStatusBackground, dataLivingDetailProductListallSold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livebcSimpleProductDescriptionTextView, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livebcSimpleProductPriceTextView, dataShowMinToMaxPriceFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livebcSimpleProductTitleTextView, dataTitle);
        }
        // Runs when position changed or on a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, position);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView5 is shown only when both the current flag and the not-sold condition
            // hold.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView5, isCurrentProductAndNotSold);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Unlike mboundView5, this view receives the boxed flag as given, null included,
            // rather than the unboxed value.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView6, isCurrentProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): isCurrentProduct
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): isCurrentProduct.booleanValue() is false
        flag 5 (0x20L): isCurrentProduct.booleanValue() is true
    flag mapping end*/
}
