/*
 * Wraps the size-edit layout in a holder of typed view references. `inflate` builds the view tree,
 * and `bind` looks up each required child by id and packs them into final fields. The root view is
 * an HSLoadingView and also serves as `commentLoadingView`, so `getRoot` and that field return the
 * same object. If any required child is missing, `bind` throws rather than returning a partly
 * filled binding.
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

public final class FragmentMinePreferenceSizeEditBinding implements ViewBinding {
    /**
     * Same object as `commentLoadingView`; kept private and reached through `getRoot`.
     */
    @NonNull
    private final HSLoadingView rootView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final HSTextView brandName;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    @NonNull
    public final HSTextView doneBtn;

    private FragmentMinePreferenceSizeEditBinding(@NonNull HSLoadingView rootView,
            @NonNull LinearLayout bottomView, @NonNull HSTextView brandName,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull HSRecyclerView commentRecycleView, @NonNull HSTextView doneBtn) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.brandName = brandName;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
        this.doneBtn = doneBtn;
    }

    @Override
    @NonNull
    public HSLoadingView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinePreferenceSizeEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinePreferenceSizeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing `parent` with attach set to false lets the inflater create layout params for
        // that parent without adding the view; the add is done below only on request. If
        // `attachToParent` is true, `parent` must be non-null, since `addView` is called on it.
        View root = inflater.inflate(R.layout.fragment_mine_preference_size_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinePreferenceSizeEditBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out leaves `id` on the first view
        // not found. For example, if `brand_name` is absent but `bottom_view` exists, the
        // exception names `brand_name`.
        missingId: {
            id = R.id.bottom_view;
            LinearLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.brand_name;
            HSTextView brandName = rootView.findViewById(id);
            if (brandName == null) {
                break missingId;
            }

            // Uses the root itself rather than a lookup; the cast throws ClassCastException if the
            // layout's root is any other view type.
            HSLoadingView commentLoadingView = (HSLoadingView) rootView;

            id = R.id.comment_recycle_view;
            HSRecyclerView commentRecycleView = rootView.findViewById(id);
            if (commentRecycleView == null) {
                break missingId;
            }

            id = R.id.done_btn;
            HSTextView doneBtn = rootView.findViewById(id);
            if (doneBtn == null) {
                break missingId;
            }

            return new FragmentMinePreferenceSizeEditBinding((HSLoadingView) rootView, bottomView,
                    brandName, commentLoadingView, commentRecycleView, doneBtn);
        }
        // `getResourceName` turns the int id into its full package:type/entry name, so the
        // exception text says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
