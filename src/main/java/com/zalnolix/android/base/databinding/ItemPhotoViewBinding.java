/*
 * Binds item_photo_view, a layout whose root view is a ZoomImageLoadView with no children to look
 * up. bind only checks for null and casts, and both fields end up pointing to the same root view.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.ZoomImageLoadView;

public final class ItemPhotoViewBinding implements ViewBinding {

    @NonNull
    private final ZoomImageLoadView rootView;
    @NonNull
    public final ZoomImageLoadView zoomImageLoadView;

    private ItemPhotoViewBinding(@NonNull ZoomImageLoadView rootView, @NonNull ZoomImageLoadView zoomImageLoadView) {
        this.rootView = rootView;
        this.zoomImageLoadView = zoomImageLoadView;
    }

    @Override
    @NonNull
    public ZoomImageLoadView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoViewBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before the cast, so the error names
        // the argument instead of surfacing as a bare cast failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup is done: the root itself is the zoom view, so zoomImageLoadView and
        // rootView refer to the same object. A root of any other type throws ClassCastException.
        ZoomImageLoadView zoomImageLoadView = (ZoomImageLoadView) rootView;

        return new ItemPhotoViewBinding((ZoomImageLoadView) rootView, zoomImageLoadView);
    }
}
