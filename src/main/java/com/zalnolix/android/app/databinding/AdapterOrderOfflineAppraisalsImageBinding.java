/*
 * Declares the binding type for the four-image row: it exposes the four image views and holds the
 * UIOfflineAppraisal whose URLs feed them. The static factories either inflate
 * R.layout.adapter_order_offline_appraisals_image or bind an existing view of that layout, using
 * DataBindingUtil's default component unless a component is given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.order.fragment.UIOfflineAppraisal;
import com.zalnolix.android.widget.HSImageView;

/**
 * Subclasses supply setData and the rebind logic; this type only holds the views and the current
 * data.
 */
public abstract class AdapterOrderOfflineAppraisalsImageBinding extends ViewDataBinding {
    @NonNull
    public final HSImageView offlineAppraisalsImage1;
    @NonNull
    public final HSImageView offlineAppraisalsImage2;
    @NonNull
    public final HSImageView offlineAppraisalsImage3;
    @NonNull
    public final HSImageView offlineAppraisalsImage4;
    /**
     * Marked bindable so setData can raise property change 28; written only by the subclass and
     * may be null.
     */
    @Bindable
    protected UIOfflineAppraisal mData;

    /**
     * Views arrive in slot order 1 to 4 and are assigned to the matching fields.
     */
    protected AdapterOrderOfflineAppraisalsImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HSImageView offlineAppraisalsImage1
        , HSImageView offlineAppraisalsImage2
        , HSImageView offlineAppraisalsImage3
        , HSImageView offlineAppraisalsImage4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offlineAppraisalsImage1 = offlineAppraisalsImage1;
        this.offlineAppraisalsImage2 = offlineAppraisalsImage2;
        this.offlineAppraisalsImage3 = offlineAppraisalsImage3;
        this.offlineAppraisalsImage4 = offlineAppraisalsImage4;
    }
    public abstract void setData(@Nullable UIOfflineAppraisal Data);
    @Nullable
    public UIOfflineAppraisal getData() {
        return mData;
    }
    @NonNull
    public static AdapterOrderOfflineAppraisalsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderOfflineAppraisalsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the row is added to root, and when false
        // root only supplies layout parameters.
        return ViewDataBinding.<AdapterOrderOfflineAppraisalsImageBinding>inflateInternal(inflater, R.layout.adapter_order_offline_appraisals_image, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterOrderOfflineAppraisalsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderOfflineAppraisalsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated row gets no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<AdapterOrderOfflineAppraisalsImageBinding>inflateInternal(inflater, R.layout.adapter_order_offline_appraisals_image, null, false, component);
    }
    @NonNull
    public static AdapterOrderOfflineAppraisalsImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderOfflineAppraisalsImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the image row layout so the matching binding class can be
        // resolved for it.
        return (AdapterOrderOfflineAppraisalsImageBinding)bind(component, view, R.layout.adapter_order_offline_appraisals_image);
    }
}
