/*
 * Groups the views of the fragment_folder_album layout into one object: the ConstraintLayout root
 * plus a background FrameLayout, an HSLoadingView and an HSRecyclerView. Both inflate overloads
 * end in bind, which looks up each child by ID. bind either returns a binding with every field set
 * or throws, so a caller never holds a partly filled binding.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

/**
 * Only bind creates instances, through the private constructor, and all fields are final. Once a
 * caller has a binding, every view reference in it is non-null and never changes.
 */
public final class FragmentFolderAlbumBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout albumFolderBackground;
    @NonNull
    public final HSLoadingView commentLoadingView;
    @NonNull
    public final HSRecyclerView commentRecycleView;

    private FragmentFolderAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout albumFolderBackground, @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView) {
        this.rootView = rootView;
        this.albumFolderBackground = albumFolderBackground;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
    }

    /**
     * Returns the exact view that was passed to bind, so with inflate this is the inflated layout
     * root rather than one of its children.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFolderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFolderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params; the
        // addView below does the attaching, and it needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_folder_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFolderAlbumBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block and skips the return. Because id
        // holds the last ID tried, the exception names the first missing view: if only
        // comment_loading_view is absent, the block ends with id equal to
        // R.id.comment_loading_view.
        missingId:
        {
            id = R.id.album_folder_background;
            FrameLayout albumFolderBackground = rootView.findViewById(id);
            if (albumFolderBackground == null) {
                break missingId;
            }

            id = R.id.comment_loading_view;
            HSLoadingView commentLoadingView = rootView.findViewById(id);
            if (commentLoadingView == null) {
                break missingId;
            }

            id = R.id.comment_recycle_view;
            HSRecyclerView commentRecycleView = rootView.findViewById(id);
            if (commentRecycleView == null) {
                break missingId;
            }

            // The cast only runs after all three lookups succeed, and it expects the root to be a
            // ConstraintLayout; any other root type throws ClassCastException here.
            return new FragmentFolderAlbumBinding((ConstraintLayout) rootView, albumFolderBackground,
                    commentLoadingView, commentRecycleView);
        }
        // getResourceName turns the numeric ID into a package:id/entry string, for example ending
        // in id/album_folder_background, so the message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
