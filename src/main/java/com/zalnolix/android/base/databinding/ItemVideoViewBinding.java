/*
 * Binds item_video_view: a FrameLayout root holding two HSImageView children and a ZalnoLixTTVideo
 * view. Both inflate overloads pass the inflated root to bind, which finds each child by ID. bind
 * returns an immutable binding only when all three children exist, and otherwise throws a
 * NullPointerException that names the first missing ID.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.ZalnoLixTTVideo;

/**
 * All four fields are final and set only in the private constructor, which bind alone calls after
 * every lookup has succeeded.
 */
public final class ItemVideoViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final HSImageView ivBack;
    @NonNull
    public final HSImageView ivVideoFlag;
    @NonNull
    public final ZalnoLixTTVideo ttvideoView;

    private ItemVideoViewBinding(@NonNull FrameLayout rootView, @NonNull HSImageView ivBack, @NonNull HSImageView ivVideoFlag, @NonNull ZalnoLixTTVideo ttvideoView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivVideoFlag = ivVideoFlag;
        this.ttvideoView = ttvideoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; parent only shapes the layout params, and addView
        // attaches only when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order iv_back, iv_video_flag, ttvideo_view. A null result breaks
        // out of the block with id still set to the failed ID; for example, a layout without
        // iv_video_flag ends with id equal to R.id.iv_video_flag.
        missingId:
        {
            id = R.id.iv_back;
            HSImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_video_flag;
            HSImageView ivVideoFlag = rootView.findViewById(id);
            if (ivVideoFlag == null) {
                break missingId;
            }

            id = R.id.ttvideo_view;
            ZalnoLixTTVideo ttvideoView = rootView.findViewById(id);
            if (ttvideoView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all children are found, so a layout with
            // a different root type fails here with ClassCastException.
            return new ItemVideoViewBinding((FrameLayout) rootView, ivBack, ivVideoFlag, ttvideoView);
        }
        // The failed ID is turned into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
