/*
 * Binds the preference tab layout, whose ConstraintLayout root holds two tab items, each with its
 * own image and text, plus a FrameLayout page area. `inflate` creates the views and `bind`
 * resolves all seven children by id before building the holder. The constructor stores the
 * references exactly as `bind` found them. Binding is all or nothing: one missing id aborts it
 * with an exception naming that id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentMinePreferenceTabBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through `getRoot`; `bind` casts the supplied view to
     * ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSImageView customTab1Image;

    @NonNull
    public final HSTextView customTab1Text;

    @NonNull
    public final HSImageView customTab2Image;

    @NonNull
    public final HSTextView customTab2Text;

    @NonNull
    public final LinearLayout customTabItem1;

    @NonNull
    public final LinearLayout customTabItem2;

    @NonNull
    public final FrameLayout fragmentPage;

    private FragmentMinePreferenceTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSImageView customTab1Image, @NonNull HSTextView customTab1Text,
            @NonNull HSImageView customTab2Image, @NonNull HSTextView customTab2Text,
            @NonNull LinearLayout customTabItem1, @NonNull LinearLayout customTabItem2,
            @NonNull FrameLayout fragmentPage) {
        this.rootView = rootView;
        this.customTab1Image = customTab1Image;
        this.customTab1Text = customTab1Text;
        this.customTab2Image = customTab2Image;
        this.customTab2Text = customTab2Text;
        this.customTabItem1 = customTabItem1;
        this.customTabItem2 = customTabItem2;
        this.fragmentPage = fragmentPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinePreferenceTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, for callers that add the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinePreferenceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving `parent` here only shapes the root's layout params; the view joins `parent`
        // through `addView` only when `attachToParent` is true, and then `parent` must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_mine_preference_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinePreferenceTabBinding bind(@NonNull View rootView) {
        int id;
        // All seven ids are required and checked in declaration order, with `id` updated before
        // each search. For example, if the first three views exist but `custom_tab_2_text` does
        // not, the loop stops there and the message names `custom_tab_2_text`; later ids are never
        // looked up.
        missingId: {
            id = R.id.custom_tab_1_image;
            HSImageView customTab1Image = rootView.findViewById(id);
            if (customTab1Image == null) {
                break missingId;
            }

            id = R.id.custom_tab_1_text;
            HSTextView customTab1Text = rootView.findViewById(id);
            if (customTab1Text == null) {
                break missingId;
            }

            id = R.id.custom_tab_2_image;
            HSImageView customTab2Image = rootView.findViewById(id);
            if (customTab2Image == null) {
                break missingId;
            }

            id = R.id.custom_tab_2_text;
            HSTextView customTab2Text = rootView.findViewById(id);
            if (customTab2Text == null) {
                break missingId;
            }

            id = R.id.custom_tab_item_1;
            LinearLayout customTabItem1 = rootView.findViewById(id);
            if (customTabItem1 == null) {
                break missingId;
            }

            id = R.id.custom_tab_item_2;
            LinearLayout customTabItem2 = rootView.findViewById(id);
            if (customTabItem2 == null) {
                break missingId;
            }

            id = R.id.fragment_page;
            FrameLayout fragmentPage = rootView.findViewById(id);
            if (fragmentPage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, even after every child was found.
            return new FragmentMinePreferenceTabBinding((ConstraintLayout) rootView,
                    customTab1Image, customTab1Text, customTab2Image, customTab2Text,
                    customTabItem1, customTabItem2, fragmentPage);
        }
        // Converts the id that failed into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
