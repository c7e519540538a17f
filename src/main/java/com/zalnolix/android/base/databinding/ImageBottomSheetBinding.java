/*
 * Binds the image_bottom_sheet layout: three HSTextView rows (cancel, delete, edit) and two
 * FrameLayout lines, all under a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind. bind then finds the five children in a fixed order and stops at the first one
 * that is missing. Callers reach the views through the public final fields rather than calling
 * findViewById again.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSTextView;

/**
 * The five child fields are assigned once in the private constructor. A successful bind therefore
 * guarantees that all of them exist in the layout.
 */
public final class ImageBottomSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HSTextView imageCancel;
    @NonNull
    public final FrameLayout imageCancelLine;
    @NonNull
    public final HSTextView imageDelete;
    @NonNull
    public final FrameLayout imageDeleteLine;
    @NonNull
    public final HSTextView imageEdit;

    private ImageBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull HSTextView imageCancel, @NonNull FrameLayout imageCancelLine, @NonNull HSTextView imageDelete, @NonNull FrameLayout imageDeleteLine, @NonNull HSTextView imageEdit) {
        this.rootView = rootView;
        this.imageCancel = imageCancel;
        this.imageCancelLine = imageCancelLine;
        this.imageDelete = imageDelete;
        this.imageDeleteLine = imageDeleteLine;
        this.imageEdit = imageEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView means parent is used for
        // layout params only; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.image_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order cancel, cancel line, delete, delete line, edit, and the
        // first null leaves the block. For example, if image_delete and image_edit are both
        // absent, id still holds R.id.image_delete when the block ends, so only image_delete is
        // reported.
        missingId:
        {
            id = R.id.image_cancel;
            HSTextView imageCancel = rootView.findViewById(id);
            if (imageCancel == null) {
                break missingId;
            }

            id = R.id.image_cancel_line;
            FrameLayout imageCancelLine = rootView.findViewById(id);
            if (imageCancelLine == null) {
                break missingId;
            }

            id = R.id.image_delete;
            HSTextView imageDelete = rootView.findViewById(id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.image_delete_line;
            FrameLayout imageDeleteLine = rootView.findViewById(id);
            if (imageDeleteLine == null) {
                break missingId;
            }

            id = R.id.image_edit;
            HSTextView imageEdit = rootView.findViewById(id);
            if (imageEdit == null) {
                break missingId;
            }

            // This is reached only when all five lookups return views. The root cast expects a
            // ConstraintLayout and throws ClassCastException for any other root type.
            return new ImageBottomSheetBinding((ConstraintLayout) rootView, imageCancel, imageCancelLine,
                    imageDelete, imageDeleteLine, imageEdit);
        }
        // The numeric ID is turned into its package:id/entry resource name so that the
        // NullPointerException message names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
