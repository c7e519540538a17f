/*
 * Binds the dialog_request_overlay_permission layout, whose root is a CardView, to typed fields
 * for two HSTextView buttons, two HSImageView images and a tips text. inflate creates the view
 * tree and hands it to bind. bind checks the five children in a fixed order and throws on the
 * first one missing, so a returned instance never holds a null field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class DialogRequestOverlayPermissionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HSTextView dialogCancel;

    @NonNull
    public final HSImageView dialogClose;

    @NonNull
    public final HSImageView dialogContentIcon;

    @NonNull
    public final HSTextView dialogOk;

    @NonNull
    public final HSTextView dialogTips;

    private DialogRequestOverlayPermissionBinding(@NonNull CardView rootView,
            @NonNull HSTextView dialogCancel, @NonNull HSImageView dialogClose,
            @NonNull HSImageView dialogContentIcon, @NonNull HSTextView dialogOk,
            @NonNull HSTextView dialogTips) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogClose = dialogClose;
        this.dialogContentIcon = dialogContentIcon;
        this.dialogOk = dialogOk;
        this.dialogTips = dialogTips;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps inflate returning the layout root itself. Attaching to parent, when
        // requested, happens separately through addView.
        View root = inflater.inflate(R.layout.dialog_request_overlay_permission, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestOverlayPermissionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for any failed lookup. id always holds the id
        // tried last, so the error names the view that was not found.
        missingId: {
            id = R.id.dialog_cancel;
            HSTextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            HSImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialog_content_icon;
            HSImageView dialogContentIcon = rootView.findViewById(id);
            if (dialogContentIcon == null) {
                break missingId;
            }

            id = R.id.dialog_ok;
            HSTextView dialogOk = rootView.findViewById(id);
            if (dialogOk == null) {
                break missingId;
            }

            id = R.id.dialog_tips;
            HSTextView dialogTips = rootView.findViewById(id);
            if (dialogTips == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type throws
            // ClassCastException.
            return new DialogRequestOverlayPermissionBinding((CardView) rootView, dialogCancel,
                    dialogClose, dialogContentIcon, dialogOk, dialogTips);
        }
        // For example, if dialog_tips is absent, the four views before it were found, and the
        // thrown NullPointerException carries the resource name of dialog_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
