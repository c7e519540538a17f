/*
 * Holds typed references to the views of the fragment_collection layout, whose root is an
 * IgnoreHorizontalActionSwipeToRefresh. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * each required child by id and throws with the name of the first id it cannot find. It also wraps
 * the included filter/order layout in its own IncludeFilterOrderLayoutBinding.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentCollectionBinding implements ViewBinding {
    @NonNull
    private final IgnoreHorizontalActionSwipeToRefresh rootView;

    @NonNull
    public final HSImageView collectionImage;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    /**
     * Refers to the same object as rootView: bind casts the root itself rather than searching for
     * a child, so this layout's root must be the swipe-to-refresh container.
     */
    @NonNull
    public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

    @NonNull
    public final IncludeFilterOrderLayoutBinding searchFilterOrderLayout;

    private FragmentCollectionBinding(@NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
            @NonNull HSImageView collectionImage, @NonNull HSLoadingView commentLoadingView,
            @NonNull HSRecyclerView commentRecycleView,
            @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
            @NonNull IncludeFilterOrderLayoutBinding searchFilterOrderLayout) {
        this.rootView = rootView;
        this.collectionImage = collectionImage;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
        this.commentSwipeRefresh = commentSwipeRefresh;
        this.searchFilterOrderLayout = searchFilterOrderLayout;
    }

    @Override
    @NonNull
    public IgnoreHorizontalActionSwipeToRefresh getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A non-null parent then only supplies layout
        // params, and the view is added by hand below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found. For example, if comment_recycle_view is
        // absent, the first two lookups pass, id ends as R.id.comment_recycle_view, and the
        // exception message carries that resource name.
        missingId: {
            id = R.id.collection_image;
            HSImageView collectionImage = rootView.findViewById(id);
            if (collectionImage == null) {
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

            // No lookup happens here, so there is no null check. The cast throws
            // ClassCastException if the given root is not an IgnoreHorizontalActionSwipeToRefresh.
            IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

            id = R.id.search_filter_order_layout;
            View searchFilterOrderLayout = rootView.findViewById(id);
            if (searchFilterOrderLayout == null) {
                break missingId;
            }
            // Delegates the included layout's root to IncludeFilterOrderLayoutBinding.bind, and
            // its result is exposed as searchFilterOrderLayout.
            IncludeFilterOrderLayoutBinding binding_searchFilterOrderLayout = IncludeFilterOrderLayoutBinding.bind(searchFilterOrderLayout);

            return new FragmentCollectionBinding((IgnoreHorizontalActionSwipeToRefresh) rootView, collectionImage,
                    commentLoadingView, commentRecycleView, commentSwipeRefresh,
                    binding_searchFilterOrderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
