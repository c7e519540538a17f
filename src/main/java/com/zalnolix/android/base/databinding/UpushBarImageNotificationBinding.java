/*
 * Binds upush_bar_image_notification: a LinearLayout root with one ImageView child. inflate passes
 * the root to bind. bind looks up that single child and throws a NullPointerException naming its
 * ID if it is missing, and otherwise wraps the root and the image in a binding with final fields.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;

/**
 * Only bind creates instances, through the private constructor, so notificationBarImage is never
 * null in a returned binding.
 */
public final class UpushBarImageNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView notificationBarImage;

    private UpushBarImageNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView notificationBarImage) {
        this.rootView = rootView;
        this.notificationBarImage = notificationBarImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because the inflater is told not to attach; addView
        // attaches afterwards when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
        // With only one child to find, the check is made inline with no labelled block; a missing
        // image is reported at once with its resource name.
        int id = R.id.notification_bar_image;
        ImageView notificationBarImage = rootView.findViewById(id);
        if (notificationBarImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs after the child is found and expects a LinearLayout; any other root
        // type throws ClassCastException.
        return new UpushBarImageNotificationBinding((LinearLayout) rootView, notificationBarImage);
    }
}
