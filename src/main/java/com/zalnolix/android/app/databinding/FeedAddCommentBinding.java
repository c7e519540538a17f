/*
 * Binds the feed_add_comment layout, whose root is a FrameLayout, to typed fields: three
 * HSTextView emoji items inside a LinearLayout, a MentionAtTextView input hint, and an HSImageView
 * icon beside it. inflate creates the view tree without attaching it, optionally adds it to a
 * parent, and then calls bind. bind fetches the six children by id in order and fails fast with a
 * NullPointerException that names the first id it cannot find.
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
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FeedAddCommentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HSTextView feedCommentEmoji1;

    @NonNull
    public final HSTextView feedCommentEmoji2;

    @NonNull
    public final HSTextView feedCommentEmoji3;

    @NonNull
    public final LinearLayout feedCommentEmojiLayout;

    @NonNull
    public final MentionAtTextView feedCommentInputHint;

    @NonNull
    public final HSImageView feedCommentInputHintIcon;

    /**
     * Receives views that bind has already resolved and checked; only bind calls it.
     */
    private FeedAddCommentBinding(@NonNull FrameLayout rootView,
            @NonNull HSTextView feedCommentEmoji1, @NonNull HSTextView feedCommentEmoji2,
            @NonNull HSTextView feedCommentEmoji3, @NonNull LinearLayout feedCommentEmojiLayout,
            @NonNull MentionAtTextView feedCommentInputHint,
            @NonNull HSImageView feedCommentInputHintIcon) {
        this.rootView = rootView;
        this.feedCommentEmoji1 = feedCommentEmoji1;
        this.feedCommentEmoji2 = feedCommentEmoji2;
        this.feedCommentEmoji3 = feedCommentEmoji3;
        this.feedCommentEmojiLayout = feedCommentEmojiLayout;
        this.feedCommentInputHint = feedCommentInputHint;
        this.feedCommentInputHintIcon = feedCommentInputHintIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind was given, which is the layout root, never the parent.
        return rootView;
    }

    @NonNull
    public static FeedAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached. The caller is responsible for placing getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedAddCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root that bind needs. A
        // non-null parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.feed_add_comment, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedAddCommentBinding bind(@NonNull View rootView) {
        int id;
        // On each failed lookup, the break carries the current id out of the block to the error
        // path. The order of these steps decides which missing view gets reported when several are
        // absent.
        missingId: {
            id = R.id.feed_comment_emoji_1;
            HSTextView feedCommentEmoji1 = rootView.findViewById(id);
            if (feedCommentEmoji1 == null) {
                break missingId;
            }

            id = R.id.feed_comment_emoji_2;
            HSTextView feedCommentEmoji2 = rootView.findViewById(id);
            if (feedCommentEmoji2 == null) {
                break missingId;
            }

            id = R.id.feed_comment_emoji_3;
            HSTextView feedCommentEmoji3 = rootView.findViewById(id);
            if (feedCommentEmoji3 == null) {
                break missingId;
            }

            id = R.id.feed_comment_emoji_layout;
            LinearLayout feedCommentEmojiLayout = rootView.findViewById(id);
            if (feedCommentEmojiLayout == null) {
                break missingId;
            }

            id = R.id.feed_comment_input_hint;
            MentionAtTextView feedCommentInputHint = rootView.findViewById(id);
            if (feedCommentInputHint == null) {
                break missingId;
            }

            id = R.id.feed_comment_input_hint_icon;
            HSImageView feedCommentInputHintIcon = rootView.findViewById(id);
            if (feedCommentInputHintIcon == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. A root that is not a FrameLayout makes
            // the cast throw ClassCastException.
            return new FeedAddCommentBinding((FrameLayout) rootView, feedCommentEmoji1,
                    feedCommentEmoji2, feedCommentEmoji3, feedCommentEmojiLayout,
                    feedCommentInputHint, feedCommentInputHintIcon);
        }
        // For example, if feed_comment_input_hint_icon is missing, the five earlier lookups pass
        // and the message names feed_comment_input_hint_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
