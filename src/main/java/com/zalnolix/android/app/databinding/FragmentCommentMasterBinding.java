/*
 * Holds direct references to the comment master layout's views, built either by inflating
 * fragment_comment_master or by binding an existing root. The layout's root is itself the
 * HSLoadingView, so one object is exposed both as getRoot() and as commentLoadingView, and only
 * the tag layout and the view pager are found by id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentCommentMasterBinding implements ViewBinding {
    @NonNull
    private final HSLoadingView rootView;

    @NonNull
    public final HSLoadingView commentLoadingView;
    @NonNull
    public final FlexboxLayout commentTagsLayout;
    @NonNull
    public final HSViewPager commentViewpager;

    private FragmentCommentMasterBinding(@NonNull HSLoadingView rootView,
            @NonNull HSLoadingView commentLoadingView, @NonNull FlexboxLayout commentTagsLayout,
            @NonNull HSViewPager commentViewpager) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentTagsLayout = commentTagsLayout;
        this.commentViewpager = commentViewpager;
    }

    @Override
    @NonNull
    public HSLoadingView getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment comment master binding.
     *
     * @param inflater the inflater
     * @return the fragment comment master binding
     */
    @NonNull
    public static FragmentCommentMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment comment master binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment comment master binding
     */
    @NonNull
    public static FragmentCommentMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added afterwards only when attachToParent
        // is true, so a null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_comment_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment comment master binding.
     *
     * @param rootView the root view
     * @return the fragment comment master binding
     */
    @NonNull
    public static FragmentCommentMasterBinding bind(@NonNull View rootView) {
        // The root is cast rather than looked up, so a root that is not an HSLoadingView fails
        // here with ClassCastException.
        HSLoadingView commentLoadingView = (HSLoadingView) rootView;

        int id;
        // Each lookup stores its id before searching, so a break out of this block knows which
        // view was missing; the first missing view ends the search.
        missingId: {
            id = R.id.comment_tags_layout;
            FlexboxLayout commentTagsLayout = rootView.findViewById(id);
            if (commentTagsLayout == null) {
                break missingId;
            }

            id = R.id.comment_viewpager;
            HSViewPager commentViewpager = rootView.findViewById(id);
            if (commentViewpager == null) {
                break missingId;
            }

            return new FragmentCommentMasterBinding((HSLoadingView) rootView, commentLoadingView,
                    commentTagsLayout, commentViewpager);
        }
        // The missing id's resource name goes into the NullPointerException; a layout without
        // comment_viewpager, for example, fails naming that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
