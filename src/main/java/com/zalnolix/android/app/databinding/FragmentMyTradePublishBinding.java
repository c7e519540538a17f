/*
 * Binds the trade publish layout with the same shape as the seller product binding. A FrameLayout
 * root serves both as root and as `commonContentView` and contains a loading view and a recycler.
 * An included empty-data block is wrapped in its own LayoutEmptyDataBinding. `inflate` creates the
 * tree and `bind` validates each required child, throwing with the first missing id's name.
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
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentMyTradePublishBinding implements ViewBinding {
    /**
     * Returned by `getRoot`; `bind` fills it by casting the view it receives.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    @NonNull
    public final FrameLayout commonContentView;

    @NonNull
    public final LayoutEmptyDataBinding layoutEmptyData;

    private FragmentMyTradePublishBinding(@NonNull FrameLayout rootView,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull HSRecyclerView commentRecycleView, @NonNull FrameLayout commonContentView,
            @NonNull LayoutEmptyDataBinding layoutEmptyData) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
        this.commonContentView = commonContentView;
        this.layoutEmptyData = layoutEmptyData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyTradePublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyTradePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing `parent` only shapes the layout params; the view is added to it only when
        // `attachToParent` is true, so `parent` must then be non-null.
        View root = inflater.inflate(R.layout.fragment_my_trade_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyTradePublishBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets `id` first, so if the recycler is missing after the loading view was
        // found, the message names `comment_recycle_view`.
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

            // The root itself is used as this field, so no id check is needed and nothing breaks
            // out here.
            FrameLayout commonContentView = (FrameLayout) rootView;

            id = R.id.layout_empty_data;
            View layoutEmptyData = rootView.findViewById(id);
            if (layoutEmptyData == null) {
                break missingId;
            }
            // The included block is checked for presence first; the nested `bind` then resolves
            // the block's inner views and reports its own failures.
            LayoutEmptyDataBinding binding_layoutEmptyData = LayoutEmptyDataBinding.bind(layoutEmptyData);

            return new FragmentMyTradePublishBinding((FrameLayout) rootView, commentLoadingView,
                    commentRecycleView, commonContentView, binding_layoutEmptyData);
        }
        // Reached only by a break; names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
