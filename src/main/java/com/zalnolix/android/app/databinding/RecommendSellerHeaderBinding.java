/*
 * Binds the recommend_seller_header layout, a ConstraintLayout holding one image view, to a typed
 * field. inflate creates the views and calls bind, which returns a binding only when
 * recommend_seller_image exists and otherwise throws NullPointerException naming it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class RecommendSellerHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSImageView recommendSellerImage;

    private RecommendSellerHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSImageView recommendSellerImage) {
        this.rootView = rootView;
        this.recommendSellerImage = recommendSellerImage;
    }

    /**
     * Returns the root ConstraintLayout exactly as passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendSellerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to add the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root; attachment is controlled separately by
        // attachToParent.
        View root = inflater.inflate(R.layout.recommend_seller_header, parent, false);
        // addView is called on parent, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendSellerHeaderBinding bind(@NonNull View rootView) {
        // Only this image is checked; any other children in the layout are not bound.
        int id = R.id.recommend_seller_image;
        HSImageView recommendSellerImage = rootView.findViewById(id);
        if (recommendSellerImage == null) {
            // The message carries the resource's full name instead of the raw integer ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting assumes the root is a ConstraintLayout; another root type throws
        // ClassCastException.
        return new RecommendSellerHeaderBinding((ConstraintLayout) rootView, recommendSellerImage);
    }
}
