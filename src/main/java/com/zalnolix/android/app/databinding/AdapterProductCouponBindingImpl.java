/*
 * Binds a coupon list entry and a status string onto a coupon row. It fills four text views and a
 * stamp image from the coupon, and restyles the row by whether the coupon counts as unused for
 * that status. Each setter stores its value, sets its own dirty bit under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and picks which views to
 * refresh. The coupon bit or the invalidate bit refreshes the texts and the stamp drawable. Any
 * bit, including a status change alone, refreshes colors, backgrounds and stamp visibility.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterProductCouponBindingImpl extends AdapterProductCouponBinding {

    /**
     * No other layouts are included here, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four ids to slots 7 to 10 of the bindings array; these views carry no expressions and
     * are only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_coupon_price_desc, 7);
        sViewsWithIds.put(R.id.layout_coupon_price, 8);
        sViewsWithIds.put(R.id.product_coupon_status_space, 9);
        sViewsWithIds.put(R.id.product_coupon_select_status, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterProductCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array. Slots 0 to 6 hold
        // the tagged bound views and slots 7 to 10 come from sViewsWithIds; the private
        // constructor then unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterProductCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count matches onFieldChange returning false, since no observable
        // field is watched.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the views can carry tags
        // set elsewhere.
        this.couponPrice.setTag(null);
        this.couponPriceType.setTag(null);
        this.couponPriceUnit.setTag(null);
        this.couponProductCategory.setTag(null);
        this.couponTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCouponStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the row is filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 overlaps both masks used in executeBindings: 0x4 &
                // 0x5 and 0x4 & 0x7 are both non-zero, so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because the layout includes no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 21 and 23, so the caller can tell the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setCoupon((com.zalnolix.android.data.UserCouponsListInfo) variable);
        }
        else if (23 == variableId) {
            setCouponStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.zalnolix.android.data.UserCouponsListInfo Coupon) {
        // Stores the coupon before marking bit 0x1, so the pass this call requests reads the new
        // value.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCouponStatus(@Nullable java.lang.String CouponStatus) {
        // Bit 0x2 falls inside mask 0x7 but not 0x5. For a status-only change the flags are 0x2:
        // 0x2 & 0x5 is zero, so the texts stay as they are, while 0x2 & 0x7 is 2, so colors and
        // visibility are recomputed.
        this.mCouponStatus = CouponStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // marks new work for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserCouponsListInfo coupon = mCoupon;
        java.lang.String couponStatus = mCouponStatus;
        java.lang.String couponDiscountAmount = null;
        java.lang.String couponTagContent = null;
        java.lang.String couponTitle = null;
        java.lang.String couponEndTime = null;
        android.graphics.drawable.Drawable couponStatusDrawable = null;
        android.graphics.drawable.Drawable couponPriceBackgroundDrawable = null;
        android.graphics.drawable.Drawable couponBackgroundDrawable = null;
        int couponTitleColor = 0;
        int couponPriceColor = 0;
        int couponPriceUnitColor = 0;
        int couponEndTimeColor = 0;
        int couponStatusVisibility = 0;
        boolean couponIsUsed = false;
        boolean couponIsUnUsed = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null coupon every text stays null and couponIsUsed stays false, so the
                // texts are cleared and the stamp falls back to the expired icon.
                if (coupon != null) {
                    // read coupon fields
                    couponIsUsed = coupon.isCouponUsed();
                    couponDiscountAmount = coupon.getDiscount_amount();
                    couponTagContent = coupon.quanTagContent();
                    couponTitle = coupon.getTitle();
                    couponEndTime = coupon.getCouponTime();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(couponIsUsed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // used coupons show the "used" stamp, all others the "expired" stamp
                couponStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(productCouponStatus.getContext(), couponIsUsed ? R.drawable.icon_coupon_used : R.drawable.icon_coupon_expired);
            }

                // read coupon.isCouponUnUsed(couponStatus)
                couponIsUnUsed = (coupon != null) ? coupon.isCouponUnUsed(couponStatus) : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(couponIsUnUsed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // couponIsUnUsed is false when the coupon is null, so a missing coupon gets the
            // used-style colors and a visible stamp.
            couponTitleColor = couponIsUnUsed ? getColorFromResource(this.couponProductCategory, R.color.coupon_unused_text_color) : getColorFromResource(this.couponProductCategory, R.color.coupon_used_text_color);
            couponPriceBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.couponPriceType.getContext(), couponIsUnUsed ? R.drawable.item_unuse_quan_bg : R.drawable.item_used_quan_bg);
            couponPriceColor = couponIsUnUsed ? getColorFromResource(this.couponPrice, R.color.coupon_unused_text_color) : getColorFromResource(this.couponPrice, R.color.coupon_used_text_color);
            couponBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), couponIsUnUsed ? R.drawable.icon_coupon_background : R.drawable.icon_coupon_used_background);
            // The end time uses the half color pair, not the full text colors used by the title,
            // price and unit.
            couponEndTimeColor = getColorFromResource(this.couponTime, couponIsUnUsed ? R.color.coupon_unused_half_text_color : R.color.coupon_used_half_text_color);
            // read couponIsUnUsed ? View.GONE : View.VISIBLE
            couponStatusVisibility = couponIsUnUsed ? View.GONE : View.VISIBLE;
            couponPriceUnitColor = couponIsUnUsed ? getColorFromResource(this.couponPriceUnit, R.color.coupon_unused_text_color) : getColorFromResource(this.couponPriceUnit, R.color.coupon_used_text_color);
        }
        // Only the coupon bit 0x1 or the invalidate bit 0x4 reaches here, because the texts and
        // stamp image depend on the coupon alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPrice, couponDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPriceType, couponTagContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponProductCategory, couponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTime, couponEndTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.productCouponStatus, couponStatusDrawable);
        }
        // Every dirty bit reaches here, because these values depend on the status string as well
        // as the coupon.
        if ((dirtyFlags & 0x7L) != 0) {
            this.couponPrice.setTextColor(couponPriceColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.couponPriceType, couponPriceBackgroundDrawable);
            this.couponPriceUnit.setTextColor(couponPriceUnitColor);
            this.couponProductCategory.setTextColor(couponTitleColor);
            this.couponTime.setTextColor(couponEndTimeColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, couponBackgroundDrawable);
            // Hides the stamp for unused coupons and shows it in every other case.
            this.productCouponStatus.setVisibility(couponStatusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): couponStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
