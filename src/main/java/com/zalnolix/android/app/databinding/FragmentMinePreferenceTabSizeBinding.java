/*
 * Binds the size tab layout: a ConstraintLayout root holding a bottom bar, a recycler, an OK
 * button and a tips text. `inflate` creates the tree, then `bind` finds each child by id and
 * passes all four to the private constructor. This layout has no loading view field. Any missing
 * id stops the process with a NullPointerException carrying that id's name.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentMinePreferenceTabSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    @NonNull
    public final HSTextView minePreferenceSizeOkBtn;

    @NonNull
    public final HSTextView minePreferenceSizeTips;

    private FragmentMinePreferenceTabSizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomView, @NonNull HSRecyclerView commentRecycleView,
            @NonNull HSTextView minePreferenceSizeOkBtn,
            @NonNull HSTextView minePreferenceSizeTips) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.commentRecycleView = commentRecycleView;
        this.minePreferenceSizeOkBtn = minePreferenceSizeOkBtn;
        this.minePreferenceSizeTips = minePreferenceSizeTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinePreferenceTabSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinePreferenceTabSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against `parent` gives the root layout params that suit it; `addView` runs
        // only when `attachToParent` is true, and `parent` must then be non-null.
        View root = inflater.inflate(R.layout.fragment_mine_preference_tab_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinePreferenceTabSizeBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order: `bottom_view`, `comment_recycle_view`,
        // `mine_preference_size_ok_btn`, `mine_preference_size_tips`. If the tips text alone is
        // missing, three lookups succeed, then `id` is left on `mine_preference_size_tips` for the
        // message.
        missingId: {
            id = R.id.bottom_view;
            LinearLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.comment_recycle_view;
            HSRecyclerView commentRecycleView = rootView.findViewById(id);
            if (commentRecycleView == null) {
                break missingId;
            }

            id = R.id.mine_preference_size_ok_btn;
            HSTextView minePreferenceSizeOkBtn = rootView.findViewById(id);
            if (minePreferenceSizeOkBtn == null) {
                break missingId;
            }

            id = R.id.mine_preference_size_tips;
            HSTextView minePreferenceSizeTips = rootView.findViewById(id);
            if (minePreferenceSizeTips == null) {
                break missingId;
            }

            // Every reference is non-null here; the root cast throws ClassCastException if the
            // layout's top view is not a ConstraintLayout.
            return new FragmentMinePreferenceTabSizeBinding((ConstraintLayout) rootView, bottomView,
                    commentRecycleView, minePreferenceSizeOkBtn, minePreferenceSizeTips);
        }
        // Maps the failing id to its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
