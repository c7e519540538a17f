package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

/**
 * Fills a coupon row from a UserCouponsListInfo. setCoupon stores the record and sets dirty flag
 * 0x2, and executeBindings later writes the discount amount into the price text and the title into
 * the category text. Twelve view slots are mapped once in the constructor; only slots 1 and 2
 * carry binding expressions, and the rest are found by id. The coupon-status variable is stored
 * but never sets a flag or reaches executeBindings.
 */
public class AdapterProductGetProductGoodsBindingImpl extends AdapterProductGetProductGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views with an id but no expression, keyed to slots 3 to 11; mapBindings uses
        // this table to find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_price_type, 3);
        sViewsWithIds.put(R.id.layout_coupon_price_desc, 4);
        sViewsWithIds.put(R.id.layout_coupon_price, 5);
        sViewsWithIds.put(R.id.coupon_price_unit, 6);
        sViewsWithIds.put(R.id.product_coupon_status_space, 7);
        sViewsWithIds.put(R.id.tv_get_coupon, 8);
        sViewsWithIds.put(R.id.product_coupon_status, 9);
        sViewsWithIds.put(R.id.product_coupon_select_status, 10);
        sViewsWithIds.put(R.id.coupon_time, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterProductGetProductGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 couponPrice, 2 couponProductCategory, and 3 to 11 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterProductGetProductGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the two views with expressions, plus the root, carry binding tags that need
        // clearing.
        this.couponPrice.setTag(null);
        this.couponProductCategory.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; assigning it replaces the all-ones starting state.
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
        // Id 23 is the status string and id 21 the coupon; any other id returns false.
        if (23 == variableId) {
            setCouponStatus((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setCoupon((com.zalnolix.android.data.UserCouponsListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponStatus(@Nullable String CouponStatus) {
        this.mCouponStatus = CouponStatus;
    }

    public void setCoupon(@Nullable com.zalnolix.android.data.UserCouponsListInfo Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Flag 0x2 together with the full-refresh flag 0x4 forms the mask 0x6 tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setCoupon call during the
            // writes schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponDiscountAmount = null;
        java.lang.String couponTitle = null;
        com.zalnolix.android.data.UserCouponsListInfo coupon = mCoupon;

        // Runs for a coupon change or a full invalidate; flag 0x1 lies outside the mask.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null coupon both strings stay null, so both texts are cleared.
            if (coupon != null) {
                // read coupon.discount_amount
                couponDiscountAmount = coupon.getDiscount_amount();
                // read coupon.title
                couponTitle = coupon.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, a coupon with discount_amount "20" and title "Shoes" shows "20" in the
            // price view and "Shoes" in the category view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPrice, couponDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponProductCategory, couponTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponStatus
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
    flag mapping end*/
}
