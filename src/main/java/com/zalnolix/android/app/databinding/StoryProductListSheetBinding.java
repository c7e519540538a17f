/*
 * Gives typed access to a product list bottom sheet: a RecyclerView, an empty-state text and a
 * title inside a ConstraintLayout root. inflate passes the inflated tree to bind. bind resolves
 * the views by id and throws NullPointerException naming the first missing one. The sheet
 * container is the root itself, not a separate child.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryProductListSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root instead of searching by id.
     */
    @NonNull
    public final ConstraintLayout bottomSheetView;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final HSTextView productListEmpty;

    @NonNull
    public final HSTextView productListTitle;

    /**
     * Private, so instances come only from bind after its lookups succeed.
     */
    private StoryProductListSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheetView, @NonNull RecyclerView productList,
            @NonNull HSTextView productListEmpty, @NonNull HSTextView productListTitle) {
        this.rootView = rootView;
        this.bottomSheetView = bottomSheetView;
        this.productList = productList;
        this.productListEmpty = productListEmpty;
        this.productListTitle = productListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryProductListSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryProductListSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Added to the parent by hand after inflating; passing attachToParent as true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.story_product_list_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryProductListSheetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            // Taken from the root itself, so it can never be reported missing. A root that is not
            // a ConstraintLayout throws ClassCastException here, before any lookup runs.
            ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

            // Lookups run list, then empty text, then title, so the first absent view in that
            // order is the one reported.
            id = R.id.product_list;
            RecyclerView productList = rootView.findViewById(id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.product_list_empty;
            HSTextView productListEmpty = rootView.findViewById(id);
            if (productListEmpty == null) {
                break missingId;
            }

            id = R.id.product_list_title;
            HSTextView productListTitle = rootView.findViewById(id);
            if (productListTitle == null) {
                break missingId;
            }

            return new StoryProductListSheetBinding((ConstraintLayout) rootView, bottomSheetView,
                    productList, productListEmpty, productListTitle);
        }
        // The id left from the failed lookup is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
