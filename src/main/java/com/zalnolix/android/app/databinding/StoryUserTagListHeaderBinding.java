/*
 * Gives typed access to a header layout, story_user_tag_list_header, holding a follow label, a tag
 * history RecyclerView and a tag label inside a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind finds each view by id and throws NullPointerException naming the first
 * missing id. It uses the same three ids as StoryUserAtListHeaderBinding but inflates a different
 * layout.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryUserTagListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HSTextView userFollowLabel;

    @NonNull
    public final RecyclerView userTagHistory;

    @NonNull
    public final HSTextView userTagLabel;

    /**
     * Private, so instances come only from bind once all three views are found non-null.
     */
    private StoryUserTagListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull HSTextView userFollowLabel, @NonNull RecyclerView userTagHistory,
            @NonNull HSTextView userTagLabel) {
        this.rootView = rootView;
        this.userFollowLabel = userFollowLabel;
        this.userTagHistory = userTagHistory;
        this.userTagLabel = userTagLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryUserTagListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryUserTagListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Added to the parent by hand after inflating; passing attachToParent as true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.story_user_tag_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run follow label, then history, then tag label. Example: if only user_tag_history is
     * absent, the message names that id. The root must be a LinearLayout for the final cast.
     */
    @NonNull
    public static StoryUserTagListHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.user_follow_label;
            HSTextView userFollowLabel = rootView.findViewById(id);
            if (userFollowLabel == null) {
                break missingId;
            }

            id = R.id.user_tag_history;
            RecyclerView userTagHistory = rootView.findViewById(id);
            if (userTagHistory == null) {
                break missingId;
            }

            id = R.id.user_tag_label;
            HSTextView userTagLabel = rootView.findViewById(id);
            if (userTagLabel == null) {
                break missingId;
            }

            return new StoryUserTagListHeaderBinding((LinearLayout) rootView, userFollowLabel,
                    userTagHistory, userTagLabel);
        }
        // The id left from the failed lookup is resolved to its full resource name and appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
