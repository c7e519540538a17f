/*
 * Exposes the views of fragment_goods_not_recommend together with a bindable, nullable Boolean
 * held in mWeixinInstall. Two fields, homeNoticeGroup and orderPayment, hold
 * HomeNoticeGroupBinding and OrderPaymentBinding objects instead of views. Static factories
 * inflate or attach to the layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given, and cast the result to this abstract type, so a subclass must
 * implement setWeixinInstall. View references are fixed at construction; only mWeixinInstall
 * changes afterwards.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentGoodsNotRecommendBinding extends ViewDataBinding {
    /**
     * Holds a binding object, not a view, so its views are reached through that object's own
     * fields.
     */
    @NonNull
    public final HomeNoticeGroupBinding homeNoticeGroup;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgArrows;
    @NonNull
    public final ImageView imgNotice;
    @NonNull
    public final HSImageView imgRecommendCute;
    @NonNull
    public final HSImageView imgRecommendTime;
    @NonNull
    public final HSImageView imgStationary;
    @NonNull
    public final LinearLayout layoutProductPrice;
    @NonNull
    public final ConstraintLayout layoutRecommendEndTime;
    @NonNull
    public final ConstraintLayout layoutRecommendList;
    @NonNull
    public final ConstraintLayout layoutRecommendStartTime;
    @NonNull
    public final ConstraintLayout layoutSelectGoods;
    @NonNull
    public final RelativeLayout llCuteRecommend;
    @NonNull
    public final RelativeLayout llStationaryRecommend;
    /**
     * Also a binding object rather than a view, stored exactly as passed to the constructor.
     */
    @NonNull
    public final OrderPaymentBinding orderPayment;
    @NonNull
    public final HSTextView orderRightOperationBtn;
    @NonNull
    public final HSTextView productOrderTotalPrice;
    @NonNull
    public final HSTextView productOrderTotalPriceDanwei;
    @NonNull
    public final ConstraintLayout rlNotice;
    @NonNull
    public final HSTextView tvActivityRecommend;
    @NonNull
    public final TextView tvActivitys;
    @NonNull
    public final HSTextView tvAgreement;
    @NonNull
    public final TextView tvCouponTypeTips;
    @NonNull
    public final HSTextView tvCuteRecommend;
    @NonNull
    public final TextView tvGetCouponEndTime;
    @NonNull
    public final TextView tvGetCouponStartEndTips;
    @NonNull
    public final TextView tvGetCouponStartTime;
    @NonNull
    public final TextView tvGetCouponStartTimeTips;
    @NonNull
    public final HSTextView tvNormalRecommend;
    @NonNull
    public final HSTextView tvNotice;
    @NonNull
    public final TextView tvSelectGoods;
    @NonNull
    public final TextView tvSelectGoodsTips;
    @NonNull
    public final TextView tvTotalPriceLabel;
    @NonNull
    public final HSTextView tvTvStationaryRecommend;
    /**
     * A boxed Boolean, so null, meaning never set, stays distinct from false.
     */
    @Bindable
    protected Boolean mWeixinInstall;

    /**
     * Arguments are assigned by position. Several share a type, such as imgArrow, imgArrows and
     * imgNotice or the many TextView and HSTextView parameters, so passing them out of order would
     * compile and silently swap the references. _localFieldCount sizes ViewDataBinding's table of
     * observed fields.
     */
    protected FragmentGoodsNotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeNoticeGroupBinding homeNoticeGroup, ImageView imgArrow, ImageView imgArrows, ImageView imgNotice, HSImageView imgRecommendCute, HSImageView imgRecommendTime, HSImageView imgStationary, LinearLayout layoutProductPrice, ConstraintLayout layoutRecommendEndTime, ConstraintLayout layoutRecommendList, ConstraintLayout layoutRecommendStartTime, ConstraintLayout layoutSelectGoods, RelativeLayout llCuteRecommend, RelativeLayout llStationaryRecommend, OrderPaymentBinding orderPayment, HSTextView orderRightOperationBtn, HSTextView productOrderTotalPrice, HSTextView productOrderTotalPriceDanwei, ConstraintLayout rlNotice, HSTextView tvActivityRecommend, TextView tvActivitys, HSTextView tvAgreement, TextView tvCouponTypeTips, HSTextView tvCuteRecommend, TextView tvGetCouponEndTime, TextView tvGetCouponStartEndTips, TextView tvGetCouponStartTime, TextView tvGetCouponStartTimeTips, HSTextView tvNormalRecommend, HSTextView tvNotice, TextView tvSelectGoods, TextView tvSelectGoodsTips, TextView tvTotalPriceLabel, HSTextView tvTvStationaryRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeNoticeGroup = homeNoticeGroup;
        this.imgArrow = imgArrow;
        this.imgArrows = imgArrows;
        this.imgNotice = imgNotice;
        this.imgRecommendCute = imgRecommendCute;
        this.imgRecommendTime = imgRecommendTime;
        this.imgStationary = imgStationary;
        this.layoutProductPrice = layoutProductPrice;
        this.layoutRecommendEndTime = layoutRecommendEndTime;
        this.layoutRecommendList = layoutRecommendList;
        this.layoutRecommendStartTime = layoutRecommendStartTime;
        this.layoutSelectGoods = layoutSelectGoods;
        this.llCuteRecommend = llCuteRecommend;
        this.llStationaryRecommend = llStationaryRecommend;
        this.orderPayment = orderPayment;
        this.orderRightOperationBtn = orderRightOperationBtn;
        this.productOrderTotalPrice = productOrderTotalPrice;
        this.productOrderTotalPriceDanwei = productOrderTotalPriceDanwei;
        this.rlNotice = rlNotice;
        this.tvActivityRecommend = tvActivityRecommend;
        this.tvActivitys = tvActivitys;
        this.tvAgreement = tvAgreement;
        this.tvCouponTypeTips = tvCouponTypeTips;
        this.tvCuteRecommend = tvCuteRecommend;
        this.tvGetCouponEndTime = tvGetCouponEndTime;
        this.tvGetCouponStartEndTips = tvGetCouponStartEndTips;
        this.tvGetCouponStartTime = tvGetCouponStartTime;
        this.tvGetCouponStartTimeTips = tvGetCouponStartTimeTips;
        this.tvNormalRecommend = tvNormalRecommend;
        this.tvNotice = tvNotice;
        this.tvSelectGoods = tvSelectGoods;
        this.tvSelectGoodsTips = tvSelectGoodsTips;
        this.tvTotalPriceLabel = tvTotalPriceLabel;
        this.tvTvStationaryRecommend = tvTvStationaryRecommend;
    }

    /**
     * Left to the concrete binding; getWeixinInstall only returns what that implementation stores
     * in mWeixinInstall.
     */
    public abstract void setWeixinInstall(@Nullable Boolean weixinInstall);

    @Nullable
    public Boolean getWeixinInstall() {
        // Returns null, not false, while no value has been set.
        return mWeixinInstall;
    }

    @NonNull
    public static FragmentGoodsNotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component, which is
        // null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoodsNotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. The cast assumes this layout
        // id maps to a subclass of this type.
        return (FragmentGoodsNotRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_not_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoodsNotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as above, but with no parent.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoodsNotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root comes back detached.
        return (FragmentGoodsNotRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_not_recommend, null, false, bindingComponent);
    }

    public static FragmentGoodsNotRecommendBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoodsNotRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated root of fragment_goods_not_recommend instead of
        // inflating a new one.
        return (FragmentGoodsNotRecommendBinding) bind(component, view, R.layout.fragment_goods_not_recommend);
    }
}
