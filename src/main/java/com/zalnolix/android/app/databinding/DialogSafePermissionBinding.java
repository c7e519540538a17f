/*
 * Maps the dialog_safe_permission layout onto typed fields. The root is a CardView holding a
 * title, a message inside a NestedScrollView, and a LinearLayout button row with a FrameLayout
 * line above it plus cancel and ok HSTextViews. inflate builds the tree and delegates to bind.
 * bind resolves the seven children in order and throws a NullPointerException naming the first
 * absent one, so any instance it returns has all fields set.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class DialogSafePermissionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout dialogButtonLayout;

    @NonNull
    public final FrameLayout dialogButtonTopLine;

    @NonNull
    public final HSTextView dialogCancel;

    @NonNull
    public final HSTextView dialogMessage;

    @NonNull
    public final NestedScrollView dialogMessageScrollview;

    @NonNull
    public final HSTextView dialogOk;

    @NonNull
    public final HSTextView dialogTitle;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private DialogSafePermissionBinding(@NonNull CardView rootView,
            @NonNull LinearLayout dialogButtonLayout, @NonNull FrameLayout dialogButtonTopLine,
            @NonNull HSTextView dialogCancel, @NonNull HSTextView dialogMessage,
            @NonNull NestedScrollView dialogMessageScrollview, @NonNull HSTextView dialogOk,
            @NonNull HSTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogButtonLayout = dialogButtonLayout;
        this.dialogButtonTopLine = dialogButtonTopLine;
        this.dialogCancel = dialogCancel;
        this.dialogMessage = dialogMessage;
        this.dialogMessageScrollview = dialogMessageScrollview;
        this.dialogOk = dialogOk;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSafePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and attachToParent false. The caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSafePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned View is this layout's root. The parent, if
        // given, is used only for layout parameters.
        View root = inflater.inflate(R.layout.dialog_safe_permission, parent, false);
        // addView here needs a non-null parent. A null parent with true throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSafePermissionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null leaves the block with id still set to
        // that view's id. Later views are not searched once one is missing.
        missingId: {
            id = R.id.dialog_button_layout;
            LinearLayout dialogButtonLayout = rootView.findViewById(id);
            if (dialogButtonLayout == null) {
                break missingId;
            }

            id = R.id.dialog_button_top_line;
            FrameLayout dialogButtonTopLine = rootView.findViewById(id);
            if (dialogButtonTopLine == null) {
                break missingId;
            }

            id = R.id.dialog_cancel;
            HSTextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            HSTextView dialogMessage = rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_message_scrollview;
            NestedScrollView dialogMessageScrollview = rootView.findViewById(id);
            if (dialogMessageScrollview == null) {
                break missingId;
            }

            id = R.id.dialog_ok;
            HSTextView dialogOk = rootView.findViewById(id);
            if (dialogOk == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            HSTextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // Reached only when all seven views were found. A root that is not a CardView makes
            // this cast throw ClassCastException.
            return new DialogSafePermissionBinding((CardView) rootView, dialogButtonLayout,
                    dialogButtonTopLine, dialogCancel, dialogMessage, dialogMessageScrollview,
                    dialogOk, dialogTitle);
        }
        // For example, a layout missing only dialog_title gets past the six earlier lookups and
        // throws here with the resource name of dialog_title in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
