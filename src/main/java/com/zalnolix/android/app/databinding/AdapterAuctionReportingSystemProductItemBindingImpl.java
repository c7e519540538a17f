/*
 * Binds one product row in a report list: a start-price string and a Product are written onto five
 * views of the row. The Product supplies the image, the title and the description, and the string
 * supplies the scale price. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose source bit is set. invalidateAll sets a third bit that matches both update
 * masks, so every view is rewritten.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;

public class AdapterAuctionReportingSystemProductItemBindingImpl extends AdapterAuctionReportingSystemProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag, each keyed to its slot in the bindings array: the
     * delete view goes to slot 5 and the scale-price label to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reporting_system_product_delete, 5);
        sViewsWithIds.put(R.id.reporting_system_product_scale_price_label, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAuctionReportingSystemProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views into one array: slot 0 is the root, slots 1 to 4 are found by tag, and
        // slots 5 and 6 are found through sViewsWithIds. The private constructor then casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAuctionReportingSystemProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the four views found by tag have their tags cleared once they are located.
        // Slots 5 and 6 were found by id, so their tags are not touched.
        this.mboundView0.setTag(null);
        this.reportingSystemProductDescription.setTag(null);
        this.reportingSystemProductImage.setTag(null);
        this.reportingSystemProductScalePrice.setTag(null);
        this.reportingSystemProductTitle.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. invalidateAll narrows that to 0x4, which still
        // matches both update masks, so the first bind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so pending 0x1 or 0x2 bits are dropped; that is
                // harmless because 0x4 triggers every update block.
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
        // Ids 91 and 28 are the same ids the setters report through notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws on the cast.
        if (91 == variableId) {
            setStartPrice((String) variable);
        }
        else if (28 == variableId) {
            setData((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartPrice(@Nullable String StartPrice) {
        this.mStartPrice = StartPrice;
        synchronized(this) {
            // OR keeps bits already set by the other setter, so a single rebind can cover both
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setData(@Nullable Product Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never an observed field change
        // to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setter called after this point
        // sets its bit again and schedules a fresh bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // startPrice
        java.lang.String startPrice = mStartPrice;
        // data
        com.zalnolix.android.data.Product data = mData;
        // data.imageSmallUrl()
        java.lang.String dataImageSmallUrl = null;
        // data.showContent()
        java.lang.String dataShowContent = null;
        // data.brand
        java.lang.String dataBrand = null;

        // Mask 0x6 matches a data change or a full invalidate. When data is null, all three
        // strings stay null, so the views are cleared rather than keeping an older product's
        // values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.imageSmallUrl()
                    dataImageSmallUrl = data.imageSmallUrl();
                    // read data.showContent()
                    dataShowContent = data.showContent();
                    // read data.brand
                    dataBrand = data.getBrand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductDescription, dataShowContent);
            // The three optional arguments of setImageUrl are passed as null.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.reportingSystemProductImage, dataImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductTitle, dataBrand);
        }
        // Mask 0x5 matches a start-price change or a full invalidate. Example: after only
        // setStartPrice, dirtyFlags is 0x1; 0x1 & 0x6 is 0, so the product views are skipped and
        // only the scale price text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductScalePrice, startPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startPrice
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
