/*
 * Binds the order screen's layout. The public constructor fills a 20-slot view array from the
 * inflated root, and the private one wraps thirteen included sub-layout bindings plus two id-only
 * views that are bound directly. It forwards eleven variables (order, goods, address, price
 * strings and two Boolean switches) down to those children. Each setter stores its value, sets one
 * bit in the shared mDirtyFlags word and requests a rebind. executeBindings later takes and clears
 * that word under the object's lock, recomputes only the groups whose bits are set, pushes the
 * results to the children and then runs each child's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same thirteen children, and changes
 * reported by those children arrive through onFieldChange as bits 0–12.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.helper.OrderUIHelper;
import com.zalnolix.android.data.Address;
import com.zalnolix.android.data.Goods;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.widget.HSLoadingView;

/**
 * The include bindings (orderAddress, orderStatusInfo and the rest) and the variable fields such
 * as mOrder and mGoods are declared in the parent FragmentProductOrderV2Binding; this class fills
 * them and keeps them in step.
 */
public class FragmentProductOrderV2BindingImpl extends FragmentProductOrderV2Binding  {

    /**
     * For each container view slot, records which included layouts it holds and which slot of the
     * bindings array each child binding is written to by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count and must match the 20 passed to mapBindings. Slot 0 is the
        // root, slots 1–3 are containers, slots 4, 5 and 19 are id-only views, and slots 6–18 are
        // include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // View slot 1, the ConstraintLayout, holds a single include whose binding lands in slot
        // 18; the constructor later casts that slot to OrderOperationBtnBinding.
        sIncludes.setIncludes(1, 
            new String[] {"order_operation_btn"},
            new int[] {18},
            new int[] {R.layout.order_operation_btn});
        // Slot 2 holds nine includes. The tag names, slot numbers and layout ids are matched by
        // position across the three arrays, so reordering one array without the others would hand
        // the constructor a binding of the wrong type at that slot and fail its cast.
        sIncludes.setIncludes(2, 
            new String[] {"order_status_info_v2", "order_product_info_v2", "order_business_product_info_v2", "order_product_domestic", "order_show_price_v2", "order_payment", "order_payment_show", "product_buy_postsale", "order_contact"},
            new int[] {6, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.order_status_info_v2, R.layout.order_product_info_v2, R.layout.order_business_product_info_v2, R.layout.order_product_domestic,
                R.layout.order_show_price_v2, R.layout.order_payment, R.layout.order_payment_show, R.layout.product_buy_postsale, R.layout.order_contact});
        // Slot 3 holds the brief info, logistics and address includes, written to slots 7, 8 and 9
        // in that order.
        sIncludes.setIncludes(3, 
            new String[] {"order_brief_info_v2", "order_logistic_information_v2", "order_address_v2"},
            new int[] {7, 8, 9},
            new int[] {R.layout.order_brief_info_v2, R.layout.order_logistic_information_v2, R.layout.order_address_v2});
        // Lists views that have ids but no include entry; mapBindings places each at the given
        // slot. The constructor wraps slots 4 and 5 with their own bind() calls and casts slot 19
        // directly to HSLoadingView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_anti_fraud_tips, 4);
        sViewsWithIds.put(R.id.order_show_coupons, 5);
        sViewsWithIds.put(R.id.comment_loading_view, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * mapBindings walks the inflated tree once and returns the 20-slot array that the private
     * constructor consumes.
     */
    public FragmentProductOrderV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super matches local field ids 0–12 handled in onFieldChange. Slots 4 and 5
     * are null-checked because mapBindings leaves a slot null when no view with that id was found.
     * Those two bindings are created by bind() here but are not passed to setContainedBinding,
     * invalidateAll, hasPendingBindings or executeBindingsOn in this class.
     */
    private FragmentProductOrderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (HSLoadingView) bindings[19]
            , bindings[4] != null ? LayoutAntiFraudTipsBinding.bind((android.view.View) bindings[4]) : null
            , (com.zalnolix.android.app.databinding.OrderAddressV2Binding) bindings[9]
            , (com.zalnolix.android.app.databinding.OrderBriefInfoV2Binding) bindings[7]
            , (com.zalnolix.android.app.databinding.OrderBusinessProductInfoV2Binding) bindings[11]
            , (com.zalnolix.android.app.databinding.OrderContactBinding) bindings[17]
            , (com.zalnolix.android.app.databinding.OrderLogisticInformationV2Binding) bindings[8]
            , (com.zalnolix.android.app.databinding.OrderOperationBtnBinding) bindings[18]
            , (com.zalnolix.android.app.databinding.OrderPaymentBinding) bindings[14]
            , (com.zalnolix.android.app.databinding.OrderPaymentShowBinding) bindings[15]
            , (com.zalnolix.android.app.databinding.ProductBuyPostsaleBinding) bindings[16]
            , (com.zalnolix.android.app.databinding.OrderProductDomesticBinding) bindings[12]
            , (com.zalnolix.android.app.databinding.OrderProductInfoV2Binding) bindings[10]
            , bindings[5] != null ? OrderShowCouponsBinding.bind((android.view.View) bindings[5]) : null
            , (com.zalnolix.android.app.databinding.OrderShowPriceV2Binding) bindings[13]
            , (com.zalnolix.android.app.databinding.OrderStatusInfoV2Binding) bindings[6]
            );
        // The root and the three containers are kept only as plain views. setTag(null) clears the
        // tag that mapBindings used to locate each of them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registering each include as contained links it to this binding as its parent. These
        // thirteen calls cover every include slot from 6 to 18.
        setContainedBinding(this.orderAddress);
        setContainedBinding(this.orderBriefInfo);
        setContainedBinding(this.orderBusinessProductInfo);
        setContainedBinding(this.orderContactSeller);
        setContainedBinding(this.orderLogisticInformation);
        setContainedBinding(this.orderPayOperationLayout);
        setContainedBinding(this.orderPayment);
        setContainedBinding(this.orderPaymentShow);
        setContainedBinding(this.orderPostsaleInfo);
        setContainedBinding(this.orderProductDomestic);
        setContainedBinding(this.orderProductInfo);
        setContainedBinding(this.orderShowPrice);
        setContainedBinding(this.orderStatusInfo);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ending the constructor with invalidateAll makes the first executeBindings push every
        // variable, even if none has been set yet. In that case children receive nulls, and
        // Boolean switches unbox to false.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 24 alone rather than ORing it in, which also discards the
     * all-ones initial value. Every mask tested in executeBindings includes 0x1000000, so this one
     * bit forces every block to run. Each child is then invalidated as well, and a single
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        orderStatusInfo.invalidateAll();
        orderBriefInfo.invalidateAll();
        orderLogisticInformation.invalidateAll();
        orderAddress.invalidateAll();
        orderProductInfo.invalidateAll();
        orderBusinessProductInfo.invalidateAll();
        orderProductDomestic.invalidateAll();
        orderShowPrice.invalidateAll();
        orderPayment.invalidateAll();
        orderPaymentShow.invalidateAll();
        orderPostsaleInfo.invalidateAll();
        orderContactSeller.invalidateAll();
        orderPayOperationLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the thirteen children
     * does. Its own flags are read under the lock and the children outside it, and the checks stop
     * at the first child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderStatusInfo.hasPendingBindings()) {
            return true;
        }
        if (orderBriefInfo.hasPendingBindings()) {
            return true;
        }
        if (orderLogisticInformation.hasPendingBindings()) {
            return true;
        }
        if (orderAddress.hasPendingBindings()) {
            return true;
        }
        if (orderProductInfo.hasPendingBindings()) {
            return true;
        }
        if (orderBusinessProductInfo.hasPendingBindings()) {
            return true;
        }
        if (orderProductDomestic.hasPendingBindings()) {
            return true;
        }
        if (orderShowPrice.hasPendingBindings()) {
            return true;
        }
        if (orderPayment.hasPendingBindings()) {
            return true;
        }
        if (orderPaymentShow.hasPendingBindings()) {
            return true;
        }
        if (orderPostsaleInfo.hasPendingBindings()) {
            return true;
        }
        if (orderContactSeller.hasPendingBindings()) {
            return true;
        }
        if (orderPayOperationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching typed setter. A value of the wrong type throws
     * ClassCastException from the cast, while null passes every cast. An unknown id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setWeixinInstall((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setProductShippingPrice((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setTotalPriceLabel((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setSelectSkuNum((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setAddress((com.zalnolix.android.data.Address) variable);
        }
        else if (43 == variableId) {
            setIsB2CProduct((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setCouponPrice((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setOrder((com.zalnolix.android.data.NewOrder) variable);
        }
        else if (99 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setProductPrice((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setGoods((com.zalnolix.android.data.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit under the lock,
     * notify listeners with the variable id, then request a rebind. The field is written before
     * the lock is taken. Bit 13 (0x2000) is read only by the 0x1002000 block, which forwards the
     * value to the payment include.
     */
    @Override
    public void setWeixinInstall(@Nullable java.lang.Boolean WeixinInstall) {
        this.mWeixinInstall = WeixinInstall;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setProductShippingPrice(@Nullable java.lang.String ProductShippingPrice) {
        this.mProductShippingPrice = ProductShippingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 15 (0x8000) reaches only the operation-button include's total price label.
     */
    @Override
    public void setTotalPriceLabel(@Nullable java.lang.String TotalPriceLabel) {
        this.mTotalPriceLabel = TotalPriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000) reaches only the business product info include.
     */
    @Override
    public void setSelectSkuNum(@Nullable java.lang.String SelectSkuNum) {
        this.mSelectSkuNum = SelectSkuNum;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 17 (0x20000) drives only orderAddress.setAddress. Setting an order does not resend the
     * address, and setting an address does not resend the order.
     */
    @Override
    public void setAddress(@Nullable com.zalnolix.android.data.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 18 (0x40000) reruns the visibility choice for both product info roots, so a change here
     * shows one of them and hides the other.
     */
    @Override
    public void setIsB2CProduct(@Nullable java.lang.Boolean IsB2CProduct) {
        this.mIsB2CProduct = IsB2CProduct;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 19 (0x80000) reaches only the coupon price of orderShowPrice.
     */
    @Override
    public void setCouponPrice(@Nullable java.lang.String CouponPrice) {
        this.mCouponPrice = CouponPrice;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 20 (0x100000) is the widest variable bit. It triggers the 0x1100000 group, which
     * recomputes the contact tips, status, payment, domestic and post-sale values and pushes the
     * order to five includes.
     */
    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.NewOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 21 (0x200000) reaches only the operation-button include's total price.
     */
    @Override
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Bit 22 (0x400000) reaches only the product price of orderShowPrice.
     */
    @Override
    public void setProductPrice(@Nullable java.lang.String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 23 (0x800000) sends goods to both product info includes, whichever of them is currently
     * visible.
     */
    @Override
    public void setGoods(@Nullable com.zalnolix.android.data.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to each of the thirteen include bindings; the two bindings
     * created for slots 4 and 5 are not updated here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderStatusInfo.setLifecycleOwner(lifecycleOwner);
        orderBriefInfo.setLifecycleOwner(lifecycleOwner);
        orderLogisticInformation.setLifecycleOwner(lifecycleOwner);
        orderAddress.setLifecycleOwner(lifecycleOwner);
        orderProductInfo.setLifecycleOwner(lifecycleOwner);
        orderBusinessProductInfo.setLifecycleOwner(lifecycleOwner);
        orderProductDomestic.setLifecycleOwner(lifecycleOwner);
        orderShowPrice.setLifecycleOwner(lifecycleOwner);
        orderPayment.setLifecycleOwner(lifecycleOwner);
        orderPaymentShow.setLifecycleOwner(lifecycleOwner);
        orderPostsaleInfo.setLifecycleOwner(lifecycleOwner);
        orderContactSeller.setLifecycleOwner(lifecycleOwner);
        orderPayOperationLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observer slot 0–12 for each include, and its order differs from the
     * include order (0 is the address, 1 is the status info). Each handler reacts only to fieldId
     * 0 and marks that include's own low bit. Any other localFieldId falls through and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAddress((com.zalnolix.android.app.databinding.OrderAddressV2Binding) object, fieldId);
            case 1 :
                return onChangeOrderStatusInfo((com.zalnolix.android.app.databinding.OrderStatusInfoV2Binding) object, fieldId);
            case 2 :
                return onChangeOrderProductInfo((com.zalnolix.android.app.databinding.OrderProductInfoV2Binding) object, fieldId);
            case 3 :
                return onChangeOrderProductDomestic((com.zalnolix.android.app.databinding.OrderProductDomesticBinding) object, fieldId);
            case 4 :
                return onChangeOrderPostsaleInfo((com.zalnolix.android.app.databinding.ProductBuyPostsaleBinding) object, fieldId);
            case 5 :
                return onChangeOrderPaymentShow((com.zalnolix.android.app.databinding.OrderPaymentShowBinding) object, fieldId);
            case 6 :
                return onChangeOrderShowPrice((com.zalnolix.android.app.databinding.OrderShowPriceV2Binding) object, fieldId);
            case 7 :
                return onChangeOrderContactSeller((com.zalnolix.android.app.databinding.OrderContactBinding) object, fieldId);
            case 8 :
                return onChangeOrderPayOperationLayout((com.zalnolix.android.app.databinding.OrderOperationBtnBinding) object, fieldId);
            case 9 :
                return onChangeOrderBriefInfo((com.zalnolix.android.app.databinding.OrderBriefInfoV2Binding) object, fieldId);
            case 10 :
                return onChangeOrderBusinessProductInfo((com.zalnolix.android.app.databinding.OrderBusinessProductInfoV2Binding) object, fieldId);
            case 11 :
                return onChangeOrderPayment((com.zalnolix.android.app.databinding.OrderPaymentBinding) object, fieldId);
            case 12 :
                return onChangeOrderLogisticInformation((com.zalnolix.android.app.databinding.OrderLogisticInformationV2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base binding that the change needs a rebind. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeOrderAddress(com.zalnolix.android.app.databinding.OrderAddressV2Binding OrderAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the address handler, using bit 1 (0x2).
     */
    private boolean onChangeOrderStatusInfo(com.zalnolix.android.app.databinding.OrderStatusInfoV2Binding OrderStatusInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProductInfo(com.zalnolix.android.app.databinding.OrderProductInfoV2Binding OrderProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProductDomestic(com.zalnolix.android.app.databinding.OrderProductDomesticBinding OrderProductDomestic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPostsaleInfo(com.zalnolix.android.app.databinding.ProductBuyPostsaleBinding OrderPostsaleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPaymentShow(com.zalnolix.android.app.databinding.OrderPaymentShowBinding OrderPaymentShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderShowPrice(com.zalnolix.android.app.databinding.OrderShowPriceV2Binding OrderShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderContactSeller(com.zalnolix.android.app.databinding.OrderContactBinding OrderContactSeller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPayOperationLayout(com.zalnolix.android.app.databinding.OrderOperationBtnBinding OrderPayOperationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBriefInfo(com.zalnolix.android.app.databinding.OrderBriefInfoV2Binding OrderBriefInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBusinessProductInfo(com.zalnolix.android.app.databinding.OrderBusinessProductInfoV2Binding OrderBusinessProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPayment(com.zalnolix.android.app.databinding.OrderPaymentBinding OrderPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 12 (0x1000), the highest of the include bits.
     */
    private boolean onChangeOrderLogisticInformation(com.zalnolix.android.app.databinding.OrderLogisticInformationV2Binding OrderLogisticInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty word to a local and clears the field under the lock. Setters called during
     * this pass therefore mark a fresh rebind instead of being lost. Every variable is read into a
     * local once so the whole pass uses a consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean weixinInstall = mWeixinInstall;
        java.lang.String productShippingPrice = mProductShippingPrice;
        java.lang.String totalPriceLabel = mTotalPriceLabel;
        java.lang.String selectSkuNum = mSelectSkuNum;
        Address address = mAddress;
        java.lang.Boolean isB2CProduct = mIsB2CProduct;
        java.lang.String couponPrice = mCouponPrice;
        NewOrder order = mOrder;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.String productPrice = mProductPrice;
        Goods goods = mGoods;
        // These defaults stay in place when their group is not dirty: 0 equals View.VISIBLE,
        // booleans default to false and strings to null. That causes no harm because each push
        // block below uses the same mask as the block that computes its values.
        int orderBusinessProductInfoVisibility = 0;
        int orderProductInfoVisibility = 0;
        java.lang.String orderStatus = null;
        boolean orderNotNull = false;
        java.lang.String orderContactContactTips = null;
        // This local shadows the orderPayment binding field for the rest of the method, so the
        // field has to be written as this.orderPayment.
        java.lang.String orderPayment = null;
        java.lang.String orderDomestic = null;
        java.lang.String orderPaymentName = null;
        int postsaleInfoOrderStatusIsShowPostsaleViewVISIBLEViewGONE = 0;
        boolean orderStatusIsShowPostsaleOrder = false;
        boolean orderIsB2COrder = false;
        boolean orderShowOrderPayment = false;
        boolean orderProductDomesticShowLayout = false;
        boolean orderPaymentShowLayout = false;
        int orderPostsaleInfoVisibility = 0;

        // 0x1040000 is bit 24 (invalidate) or bit 18 (isB2CProduct). safeUnbox turns null into
        // false. The branch bits 25/26 and 31/32 are recorded but not tested later in this method.
        // Example: isB2CProduct null gives false, so product info is VISIBLE and business product
        // info is GONE.
        if ((dirtyFlags & 0x1040000L) != 0) {
            boolean isB2CProductUnboxed = ViewDataBinding.safeUnbox(isB2CProduct);
            if (isB2CProductUnboxed) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
            }
                // read isB2CProduct ? View.GONE : View.VISIBLE
                orderProductInfoVisibility = isB2CProductUnboxed ? View.GONE : View.VISIBLE;
                // read isB2CProduct ? View.VISIBLE : View.GONE
                orderBusinessProductInfoVisibility = isB2CProductUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0x1100000 is bit 24 or bit 20 (order). The contact tips are computed even when order is
        // null, in which case null is passed to the helper. The branch then sets bits 28, 30 and
        // 34 for a non-null order, or 27, 29 and 33 for null, and those bits gate the three reads
        // that follow.
        if ((dirtyFlags & 0x1100000L) != 0) {
                // read OrderUIHelper.showContactTextV2(order)
                orderContactContactTips = OrderUIHelper.showContactTextV2(order);
                orderNotNull = order != null;
            if (orderNotNull) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x200000000L;
            }
                // Status, pay method, domestic text and payment name are read only from a non-null
                // order; otherwise they stay null and are pushed as null.
                if (order != null) {
                    orderStatus = order.orderStatus();
                    orderPayment = order.orderPayMethod();
                    orderDomestic = order.showOrderDomestic();
                    orderPaymentName = order.orderPaymentName();
                }
        }
        // Bit 30 is set only when order is non-null, so this block runs only then. Example: a
        // non-null order whose orderStatusIsShowPostsale() returns true gives VISIBLE, and false
        // gives GONE.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (order != null) {
                    // read order.orderStatusIsShowPostsale()
                    orderStatusIsShowPostsaleOrder = order.orderStatusIsShowPostsale();
                }
                if(orderStatusIsShowPostsaleOrder) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                // read orderStatusIsShowPostsaleOrder ? View.VISIBLE : View.GONE
                postsaleInfoOrderStatusIsShowPostsaleViewVISIBLEViewGONE = orderStatusIsShowPostsaleOrder ? View.VISIBLE : View.GONE;
        }
        // Bit 28 also means the order is non-null, so isB2COrder is read only then.
        if ((dirtyFlags & 0x10000000L) != 0 && order != null) {
            // read order.isB2COrder()
            orderIsB2COrder = order.isB2COrder();
        }
        // Bit 34 gates showOrderPayment the same way.
        if ((dirtyFlags & 0x400000000L) != 0 && order != null) {
            // read order.showOrderPayment()
            orderShowOrderPayment = order.showOrderPayment();
        }
        // A null order forces the domestic layout off, the post-sale root to GONE and the payment
        // layout off. Example: a non-null order with isB2COrder true and orderStatusIsShowPostsale
        // false gives a domestic layout shown, post-sale GONE, and payment following
        // showOrderPayment.
        if ((dirtyFlags & 0x1100000L) != 0) {
            orderProductDomesticShowLayout = orderNotNull ? orderIsB2COrder : false;
            orderPostsaleInfoVisibility = orderNotNull ? postsaleInfoOrderStatusIsShowPostsaleViewVISIBLEViewGONE : View.GONE;
            orderPaymentShowLayout = orderNotNull ? orderShowOrderPayment : false;
        }
        // The address is pushed only when it was set or everything was invalidated.
        if ((dirtyFlags & 0x1020000L) != 0) {
            this.orderAddress.setAddress(address);
        }
        // orderBusinessProductInfo receives only whether an order exists, as its select-number
        // switch, and not the order itself.
        if ((dirtyFlags & 0x1100000L) != 0) {
            this.orderAddress.setOrder(order);
            this.orderBriefInfo.setOrder(order);
            this.orderBusinessProductInfo.setShowSelectNumLayout(orderNotNull);
            this.orderContactSeller.setContactTips(orderContactContactTips);
            this.orderLogisticInformation.setOrder(order);
            this.orderPaymentShow.setPayment(orderPayment);
            this.orderPaymentShow.setPaymentName(orderPaymentName);
            this.orderPaymentShow.setShowLayout(orderPaymentShowLayout);
            // The post-sale visibility is set on the include's root view rather than through a
            // variable. The VdsAgent call follows each such direct visibility change, here and for
            // both product info roots below.
            View orderPostsaleInfoRoot = this.orderPostsaleInfo.getRoot();
            orderPostsaleInfoRoot.setVisibility(orderPostsaleInfoVisibility);
            VdsAgent.onSetViewVisibility(orderPostsaleInfoRoot, orderPostsaleInfoVisibility);
            this.orderProductDomestic.setDomestic(orderDomestic);
            this.orderProductDomestic.setShowLayout(orderProductDomesticShowLayout);
            this.orderProductInfo.setOrderState(orderStatus);
            this.orderStatusInfo.setOrder(order);
        }
        // Applies the pair chosen from isB2CProduct: exactly one of the two product info roots is
        // VISIBLE and the other is GONE.
        if ((dirtyFlags & 0x1040000L) != 0) {
            View orderBusinessProductInfoRoot = this.orderBusinessProductInfo.getRoot();
            orderBusinessProductInfoRoot.setVisibility(orderBusinessProductInfoVisibility);
            VdsAgent.onSetViewVisibility(orderBusinessProductInfoRoot, orderBusinessProductInfoVisibility);
            View orderProductInfoRoot = this.orderProductInfo.getRoot();
            orderProductInfoRoot.setVisibility(orderProductInfoVisibility);
            VdsAgent.onSetViewVisibility(orderProductInfoRoot, orderProductInfoVisibility);
        }
        // Each remaining push is guarded by its variable's own bit plus bit 24, so changing one
        // price string resends only that string.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.orderBusinessProductInfo.setGoods(goods);
            this.orderProductInfo.setGoods(goods);
        }
        if ((dirtyFlags & 0x1010000L) != 0) {
            this.orderBusinessProductInfo.setSelectSkuNum(selectSkuNum);
        }
        if ((dirtyFlags & 0x1200000L) != 0) {
            this.orderPayOperationLayout.setTotalPrice(totalPrice);
        }
        if ((dirtyFlags & 0x1008000L) != 0) {
            this.orderPayOperationLayout.setTotalPriceLabel(totalPriceLabel);
        }
        if ((dirtyFlags & 0x1002000L) != 0) {
            this.orderPayment.setWeixinInstall(weixinInstall);
        }
        if ((dirtyFlags & 0x1080000L) != 0) {
            this.orderShowPrice.setCouponPrice(couponPrice);
        }
        if ((dirtyFlags & 0x1400000L) != 0) {
            this.orderShowPrice.setProductPrice(productPrice);
        }
        if ((dirtyFlags & 0x1004000L) != 0) {
            this.orderShowPrice.setProductShippingPrice(productShippingPrice);
        }
        // After the values are pushed, each child runs its own pending bindings in the same pass,
        // so its views reflect these values once this method returns.
        executeBindingsOn(orderStatusInfo);
        executeBindingsOn(orderBriefInfo);
        executeBindingsOn(orderLogisticInformation);
        executeBindingsOn(orderAddress);
        executeBindingsOn(orderProductInfo);
        executeBindingsOn(orderBusinessProductInfo);
        executeBindingsOn(orderProductDomestic);
        executeBindingsOn(orderShowPrice);
        executeBindingsOn(this.orderPayment);
        executeBindingsOn(orderPaymentShow);
        executeBindingsOn(orderPostsaleInfo);
        executeBindingsOn(orderContactSeller);
        executeBindingsOn(orderPayOperationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderAddress
        flag 1 (0x2L): orderStatusInfo
        flag 2 (0x4L): orderProductInfo
        flag 3 (0x8L): orderProductDomestic
        flag 4 (0x10L): orderPostsaleInfo
        flag 5 (0x20L): orderPaymentShow
        flag 6 (0x40L): orderShowPrice
        flag 7 (0x80L): orderContactSeller
        flag 8 (0x100L): orderPayOperationLayout
        flag 9 (0x200L): orderBriefInfo
        flag 10 (0x400L): orderBusinessProductInfo
        flag 11 (0x800L): orderPayment
        flag 12 (0x1000L): orderLogisticInformation
        flag 13 (0x2000L): weixinInstall
        flag 14 (0x4000L): productShippingPrice
        flag 15 (0x8000L): totalPriceLabel
        flag 16 (0x10000L): selectSkuNum
        flag 17 (0x20000L): address
        flag 18 (0x40000L): isB2CProduct
        flag 19 (0x80000L): couponPrice
        flag 20 (0x100000L): order
        flag 21 (0x200000L): totalPrice
        flag 22 (0x400000L): productPrice
        flag 23 (0x800000L): goods
        flag 24 (0x1000000L): null
        flag 25 (0x2000000L): !isB2CProduct
        flag 26 (0x4000000L): isB2CProduct
        flag 27 (0x8000000L): order == null
        flag 28 (0x10000000L): order != null
        flag 29 (0x20000000L): order == null
        flag 30 (0x40000000L): order != null
        flag 31 (0x80000000L): !isB2CProduct
        flag 32 (0x100000000L): isB2CProduct
        flag 33 (0x200000000L): order == null
        flag 34 (0x400000000L): order != null
        flag 35 (0x800000000L): !orderStatusIsShowPostsale
        flag 36 (0x1000000000L): orderStatusIsShowPostsale
    flag mapping end*/
}
