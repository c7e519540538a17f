/*
 * Declares typed references to the 27 views of the mine_header layout, among them an image view
 * for the user photo, text views for name and id, a FlexLabelLayout and several RelativeLayout
 * rows with their ImageViews, plus two bindable variables, a UserBean and a Boolean seller-page
 * flag. Callers get an instance from a static inflate method, which passes R.layout.mine_header to
 * ViewDataBinding.inflateInternal, or from bind for a view already inflated from that layout. The
 * constructor assigns every view field once; the setters are abstract, so the subclass decides
 * whether a new value is only stored or also triggers a rebind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.label.FlexLabelLayout;

public abstract class MineHeaderBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setUser and handed back unchanged by getUser; null until set.
     */
    @Bindable
    protected UserBean mUser;
    /**
     * Boxed so null is accepted; the getter returns exactly what the subclass stored, including
     * null.
     */
    @Bindable
    protected Boolean mIsSellerPage;

    /**
     * Every view arrives already looked up, in the same order as the field declarations; the first
     * three arguments go straight to ViewDataBinding.
     */
    protected MineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgGoodsRecommend, ImageView imgMineCoupon, ImageView imgMineTrade
        , ImageView imgShopGoodsArrow, ImageView imgShopGoodsCoupon
        , HorizontalScrollView llActivitys, HSTextView mineEditInfoText
        , HSTextView mineEditInfoTextRedCircle, HSTextView mineFs, HSTextView mineGainZanAndCollect
        , HSTextView mineGz, LinearLayout mineRecommendUser
        , SlidingHorizontalRecyclerView mineRecommendUserRecyclerview
        , HSTextView mineRecommendUserText, HSTextView mineSaleGg, HSTextView mineTodayBrowser
        , HSTextView mineUserId, HSImageView mineUserPhoto, HSTextView mineUsername
        , RelativeLayout rlGoodsRecommend, RelativeLayout rlMineTrade, RelativeLayout rlShopCoupon
        , RelativeLayout rlShopCouponGoods, HSImageView unFollowedIcon, FlexLabelLayout userLabelLayout
        , HSTextView userProhibitTips, HSImageView userProhibitTipsHide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoodsRecommend = imgGoodsRecommend;
        this.imgMineCoupon = imgMineCoupon;
        this.imgMineTrade = imgMineTrade;
        this.imgShopGoodsArrow = imgShopGoodsArrow;
        this.imgShopGoodsCoupon = imgShopGoodsCoupon;
        this.llActivitys = llActivitys;
        this.mineEditInfoText = mineEditInfoText;
        this.mineEditInfoTextRedCircle = mineEditInfoTextRedCircle;
        this.mineFs = mineFs;
        this.mineGainZanAndCollect = mineGainZanAndCollect;
        this.mineGz = mineGz;
        this.mineRecommendUser = mineRecommendUser;
        this.mineRecommendUserRecyclerview = mineRecommendUserRecyclerview;
        this.mineRecommendUserText = mineRecommendUserText;
        this.mineSaleGg = mineSaleGg;
        this.mineTodayBrowser = mineTodayBrowser;
        this.mineUserId = mineUserId;
        this.mineUserPhoto = mineUserPhoto;
        this.mineUsername = mineUsername;
        this.rlGoodsRecommend = rlGoodsRecommend;
        this.rlMineTrade = rlMineTrade;
        this.rlShopCoupon = rlShopCoupon;
        this.rlShopCouponGoods = rlShopCouponGoods;
        this.unFollowedIcon = unFollowedIcon;
        this.userLabelLayout = userLabelLayout;
        this.userProhibitTips = userProhibitTips;
        this.userProhibitTipsHide = userProhibitTipsHide;
    }

    /**
     * Abstract: the subclass both stores the user and marks the views that depend on it for a
     * rebind.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    /**
     * Abstract; an implementation may keep the flag without scheduling any view update when no
     * bound view reads it.
     */
    public abstract void setIsSellerPage(@Nullable Boolean isSellerPage);

    @Nullable
    public Boolean getIsSellerPage() {
        return mIsSellerPage;
    }

    /**
     * Final view references, assigned once in the constructor and never replaced.
     */
    public final ImageView imgGoodsRecommend;
    public final ImageView imgMineCoupon;
    public final ImageView imgMineTrade;
    public final ImageView imgShopGoodsArrow;
    public final ImageView imgShopGoodsCoupon;
    public final HorizontalScrollView llActivitys;
    public final HSTextView mineEditInfoText;
    public final HSTextView mineEditInfoTextRedCircle;
    public final HSTextView mineFs;
    public final HSTextView mineGainZanAndCollect;
    public final HSTextView mineGz;
    public final LinearLayout mineRecommendUser;
    /**
     * Typed as the app's SlidingHorizontalRecyclerView, so callers can reach its own methods
     * without a cast.
     */
    public final SlidingHorizontalRecyclerView mineRecommendUserRecyclerview;
    public final HSTextView mineRecommendUserText;
    public final HSTextView mineSaleGg;
    public final HSTextView mineTodayBrowser;
    public final HSTextView mineUserId;
    public final HSImageView mineUserPhoto;
    public final HSTextView mineUsername;
    public final RelativeLayout rlGoodsRecommend;
    public final RelativeLayout rlMineTrade;
    public final RelativeLayout rlShopCoupon;
    public final RelativeLayout rlShopCouponGoods;
    public final HSImageView unFollowedIcon;
    /**
     * FlexLabelLayout from the app's label package; its visibility is set by the subclass from the
     * user's access flag.
     */
    public final FlexLabelLayout userLabelLayout;
    public final HSTextView userProhibitTips;
    public final HSImageView userProhibitTipsHide;

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineHeaderBinding>inflateInternal(inflater, R.layout.mine_header, root, attachToRoot, component);
    }

    /**
     * No parent, so no parent layout parameters are applied and the root comes back detached.
     */
    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineHeaderBinding>inflateInternal(inflater, R.layout.mine_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from mine_header using the default component.
     */
    public static MineHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes component and the mine_header layout id to the ViewDataBinding bind helper and casts
     * the result to this type.
     */
    @Deprecated
    public static MineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineHeaderBinding) bind(component, view, R.layout.mine_header);
    }
}
