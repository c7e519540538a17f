/*
 * Binds the feed_comment_bottom_sheet layout, rooted at a ConstraintLayout, to typed fields for a
 * title, delete and cancel HSTextViews, and a FrameLayout line. inflate builds the tree, attaches
 * it only on request, and passes it to bind. bind resolves the four children in order and either
 * constructs the binding with all of them or throws a NullPointerException naming the first one
 * missing.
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
import com.zalnolix.android.widget.HSTextView;

public final class FeedCommentBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSTextView feedCommentItemCancel;

    @NonNull
    public final FrameLayout feedCommentItemCancelLine;

    @NonNull
    public final HSTextView feedCommentItemDelete;

    @NonNull
    public final HSTextView feedItemTitle;

    /**
     * Private; bind supplies only views it has confirmed are present.
     */
    private FeedCommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSTextView feedCommentItemCancel,
            @NonNull FrameLayout feedCommentItemCancelLine,
            @NonNull HSTextView feedCommentItemDelete, @NonNull HSTextView feedItemTitle) {
        this.rootView = rootView;
        this.feedCommentItemCancel = feedCommentItemCancel;
        this.feedCommentItemCancelLine = feedCommentItemCancelLine;
        this.feedCommentItemDelete = feedCommentItemDelete;
        this.feedItemTitle = feedItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither given parent layout parameters nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the result; attaching is done separately by
        // addView.
        View root = inflater.inflate(R.layout.feed_comment_bottom_sheet, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedCommentBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so breaking out leaves it set to the view that was
        // not found.
        missingId: {
            id = R.id.feed_comment_item_cancel;
            HSTextView feedCommentItemCancel = rootView.findViewById(id);
            if (feedCommentItemCancel == null) {
                break missingId;
            }

            id = R.id.feed_comment_item_cancel_line;
            FrameLayout feedCommentItemCancelLine = rootView.findViewById(id);
            if (feedCommentItemCancelLine == null) {
                break missingId;
            }

            id = R.id.feed_comment_item_delete;
            HSTextView feedCommentItemDelete = rootView.findViewById(id);
            if (feedCommentItemDelete == null) {
                break missingId;
            }

            id = R.id.feed_item_title;
            HSTextView feedItemTitle = rootView.findViewById(id);
            if (feedItemTitle == null) {
                break missingId;
            }

            // All four views were found. The root must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new FeedCommentBottomSheetBinding((ConstraintLayout) rootView,
                    feedCommentItemCancel, feedCommentItemCancelLine, feedCommentItemDelete,
                    feedItemTitle);
        }
        // For example, a layout without feed_item_title passes the three earlier lookups and
        // throws here, naming feed_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
