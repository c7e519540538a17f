/*
 * Wraps the adapter_recommend_user_category layout: inflate creates the view tree and bind looks
 * up the card and its text by id, returning a holder whose fields give direct access to them with
 * no data binding or dirty tracking involved.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterRecommendUserCategoryBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final CardView categoryCardView;

    public final HSTextView categoryText;

    private AdapterRecommendUserCategoryBinding(FrameLayout rootView,
            CardView categoryCardView,
            HSTextView categoryText) {
        this.rootView = rootView;
        this.categoryCardView = categoryCardView;
        this.categoryText = categoryText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdapterRecommendUserCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterRecommendUserCategoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the root is
        // added afterwards, so passing a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.adapter_recommend_user_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterRecommendUserCategoryBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the single error path with id still
        // holding the resource that was missing, whose name then goes into the exception message;
        // the root must be a FrameLayout or the cast fails.
        missingId: {
            id = R.id.category_card_view;
            CardView categoryCardView = rootView.findViewById(id);
            if (categoryCardView == null) {
                break missingId;
            }

            id = R.id.category_text;
            HSTextView categoryText = rootView.findViewById(id);
            if (categoryText == null) {
                break missingId;
            }

            return new AdapterRecommendUserCategoryBinding((FrameLayout) rootView, categoryCardView,
                    categoryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
