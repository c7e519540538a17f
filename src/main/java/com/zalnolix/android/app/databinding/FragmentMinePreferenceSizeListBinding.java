/*
 * Binds the size-list layout to typed fields: an add-more button, a bottom bar, a recycler and a
 * loading view. `inflate` creates the tree and `bind` looks up and checks each child in turn. The
 * root must be an HSLoadingView, and that same view is stored as both the root and
 * `commentLoadingView`. A missing child ends binding with a NullPointerException that names it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentMinePreferenceSizeListBinding implements ViewBinding {
    @NonNull
    private final HSLoadingView rootView;

    @NonNull
    public final HSTextView addMoreBtn;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    private FragmentMinePreferenceSizeListBinding(@NonNull HSLoadingView rootView,
            @NonNull HSTextView addMoreBtn, @NonNull LinearLayout bottomView,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull HSRecyclerView commentRecycleView) {
        this.rootView = rootView;
        this.addMoreBtn = addMoreBtn;
        this.bottomView = bottomView;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
    }

    @Override
    @NonNull
    public HSLoadingView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinePreferenceSizeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinePreferenceSizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against `parent` only to get matching layout params; attaching is a separate
        // `addView`, which needs a non-null parent when `attachToParent` is true.
        View root = inflater.inflate(R.layout.fragment_mine_preference_size_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinePreferenceSizeListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: `add_more_btn`, `bottom_view`, `comment_recycle_view`.
        // `id` always holds the one being checked, so a failure on the second reports
        // `bottom_view` even though the first succeeded.
        missingId: {
            id = R.id.add_more_btn;
            HSTextView addMoreBtn = rootView.findViewById(id);
            if (addMoreBtn == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            LinearLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            // The loading view is the root cast, not a child lookup, so this step can never break
            // out of the block.
            HSLoadingView commentLoadingView = (HSLoadingView) rootView;

            id = R.id.comment_recycle_view;
            HSRecyclerView commentRecycleView = rootView.findViewById(id);
            if (commentRecycleView == null) {
                break missingId;
            }

            return new FragmentMinePreferenceSizeListBinding((HSLoadingView) rootView, addMoreBtn,
                    bottomView, commentLoadingView, commentRecycleView);
        }
        // Reached only through a break; builds the error text from the failing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
