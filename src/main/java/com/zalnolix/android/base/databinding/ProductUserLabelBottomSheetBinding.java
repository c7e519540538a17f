/*
 * Binds product_user_label_bottom_sheet: a ConstraintLayout root with a close HSImageView, a
 * FrameLayout line and a RecyclerView. inflate passes the new root to bind. bind uses the root
 * itself as bottomSheetView and then looks up the three children in order. It returns a full
 * binding or throws a NullPointerException that names the first missing ID.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;

/**
 * Once built, the binding holds final non-null references, and rootView and bottomSheetView point
 * to the same ConstraintLayout.
 */
public final class ProductUserLabelBottomSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * bind fills this from the root itself, not from an ID lookup, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout bottomSheetView;
    @NonNull
    public final HSImageView closeBtn;
    @NonNull
    public final FrameLayout productUserLabelLine;
    @NonNull
    public final RecyclerView productUserLabelRecyclerview;

    private ProductUserLabelBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomSheetView, @NonNull HSImageView closeBtn, @NonNull FrameLayout productUserLabelLine, @NonNull RecyclerView productUserLabelRecyclerview) {
        this.rootView = rootView;
        this.bottomSheetView = bottomSheetView;
        this.closeBtn = closeBtn;
        this.productUserLabelLine = productUserLabelLine;
        this.productUserLabelRecyclerview = productUserLabelRecyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductUserLabelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductUserLabelBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only supplies layout params, and when
        // attachToParent is true the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.product_user_label_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductUserLabelBottomSheetBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if every child ID is present.
        ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

        int id;
        // Each null lookup breaks out of the block, leaving id at the failed ID. If close_btn is
        // present but product_user_label_line is not, id ends at R.id.product_user_label_line and
        // the recycler view is never searched for.
        missingId:
        {
            id = R.id.close_btn;
            HSImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.product_user_label_line;
            FrameLayout productUserLabelLine = rootView.findViewById(id);
            if (productUserLabelLine == null) {
                break missingId;
            }

            id = R.id.product_user_label_recyclerview;
            RecyclerView productUserLabelRecyclerview = rootView.findViewById(id);
            if (productUserLabelRecyclerview == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as bottomSheetView; the second cast
            // matches the earlier one, so both fields share one object.
            return new ProductUserLabelBottomSheetBinding((ConstraintLayout) rootView, bottomSheetView,
                    closeBtn, productUserLabelLine, productUserLabelRecyclerview);
        }
        // The failed numeric ID is turned into its package:id/entry name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
