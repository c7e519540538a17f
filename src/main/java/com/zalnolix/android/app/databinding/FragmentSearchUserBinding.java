/*
 * Wraps the inflated fragment_search_user view tree in a holder with typed fields for its loading
 * view, list and swipe-to-refresh container, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by id. The root view serves as both getRoot and
 * commentSwipeRefresh. If a required child is absent, binding stops with an exception that names
 * the missing id, so a layout change that drops or renames a view fails here rather than later.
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

public final class FragmentSearchUserBinding implements ViewBinding {

    /**
     * Holds the same object as commentSwipeRefresh, because bind passes the root for both.
     */
    private final IgnoreHorizontalActionSwipeToRefresh rootView;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    @NonNull
    public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

    private FragmentSearchUserBinding(@NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull HSRecyclerView commentRecycleView,
            @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
        this.commentSwipeRefresh = commentSwipeRefresh;
    }

    @Override
    @NonNull
    public IgnoreHorizontalActionSwipeToRefresh getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so LayoutInflater returns the layout root rather than the parent.
        // The parent still supplies layout params, and attaching is done by hand on the next
        // lines.
        View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id before its lookup, so after a break id holds exactly the one that
            // failed.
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

            // The root is not looked up by id because it is itself the swipe-refresh view. Passing
            // a view of another type fails here with ClassCastException.
            IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

            return new FragmentSearchUserBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
                    commentLoadingView, commentRecycleView, commentSwipeRefresh);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
