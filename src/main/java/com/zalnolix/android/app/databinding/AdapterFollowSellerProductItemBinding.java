/*
 * Abstract data binding for a followed seller's product card. It holds the seven text and image
 * views of the adapter_follow_seller_product_item layout and the bindable product that drives
 * them. Every static inflate and bind overload ends in ViewDataBinding, which inflates or wraps
 * the layout and returns the concrete binding. Callers then pass a FollowSellerProduct to
 * setProduct, whose implementation in AdapterFollowSellerProductItemBindingImpl marks the binding
 * dirty and refreshes the views.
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
import com.zalnolix.android.data.FollowSellerProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFollowSellerProductItemBinding extends ViewDataBinding {
    /**
     * View references are filled once by the constructor from whatever the subclass passes in;
     * they are final, so they cannot be replaced after construction.
     */
    @NonNull
    public final HSTextView followSellerProductBrand;
    @NonNull
    public final HSTextView followSellerProductFavorite;
    @NonNull
    public final HSImageView followSellerProductImage;
    @NonNull
    public final HSTextView followSellerProductOriginPrice;
    @NonNull
    public final HSTextView followSellerProductPrice;
    @NonNull
    public final HSTextView followSellerProductSize;
    @NonNull
    public final HSTextView followSellerProductTitle;
    /**
     * Holds the last product given to setProduct; getProduct reads it, and so does the subclass
     * when it rebinds. The subclass announces each change with notifyPropertyChanged.
     */
    @Bindable
    protected FollowSellerProduct mProduct;

    /**
     * The int goes straight to ViewDataBinding as the count of locally observed fields; the
     * subclass passes 0 because it observes none.
     */
    protected AdapterFollowSellerProductItemBinding(Object obj, View view, int i, HSTextView followSellerProductBrand, HSTextView followSellerProductFavorite, HSImageView followSellerProductImage, HSTextView followSellerProductOriginPrice, HSTextView followSellerProductPrice, HSTextView followSellerProductSize, HSTextView followSellerProductTitle) {
        super(obj, view, i);
        this.followSellerProductBrand = followSellerProductBrand;
        this.followSellerProductFavorite = followSellerProductFavorite;
        this.followSellerProductImage = followSellerProductImage;
        this.followSellerProductOriginPrice = followSellerProductOriginPrice;
        this.followSellerProductPrice = followSellerProductPrice;
        this.followSellerProductSize = followSellerProductSize;
        this.followSellerProductTitle = followSellerProductTitle;
    }

    /**
     * Returns the stored field unchanged; it is null until setProduct runs, or after null has been
     * set.
     */
    public FollowSellerProduct getProduct() {
        return this.mProduct;
    }

    public abstract void setProduct(FollowSellerProduct followSellerProduct);

    /**
     * Uses the default component held by DataBindingUtil; when z is true the inflated card is
     * attached to viewGroup.
     */
    @NonNull
    public static AdapterFollowSellerProductItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the binding component passed to inflateInternal together with this layout's id; null
     * is accepted.
     */
    @NonNull
    @Deprecated
    public static AdapterFollowSellerProductItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AdapterFollowSellerProductItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_follow_seller_product_item, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and attach false, so the root comes back detached.
     */
    @NonNull
    public static AdapterFollowSellerProductItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFollowSellerProductItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AdapterFollowSellerProductItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_follow_seller_product_item, null, false, obj);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterFollowSellerProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFollowSellerProductItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (AdapterFollowSellerProductItemBinding) bind(obj, view, R.layout.adapter_follow_seller_product_item);
    }
}
