/*
 * Inflates or wraps the comment_list_fragment layout, whose IgnoreHorizontalActionSwipeToRefresh
 * root is also exposed as commentSwipeRefresh. It keeps typed references to a loading view, a
 * recycler view and the binding of the included layout_empty_data block. bind looks up the two
 * children, takes the root as the refresh view, then finds the include and passes it to
 * LayoutBusinessProductEmptyDataBinding.bind. An instance is built only after all of these
 * succeed, and a missing view found here raises a NullPointerException naming its id.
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
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class CommentListFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object in commentSwipeRefresh.
     */
    @NonNull
    private final IgnoreHorizontalActionSwipeToRefresh rootView;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    @NonNull
    public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

    /**
     * The included block is held as its own binding, so its views are reached through this field
     * rather than looked up again.
     */
    @NonNull
    public final LayoutBusinessProductEmptyDataBinding layoutEmptyData;

    private CommentListFragmentBinding(@NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
            @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
            @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
            @NonNull LayoutBusinessProductEmptyDataBinding layoutEmptyData) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
        this.commentSwipeRefresh = commentSwipeRefresh;
        this.layoutEmptyData = layoutEmptyData;
    }

    @Override
    @NonNull
    public IgnoreHorizontalActionSwipeToRefresh getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done below on request.
        View root = inflater.inflate(R.layout.comment_list_fragment, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentListFragmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        // Breaking out leaves id at the failed lookup. For example, a missing comment_recycle_view
        // is reported by name, and the root cast and the include lookup never run.
        missingId: {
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

            // No lookup is needed here because the refresh view is the root itself. A root of
            // another type fails with ClassCastException at this cast, after the two children have
            // been found.
            IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

            id = R.id.layout_empty_data;
            View layoutEmptyData = rootView.findViewById(id);
            if (layoutEmptyData == null) {
                break missingId;
            }
            // Checks inside the included layout are left to
            // LayoutBusinessProductEmptyDataBinding.bind. This method only reports
            // layout_empty_data itself as missing.
            LayoutBusinessProductEmptyDataBinding binding_layoutEmptyData = LayoutBusinessProductEmptyDataBinding.bind(layoutEmptyData);

            // The root is passed as both rootView and commentSwipeRefresh.
            return new CommentListFragmentBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
                    commentLoadingView, commentRecycleView, commentSwipeRefresh,
                    binding_layoutEmptyData);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
