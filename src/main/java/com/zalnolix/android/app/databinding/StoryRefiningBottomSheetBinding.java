/*
 * Gives typed access to a bottom sheet in a LinearLayout root holding four text options (cancel,
 * limiting, no recommend and refining) and three FrameLayout line views. inflate builds the tree
 * and passes it to bind. bind finds all seven views by id before calling the private constructor,
 * and otherwise throws NullPointerException naming the first view it could not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryRefiningBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HSTextView storyCancel;

    @NonNull
    public final FrameLayout storyCancelLine;

    @NonNull
    public final HSTextView storyLimiting;

    @NonNull
    public final FrameLayout storyLimitingLine;

    @NonNull
    public final HSTextView storyNoRecommend;

    @NonNull
    public final FrameLayout storyNoRecommendLine;

    @NonNull
    public final HSTextView storyRefining;

    /**
     * Private; bind passes all seven views only after each one has been found non-null.
     */
    private StoryRefiningBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull HSTextView storyCancel, @NonNull FrameLayout storyCancelLine,
            @NonNull HSTextView storyLimiting, @NonNull FrameLayout storyLimitingLine,
            @NonNull HSTextView storyNoRecommend, @NonNull FrameLayout storyNoRecommendLine,
            @NonNull HSTextView storyRefining) {
        this.rootView = rootView;
        this.storyCancel = storyCancel;
        this.storyCancelLine = storyCancelLine;
        this.storyLimiting = storyLimiting;
        this.storyLimitingLine = storyLimitingLine;
        this.storyNoRecommend = storyNoRecommend;
        this.storyNoRecommendLine = storyNoRecommendLine;
        this.storyRefining = storyRefining;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryRefiningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryRefiningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, then added by hand; passing attachToParent as true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.story_refining_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The seven lookups run in field order, cancel first and refining last, so if several views
     * are missing only the earliest is named. Example: with story_limiting and story_refining both
     * absent, id is left at R.id.story_limiting, and that is the name in the message.
     */
    @NonNull
    public static StoryRefiningBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.story_cancel;
            HSTextView storyCancel = rootView.findViewById(id);
            if (storyCancel == null) {
                break missingId;
            }

            id = R.id.story_cancel_line;
            FrameLayout storyCancelLine = rootView.findViewById(id);
            if (storyCancelLine == null) {
                break missingId;
            }

            id = R.id.story_limiting;
            HSTextView storyLimiting = rootView.findViewById(id);
            if (storyLimiting == null) {
                break missingId;
            }

            id = R.id.story_limiting_line;
            FrameLayout storyLimitingLine = rootView.findViewById(id);
            if (storyLimitingLine == null) {
                break missingId;
            }

            id = R.id.story_no_recommend;
            HSTextView storyNoRecommend = rootView.findViewById(id);
            if (storyNoRecommend == null) {
                break missingId;
            }

            id = R.id.story_no_recommend_line;
            FrameLayout storyNoRecommendLine = rootView.findViewById(id);
            if (storyNoRecommendLine == null) {
                break missingId;
            }

            id = R.id.story_refining;
            HSTextView storyRefining = rootView.findViewById(id);
            if (storyRefining == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new StoryRefiningBottomSheetBinding((LinearLayout) rootView, storyCancel,
                    storyCancelLine, storyLimiting, storyLimitingLine, storyNoRecommend,
                    storyNoRecommendLine, storyRefining);
        }
        // The message is the fixed prefix followed by the id's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
