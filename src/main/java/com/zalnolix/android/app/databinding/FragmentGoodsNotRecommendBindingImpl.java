/*
 * Binds the goods fragment layout, whose root ConstraintLayout holds a LinearLayout with an
 * included order-payment layout and an optional home-notice group, and exposes those views through
 * the parent class fields. The single Boolean variable WeixinInstall can be set through
 * setWeixinInstall or setVariable. The change is recorded in a dirty-flag bitmask under the object
 * lock and pushed into the included OrderPaymentBinding when executeBindings runs. Invalidation,
 * pending-binding checks, change reports and the lifecycle owner all pass between this binding and
 * that child, so the child is refreshed in step with it.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FragmentGoodsNotRecommendBindingImpl extends FragmentGoodsNotRecommendBinding  {

    /**
     * Describes the one include in this layout; 36 is the total number of binding slots, the same
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The view in slot 1, the LinearLayout, contains the order_payment layout, and that
        // layout's binding is placed in slot 3 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"order_payment"},
            new int[] {3},
            new int[] {com.zalnolix.android.app.R.layout.order_payment});
        // Maps view IDs to the slots of the bindings array that the constructor reads; some IDs
        // are raw integers and are used as they stand. Slots 0, 1 and 3 do not appear here because
        // those views are located through their layout tags or the include entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_notice_group, 2);
        sViewsWithIds.put(R.id.rl_notice, 4);
        sViewsWithIds.put(R.id.img_notice, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(2131300094, 7);
        sViewsWithIds.put(2131300037, 8);
        sViewsWithIds.put(2131298085, 9);
        sViewsWithIds.put(R.id.tv_cute_recommend, 10);
        sViewsWithIds.put(2131297829, 11);
        sViewsWithIds.put(2131298089, 12);
        sViewsWithIds.put(2131300143, 13);
        sViewsWithIds.put(2131297835, 14);
        sViewsWithIds.put(2131297991, 15);
        sViewsWithIds.put(R.id.tv_activitys, 16);
        sViewsWithIds.put(2131300060, 17);
        sViewsWithIds.put(R.id.img_arrows, 18);
        sViewsWithIds.put(2131297830, 19);
        sViewsWithIds.put(2131297992, 20);
        sViewsWithIds.put(R.id.tv_get_coupon_start_time, 21);
        sViewsWithIds.put(2131300081, 22);
        sViewsWithIds.put(2131297990, 23);
        sViewsWithIds.put(R.id.tv_get_coupon_end_time, 24);
        sViewsWithIds.put(2131300079, 25);
        sViewsWithIds.put(2131297998, 26);
        sViewsWithIds.put(R.id.tv_select_goods, 27);
        sViewsWithIds.put(2131300131, 28);
        sViewsWithIds.put(R.id.img_arrow, 29);
        sViewsWithIds.put(2131300039, 30);
        sViewsWithIds.put(R.id.tv_total_price_label, 31);
        sViewsWithIds.put(R.id.layout_product_price, 32);
        sViewsWithIds.put(R.id.product_order_total_price_danwei, 33);
        sViewsWithIds.put(2131298866, 34);
        sViewsWithIds.put(2131298507, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 LinearLayout that hosts the included order_payment layout; like the root in slot 0,
     * it has no field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's view tree and fills a 36-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public FragmentGoodsNotRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of locally observed fields, matching the single case 0 in
     * onFieldChange. Slot 2 is wrapped with HomeNoticeGroupBinding.bind only when present, so that
     * field is null if the layout lacks it, while slot 3 already holds the OrderPaymentBinding.
     */
    private FragmentGoodsNotRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[2] != null ? com.zalnolix.android.app.databinding.HomeNoticeGroupBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[19]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zalnolix.android.app.databinding.OrderPaymentBinding) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[35]
            , (com.zalnolix.android.widget.HSTextView) bindings[34]
            , (com.zalnolix.android.widget.HSTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            );
        // Clears the binding tags on the root and slot-1 views once the views have been located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one before invalidateAll reaches into
        // orderPayment.
        setContainedBinding(this.orderPayment);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4 alone, then invalidates the child and schedules a rebind; because
     * executeBindings tests the mask 0x6, the next pass pushes WeixinInstall to the child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        orderPayment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if orderPayment has pending bindings of
     * its own; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 108 is handled, and it is routed to setWeixinInstall; any other id changes nothing
     * and returns false. A non-Boolean value for 108 throws ClassCastException, but null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setWeixinInstall((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is stored and forwarded as is. Setting bit 0x2 and scheduling a rebind makes the value
     * reach orderPayment on the next pass even when the same value is set again.
     */
    @Override
    public void setWeixinInstall(@Nullable java.lang.Boolean WeixinInstall) {
        this.mWeixinInstall = WeixinInstall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same owner, so both observe lifecycle-aware data under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPayment((com.zalnolix.android.app.databinding.OrderPaymentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. That bit is outside the 0x6 mask, so the
     * resulting pass skips setWeixinInstall and only runs executeBindingsOn.
     */
    private boolean onChangeOrderPayment(com.zalnolix.android.app.databinding.OrderPaymentBinding OrderPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a setter called during this pass sets
     * fresh bits for another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean weixinInstall = mWeixinInstall;
        // The 0x6 mask covers 0x2 (WeixinInstall set) and 0x4 (full invalidation). For example,
        // after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the value is pushed;
        // after only a child change the flags are 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                this.orderPayment.setWeixinInstall(weixinInstall);
        }
        // Runs whichever bits were set, so the child flushes its own pending bindings in the same
        // pass.
        executeBindingsOn(orderPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPayment
        flag 1 (0x2L): weixinInstall
        flag 2 (0x4L): null
    flag mapping end*/
}
