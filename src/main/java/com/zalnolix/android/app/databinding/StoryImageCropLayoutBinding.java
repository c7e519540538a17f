/*
 * Gives typed access to the story_image_crop_layout views, an icon and a text inside a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks that both views
 * exist before constructing the binding, and otherwise throws NullPointerException naming the
 * missing id.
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
import com.zalnolix.android.widget.HSTextView;

public final class StoryImageCropLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSImageView storyImageCropIcon;

    @NonNull
    public final HSTextView storyImageCropText;

    /**
     * Private, so a binding exists only once bind has found both views.
     */
    private StoryImageCropLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSImageView storyImageCropIcon, @NonNull HSTextView storyImageCropText) {
        this.rootView = rootView;
        this.storyImageCropIcon = storyImageCropIcon;
        this.storyImageCropText = storyImageCropText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryImageCropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryImageCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating; passing attachToParent as true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.story_image_crop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The icon is checked first, so when both views are absent the message names
     * story_image_crop_icon. The root must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static StoryImageCropLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.story_image_crop_icon;
            HSImageView storyImageCropIcon = rootView.findViewById(id);
            if (storyImageCropIcon == null) {
                break missingId;
            }

            id = R.id.story_image_crop_text;
            HSTextView storyImageCropText = rootView.findViewById(id);
            if (storyImageCropText == null) {
                break missingId;
            }

            return new StoryImageCropLayoutBinding((ConstraintLayout) rootView, storyImageCropIcon,
                    storyImageCropText);
        }
        // The resource name of whichever id was being checked at the break is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
