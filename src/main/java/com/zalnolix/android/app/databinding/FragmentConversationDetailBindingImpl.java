/*
 * Implements the conversation-detail binding: it finds the layout's views by index, keeps the nine
 * bindable values, and copies them into the views only when they change. Every setter stores its
 * value, sets one bit in mDirtyFlags, fires notifyPropertyChanged with its variable id and calls
 * requestRebind; executeBindings later takes and clears the bits under the object lock, derives
 * visibility values, and updates just the views whose mask meets the taken bits. setVariable
 * routes the same numeric ids to the setters, and the constructor ends with invalidateAll so the
 * first pass refreshes every bound view.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class FragmentConversationDetailBindingImpl extends FragmentConversationDetailBinding  {

    /**
     * No included layouts are registered here; the two included bindings are built directly in the
     * constructor from their slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array mapBindings fills; slots 13 to 31 are
     * found this way, while slots 0 to 12, absent from this table, are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_anti_fraud_tips, 13);
        sViewsWithIds.put(R.id.chat_input_layout, 14);
        sViewsWithIds.put(R.id.order_product_click_view, 15);
        sViewsWithIds.put(R.id.conversation_product_price_view, 16);
        sViewsWithIds.put(R.id.layoutBuy, 17);
        sViewsWithIds.put(R.id.product_order_left_operation, 18);
        sViewsWithIds.put(R.id.product_order_right_operation, 19);
        sViewsWithIds.put(R.id.product_order_operation_more_btn, 20);
        sViewsWithIds.put(R.id.product_order_operation_line, 21);
        sViewsWithIds.put(R.id.lean_cloud_loading_view, 22);
        sViewsWithIds.put(R.id.im_message_list, 23);
        sViewsWithIds.put(R.id.comment_smart_refresh_view, 24);
        sViewsWithIds.put(R.id.comment_recycle_head_view, 25);
        sViewsWithIds.put(R.id.comment_recycle_view, 26);
        sViewsWithIds.put(R.id.conversation_message_list_top_tips, 27);
        sViewsWithIds.put(R.id.layout_b2c_push_setting, 28);
        sViewsWithIds.put(R.id.b2c_push_setting_title, 29);
        sViewsWithIds.put(R.id.b2c_push_setting_open, 30);
        sViewsWithIds.put(R.id.icon_delete_push_setting, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * The views in slots 11 and 12 have no public field; the constructor keeps them in these
     * private fields and clears their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    /**
     * mapBindings walks the hierarchy under root and fills a 32-slot array, indexes 0 to 31, which
     * the private constructor then unpacks.
     */
    public FragmentConversationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by fixed index into the superclass fields; the included layouts in slots
     * 13 and 14 are wrapped with their own bind only when the slot is non-null, otherwise null is
     * passed. The zero tells the superclass no observable fields are watched, which is why
     * onFieldChange can return false.
     */
    private FragmentConversationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[30]
            , (com.zalnolix.android.widget.HSTextView) bindings[29]
            , (bindings[14] != null) ? com.zalnolix.android.app.databinding.ChatInputLayoutBinding.bind((android.view.View) bindings[14]) : null
            , (com.zalnolix.android.widget.HSLoadingView) bindings[0]
            , (com.zalnolix.android.widget.SmartRefreshHeadView) bindings[25]
            , (com.zalnolix.android.widget.SuperSmartRecyclerView) bindings[26]
            , (com.zalnolix.android.widget.SuperSmartRefreshLayout) bindings[24]
            , (com.zalnolix.android.widget.HSTextView) bindings[27]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[23]
            , (bindings[13] != null) ? com.zalnolix.android.app.databinding.LayoutAntiFraudTipsBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalnolix.android.widget.HSLoadingView) bindings[22]
            , (com.zalnolix.android.app.widget.HSCountDownView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            );
        // Clears the tag on each view in slots 0 to 12, the slots not listed in sViewsWithIds,
        // including the two private views below.
        this.commentLoadingView.setTag(null);
        this.conversationProductImage.setTag(null);
        this.conversationProductName.setTag(null);
        this.conversationProductOriginalPrice.setTag(null);
        this.conversationProductPrice.setTag(null);
        this.conversationProductShippingPrice.setTag(null);
        this.conversationProductShippingPriceLabel.setTag(null);
        this.layoutC2cProductInfo.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.orderCountdownTime.setTag(null);
        this.orderStatusDes.setTag(null);
        this.publishProductBargainPrice.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which is part of every mask tested in executeBindings, so the next pass
     * refreshes every bound view; the lock is the same one setters and executeBindings hold on
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter and returns false for an unknown id, leaving state
     * unchanged; a value of the wrong type fails with ClassCastException at the cast. For example,
     * id 75 with a String calls setProductTitle.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setOrderOperationDes((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setIsB2CProduct((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setShowShipPrice((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setOnePrice((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setRealProductPrice((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setProductTitle((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setProductPrice((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setProductImg((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setOrderIsNull((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify
     * listeners with the id setVariable uses, then request a rebind, so the pass it triggers sees
     * the new value. Bits run from 0x1 for orderOperationDes to 0x100 for orderIsNull, as in the
     * flag mapping.
     */
    public void setOrderOperationDes(@Nullable java.lang.String OrderOperationDes) {
        this.mOrderOperationDes = OrderOperationDes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setIsB2CProduct(@Nullable java.lang.Boolean IsB2CProduct) {
        this.mIsB2CProduct = IsB2CProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setShowShipPrice(@Nullable java.lang.String ShowShipPrice) {
        this.mShowShipPrice = ShowShipPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setOnePrice(@Nullable java.lang.Boolean OnePrice) {
        this.mOnePrice = OnePrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setRealProductPrice(@Nullable java.lang.String RealProductPrice) {
        this.mRealProductPrice = RealProductPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setProductTitle(@Nullable java.lang.String ProductTitle) {
        this.mProductTitle = ProductTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setProductPrice(@Nullable java.lang.String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setProductImg(@Nullable java.lang.String ProductImg) {
        this.mProductImg = ProductImg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is tested only by the 0x300 mask, so this change touches just the countdown and
     * status description visibility.
     */
    public void setOrderIsNull(@Nullable java.lang.Boolean OrderIsNull) {
        this.mOrderIsNull = OrderIsNull;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Always false: the binding watches no observable fields, so no field change can call for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them in one locked step, so a setter running
     * during this pass sets fresh bits and schedules another pass instead of being lost. The
     * values are read once into locals, derived values are computed only for blocks whose masks
     * hit, and each view is updated when its mask meets the snapshot. Example: after
     * setProductTitle alone the snapshot is 0x20, so only the 0x220 block runs and just the
     * product name text changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOperationDes = mOrderOperationDes;
        java.lang.Boolean isB2CProduct = mIsB2CProduct;
        java.lang.String showShipPrice = mShowShipPrice;
        java.lang.Boolean onePrice = mOnePrice;
        java.lang.String realProductPrice = mRealProductPrice;
        java.lang.String productTitle = mProductTitle;
        java.lang.String productPrice = mProductPrice;
        java.lang.String productImg = mProductImg;
        java.lang.Boolean orderIsNull = mOrderIsNull;
        // Defaults for derived values whose block is skipped; each is read only inside a later
        // block with the same mask, so a default never reaches a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsB2CProduct = false;
        boolean showShipPriceStringEmpty = false;
        boolean onePriceViewGONEOnePrice = false;
        boolean realProductPriceStringEmpty = false;
        int isB2CProductViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null isB2CProduct into false; true gives View.GONE for the C2C product
        // info block, while false or null gives View.VISIBLE.
        if ((dirtyFlags & 0x202L) != 0) {


                // read isB2CProduct
                androidxDatabindingViewDataBindingSafeUnboxIsB2CProduct = androidx.databinding.ViewDataBinding.safeUnbox(isB2CProduct);
            if((dirtyFlags & 0x202L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsB2CProduct) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isB2CProduct) ? View.GONE : View.VISIBLE
                isB2CProductViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsB2CProduct) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // True when showShipPrice has text; null and empty values both give false.
        if ((dirtyFlags & 0x204L) != 0) {


                // read !TextUtils.isEmpty(showShipPrice)
                showShipPriceStringEmpty = !android.text.TextUtils.isEmpty(showShipPrice);
        }
        // Inverse of onePrice with null treated as false, so a null onePrice yields true for the
        // bargain price view.
        if ((dirtyFlags & 0x208L) != 0) {


                // read !(onePrice)
                onePriceViewGONEOnePrice = !(androidx.databinding.ViewDataBinding.safeUnbox(onePrice));
        }
        // True only when realProductPrice is neither null nor empty.
        if ((dirtyFlags & 0x210L) != 0) {


                // read !TextUtils.isEmpty(realProductPrice)
                realProductPriceStringEmpty = !android.text.TextUtils.isEmpty(realProductPrice);
        }

        // The product image is loaded by URL through DataBindingAdapter.setImageUrl, with true and
        // two null options, whenever productImg changes or on a full pass.
        if ((dirtyFlags & 0x280L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.conversationProductImage, productImg, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationProductName, productTitle);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationProductOriginalPrice, productPrice);
        }
        // The real price sets both the text and, through the flag derived from the same value, the
        // visibility argument; for a null price the text is set to null and setVisible receives
        // false.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationProductPrice, realProductPrice);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.conversationProductPrice, realProductPriceStringEmpty);
        }
        // The shipping amount goes to conversationProductShippingPrice, but the flag derived from
        // it goes to the separate label view conversationProductShippingPriceLabel.
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationProductShippingPrice, showShipPrice);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.conversationProductShippingPriceLabel, showShipPriceStringEmpty);
        }
        // Visibility is set directly on the view, and the same value is then passed to
        // VdsAgent.onSetViewVisibility.
        if ((dirtyFlags & 0x202L) != 0) {

            this.layoutC2cProductInfo.setVisibility(isB2CProductViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility(this.layoutC2cProductInfo, isB2CProductViewVISIBLEViewGONE);
        }
        // orderIsNull is passed as the boxed Boolean, possibly null, to setVisible for both the
        // countdown and the status description.
        if ((dirtyFlags & 0x300L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderCountdownTime, orderIsNull);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderStatusDes, orderIsNull);
        }
        // orderStatusDes text follows mask 0x201 while its visibility sits in the 0x300 block, so
        // changing one value leaves the other property as it was.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusDes, orderOperationDes);
        }
        // The bargain price view's visibility follows the inverted onePrice computed under the
        // same 0x208 mask.
        if ((dirtyFlags & 0x208L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.publishProductBargainPrice, onePriceViewGONEOnePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderOperationDes
        flag 1 (0x2L): isB2CProduct
        flag 2 (0x4L): showShipPrice
        flag 3 (0x8L): onePrice
        flag 4 (0x10L): realProductPrice
        flag 5 (0x20L): productTitle
        flag 6 (0x40L): productPrice
        flag 7 (0x80L): productImg
        flag 8 (0x100L): orderIsNull
        flag 9 (0x200L): null
        flag 10 (0x400L): isB2CProduct ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isB2CProduct ? View.GONE : View.VISIBLE
    flag mapping end*/
}
