/*
 * Binds the seller product layout: a FrameLayout root containing a loading view, a recycler and an
 * included empty-data block. `bind` finds the plain children by id, then hands the included
 * block's view to LayoutEmptyDataBinding so it gets its own typed fields. The root also serves as
 * `commonContentView`, so that field and `getRoot` return the same object. A missing child stops
 * binding with an exception naming its id.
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

public final class FragmentMineSellerProductBinding implements ViewBinding {
    /**
     * Same object as `commonContentView`, set from the view passed to `bind`.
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

    private FragmentMineSellerProductBinding(@NonNull FrameLayout rootView,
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
    public static FragmentMineSellerProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineSellerProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is the separate `addView` below, which
        // requires a non-null `parent` when `attachToParent` is true.
        View root = inflater.inflate(R.layout.fragment_mine_seller_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineSellerProductBinding bind(@NonNull View rootView) {
        int id;
        // `id` records each lookup before it runs, so the error names the first child not found,
        // in the order loading view, recycler, then empty-data block.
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

            // Taken from the root by cast, not by lookup, so it adds no failure case of its own
            // beyond a ClassCastException on a non-FrameLayout root.
            FrameLayout commonContentView = (FrameLayout) rootView;

            id = R.id.layout_empty_data;
            // The included block is fetched as a plain View first, so its absence can be reported
            // under `layout_empty_data` before the nested binding is built.
            View layoutEmptyData = rootView.findViewById(id);
            if (layoutEmptyData == null) {
                break missingId;
            }
            // Inner views of the included block are resolved by LayoutEmptyDataBinding's own
            // `bind`, which reports its own failures.
            LayoutEmptyDataBinding binding_layoutEmptyData = LayoutEmptyDataBinding.bind(layoutEmptyData);

            return new FragmentMineSellerProductBinding((FrameLayout) rootView,
                    commentLoadingView, commentRecycleView, commonContentView,
                    binding_layoutEmptyData);
        }
        // Turns the failing id into a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
