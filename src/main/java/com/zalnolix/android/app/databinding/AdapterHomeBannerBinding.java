/*
 * Abstract data binding for a home banner item in adapter_home_banner. It holds a single
 * HSImageView and a bindable HomeRecommendBrand. Every inflate and bind overload reaches
 * ViewDataBinding, which inflates or wraps the layout and returns the concrete binding. setBanner
 * is abstract, so a subclass decides how the banner feeds the image.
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
import com.zalnolix.android.data.HomeRecommendBrand;
import com.zalnolix.android.widget.HSImageView;

public abstract class AdapterHomeBannerBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setBanner and read back by getBanner; null until a banner is set.
     */
    @Bindable
    protected HomeRecommendBrand mBanner;
    @NonNull
    public final HSImageView homeBannerIcon;

    /**
     * The int goes straight to ViewDataBinding as the count of locally observed fields.
     */
    protected AdapterHomeBannerBinding(Object obj, View view, int i, HSImageView hSImageView) {
        super(obj, view, i);
        this.homeBannerIcon = hSImageView;
    }

    public HomeRecommendBrand getBanner() {
        return this.mBanner;
    }

    public abstract void setBanner(HomeRecommendBrand homeRecommendBrand);

    /**
     * When z is true the inflated banner is attached to viewGroup; the default component comes
     * from DataBindingUtil.
     */
    @NonNull
    public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AdapterHomeBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_home_banner, viewGroup, z, obj);
    }

    @NonNull
    public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AdapterHomeBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_home_banner, null, false, obj);
    }

    /**
     * For a view already inflated from adapter_home_banner; the view is wrapped, not inflated
     * again.
     */
    public static AdapterHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHomeBannerBinding bind(@NonNull View view, @Nullable Object obj) {
        return (AdapterHomeBannerBinding) bind(obj, view, R.layout.adapter_home_banner);
    }
}
