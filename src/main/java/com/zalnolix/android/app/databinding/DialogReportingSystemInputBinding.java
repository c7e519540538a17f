/*
 * Holds typed references to the views of the dialog_reporting_system_input layout: a FrameLayout
 * root with an AppCompatEditText input, six HSTextView labels and buttons, and a FrameLayout line.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * they call bind on a view that is already inflated. bind looks up each required child by id and
 * either builds the binding or throws. Once an instance exists, every public field is non-null,
 * and all fields are final and set only in the private constructor.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class DialogReportingSystemInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout dialogBottomLine;

    @NonNull
    public final HSTextView dialogCancel;

    @NonNull
    public final AppCompatEditText dialogInput;

    @NonNull
    public final HSTextView dialogInputInfo;

    @NonNull
    public final HSTextView dialogInputLabel;

    @NonNull
    public final HSTextView dialogInputValueLabel;

    @NonNull
    public final HSTextView dialogOk;

    @NonNull
    public final HSTextView dialogTitle;

    /**
     * Private, so the only way to build an instance is through bind, after every lookup has
     * succeeded.
     */
    private DialogReportingSystemInputBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout dialogBottomLine, @NonNull HSTextView dialogCancel,
            @NonNull AppCompatEditText dialogInput, @NonNull HSTextView dialogInputInfo,
            @NonNull HSTextView dialogInputLabel, @NonNull HSTextView dialogInputValueLabel,
            @NonNull HSTextView dialogOk, @NonNull HSTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogBottomLine = dialogBottomLine;
        this.dialogCancel = dialogCancel;
        this.dialogInput = dialogInput;
        this.dialogInputInfo = dialogInputInfo;
        this.dialogInputLabel = dialogInputLabel;
        this.dialogInputValueLabel = dialogInputValueLabel;
        this.dialogOk = dialogOk;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportingSystemInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent and
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportingSystemInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent only supplies
        // layout parameters, and attaching is done by addView below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_reporting_system_input, parent, false);
        // A true attachToParent needs a non-null parent; with null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportingSystemInputBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. When a view is absent, the break leaves
        // id naming the first missing view in this order, and the code after the block reports it.
        missingId: {
            id = R.id.dialog_bottom_line;
            FrameLayout dialogBottomLine = rootView.findViewById(id);
            if (dialogBottomLine == null) {
                break missingId;
            }

            id = R.id.dialog_cancel;
            HSTextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_input;
            AppCompatEditText dialogInput = rootView.findViewById(id);
            if (dialogInput == null) {
                break missingId;
            }

            id = R.id.dialog_input_info;
            HSTextView dialogInputInfo = rootView.findViewById(id);
            if (dialogInputInfo == null) {
                break missingId;
            }

            id = R.id.dialog_input_label;
            HSTextView dialogInputLabel = rootView.findViewById(id);
            if (dialogInputLabel == null) {
                break missingId;
            }

            id = R.id.dialog_input_value_label;
            HSTextView dialogInputValueLabel = rootView.findViewById(id);
            if (dialogInputValueLabel == null) {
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

            // Reached only when all eight lookups found a view. The cast throws ClassCastException
            // if rootView is not a FrameLayout.
            return new DialogReportingSystemInputBinding((FrameLayout) rootView, dialogBottomLine,
                    dialogCancel, dialogInput, dialogInputInfo, dialogInputLabel,
                    dialogInputValueLabel, dialogOk, dialogTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, a layout lacking dialog_ok fails here after the six earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
