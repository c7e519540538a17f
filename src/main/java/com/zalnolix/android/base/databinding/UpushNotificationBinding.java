/*
 * Binds upush_notification: a RelativeLayout root with two large-icon ImageViews, a title and a
 * text TextView, and two nested RelativeLayouts. inflate passes the new root to bind. bind looks
 * up all six children by ID in a fixed order and stops at the first one missing. On success it
 * returns a binding whose six public final fields are all set, and on failure it throws a
 * NullPointerException that names the missing ID.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;

/**
 * All fields are final and set only in the private constructor. A binding therefore exists only
 * when all six children were found in the layout.
 */
public final class UpushNotificationBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView notificationLargeIcon1;
    @NonNull
    public final ImageView notificationLargeIcon2;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final TextView notificationTitle;
    /**
     * This and the next field are RelativeLayouts found by ID inside the root; they are separate
     * views from rootView itself.
     */
    @NonNull
    public final RelativeLayout upushNotification1;
    @NonNull
    public final RelativeLayout upushNotification2;

    private UpushNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView notificationLargeIcon1, @NonNull ImageView notificationLargeIcon2, @NonNull TextView notificationText, @NonNull TextView notificationTitle, @NonNull RelativeLayout upushNotification1, @NonNull RelativeLayout upushNotification2) {
        this.rootView = rootView;
        this.notificationLargeIcon1 = notificationLargeIcon1;
        this.notificationLargeIcon2 = notificationLargeIcon2;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.upushNotification1 = upushNotification1;
        this.upushNotification2 = upushNotification2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params; attaching is
        // done by addView when attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.upush_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpushNotificationBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order icon1, icon2, text, title, notification1, notification2.
        // Each null lookup breaks out with id left at the ID that failed, so only the first gap is
        // reported. For example, if notification_title and upush_notification2 are both absent, id
        // ends at R.id.notification_title and the last two lookups never run.
        missingId:
        {
            id = R.id.notification_large_icon1;
            ImageView notificationLargeIcon1 = rootView.findViewById(id);
            if (notificationLargeIcon1 == null) {
                break missingId;
            }

            id = R.id.notification_large_icon2;
            ImageView notificationLargeIcon2 = rootView.findViewById(id);
            if (notificationLargeIcon2 == null) {
                break missingId;
            }

            id = R.id.notification_text;
            TextView notificationText = rootView.findViewById(id);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = rootView.findViewById(id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.upush_notification1;
            RelativeLayout upushNotification1 = rootView.findViewById(id);
            if (upushNotification1 == null) {
                break missingId;
            }

            id = R.id.upush_notification2;
            RelativeLayout upushNotification2 = rootView.findViewById(id);
            if (upushNotification2 == null) {
                break missingId;
            }

            // This is reached only after all six lookups return views. The root is cast to
            // RelativeLayout here, so a layout with a different root type throws
            // ClassCastException.
            return new UpushNotificationBinding((RelativeLayout) rootView, notificationLargeIcon1,
                    notificationLargeIcon2, notificationText, notificationTitle, upushNotification1,
                    upushNotification2);
        }
        // getResourceName gives a package:id/entry string, such as one ending in
        // id/notification_text, which is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
