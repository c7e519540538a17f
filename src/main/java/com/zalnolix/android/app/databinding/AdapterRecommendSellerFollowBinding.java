/*
 * Declares the view handles and the HomeRecommendUser slot for the adapter_recommend_seller_follow
 * layout, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. The factories obtain their instance through ViewDataBinding, and that
 * instance's class supplies setHomemerchant and fills the public view fields through the protected
 * constructor. Callers inflate or bind first, then set the user, and can read it back with
 * getHomemerchant.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HomeRecommendUser;

public abstract class AdapterRecommendSellerFollowBinding extends ViewDataBinding {
    /**
     * Public handles to the views of the layout, each set once by the constructor and marked
     * non-null for callers.
     */
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterCommentImage1;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterCommentImage2;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterCommentImage3;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView commentUserNickname;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView commentUserPhoto;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productMarkingOffPrice1;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productMarkingOffPrice2;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productMarkingOffPrice3;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productName1;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productName2;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productName3;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productPrice1;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productPrice2;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView productPrice3;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView tvProductfollow;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView tvProductnum;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView userFollowBtn;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView userIntroduction;
     @Bindable
     protected HomeRecommendUser mHomemerchant;

    /**
     * Stores the view references a subclass passes in, in declaration order; _localFieldCount
     * tells the base how many observable fields the subclass watches.
     */
    protected AdapterRecommendSellerFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnolix.android.widget.HSImageView adapterCommentImage1
        , com.zalnolix.android.widget.HSImageView adapterCommentImage2
        , com.zalnolix.android.widget.HSImageView adapterCommentImage3
        , com.zalnolix.android.widget.HSTextView commentUserNickname
        , com.zalnolix.android.widget.HSImageView commentUserPhoto
        , com.zalnolix.android.widget.HSTextView productMarkingOffPrice1
        , com.zalnolix.android.widget.HSTextView productMarkingOffPrice2
        , com.zalnolix.android.widget.HSTextView productMarkingOffPrice3
        , com.zalnolix.android.widget.HSTextView productName1
        , com.zalnolix.android.widget.HSTextView productName2
        , com.zalnolix.android.widget.HSTextView productName3
        , com.zalnolix.android.widget.HSTextView productPrice1
        , com.zalnolix.android.widget.HSTextView productPrice2
        , com.zalnolix.android.widget.HSTextView productPrice3
        , com.zalnolix.android.widget.HSTextView tvProductfollow
        , com.zalnolix.android.widget.HSTextView tvProductnum
        , com.zalnolix.android.widget.HSTextView userFollowBtn
        , com.zalnolix.android.widget.HSTextView userIntroduction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterCommentImage1 = adapterCommentImage1;
        this.adapterCommentImage2 = adapterCommentImage2;
        this.adapterCommentImage3 = adapterCommentImage3;
        this.commentUserNickname = commentUserNickname;
        this.commentUserPhoto = commentUserPhoto;
        this.productMarkingOffPrice1 = productMarkingOffPrice1;
        this.productMarkingOffPrice2 = productMarkingOffPrice2;
        this.productMarkingOffPrice3 = productMarkingOffPrice3;
        this.productName1 = productName1;
        this.productName2 = productName2;
        this.productName3 = productName3;
        this.productPrice1 = productPrice1;
        this.productPrice2 = productPrice2;
        this.productPrice3 = productPrice3;
        this.tvProductfollow = tvProductfollow;
        this.tvProductnum = tvProductnum;
        this.userFollowBtn = userFollowBtn;
        this.userIntroduction = userIntroduction;
    }
    /**
     * Each concrete binding decides how the user is stored and shown in the views.
     */
    public abstract void setHomemerchant(@Nullable HomeRecommendUser Homemerchant);
    @Nullable
    public HomeRecommendUser getHomemerchant() {
        return mHomemerchant;
    }

    /**
     * Inflates the layout under root with the default binding component; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static AdapterRecommendSellerFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets a caller pass its own binding component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static AdapterRecommendSellerFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterRecommendSellerFollowBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller_follow, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view to a
     * parent itself.
     */
    @NonNull
    public static AdapterRecommendSellerFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterRecommendSellerFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterRecommendSellerFollowBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller_follow, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static AdapterRecommendSellerFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterRecommendSellerFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base to bind the view against this layout id and casts the result to this type.
        return (AdapterRecommendSellerFollowBinding)bind(component, view, R.layout.adapter_recommend_seller_follow);
    }
}
