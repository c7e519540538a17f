/*
 * Holds the view binding for the empty topic item, whose layout is a single FrameLayout with no
 * child references; inflate creates the view and bind wraps an existing one.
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

public final class AdapterTopicEmptyItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private AdapterTopicEmptyItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTopicEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTopicEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Attaching
        // happens separately below, which needs a non-null parent whenever attachToParent is true,
        // or addView throws.
        View root = inflater.inflate(R.layout.adapter_topic_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTopicEmptyItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given root is not a FrameLayout.
        return new AdapterTopicEmptyItemBinding((FrameLayout) rootView);
    }
}
