/*
 * Inflates or wraps the conversation_tab_layout layout and keeps typed references to its two
 * required text views, tabMessageRedCircle and tabPagerTitleView, under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up the two views in order and constructs the
 * binding only when both are present; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ConversationTabLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSTextView tabMessageRedCircle;

    @NonNull
    public final HSTextView tabPagerTitleView;

    /**
     * Private, so instances come only from bind after both lookups succeed.
     */
    private ConversationTabLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSTextView tabMessageRedCircle, @NonNull HSTextView tabPagerTitleView) {
        this.rootView = rootView;
        this.tabMessageRedCircle = tabMessageRedCircle;
        this.tabPagerTitleView = tabPagerTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; attaching is done below when asked.
        View root = inflater.inflate(R.layout.conversation_tab_layout, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationTabLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        // A failed lookup exits with id still holding the failing id. For example, a missing
        // tab_message_red_circle fails the first lookup, tab_pager_title_view is never searched
        // for, and the message names tab_message_red_circle.
        missingId: {
            id = R.id.tab_message_red_circle;
            HSTextView tabMessageRedCircle = rootView.findViewById(id);
            if (tabMessageRedCircle == null) {
                break missingId;
            }

            id = R.id.tab_pager_title_view;
            HSTextView tabPagerTitleView = rootView.findViewById(id);
            if (tabPagerTitleView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ConversationTabLayoutBinding((ConstraintLayout) rootView,
                    tabMessageRedCircle, tabPagerTitleView);
        }
        // Turns the failing id into a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
