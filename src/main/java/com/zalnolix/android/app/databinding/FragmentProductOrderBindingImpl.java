/*
 * Binds an order screen's root layout to sixteen included sub-layout bindings, an optional
 * anti-fraud tips binding and a loading view, and forwards order, product, address, price and flag
 * values to them. Each typed setter stores its value, sets one bit in the shared mDirtyFlags mask
 * and requests a rebind. executeBindings later takes and clears that mask, derives visibilities
 * and flags from the order and isB2CProduct values, and pushes each value only to the children
 * whose mask bit is set. invalidateAll, hasPendingBindings and setLifecycleOwner pass the same
 * call on to all sixteen children, and onFieldChange marks a child's bit when that child reports a
 * change. The constructor maps and registers every child before invalidateAll schedules the first
 * full pass.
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
import com.zalnolix.android.data.Order;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSLoadingView;

/**
 * Only four root containers are held directly here; every other view is reached through the child
 * bindings handed to the superclass constructor, and the variable fields the setters assign
 * (mOrder, mProduct and the rest) are not declared in this class.
 */
public class FragmentProductOrderBindingImpl extends FragmentProductOrderBinding  {

    /**
     * Shared by every instance, filled once in the static block below and read only by the
     * mapBindings call in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots match the size of the bindings array that mapBindings fills. Each
        // setIncludes call names the container's slot (1, 2 or 3), the include tags, the slots the
        // child bindings land in, and their layout resources. Example: the operation button layout
        // included in container 1 is stored at slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"order_operation_btn"},
            new int[] {20},
            new int[] {R.layout.order_operation_btn});
        // Container 2 holds twelve includes; its slot list skips 6 to 8 because those belong to
        // container 3. Together with slot 20 from container 1, each slot from 5 to 20 holds
        // exactly one child binding.
        sIncludes.setIncludes(2, 
            new String[] {"order_status_info", "order_product_info", "order_business_product_info", "order_get_appraisals", "order_product_domestic", "order_coupons", "order_show_price", "order_payment", "order_payment_show", "order_free_get_appraisals", "product_buy_postsale", "order_contact"},
            new int[] {5, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.order_status_info, R.layout.order_product_info, R.layout.order_business_product_info, R.layout.order_get_appraisals, R.layout.order_product_domestic, R.layout.order_coupons, R.layout.order_show_price, R.layout.order_payment, R.layout.order_payment_show, R.layout.order_free_get_appraisals, R.layout.product_buy_postsale, R.layout.order_contact});
        sIncludes.setIncludes(3, 
            new String[] {"order_brief_info", "order_logistic_information", "order_address"},
            new int[] {6, 7, 8},
            new int[] {R.layout.order_brief_info, R.layout.order_logistic_information, R.layout.order_address});
        // Views that are looked up by id rather than through an include: slot 4 holds the
        // anti-fraud tips view and slot 21 the loading view, both read back by index in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_anti_fraud_tips, 4);
        sViewsWithIds.put(R.id.comment_loading_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 3 are the three containers that hold the includes, and slot 0 is the root; the
     * constructor stores all four and clears their tags.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root once and returns the 22-slot array described by
     * sIncludes and sViewsWithIds, which the private constructor then unpacks by index.
     */
    public FragmentProductOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProductOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed to the superclass is the number of local field ids used in onFieldChange,
        // 0 to 15, one per included binding. Slot 4 is a plain view rather than an include, so it
        // is wrapped with LayoutAntiFraudTipsBinding.bind only when the view was found; when it is
        // absent the binding passed on is null.
        super(bindingComponent, root, 16
            , (HSLoadingView) bindings[21]
            , ((bindings[4]) != null) ? LayoutAntiFraudTipsBinding.bind((android.view.View) bindings[4]) : null
            , (com.zalnolix.android.app.databinding.OrderAddressBinding) bindings[8]
            , (com.zalnolix.android.app.databinding.OrderBriefInfoBinding) bindings[6]
            , (com.zalnolix.android.app.databinding.OrderBusinessProductInfoBinding) bindings[10]
            , (com.zalnolix.android.app.databinding.OrderContactBinding) bindings[19]
            , (com.zalnolix.android.app.databinding.OrderCouponsBinding) bindings[13]
            , (com.zalnolix.android.app.databinding.OrderFreeGetAppraisalsBinding) bindings[17]
            , (com.zalnolix.android.app.databinding.OrderGetAppraisalsBinding) bindings[11]
            , (com.zalnolix.android.app.databinding.OrderLogisticInformationBinding) bindings[7]
            , (com.zalnolix.android.app.databinding.OrderOperationBtnBinding) bindings[20]
            , (com.zalnolix.android.app.databinding.OrderPaymentBinding) bindings[15]
            , (com.zalnolix.android.app.databinding.OrderPaymentShowBinding) bindings[16]
            , (com.zalnolix.android.app.databinding.ProductBuyPostsaleBinding) bindings[18]
            , (com.zalnolix.android.app.databinding.OrderProductDomesticBinding) bindings[12]
            , (com.zalnolix.android.app.databinding.OrderProductInfoBinding) bindings[9]
            , (com.zalnolix.android.app.databinding.OrderShowPriceBinding) bindings[14]
            , (com.zalnolix.android.app.databinding.OrderStatusInfoBinding) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these four views through their tags; each tag is set back to null
        // once the view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setContainedBinding records this binding as the container of each child, so a child's
        // own rebind request is routed to this binding and the child is bound during this
        // binding's pass. Only the sixteen included bindings are registered this way; the
        // anti-fraud tips binding is not.
        setContainedBinding(this.orderAddress);
        setContainedBinding(this.orderBriefInfo);
        setContainedBinding(this.orderBusinessProductInfo);
        setContainedBinding(this.orderContactSeller);
        setContainedBinding(this.orderCoupons);
        setContainedBinding(this.orderFreeAppraisals);
        setContainedBinding(this.orderGetAppraisals);
        setContainedBinding(this.orderLogisticInformation);
        setContainedBinding(this.orderPayOperationLayout);
        setContainedBinding(this.orderPayment);
        setContainedBinding(this.orderPaymentShow);
        setContainedBinding(this.orderPostsaleInfo);
        setContainedBinding(this.orderProductDomestic);
        setContainedBinding(this.orderProductInfo);
        setContainedBinding(this.orderShowPrice);
        setContainedBinding(this.orderStatusInfo);
        // setRootTag stores this binding on the root view. invalidateAll comes last, after the
        // children are registered, so their own invalidation is routed through this binding and
        // the first full pass covers all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask with bit 33 alone is enough for a full pass: every mask tested in
        // executeBindings either contains bit 33 or contains a bit that the order block sets.
        // Example: with a non-null order, bit 33 runs the order block, which sets bit 39, which
        // then enables the postsale block. Any child bits 0 to 15 that were pending are dropped by
        // this assignment.
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // Each child is invalidated too, so its own views are fully rebound when executeBindingsOn
        // reaches it; requestRebind then schedules the pass for this binding.
        orderStatusInfo.invalidateAll();
        orderBriefInfo.invalidateAll();
        orderLogisticInformation.invalidateAll();
        orderAddress.invalidateAll();
        orderProductInfo.invalidateAll();
        orderBusinessProductInfo.invalidateAll();
        orderGetAppraisals.invalidateAll();
        orderProductDomestic.invalidateAll();
        orderCoupons.invalidateAll();
        orderShowPrice.invalidateAll();
        orderPayment.invalidateAll();
        orderPaymentShow.invalidateAll();
        orderFreeAppraisals.invalidateAll();
        orderPostsaleInfo.invalidateAll();
        orderContactSeller.invalidateAll();
        orderPayOperationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's mask under the lock first, then the children in a fixed order,
        // returning true at the first one with pending work; false comes back only when this
        // binding and all sixteen children have nothing pending.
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
        if (orderGetAppraisals.hasPendingBindings()) {
            return true;
        }
        if (orderProductDomestic.hasPendingBindings()) {
            return true;
        }
        if (orderCoupons.hasPendingBindings()) {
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
        if (orderFreeAppraisals.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to the typed setters below; an id not in the list changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast, while null passes every cast and is stored as is. Example: id 53 with an Order
        // calls setOrder and returns true; id 1 returns false.
        boolean variableSet = true;
        if (24 == variableId) {
            setCouponsPrice((String) variable);
        }
        else if (108 == variableId) {
            setWeixinInstall((Boolean) variable);
        }
        else if (72 == variableId) {
            setProductShippingPrice((String) variable);
        }
        else if (100 == variableId) {
            setTotalPriceLabel((String) variable);
        }
        else if (63 == variableId) {
            setProduct((Product) variable);
        }
        else if (95 == variableId) {
            setSystemPriceLabel((String) variable);
        }
        else if (80 == variableId) {
            setSelectSkuNum((String) variable);
        }
        else if (7 == variableId) {
            setAddress((Address) variable);
        }
        else if (64 == variableId) {
            setProductAppraisePrice((String) variable);
        }
        else if (43 == variableId) {
            setIsB2CProduct((Boolean) variable);
        }
        else if (65 == variableId) {
            setProductCommissionRate((String) variable);
        }
        else if (82 == variableId) {
            setShowCouponsPrice((Boolean) variable);
        }
        else if (86 == variableId) {
            setShowProductAppraiseShippingPrice((String) variable);
        }
        else if (53 == variableId) {
            setOrder((Order) variable);
        }
        else if (85 == variableId) {
            setShowProductAppraisePrice((Boolean) variable);
        }
        else if (99 == variableId) {
            setTotalPrice((String) variable);
        }
        else if (69 == variableId) {
            setProductPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsPrice(@Nullable String CouponsPrice) {
        // Every setter follows the same steps: store the value, set its own bit under the lock
        // (here bit 16), notify property observers with the same id that setVariable uses, and
        // request a rebind. The bit alone decides which children receive the value in
        // executeBindings, so a new variable needs both a bit and a matching mask. Example: bit 16
        // is tested with 0x200010000 and reaches only orderShowPrice.setCouponsPrice.
        this.mCouponsPrice = CouponsPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setWeixinInstall(@Nullable Boolean WeixinInstall) {
        this.mWeixinInstall = WeixinInstall;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setProductShippingPrice(@Nullable String ProductShippingPrice) {
        this.mProductShippingPrice = ProductShippingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setTotalPriceLabel(@Nullable String TotalPriceLabel) {
        this.mTotalPriceLabel = TotalPriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable Product Product) {
        // Bit 20 feeds five children at once in executeBindings: the address, business product
        // info, free appraisals, product info and show-price layouts.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setSystemPriceLabel(@Nullable String SystemPriceLabel) {
        this.mSystemPriceLabel = SystemPriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSelectSkuNum(@Nullable String SelectSkuNum) {
        this.mSelectSkuNum = SelectSkuNum;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setProductAppraisePrice(@Nullable String ProductAppraisePrice) {
        this.mProductAppraisePrice = ProductAppraisePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsB2CProduct(@Nullable Boolean IsB2CProduct) {
        // Bit 25 is not forwarded as a value; executeBindings turns it into two opposite
        // visibilities, showing either the business product info layout or the product info
        // layout.
        this.mIsB2CProduct = IsB2CProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setProductCommissionRate(@Nullable String ProductCommissionRate) {
        this.mProductCommissionRate = ProductCommissionRate;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowCouponsPrice(@Nullable Boolean ShowCouponsPrice) {
        this.mShowCouponsPrice = ShowCouponsPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setShowProductAppraiseShippingPrice(@Nullable String ShowProductAppraiseShippingPrice) {
        this.mShowProductAppraiseShippingPrice = ShowProductAppraiseShippingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        // Bit 29 starts the widest work in executeBindings: contact tips, payment name and method,
        // domestic text, postsale visibility and the payment and domestic show flags are all
        // recomputed, and the order itself is passed to ten children.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setShowProductAppraisePrice(@Nullable Boolean ShowProductAppraisePrice) {
        this.mShowProductAppraisePrice = ShowProductAppraisePrice;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setProductPrice(@Nullable String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            // Bit 32 lies above the 32-bit range, so the literal must be a long; executeBindings
            // tests it with 0x300000000, which is bits 32 and 33.
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children receive the same owner as this binding, so any lifecycle-aware data they
        // observe follows one lifecycle; only the sixteen included bindings are updated.
        super.setLifecycleOwner(lifecycleOwner);
        orderStatusInfo.setLifecycleOwner(lifecycleOwner);
        orderBriefInfo.setLifecycleOwner(lifecycleOwner);
        orderLogisticInformation.setLifecycleOwner(lifecycleOwner);
        orderAddress.setLifecycleOwner(lifecycleOwner);
        orderProductInfo.setLifecycleOwner(lifecycleOwner);
        orderBusinessProductInfo.setLifecycleOwner(lifecycleOwner);
        orderGetAppraisals.setLifecycleOwner(lifecycleOwner);
        orderProductDomestic.setLifecycleOwner(lifecycleOwner);
        orderCoupons.setLifecycleOwner(lifecycleOwner);
        orderShowPrice.setLifecycleOwner(lifecycleOwner);
        orderPayment.setLifecycleOwner(lifecycleOwner);
        orderPaymentShow.setLifecycleOwner(lifecycleOwner);
        orderFreeAppraisals.setLifecycleOwner(lifecycleOwner);
        orderPostsaleInfo.setLifecycleOwner(lifecycleOwner);
        orderContactSeller.setLifecycleOwner(lifecycleOwner);
        orderPayOperationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number equals the bit index each child has in the flag mapping, so case 0 sets
        // 0x1 and case 15 sets 0x8000. Returning true reports that a rebind is needed; any id
        // outside 0 to 15 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAddress((com.zalnolix.android.app.databinding.OrderAddressBinding) object, fieldId);
            case 1 :
                return onChangeOrderCoupons((com.zalnolix.android.app.databinding.OrderCouponsBinding) object, fieldId);
            case 2 :
                return onChangeOrderStatusInfo((com.zalnolix.android.app.databinding.OrderStatusInfoBinding) object, fieldId);
            case 3 :
                return onChangeOrderProductInfo((com.zalnolix.android.app.databinding.OrderProductInfoBinding) object, fieldId);
            case 4 :
                return onChangeOrderProductDomestic((com.zalnolix.android.app.databinding.OrderProductDomesticBinding) object, fieldId);
            case 5 :
                return onChangeOrderFreeAppraisals((com.zalnolix.android.app.databinding.OrderFreeGetAppraisalsBinding) object, fieldId);
            case 6 :
                return onChangeOrderPostsaleInfo((com.zalnolix.android.app.databinding.ProductBuyPostsaleBinding) object, fieldId);
            case 7 :
                return onChangeOrderPaymentShow((com.zalnolix.android.app.databinding.OrderPaymentShowBinding) object, fieldId);
            case 8 :
                return onChangeOrderShowPrice((com.zalnolix.android.app.databinding.OrderShowPriceBinding) object, fieldId);
            case 9 :
                return onChangeOrderContactSeller((com.zalnolix.android.app.databinding.OrderContactBinding) object, fieldId);
            case 10 :
                return onChangeOrderPayOperationLayout((com.zalnolix.android.app.databinding.OrderOperationBtnBinding) object, fieldId);
            case 11 :
                return onChangeOrderBriefInfo((com.zalnolix.android.app.databinding.OrderBriefInfoBinding) object, fieldId);
            case 12 :
                return onChangeOrderGetAppraisals((com.zalnolix.android.app.databinding.OrderGetAppraisalsBinding) object, fieldId);
            case 13 :
                return onChangeOrderBusinessProductInfo((com.zalnolix.android.app.databinding.OrderBusinessProductInfoBinding) object, fieldId);
            case 14 :
                return onChangeOrderPayment((com.zalnolix.android.app.databinding.OrderPaymentBinding) object, fieldId);
            case 15 :
                return onChangeOrderLogisticInformation((com.zalnolix.android.app.databinding.OrderLogisticInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderAddress(com.zalnolix.android.app.databinding.OrderAddressBinding OrderAddress, int fieldId) {
        // Only field id 0 marks the bit; any other field id is ignored and returns false. Bits 0
        // to 15 appear in no mask tested in executeBindings, so they only make hasPendingBindings
        // report true and trigger a pass in which the children's own bindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderCoupons(com.zalnolix.android.app.databinding.OrderCouponsBinding OrderCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderStatusInfo(com.zalnolix.android.app.databinding.OrderStatusInfoBinding OrderStatusInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderProductInfo(com.zalnolix.android.app.databinding.OrderProductInfoBinding OrderProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderProductDomestic(com.zalnolix.android.app.databinding.OrderProductDomesticBinding OrderProductDomestic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderFreeAppraisals(com.zalnolix.android.app.databinding.OrderFreeGetAppraisalsBinding OrderFreeAppraisals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderPostsaleInfo(com.zalnolix.android.app.databinding.ProductBuyPostsaleBinding OrderPostsaleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderPaymentShow(com.zalnolix.android.app.databinding.OrderPaymentShowBinding OrderPaymentShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderShowPrice(com.zalnolix.android.app.databinding.OrderShowPriceBinding OrderShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderContactSeller(com.zalnolix.android.app.databinding.OrderContactBinding OrderContactSeller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderPayOperationLayout(com.zalnolix.android.app.databinding.OrderOperationBtnBinding OrderPayOperationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderBriefInfo(com.zalnolix.android.app.databinding.OrderBriefInfoBinding OrderBriefInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderGetAppraisals(com.zalnolix.android.app.databinding.OrderGetAppraisalsBinding OrderGetAppraisals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderBusinessProductInfo(com.zalnolix.android.app.databinding.OrderBusinessProductInfoBinding OrderBusinessProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderPayment(com.zalnolix.android.app.databinding.OrderPaymentBinding OrderPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrderLogisticInformation(com.zalnolix.android.app.databinding.OrderLogisticInformationBinding OrderLogisticInformation, int fieldId) {
        // Bit 15 is the highest child bit; bits 16 and up belong to the variables set through the
        // typed setters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit in the fresh mask, so the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once here, and the blocks below work only with these locals.
        java.lang.String couponsPrice = mCouponsPrice;
        java.lang.Boolean weixinInstall = mWeixinInstall;
        java.lang.String productShippingPrice = mProductShippingPrice;
        java.lang.String totalPriceLabel = mTotalPriceLabel;
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String systemPriceLabel = mSystemPriceLabel;
        java.lang.String selectSkuNum = mSelectSkuNum;
        com.zalnolix.android.data.Address address = mAddress;
        java.lang.String productAppraisePrice = mProductAppraisePrice;
        java.lang.Boolean isB2CProduct = mIsB2CProduct;
        java.lang.String productCommissionRate = mProductCommissionRate;
        java.lang.Boolean showCouponsPrice = mShowCouponsPrice;
        java.lang.String showProductAppraiseShippingPrice = mShowProductAppraiseShippingPrice;
        com.zalnolix.android.data.Order order = mOrder;
        java.lang.Boolean showProductAppraisePrice = mShowProductAppraisePrice;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.String productPrice = mProductPrice;
        // These defaults stand when a block is skipped, but each derived value is pushed to a
        // child only under the same mask that computed it, so a default is never sent on its own.
        boolean isB2CProductValue = false;
        int productBuyOrderInApp = 0;
        java.lang.String orderContactTips = null;
        com.zalnolix.android.data.Product orderRealProduct = null;
        java.lang.String orderPaymentName = null;
        java.lang.String productDomesticProductDomestic = null;
        int productInfoVisibility = 0;
        boolean showOrderPayment = false;
        boolean orderOrderStatusIsShowPostsale = false;
        java.lang.String orderOrderPayMethod = null;
        boolean orderIsB2CSellerProduct = false;
        boolean orderNotNull = false;
        boolean orderOrder = false;
        int orderPostsaleInfoVisibility = 0;
        int postsaleRootVisibility = View.GONE;

        // Runs for bit 25 (isB2CProduct) or bit 33 (full pass). safeUnbox turns a null Boolean
        // into false, so null behaves as not B2C. Example: true makes the product info GONE and
        // the business product info VISIBLE; false or null gives the reverse.
        if ((dirtyFlags & 0x202000000L) != 0) {

                // read isB2CProduct
                isB2CProductValue = ViewDataBinding.safeUnbox(isB2CProduct);
            // The bits set here go only into the local copy of the mask and record which branch
            // was taken; the copy is discarded when the method returns.
            if((dirtyFlags & 0x202000000L) != 0) {
                if(isB2CProductValue) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // read isB2CProduct ? View.GONE : View.VISIBLE
                productInfoVisibility = ((isB2CProductValue) ? (View.GONE) : (View.VISIBLE));
                // read isB2CProduct ? View.VISIBLE : View.GONE
                productBuyOrderInApp = ((isB2CProductValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for bit 29 (order) or bit 33. OrderUIHelper.showContactText is called before the
        // null check, so it receives the order even when it is null.
        if ((dirtyFlags & 0x220000000L) != 0) {

                // read order != null
                orderNotNull = order != null;
                // read OrderUIHelper.showContactText(order)
                orderContactTips = OrderUIHelper.showContactText(order);
            if((dirtyFlags & 0x220000000L) != 0) {
                // A non-null order sets bits 35, 39 and 43, exactly the masks of the three blocks
                // below that read seller type, postsale status and payment display. A null order
                // sets 34, 38 and 42 instead, which no block tests, so those three reads are
                // skipped.
                if(orderNotNull) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // Pay method, real product and payment name stay null when there is no order.
            if(order != null) {
                // read order.orderPayMethod()
                orderOrderPayMethod = order.orderPayMethod();
                // read order.real_product
                orderRealProduct = order.getRealProduct();
                // read order.orderPaymentName()
                orderPaymentName = order.orderPaymentName();

            }
            // orderRealProduct stays null when the order is null or getRealProduct returns null;
            // either way the domestic text later passed to orderProductDomestic is null.
            if(orderRealProduct != null) {
                // read order.real_product.showOrderDomestic()
                productDomesticProductDomestic = orderRealProduct.showOrderDomestic();

            }
        }
        // Reached only through bit 39, which the order block sets in this same pass; no setter
        // sets it directly. Example: a non-null order whose orderStatusIsShowPostsale returns true
        // gives VISIBLE, otherwise GONE.
        if ((dirtyFlags & 0x8000000000L) != 0) {

            if(order != null) {
                // read order.orderStatusIsShowPostsale()
                orderOrderStatusIsShowPostsale = order.orderStatusIsShowPostsale();
            }
            if((dirtyFlags & 0x8000000000L) != 0) {
                if(orderOrderStatusIsShowPostsale) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }

                // read orderStatusIsShowPostsale ? View.VISIBLE : View.GONE
                orderPostsaleInfoVisibility = ((orderOrderStatusIsShowPostsale) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 35 is set only for a non-null order; the result is still gated again by orderNotNull
        // in the combining block below.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (order != null) {
                    // read order.orderIsB2CSellerProduct()
                    orderIsB2CSellerProduct = order.orderIsB2CSellerProduct();
                }
        }
        // Bit 43 is likewise set only for a non-null order, so showOrderPayment is called only
        // when there is an order.
        if ((dirtyFlags & 0x80000000000L) != 0) {

                if (order != null) {
                    // read order.showOrderPayment()
                    showOrderPayment = order.showOrderPayment();
                }
        }
        // Uses the same mask as the order block, so it runs whenever the order values were
        // recomputed, and each value falls back to false or GONE when the order is null. Example:
        // a null order gives postsaleRootVisibility GONE, orderOrder false and
        // orderIsB2CSellerProduct false, hiding the postsale layout.
        if ((dirtyFlags & 0x220000000L) != 0) {

                // read order != null ? order.orderIsB2CSellerProduct() : false
                orderIsB2CSellerProduct = ((orderNotNull) ? (orderIsB2CSellerProduct) : (false));
                // read order != null ? postsale visibility : View.GONE
                postsaleRootVisibility = ((orderNotNull) ? (orderPostsaleInfoVisibility) : (View.GONE));
                // read order != null ? order.showOrderPayment() : false
                orderOrder = ((orderNotNull) ? (showOrderPayment) : (false));
        }

        // Each push block tests one variable bit together with bit 33, so a single setter updates
        // only its own children while invalidateAll updates all of them; here the address uses bit
        // 23.
        if ((dirtyFlags & 0x200800000L) != 0) {

            this.orderAddress.setAddress(address);
        }
        // The order goes to ten children, and the derived contact tips, payment name, pay method
        // and show flags go to the contact, payment show and domestic layouts, all computed
        // earlier in this pass.
        if ((dirtyFlags & 0x220000000L) != 0) {

            this.orderAddress.setOrder(order);
            this.orderBriefInfo.setOrder(order);
            this.orderBusinessProductInfo.setOrder(order);
            this.orderContactSeller.setContactTips(orderContactTips);
            this.orderCoupons.setOrder(order);
            this.orderFreeAppraisals.setOrder(order);
            this.orderGetAppraisals.setOrder(order);
            this.orderLogisticInformation.setOrder(order);
            this.orderPaymentShow.setPaymentName(orderPaymentName);
            this.orderPaymentShow.setPayment(orderOrderPayMethod);
            this.orderPaymentShow.setShowLayout(orderOrder);
            // The postsale layout is shown or hidden by setting its root view's visibility
            // directly rather than through a variable, and VdsAgent.onSetViewVisibility receives
            // the same view and value right after.
            View orderPostsaleInfoRoot = this.orderPostsaleInfo.getRoot();
            orderPostsaleInfoRoot.setVisibility(postsaleRootVisibility);
            VdsAgent.onSetViewVisibility(orderPostsaleInfoRoot, postsaleRootVisibility);
            this.orderProductDomestic.setDomestic(productDomesticProductDomestic);
            this.orderProductDomestic.setShowLayout(orderIsB2CSellerProduct);
            this.orderProductInfo.setOrder(order);
            this.orderShowPrice.setOrder(order);
            this.orderStatusInfo.setOrder(order);
        }
        if ((dirtyFlags & 0x200100000L) != 0) {

            this.orderAddress.setProduct(product);
            this.orderBusinessProductInfo.setProduct(product);
            this.orderFreeAppraisals.setOrderProduct(product);
            this.orderProductInfo.setProduct(product);
            this.orderShowPrice.setProduct(product);
        }
        // The two visibilities come from the same boolean in opposite senses, so exactly one of
        // the two product layouts is VISIBLE while the other is GONE, and both views are reported
        // to VdsAgent.
        if ((dirtyFlags & 0x202000000L) != 0) {

            View orderBusinessProductInfoRoot = this.orderBusinessProductInfo.getRoot();
            orderBusinessProductInfoRoot.setVisibility(productBuyOrderInApp);
            VdsAgent.onSetViewVisibility(orderBusinessProductInfoRoot, productBuyOrderInApp);
            View orderProductInfoRoot = this.orderProductInfo.getRoot();
            orderProductInfoRoot.setVisibility(productInfoVisibility);
            VdsAgent.onSetViewVisibility(orderProductInfoRoot, productInfoVisibility);
        }
        if ((dirtyFlags & 0x200400000L) != 0) {

            this.orderBusinessProductInfo.setSelectSkuNum(selectSkuNum);
        }
        // totalPrice (bit 31) and totalPriceLabel in the next block both go to the operation
        // button layout and to the show-price layout, so the two show the same total.
        if ((dirtyFlags & 0x280000000L) != 0) {

            this.orderPayOperationLayout.setTotalPrice(totalPrice);
            this.orderShowPrice.setTotalPrice(totalPrice);
        }
        if ((dirtyFlags & 0x200080000L) != 0) {

            this.orderPayOperationLayout.setTotalPriceLabel(totalPriceLabel);
            this.orderShowPrice.setTotalPriceLabel(totalPriceLabel);
        }
        // weixinInstall (bit 17) reaches only the payment layout.
        if ((dirtyFlags & 0x200020000L) != 0) {

            this.orderPayment.setWeixinInstall(weixinInstall);
        }
        // From here each block forwards one value to orderShowPrice only, keyed by its own bit:
        // coupons price 16, appraise price 24, commission rate 26, product price 32, shipping
        // price 18, show coupons 27, show appraise price 30, show appraise shipping price 28 and
        // system price label 21.
        if ((dirtyFlags & 0x200010000L) != 0) {

            this.orderShowPrice.setCouponsPrice(couponsPrice);
        }
        if ((dirtyFlags & 0x201000000L) != 0) {

            this.orderShowPrice.setProductAppraisePrice(productAppraisePrice);
        }
        if ((dirtyFlags & 0x204000000L) != 0) {

            this.orderShowPrice.setProductCommissionRate(productCommissionRate);
        }
        if ((dirtyFlags & 0x300000000L) != 0) {

            this.orderShowPrice.setProductPrice(productPrice);
        }
        if ((dirtyFlags & 0x200040000L) != 0) {

            this.orderShowPrice.setProductShippingPrice(productShippingPrice);
        }
        if ((dirtyFlags & 0x208000000L) != 0) {

            this.orderShowPrice.setShowCouponsPrice(showCouponsPrice);
        }
        if ((dirtyFlags & 0x240000000L) != 0) {

            this.orderShowPrice.setShowProductAppraisePrice(showProductAppraisePrice);
        }
        if ((dirtyFlags & 0x210000000L) != 0) {

            this.orderShowPrice.setShowProductAppraiseShippingPrice(showProductAppraiseShippingPrice);
        }
        if ((dirtyFlags & 0x200200000L) != 0) {

            this.orderShowPrice.setSystemPriceLabel(systemPriceLabel);
        }
        // Child bindings run last, after every setter above has stored its value, so each child
        // applies the new values in this same pass instead of waiting for a later rebind of its
        // own.
        executeBindingsOn(orderStatusInfo);
        executeBindingsOn(orderBriefInfo);
        executeBindingsOn(orderLogisticInformation);
        executeBindingsOn(orderAddress);
        executeBindingsOn(orderProductInfo);
        executeBindingsOn(orderBusinessProductInfo);
        executeBindingsOn(orderGetAppraisals);
        executeBindingsOn(orderProductDomestic);
        executeBindingsOn(orderCoupons);
        executeBindingsOn(orderShowPrice);
        executeBindingsOn(orderPayment);
        executeBindingsOn(orderPaymentShow);
        executeBindingsOn(orderFreeAppraisals);
        executeBindingsOn(orderPostsaleInfo);
        executeBindingsOn(orderContactSeller);
        executeBindingsOn(orderPayOperationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): orderAddress
        flag 1 (0x2L): orderCoupons
        flag 2 (0x4L): orderStatusInfo
        flag 3 (0x8L): orderProductInfo
        flag 4 (0x10L): orderProductDomestic
        flag 5 (0x20L): orderFreeAppraisals
        flag 6 (0x40L): orderPostsaleInfo
        flag 7 (0x80L): orderPaymentShow
        flag 8 (0x100L): orderShowPrice
        flag 9 (0x200L): orderContactSeller
        flag 10 (0x400L): orderPayOperationLayout
        flag 11 (0x800L): orderBriefInfo
        flag 12 (0x1000L): orderGetAppraisals
        flag 13 (0x2000L): orderBusinessProductInfo
        flag 14 (0x4000L): orderPayment
        flag 15 (0x8000L): orderLogisticInformation
        flag 16 (0x10000L): couponsPrice
        flag 17 (0x20000L): weixinInstall
        flag 18 (0x40000L): productShippingPrice
        flag 19 (0x80000L): totalPriceLabel
        flag 20 (0x100000L): product
        flag 21 (0x200000L): systemPriceLabel
        flag 22 (0x400000L): selectSkuNum
        flag 23 (0x800000L): address
        flag 24 (0x1000000L): productAppraisePrice
        flag 25 (0x2000000L): isB2CProduct
        flag 26 (0x4000000L): productCommissionRate
        flag 27 (0x8000000L): showCouponsPrice
        flag 28 (0x10000000L): showProductAppraiseShippingPrice
        flag 29 (0x20000000L): order
        flag 30 (0x40000000L): showProductAppraisePrice
        flag 31 (0x80000000L): totalPrice
        flag 32 (0x100000000L): productPrice
        flag 33 (0x200000000L): null
        flag 34 (0x400000000L): order == null
        flag 35 (0x800000000L): order != null
        flag 36 (0x1000000000L): !isB2CProduct
        flag 37 (0x2000000000L): isB2CProduct
        flag 38 (0x4000000000L): order == null
        flag 39 (0x8000000000L): order != null
        flag 40 (0x10000000000L): !isB2CProduct
        flag 41 (0x20000000000L): isB2CProduct
        flag 42 (0x40000000000L): order == null
        flag 43 (0x80000000000L): order != null
        flag 44 (0x100000000000L): !order.orderStatusIsShowPostsale()
        flag 45 (0x200000000000L): order.orderStatusIsShowPostsale()
    flag mapping end*/
}
