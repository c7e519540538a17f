/*
 * Holds the conversation layout's views, built either by inflating fragment_conversation or by
 * binding an existing root. The root is the SwipeRefreshLayout itself and is exposed both as
 * getRoot() and as commentSwipeRefresh, while the loading view is the only child found by id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;

public final class FragmentConversationBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final HSLoadingView commentLoadingView;
    @NonNull
    public final SwipeRefreshLayout commentSwipeRefresh;

    private FragmentConversationBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull SwipeRefreshLayout commentSwipeRefresh) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentSwipeRefresh = commentSwipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment conversation binding.
     *
     * @param inflater the inflater
     * @return the fragment conversation binding
     */
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment conversation binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment conversation binding
     */
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true; passing a null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment conversation binding.
     *
     * @param rootView the root view
     * @return the fragment conversation binding
     */
    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only comment_loading_view is required; if it is absent the block is left with its id
            // still set for the error message.
            id = R.id.comment_loading_view;
            HSLoadingView commentLoadingView = rootView.findViewById(id);
            if (commentLoadingView == null) {
                break missingId;
            }

            // The root is cast, not searched, so binding a root that is not a SwipeRefreshLayout
            // throws ClassCastException.
            SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

            return new FragmentConversationBinding((SwipeRefreshLayout) rootView,
                    commentLoadingView, commentSwipeRefresh);
        }
        // Reports the missing view by its resource name in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
