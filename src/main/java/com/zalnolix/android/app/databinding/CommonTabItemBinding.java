/*
 * Inflates or wraps the common_tab_item layout and keeps typed references to its two required text
 * views, tabText and tabTextRedCircle, under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks up the two views by id and builds the binding only when both are found;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class CommonTabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSTextView tabText;

    @NonNull
    public final HSTextView tabTextRedCircle;

    private CommonTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull HSTextView tabText,
            @NonNull HSTextView tabTextRedCircle) {
        this.rootView = rootView;
        this.tabText = tabText;
        this.tabTextRedCircle = tabTextRedCircle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView below attaches it when requested.
        View root = inflater.inflate(R.layout.common_tab_item, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTabItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        // A failed lookup exits with id still set. If tab_text is missing, tab_text_red_circle is
        // never searched for and the message names tab_text.
        missingId: {
            id = R.id.tab_text;
            HSTextView tabText = rootView.findViewById(id);
            if (tabText == null) {
                break missingId;
            }

            id = R.id.tab_text_red_circle;
            HSTextView tabTextRedCircle = rootView.findViewById(id);
            if (tabTextRedCircle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new CommonTabItemBinding((ConstraintLayout) rootView, tabText, tabTextRedCircle);
        }
        // Turns the failing id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
