/*
 * Binds a product-detail screen layout to four inputs: a product, an activity-tips string and two
 * nullable Booleans for the user-prohibit notice. The constructor maps the inflated views and the
 * included scroller-header binding into a 29-slot array, then calls invalidateAll. Each setter
 * stores its value, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes those bits, works out texts, colours and visibility only for the
 * groups that changed, and ends by running the included header's own bindings. Changes raised by
 * the included binding come back through onFieldChange as local field 0.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

/**
 * Adds no public API beyond the four variable setters; every view reference it writes to is a
 * field declared by the superclass and filled in by the private constructor.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    /**
     * Tells mapBindings that bindings slot 6 holds an included layout; the include's own binding
     * object goes into slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 12 to 28 for views that are exposed as fields but have no
     * bound expressions, so they keep their tags untouched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the count passed to mapBindings and every index cast in the
        // private constructor, or a view lands in the wrong field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(6, 
            new String[] {"include_product_detail_scroller_header"},
            new int[] {11},
            new int[] {R.layout.include_product_detail_scroller_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 12);
        sViewsWithIds.put(R.id.common_toolbar_back, 13);
        sViewsWithIds.put(R.id.common_toolbar_right_icon, 14);
        sViewsWithIds.put(R.id.product_search_edit_frame, 15);
        sViewsWithIds.put(R.id.product_search_icon, 16);
        sViewsWithIds.put(R.id.product_search_key_word, 17);
        sViewsWithIds.put(R.id.comment_swipe_refresh, 18);
        sViewsWithIds.put(R.id.comment_loading_view, 19);
        sViewsWithIds.put(R.id.user_prohibit_tips, 20);
        sViewsWithIds.put(R.id.user_prohibit_tips_hide, 21);
        sViewsWithIds.put(R.id.comment_recycle_view, 22);
        sViewsWithIds.put(R.id.product_detail_bottom_view, 23);
        sViewsWithIds.put(R.id.product_left_btn, 24);
        sViewsWithIds.put(R.id.product_middle_btn_view, 25);
        sViewsWithIds.put(R.id.product_middle_btn_icon, 26);
        sViewsWithIds.put(R.id.product_middle_btn_text, 27);
        sViewsWithIds.put(R.id.product_right_btn, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the view array the
     * private constructor casts slot by slot.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields, which is why onFieldChange
        // handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSLoadingView) bindings[19]
            , (com.zalnolix.android.widget.HSRecyclerView) bindings[22]
            , (com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[6]
            , (com.zalnolix.android.app.databinding.IncludeProductDetailScrollerHeaderBinding) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[23]
            , (com.zalnolix.android.widget.HSTextView) bindings[24]
            , (com.zalnolix.android.widget.HSImageView) bindings[26]
            , (com.zalnolix.android.widget.HSTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zalnolix.android.widget.HSTextView) bindings[28]
            , (android.widget.FrameLayout) bindings[15]
            , (com.zalnolix.android.widget.HSImageView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The bound views have their tags cleared once mapBindings has located them, so the tags
        // are not read as user data later.
        this.consecutiveScrollerLayout.setTag(null);
        // Registers the included header binding as local field 0, so its changes arrive in
        // onFieldChange and its lifecycle and rebinds follow this binding.
        setContainedBinding(this.includeProductDetailScrollerHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productActivityTips.setTag(null);
        this.productTips.setTag(null);
        this.productTipsIcon.setTag(null);
        this.productTipsView.setTag(null);
        this.productTitleUserFollowBtn.setTag(null);
        this.productUserLastOnlineTime.setTag(null);
        this.productUserNickname.setTag(null);
        this.productUserPhoto.setTag(null);
        this.userProhibitTipsView.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it the views would show layout defaults until some
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x20, which is part of
        // every mask tested in executeBindings and so refreshes every group.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state and has to be invalidated separately.
        this.includeProductDetailScrollerHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included header binding
     * still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProductDetailScrollerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id it does not handle so the caller can tell the variable was not
     * accepted; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else if (5 == variableId) {
            setActivityTips((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setUserProhibitEnable((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setUserProhibitHide((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Rebinds even when the same product is set again, because no equality check guards the dirty
     * bit.
     */
    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        // The lock pairs with the snapshot in executeBindings, so a bit set here during a bind is
        // kept for the next pass and not lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivityTips(@Nullable java.lang.String ActivityTips) {
        this.mActivityTips = ActivityTips;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserProhibitEnable(@Nullable java.lang.Boolean UserProhibitEnable) {
        this.mUserProhibitEnable = UserProhibitEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setUserProhibitHide(@Nullable java.lang.Boolean UserProhibitHide) {
        this.mUserProhibitHide = UserProhibitHide;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so any lifecycle-aware data it observes is tied
     * to the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProductDetailScrollerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductDetailScrollerHeader((com.zalnolix.android.app.databinding.IncludeProductDetailScrollerHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and asks for a rebind; any other field id from the header is
     * ignored and returns false.
     */
    private boolean onChangeIncludeProductDetailScrollerHeader(com.zalnolix.android.app.databinding.IncludeProductDetailScrollerHeaderBinding IncludeProductDetailScrollerHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each bit group decides which expressions are recomputed: 0x22 covers the product, 0x24 the
     * activity text, 0x2c the activity-tips visibility and 0x38 the prohibit notice, and every
     * group also fires on the 0x20 full-invalidate bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so setter calls made while views are
        // being updated start a fresh set of dirty bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitleUserFollowBtnAndroidStringFollow = null;
        int productTitleUserFollowBtnAndroidStringFollowColor = 0;
        boolean userProhibitHideBoolean = false;
        java.lang.String productUserNicknameAndroidStringIdValue = null;
        boolean productVisibilityFlag = false;
        boolean productProductReasonIcon = false;
        com.zalnolix.android.data.UserBean productUser = null;
        boolean userProhibitEnableBoolean = false;
        java.lang.String productUserLastOnlineTimeAndroidStringIdValue = null;
        java.lang.String productTipsAndroidStringIdValue = null;
        boolean productIsShowProductTitleFollowBtn = false;
        java.lang.String productUserAvatarImage = null;
        boolean activityTipsNotEmpty = false;
        boolean userProhibitTipsVisible = false;
        boolean productActivityTipsVisible = false;
        // Fields are read once into locals so every expression in this pass sees the same values
        // even if a setter runs meanwhile.
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String activityTips1 = mActivityTips;
        java.lang.Boolean userProhibitEnable1 = mUserProhibitEnable;
        java.lang.Boolean userProhibitHide1 = mUserProhibitHide;

        if ((dirtyFlags & 0x22L) != 0) {
                boolean productUserFollowed = false;

                // A null product leaves every derived value at its default, so texts are cleared,
                // the three product-driven views are hidden and the follow colour falls to the
                // unselected one.
                if (product != null) {
                    // read product.showProductReasonIcon()
                    productProductReasonIcon = product.showProductReasonIcon();
                    // read product.showProductFrameText()
                    productTipsAndroidStringIdValue = product.showProductFrameText();
                    // read product.user
                    productUser = product.getUser();
                    // read product.isShowProductTitleFollowBtn()
                    productIsShowProductTitleFollowBtn = product.isShowProductTitleFollowBtn();
                    // read product.showProductFrame(false)
                    productVisibilityFlag = product.showProductFrame(false);
                }

                // A product without a user has the same effect on the follow button, nickname,
                // login time and avatar as a null product.
                if (productUser != null) {
                    // read product.user.followStatues
                    productTitleUserFollowBtnAndroidStringFollow = productUser.getFollowStatues();
                    // read product.user.followed
                    productUserFollowed = productUser.getFollowed();
                    // read product.user.avatar_image
                    productUserAvatarImage = productUser.getAvatar_image();
                    // read product.user.nickname
                    productUserNicknameAndroidStringIdValue = productUser.getNickname();
                    // read product.user.loginTime
                    productUserLastOnlineTimeAndroidStringIdValue = productUser.getLoginTime();
                }
                // Records which follow branch was taken as bit 0x40 or 0x80; nothing later in this
                // method reads those bits.
                if((dirtyFlags & 0x22L) != 0) {
                    if(productUserFollowed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read product.user.followed ? @color/follow_selected : @color/follow_unselected
                productTitleUserFollowBtnAndroidStringFollowColor = productUserFollowed ? getColorFromResource(this.productTitleUserFollowBtn, R.color.follow_selected) : getColorFromResource(this.productTitleUserFollowBtn, R.color.follow_unselected);
        }
        // Bit 0x2c means activityTips, userProhibitEnable or a full invalidate; safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read UserProhibitEnable
                userProhibitEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userProhibitEnable1);
            if((dirtyFlags & 0x2cL) != 0) {
                if(userProhibitEnableBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The Hide value is read whenever Hide, Enable or a full invalidate is dirty, because the
        // notice visibility depends on both.
        if ((dirtyFlags & 0x38L) != 0) {

                // read UserProhibitHide
                userProhibitHideBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userProhibitHide1);
            if((dirtyFlags & 0x38L) != 0) {
                if(userProhibitHideBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x100 is set only when Hide is false; Enable is then read here, which covers a
        // change to Hide alone. For example, setUserProhibitHide(false) with Enable true sets
        // 0x10, so 0x2c misses, Hide reads false, and this branch reads Enable as true.
        if ((dirtyFlags & 0x100L) != 0) {

                // read UserProhibitEnable
                userProhibitEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userProhibitEnable1);
            if((dirtyFlags & 0x2cL) != 0) {
                if(userProhibitEnableBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Continuing that example: Hide false and Enable true give a visible notice, while Hide
        // true hides it whatever Enable holds, since Enable is never read then.
        if ((dirtyFlags & 0x38L) != 0) {
                // read UserProhibitHide ? false : UserProhibitEnable
                userProhibitTipsVisible = !userProhibitHideBoolean ? userProhibitEnableBoolean : false;
        }
        // Bit 0x400 means Enable is false; only then is the tips text checked, since with Enable
        // true the result is false anyway.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !TextUtils.isEmpty(ActivityTips)
                activityTipsNotEmpty = !android.text.TextUtils.isEmpty(activityTips1);
        }
        // For example, setActivityTips with non-empty text and Enable false gives 0x4, then 0x400,
        // so the activity tips become visible; with Enable true they stay hidden.
        if ((dirtyFlags & 0x2cL) != 0) {
                // read UserProhibitEnable ? false : !TextUtils.isEmpty(ActivityTips)
                productActivityTipsVisible = !userProhibitEnableBoolean ? activityTipsNotEmpty : false;
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // The header receives the same product reference, so the two bindings show one product
            // in the same pass.
            this.includeProductDetailScrollerHeader.setProduct(product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTips, productTipsAndroidStringIdValue);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productTips, java.lang.Boolean.valueOf(productVisibilityFlag));
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productTipsIcon, java.lang.Boolean.valueOf(productProductReasonIcon));
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productTipsView, java.lang.Boolean.valueOf(productVisibilityFlag));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleUserFollowBtn, productTitleUserFollowBtnAndroidStringFollow);
            // Colour comes from the follow flag while the button text comes from the user's follow
            // status string, so the two are set separately.
            this.productTitleUserFollowBtn.setTextColor(productTitleUserFollowBtnAndroidStringFollowColor);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productTitleUserFollowBtn, java.lang.Boolean.valueOf(productIsShowProductTitleFollowBtn));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUserLastOnlineTime, productUserLastOnlineTimeAndroidStringIdValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUserNickname, productUserNicknameAndroidStringIdValue);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.productUserPhoto, productUserAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        // The activity text is written whenever it or a full invalidate is dirty, even while its
        // view is hidden by the prohibit notice.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productActivityTips, activityTips1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productActivityTips, java.lang.Boolean.valueOf(productActivityTipsVisible));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.userProhibitTipsView, java.lang.Boolean.valueOf(userProhibitTipsVisible));
        }
        // Runs last, so the header applies the product passed to it above in this same pass.
        executeBindingsOn(includeProductDetailScrollerHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProductDetailScrollerHeader
        flag 1 (0x2L): product
        flag 2 (0x3L): activityTips
        flag 3 (0x4L): userProhibitEnable
        flag 4 (0x5L): userProhibitHide
        flag 5 (0x6L): null
        flag 6 (0x7L): product.user.followed false
        flag 7 (0x8L): product.user.followed true
        flag 8 (0x9L): userProhibitHide false
        flag 9 (0xaL): userProhibitHide true
        flag 10 (0xbL): userProhibitEnable false
        flag 11 (0xcL): userProhibitEnable true
    flag mapping end*/
}
