/*
 * Binds the classify tab layout: a ConstraintLayout root with a bottom FrameLayout, a loading
 * view, a recycler and a next button. `inflate` creates the tree and hands it to `bind`, which
 * checks each child in turn. Unlike the size-edit and size-list bindings, `commentLoadingView`
 * here is a child found by its own id, not the root. A missing child stops binding with an
 * exception naming it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentMinePreferenceTabClassifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomView;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    @NonNull
    public final HSTextView nextBtn;

    private FragmentMinePreferenceTabClassifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bottomView, @NonNull HSLoadingView commentLoadingView,
            @NonNull HSRecyclerView commentRecycleView, @NonNull HSTextView nextBtn) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinePreferenceTabClassifyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the views with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinePreferenceTabClassifyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching follows as
        // a separate step and needs a non-null `parent`.
        View root = inflater.inflate(R.layout.fragment_mine_preference_tab_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinePreferenceTabClassifyBinding bind(@NonNull View rootView) {
        int id;
        // `id` is set before every search, so a break leaves it on the view that was not found,
        // and the error names that id.
        missingId: {
            id = R.id.bottom_view;
            FrameLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            // Looked up as a child, so this layout must contain an element with the
            // `comment_loading_view` id. If the root carried that id instead, `findViewById` would
            // still return it, because the search includes the view itself.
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

            id = R.id.next_btn;
            HSTextView nextBtn = rootView.findViewById(id);
            if (nextBtn == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws if the layout's top view has another
            // type.
            return new FragmentMinePreferenceTabClassifyBinding((ConstraintLayout) rootView,
                    bottomView, commentLoadingView, commentRecycleView, nextBtn);
        }
        // Reached only after a break; the full resource name identifies which required view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
