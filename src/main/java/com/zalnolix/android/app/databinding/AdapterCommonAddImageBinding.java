/*
 * Wraps the adapter_common_add_image layout so callers reach each child through a final field
 * instead of repeated lookups. The layout is a FrameLayout holding a placeholder image and text,
 * the chosen image, a delete icon and an upload progress text. Both inflate overloads end in bind,
 * which resolves every child once and builds the instance, and getRoot hands back the FrameLayout
 * to attach or return as an item view. A missing child fails the whole bind with one exception
 * naming that id, so a returned binding has every field set.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterCommonAddImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HSImageView publishDefaultImagePlaceholder;

    @NonNull
    public final HSTextView publishDefaultImagePlaceholderText;

    @NonNull
    public final HSImageView publishImage;

    @NonNull
    public final HSImageView publishImageDelete;

    @NonNull
    public final HSTextView publishImageUploadProgress;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final FrameLayout publishItemView;

    private AdapterCommonAddImageBinding(@NonNull FrameLayout rootView,
            @NonNull HSImageView publishDefaultImagePlaceholder,
            @NonNull HSTextView publishDefaultImagePlaceholderText,
            @NonNull HSImageView publishImage, @NonNull HSImageView publishImageDelete,
            @NonNull HSTextView publishImageUploadProgress,
            @NonNull FrameLayout publishItemView) {
        this.rootView = rootView;
        this.publishDefaultImagePlaceholder = publishDefaultImagePlaceholder;
        this.publishDefaultImagePlaceholderText = publishDefaultImagePlaceholderText;
        this.publishImage = publishImage;
        this.publishImageDelete = publishImageDelete;
        this.publishImageUploadProgress = publishImageUploadProgress;
        this.publishItemView = publishItemView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that parent, while false
        // defers attaching; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.adapter_common_add_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonAddImageBinding bind(@NonNull View rootView) {
        // id holds the view looked up last; it is reported when that view is missing.
        int id;
        // Each lookup sets id before searching, so break missingId leaves the id of the first
        // absent child for the message below; lookups run in field order and stop at the first
        // miss.
        missingId: {
            id = R.id.publish_default_image_placeholder;
            HSImageView publishDefaultImagePlaceholder = rootView.findViewById(id);
            if (publishDefaultImagePlaceholder == null) {
                break missingId;
            }

            id = R.id.publish_default_image_placeholder_text;
            HSTextView publishDefaultImagePlaceholderText = rootView.findViewById(id);
            if (publishDefaultImagePlaceholderText == null) {
                break missingId;
            }

            id = R.id.publish_image;
            HSImageView publishImage = rootView.findViewById(id);
            if (publishImage == null) {
                break missingId;
            }

            id = R.id.publish_image_delete;
            HSImageView publishImageDelete = rootView.findViewById(id);
            if (publishImageDelete == null) {
                break missingId;
            }

            id = R.id.publish_image_upload_progress;
            HSTextView publishImageUploadProgress = rootView.findViewById(id);
            if (publishImageUploadProgress == null) {
                break missingId;
            }

            // The cast needs the root to be a FrameLayout; any other root throws
            // ClassCastException before the constructor runs.
            FrameLayout publishItemView = (FrameLayout) rootView;

            return new AdapterCommonAddImageBinding((FrameLayout) rootView,
                    publishDefaultImagePlaceholder, publishDefaultImagePlaceholderText,
                    publishImage, publishImageDelete, publishImageUploadProgress, publishItemView);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
