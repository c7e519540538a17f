/*
 * Provides the view binding for a hot-story image item, whose layout root is itself the image
 * view; bind exposes that one view both as the root and as the named image field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class AdapterTopicHotStoryImageBinding implements ViewBinding {
    @NonNull
    private final HSImageView rootView;

    @NonNull
    public final HSImageView adapterTopicHotStoryImage;

    private AdapterTopicHotStoryImageBinding(@NonNull HSImageView rootView,
            @NonNull HSImageView adapterTopicHotStoryImage) {
        this.rootView = rootView;
        this.adapterTopicHotStoryImage = adapterTopicHotStoryImage;
    }

    @NonNull
    @Override
    public HSImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTopicHotStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTopicHotStoryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. With attachToParent true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.adapter_topic_hot_story_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTopicHotStoryImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as the root; the cast fails with ClassCastException if the root
        // is not that image view type.
        HSImageView adapterTopicHotStoryImage = (HSImageView) rootView;

        return new AdapterTopicHotStoryImageBinding((HSImageView) rootView, adapterTopicHotStoryImage);
    }
}
