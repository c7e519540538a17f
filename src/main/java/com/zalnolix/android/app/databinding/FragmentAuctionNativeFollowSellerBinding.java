/*
 * Declares the binding for the follow-seller card layout. Public final fields hold each view of
 * the inflated layout, and one bindable HomeRecommendUser field holds the seller shown in it. The
 * static inflate and bind factories all end in the ViewDataBinding helpers with the
 * fragment_auction_native_follow_seller layout, which build the concrete subclass. setHomemerchant
 * is left abstract for that subclass, which stores the model and schedules the views to be
 * refreshed, while getHomemerchant only reads the stored value back.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HomeRecommendUser;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Abstract, so code holding a binding sees only the view fields and the model accessors; the
 * subclass fills the views from the model.
 */
public abstract class FragmentAuctionNativeFollowSellerBinding extends ViewDataBinding {

    /**
     * Seller currently bound. The subclass setter writes it and getHomemerchant reads it; it stays
     * null until a seller is set.
     */
    @Bindable
    protected HomeRecommendUser mHomemerchant;

    @NonNull
    public final HSImageView adapterCommentImage1;

    @NonNull
    public final HSImageView adapterCommentImage2;

    @NonNull
    public final HSImageView adapterCommentImage3;

    @NonNull
    public final ConstraintLayout auctionSellerProducts;

    @NonNull
    public final HSTextView auctionSellerTitle;

    @NonNull
    public final HSImageView closeBtn;

    @NonNull
    public final HSTextView followUserBtn;

    @NonNull
    public final HSTextView introduction;

    @NonNull
    public final HSTextView productFollow;

    @NonNull
    public final HSTextView productMarkingOffPrice1;

    @NonNull
    public final HSTextView productMarkingOffPrice2;

    @NonNull
    public final HSTextView productMarkingOffPrice3;

    @NonNull
    public final HSTextView productName1;

    @NonNull
    public final HSTextView productName2;

    @NonNull
    public final HSTextView productName3;

    @NonNull
    public final HSTextView productNum;

    @NonNull
    public final HSTextView productPrice1;

    @NonNull
    public final HSTextView productPrice2;

    @NonNull
    public final HSTextView productPrice3;

    @NonNull
    public final HSTextView storyNum;

    @NonNull
    public final HSTextView userNickname;

    @NonNull
    public final HSImageView userPhoto;

    /**
     * Receives every view already looked up by the subclass, in this fixed parameter order, and
     * keeps each one in its final field. The first three arguments go to ViewDataBinding
     * unchanged.
     */
    protected FragmentAuctionNativeFollowSellerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HSImageView adapterCommentImage1, HSImageView adapterCommentImage2, HSImageView adapterCommentImage3
        , ConstraintLayout auctionSellerProducts, HSTextView auctionSellerTitle, HSImageView closeBtn
        , HSTextView followUserBtn, HSTextView introduction, HSTextView productFollow
        , HSTextView productMarkingOffPrice1, HSTextView productMarkingOffPrice2
        , HSTextView productMarkingOffPrice3, HSTextView productName1, HSTextView productName2
        , HSTextView productName3, HSTextView productNum, HSTextView productPrice1
        , HSTextView productPrice2, HSTextView productPrice3, HSTextView storyNum
        , HSTextView userNickname, HSImageView userPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterCommentImage1 = adapterCommentImage1;
        this.adapterCommentImage2 = adapterCommentImage2;
        this.adapterCommentImage3 = adapterCommentImage3;
        this.auctionSellerProducts = auctionSellerProducts;
        this.auctionSellerTitle = auctionSellerTitle;
        this.closeBtn = closeBtn;
        this.followUserBtn = followUserBtn;
        this.introduction = introduction;
        this.productFollow = productFollow;
        this.productMarkingOffPrice1 = productMarkingOffPrice1;
        this.productMarkingOffPrice2 = productMarkingOffPrice2;
        this.productMarkingOffPrice3 = productMarkingOffPrice3;
        this.productName1 = productName1;
        this.productName2 = productName2;
        this.productName3 = productName3;
        this.productNum = productNum;
        this.productPrice1 = productPrice1;
        this.productPrice2 = productPrice2;
        this.productPrice3 = productPrice3;
        this.storyNum = storyNum;
        this.userNickname = userNickname;
        this.userPhoto = userPhoto;
    }

    /**
     * Implementations store the model in mHomemerchant and mark the views for a rebind; a null
     * seller is accepted.
     */
    public abstract void setHomemerchant(@Nullable HomeRecommendUser homemerchant);

    @Nullable
    public HomeRecommendUser getHomemerchant() {
        return mHomemerchant;
    }

    @NonNull
    public static FragmentAuctionNativeFollowSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuctionNativeFollowSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the follow-seller layout under root, attaching it only when attachToRoot is
        // true, and returns the binding built for it.
        return ViewDataBinding.<FragmentAuctionNativeFollowSellerBinding>inflateInternal(inflater, R.layout.fragment_auction_native_follow_seller, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAuctionNativeFollowSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuctionNativeFollowSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the inflated view is left detached and takes no layout
        // params from a parent.
        return ViewDataBinding.<FragmentAuctionNativeFollowSellerBinding>inflateInternal(inflater, R.layout.fragment_auction_native_follow_seller, null, false, component);
    }

    @NonNull
    public static FragmentAuctionNativeFollowSellerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuctionNativeFollowSellerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for a view that already holds this layout; the cast holds only if
        // the view was inflated from fragment_auction_native_follow_seller.
        return (FragmentAuctionNativeFollowSellerBinding)bind(component, view, R.layout.fragment_auction_native_follow_seller);
    }
}
