package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSRecyclerView;

/**
 * The type Fragment comment list binding.
 */
public final class FragmentCommentListBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The Comment recycle view.
     */
    @NonNull
    public final HSRecyclerView commentRecycleView;
    /**
     * The Layout empty data.
     */
    @NonNull
    public final LayoutEmptyDataBinding layoutEmptyData;

    private FragmentCommentListBinding(@NonNull FrameLayout rootView,
            @NonNull HSRecyclerView commentRecycleView,
            @NonNull LayoutEmptyDataBinding layoutEmptyData) {
        this.rootView = rootView;
        this.commentRecycleView = commentRecycleView;
        this.layoutEmptyData = layoutEmptyData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment comment list binding.
     *
     * @param inflater the inflater
     * @return the fragment comment list binding
     */
    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment comment list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment comment list binding
     */
    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, then added by hand. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment comment list binding.
     *
     * @param rootView the root view
     * @return the fragment comment list binding
     */
    @NonNull
    public static FragmentCommentListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking. A break leaves id naming the first missing
        // view, which is used for the exception message.
        missingId: {
            id = R.id.comment_recycle_view;
            HSRecyclerView commentRecycleView = rootView.findViewById(id);
            if (commentRecycleView == null) {
                break missingId;
            }

            id = R.id.layout_empty_data;
            View layoutEmptyData = rootView.findViewById(id);
            if (layoutEmptyData == null) {
                break missingId;
            }
            // The included empty-data layout gets its own binding, built from the included view.
            LayoutEmptyDataBinding binding_layoutEmptyData = LayoutEmptyDataBinding.bind(layoutEmptyData);

            // The root is cast to FrameLayout; a different root type in the layout throws
            // ClassCastException.
            return new FragmentCommentListBinding((FrameLayout) rootView, commentRecycleView,
                    binding_layoutEmptyData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException with the resource name, for
        // example "Missing required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
