/*
 * Inflates or wraps the chat_bottom_more_menu layout and keeps typed references to its eight
 * required child views under a ConstraintLayout root: three HSImageView fields, four HSTextView
 * fields and one FrameLayout. Both inflate overloads end in bind. bind looks up every child by id
 * in a fixed order and calls the private constructor only after all eight lookups return non-null.
 * A missing child stops construction with a NullPointerException naming that id, and getRoot
 * returns the same root view that bind received.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ChatBottomMoreMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose ConstraintLayout return type is
     * narrower than the View that ViewBinding declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSImageView chatMenuBlock;

    @NonNull
    public final HSTextView chatMenuBlockText;

    @NonNull
    public final HSTextView chatMenuCancelBtn;

    @NonNull
    public final FrameLayout chatMenuCancelLine;

    @NonNull
    public final HSImageView chatMenuHelp;

    @NonNull
    public final HSTextView chatMenuHelpText;

    @NonNull
    public final HSImageView chatMenuReport;

    @NonNull
    public final HSTextView chatMenuReportText;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ChatBottomMoreMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSImageView chatMenuBlock, @NonNull HSTextView chatMenuBlockText,
            @NonNull HSTextView chatMenuCancelBtn, @NonNull FrameLayout chatMenuCancelLine,
            @NonNull HSImageView chatMenuHelp, @NonNull HSTextView chatMenuHelpText,
            @NonNull HSImageView chatMenuReport, @NonNull HSTextView chatMenuReportText) {
        this.rootView = rootView;
        this.chatMenuBlock = chatMenuBlock;
        this.chatMenuBlockText = chatMenuBlockText;
        this.chatMenuCancelBtn = chatMenuCancelBtn;
        this.chatMenuCancelLine = chatMenuCancelLine;
        this.chatMenuHelp = chatMenuHelp;
        this.chatMenuHelpText = chatMenuHelpText;
        this.chatMenuReport = chatMenuReport;
        this.chatMenuReportText = chatMenuReportText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBottomMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params for the root and it is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBottomMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching it is done by hand below, and only when asked.
        View root = inflater.inflate(R.layout.chat_bottom_more_menu, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBottomMoreMenuBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        // Any failed lookup jumps past the return to the shared error path below, and id still
        // holds the id that failed. For example, if chat_menu_cancel_btn is absent, the block is
        // left at the third lookup, the five lookups after it are skipped, and the message names
        // chat_menu_cancel_btn.
        missingId: {
            id = R.id.chat_menu_block;
            HSImageView chatMenuBlock = rootView.findViewById(id);
            if (chatMenuBlock == null) {
                break missingId;
            }

            id = R.id.chat_menu_block_text;
            HSTextView chatMenuBlockText = rootView.findViewById(id);
            if (chatMenuBlockText == null) {
                break missingId;
            }

            id = R.id.chat_menu_cancel_btn;
            HSTextView chatMenuCancelBtn = rootView.findViewById(id);
            if (chatMenuCancelBtn == null) {
                break missingId;
            }

            id = R.id.chat_menu_cancel_line;
            FrameLayout chatMenuCancelLine = rootView.findViewById(id);
            if (chatMenuCancelLine == null) {
                break missingId;
            }

            id = R.id.chat_menu_help;
            HSImageView chatMenuHelp = rootView.findViewById(id);
            if (chatMenuHelp == null) {
                break missingId;
            }

            id = R.id.chat_menu_help_text;
            HSTextView chatMenuHelpText = rootView.findViewById(id);
            if (chatMenuHelpText == null) {
                break missingId;
            }

            id = R.id.chat_menu_report;
            HSImageView chatMenuReport = rootView.findViewById(id);
            if (chatMenuReport == null) {
                break missingId;
            }

            id = R.id.chat_menu_report_text;
            HSTextView chatMenuReportText = rootView.findViewById(id);
            if (chatMenuReportText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ChatBottomMoreMenuBinding((ConstraintLayout) rootView, chatMenuBlock,
                    chatMenuBlockText, chatMenuCancelBtn, chatMenuCancelLine, chatMenuHelp,
                    chatMenuHelpText, chatMenuReport, chatMenuReportText);
        }
        // getResourceName turns the numeric id into its qualified package:id/name form, so the
        // exception text names the view instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
