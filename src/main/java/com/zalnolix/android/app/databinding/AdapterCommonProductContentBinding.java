/*
 * Holds typed references to every view with an id in the adapter_common_product_content layout,
 * plus two bindable variables, product and cardCornerRadius, whose setters a subclass supplies.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_common_product_content, so the binding component chooses the concrete instance.
 * Callers inflate or bind first, then hand in a Product. Views are filled by the subclass's
 * binding pass, not by this class.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ScheduleDisappearTextView;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Abstract because setProduct and setCardCornerRadius are left to the layout-specific subclass.
 * The view fields are final and set once in the constructor.
 */
public abstract class AdapterCommonProductContentBinding extends ViewDataBinding {

    @NonNull public final LinearLayout cardFavoriteBtn;

    @NonNull public final FrameLayout cardFavoriteMask;

    @NonNull public final HSImageView favoriteProductIcon;

    @NonNull public final HSTextView favoriteProductText;

    @NonNull public final HSImageView ivVideoFlag;

    @NonNull public final ConstraintLayout layoutProductFavourite;

    @NonNull public final ConstraintLayout layoutTag;

    @NonNull public final HSTextView productBrand;

    @NonNull public final ConstraintLayout productCardContent;

    @NonNull public final HSTextView productCategory;

    @NonNull public final ScheduleDisappearTextView productFavoriteText;

    @NonNull public final HSTextView productFavouriteNum;

    @NonNull public final HSImageView productIconFavourite;

    @NonNull public final HSImageView productImage;

    @NonNull public final FrameLayout productImageFrame;

    @NonNull public final FrameLayout productLayoutTop;

    @NonNull public final HSTextView productMarkingOffPrice;

    @NonNull public final HSTextView productPrice;

    @NonNull public final LinearLayout productPriceView;

    @NonNull public final HSTextView productShelve;

    @NonNull public final HSTextView productSize;

    @NonNull public final HSImageView productTop;

    @NonNull public final HSTextView productTopButton;

    @NonNull public final HSTextView productWantNum;

    @NonNull public final FrameLayout supportProductFrame;

    @NonNull public final HSTextView tvCouponTag;

    @NonNull public final HSTextView tvTag;

    /**
     * Written only through setProduct and read back by getProduct. Null is allowed.
     */
    @Bindable
    protected Product mProduct;

    /**
     * Boxed Integer, so null is a legal value distinct from a radius of zero.
     */
    @Bindable
    protected Integer mCardCornerRadius;

    /**
     * Many parameters share a type (fifteen HSTextView, six HSImageView), so passing two of them
     * in swapped order still compiles but binds the wrong view. The subclass must pass views in
     * exactly this parameter order. _localFieldCount tells the base class how many observable
     * fields it tracks.
     */
    protected AdapterCommonProductContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cardFavoriteBtn, FrameLayout cardFavoriteMask, HSImageView favoriteProductIcon,
        HSTextView favoriteProductText, HSImageView ivVideoFlag, ConstraintLayout layoutProductFavourite,
        ConstraintLayout layoutTag, HSTextView productBrand, ConstraintLayout productCardContent,
        HSTextView productCategory, ScheduleDisappearTextView productFavoriteText,
        HSTextView productFavouriteNum, HSImageView productIconFavourite, HSImageView productImage,
        FrameLayout productImageFrame, FrameLayout productLayoutTop, HSTextView productMarkingOffPrice,
        HSTextView productPrice, LinearLayout productPriceView, HSTextView productShelve,
        HSTextView productSize, HSImageView productTop, HSTextView productTopButton,
        HSTextView productWantNum, FrameLayout supportProductFrame, HSTextView tvCouponTag,
        HSTextView tvTag) {
        // The base constructor must run first, because Java requires it before the final fields
        // can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFavoriteBtn = cardFavoriteBtn;
        this.cardFavoriteMask = cardFavoriteMask;
        this.favoriteProductIcon = favoriteProductIcon;
        this.favoriteProductText = favoriteProductText;
        this.ivVideoFlag = ivVideoFlag;
        this.layoutProductFavourite = layoutProductFavourite;
        this.layoutTag = layoutTag;
        this.productBrand = productBrand;
        this.productCardContent = productCardContent;
        this.productCategory = productCategory;
        this.productFavoriteText = productFavoriteText;
        this.productFavouriteNum = productFavouriteNum;
        this.productIconFavourite = productIconFavourite;
        this.productImage = productImage;
        this.productImageFrame = productImageFrame;
        this.productLayoutTop = productLayoutTop;
        this.productMarkingOffPrice = productMarkingOffPrice;
        this.productPrice = productPrice;
        this.productPriceView = productPriceView;
        this.productShelve = productShelve;
        this.productSize = productSize;
        this.productTop = productTop;
        this.productTopButton = productTopButton;
        this.productWantNum = productWantNum;
        this.supportProductFrame = supportProductFrame;
        this.tvCouponTag = tvCouponTag;
        this.tvTag = tvTag;
    }

    /**
     * The subclass decides how a new product reaches the views, for example by marking state dirty
     * and scheduling a rebind.
     */
    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    /**
     * Null is accepted. What the subclass does with the value is up to its implementation.
     */
    public abstract void setCardCornerRadius(@Nullable Integer cardCornerRadius);

    @Nullable
    public Integer getCardCornerRadius() {
        return mCardCornerRadius;
    }

    /**
     * Uses the process-wide default binding component. When attachToRoot is true, the inflated
     * root is added to root; root may be null only when attachToRoot is false.
     */
    @NonNull
    public static AdapterCommonProductContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a component explicitly is deprecated. The layout id is fixed here, so this factory
     * can only build bindings for adapter_common_product_content.
     */
    @NonNull
    @Deprecated
    public static AdapterCommonProductContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCommonProductContentBinding>inflateInternal(inflater, R.layout.adapter_common_product_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. Layout params that a parent would supply are not applied until the
     * caller adds the root to a container.
     */
    @NonNull
    public static AdapterCommonProductContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCommonProductContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view.
        return ViewDataBinding.<AdapterCommonProductContentBinding>inflateInternal(inflater, R.layout.adapter_common_product_content, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as a recycled item view. The view should
     * be that layout's root so the base class can locate the child views.
     */
    @NonNull
    public static AdapterCommonProductContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCommonProductContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns ViewDataBinding, and the cast holds because the layout id is fixed
        // to this layout.
        return (AdapterCommonProductContentBinding)bind(component, view, R.layout.adapter_common_product_content);
    }
}
