/*
 * Turns the three bindable values into view changes for the deposit layout, using a bitmask of
 * pending work. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears the mask in one locked step,
 * reads the values and updates only the views whose mask tests pass. The Deposit supplies the
 * texts, the Order controls the visibility of the appraisal description and get-tip views, and
 * weixinInstall controls the four Weixin payment views.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Deposit;
import com.zalnolix.android.data.Order;

public class FragmentDepositBindingImpl extends FragmentDepositBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views the binding exposes but never updates to slots 14 to 31 of the
        // bindings array. Slots 0 to 13 hold the root and the views executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deposit, 14);
        sViewsWithIds.put(R.id.deposit_money_layout, 15);
        sViewsWithIds.put(R.id.deposit_money_prefix, 16);
        sViewsWithIds.put(R.id.deposit_tip_view, 17);
        sViewsWithIds.put(R.id.deposit_detail_1_label, 18);
        sViewsWithIds.put(R.id.deposit_inspection_fee, 19);
        sViewsWithIds.put(R.id.deposit_detail_3_label, 20);
        sViewsWithIds.put(R.id.deposit_security_fee, 21);
        sViewsWithIds.put(R.id.deposit_detail_2_label, 22);
        sViewsWithIds.put(R.id.deposit_return_fee, 23);
        sViewsWithIds.put(R.id.pay_zhifubao_icon, 24);
        sViewsWithIds.put(R.id.pay_zhifubao_label, 25);
        sViewsWithIds.put(R.id.pay_zhifubao_radio, 26);
        sViewsWithIds.put(R.id.pay_yue_label, 27);
        sViewsWithIds.put(R.id.pay_yue_radio, 28);
        sViewsWithIds.put(R.id.pay_zhifubao, 29);
        sViewsWithIds.put(R.id.pay_yue, 30);
        sViewsWithIds.put(R.id.deposit_pay_money, 31);
    }
    /**
     * Root view from slot 0. The base class does not expose it, and it is kept here only so its
     * tag can be cleared.
     */
    @NonNull
    private final com.zalnolix.android.widget.HSLoadingView mboundView0;

    public FragmentDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot, 31, plus one. mapBindings fills each slot with the view found
        // either by its layout tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match sViewsWithIds and the tagged slots, or a cast fails.
        // The 0 is the observable field count, which fits onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[22]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[31]
            , (com.zalnolix.android.widget.HSImageView) bindings[23]
            , (com.zalnolix.android.widget.HSImageView) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[30]
            , (com.zalnolix.android.widget.HSTextView) bindings[27]
            , (com.zalnolix.android.widget.HSImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (com.zalnolix.android.widget.HSImageView) bindings[24]
            , (com.zalnolix.android.widget.HSTextView) bindings[25]
            , (com.zalnolix.android.widget.HSImageView) bindings[26]
            );
        // Clears the tags on slots 0 to 13 once mapBindings has used them to find the views.
        this.depositDetail1Value.setTag(null);
        this.depositDetail2Value.setTag(null);
        this.depositDetail3Value.setTag(null);
        this.depositDetailDescription.setTag(null);
        this.depositGetTip.setTag(null);
        this.depositGetTipIcon.setTag(null);
        this.depositMoney.setTag(null);
        this.depositTip.setTag(null);
        this.mboundView0 = (com.zalnolix.android.widget.HSLoadingView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDepositDescription.setTag(null);
        this.payWeixin.setTag(null);
        this.payWeixinIcon.setTag(null);
        this.payWeixinLabel.setTag(null);
        this.payWeixinRadio.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass: flag 0x8 passes all three mask tests in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, because 0x8 alone already selects every update
                // block, so older bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since executeBindings last
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 108, 28 and 53 go to the three setters. Any other id changes nothing and returns
        // false, so the caller learns the variable does not belong to this layout.
        if (108 == variableId) {
            // The cast throws ClassCastException for a non-Boolean object; null passes through to
            // the setter.
            setWeixinInstall((Boolean) variable);
        }
        else if (28 == variableId) {
            setData((com.zalnolix.android.data.Deposit) variable);
        }
        else if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeixinInstall(@Nullable Boolean WeixinInstall) {
        // The value is stored before the flag is set, so the rebind this call triggers reads the
        // new value.
        this.mWeixinInstall = WeixinInstall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 108. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Deposit Data) {
        // Stores the Deposit and sets bit 0x2, which selects the text updates.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        // Stores the Order and sets bit 0x4, which selects the visibility updates.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to the base class is 0, so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask together under the lock. A setter that runs after this sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean weixinInstall = mWeixinInstall;
        java.lang.String shippingPriceDataShowShippingPriceDepositDetail20 = null;
        java.lang.String letCheckPriceDataShowLetCheckPriceDepositDetail10 = null;
        com.zalnolix.android.data.Deposit data = mData;
        java.lang.String otherPriceDataShowOtherPriceDepositDetail30 = null;
        java.lang.String depositMoneyDataDepositMoneyString = null;
        com.zalnolix.android.data.Order order = mOrder;
        java.lang.String depositTitleDataDepositTip = null;
        java.lang.String depositDescriptionDataOrderDepositDescription = null;
        boolean orderSupportEntityAppraisalBoolean = false;
        boolean orderSupportEntityAppraisalDepositDetailDescription = false;
        boolean booleanOrderNotNullOrderSupportEntityAppraisalDepositDetailDescriptionAndroidInt0DepositGetTipAndroidInt0DepositGetTipIconAndroidInt0 = false;
        boolean orderNotNull = false;

        // 0xa is data (0x2) or invalidate-all (0x8). Example: after the first pass, setData alone
        // leaves mask 0x2. 0x2 & 0xa is 2, so the texts refresh, while 0x2 & 0xc and 0x2 & 0x9 are
        // 0, so visibility stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null Deposit all six strings stay null, and the text views below are
                // given null.
                if (data != null) {
                    // read data.showShippingPrice()
                    shippingPriceDataShowShippingPriceDepositDetail20 = data.showShippingPrice();
                    // read data.showLetCheckPrice()
                    letCheckPriceDataShowLetCheckPriceDepositDetail10 = data.showLetCheckPrice();
                    // read data.showOtherPrice()
                    otherPriceDataShowOtherPriceDepositDetail30 = data.showOtherPrice();
                    // read data.depositMoney
                    depositMoneyDataDepositMoneyString = data.getDepositMoney();
                    // read data.depositTitle
                    depositTitleDataDepositTip = data.getDepositTitle();
                    // read data.depositDescription
                    depositDescriptionDataOrderDepositDescription = data.getDepositDescription();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null Order leaves orderSupportEntityAppraisalBoolean false.
                if (order != null) {
                    // read order.orderSupportEntityAppraisal()
                    orderSupportEntityAppraisalBoolean = order.orderSupportEntityAppraisal();
                }


                // read (order) != (null)
                orderNotNull = (order) != (null);
                // The get-tip text and icon depend only on whether an Order is present, not on
                // whether it supports appraisal.
                booleanOrderNotNullOrderSupportEntityAppraisalDepositDetailDescriptionAndroidInt0DepositGetTipAndroidInt0DepositGetTipIconAndroidInt0 = orderNotNull;


            // read (order) != (null) ? (order.orderSupportEntityAppraisal()) : (false)
            orderSupportEntityAppraisalDepositDetailDescription = ((orderNotNull) ? (orderSupportEntityAppraisalBoolean) : (false));
        }

        // depositDetailDescription is shown only when an Order exists and
        // orderSupportEntityAppraisal() returns true. With a null order, all three views are given
        // false.
        if ((dirtyFlags & 0xcL) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.depositDetailDescription, orderSupportEntityAppraisalDepositDetailDescription);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.depositGetTip, booleanOrderNotNullOrderSupportEntityAppraisalDepositDetailDescriptionAndroidInt0DepositGetTipAndroidInt0DepositGetTipIconAndroidInt0);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.depositGetTipIcon, booleanOrderNotNullOrderSupportEntityAppraisalDepositDetailDescriptionAndroidInt0DepositGetTipAndroidInt0DepositGetTipIconAndroidInt0);
        }
        // Uses the same mask as the reads above, so each text view always gets the value just
        // read, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositDetail1Value, letCheckPriceDataShowLetCheckPriceDepositDetail10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositDetail2Value, shippingPriceDataShowShippingPriceDepositDetail20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositDetail3Value, otherPriceDataShowOtherPriceDepositDetail30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositMoney, depositMoneyDataDepositMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTip, depositTitleDataDepositTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDepositDescription, depositDescriptionDataOrderDepositDescription);
        }
        // 0x9 is weixinInstall (0x1) or invalidate-all. The Boolean is passed unchanged to all
        // four Weixin views, so null reaches setVisible as null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixin, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixinIcon, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixinLabel, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.payWeixinRadio, weixinInstall);
        }
    }
    // dirty flags: 0x1 weixinInstall, 0x2 data, 0x4 order, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
