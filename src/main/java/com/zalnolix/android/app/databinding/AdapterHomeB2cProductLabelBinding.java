/*
 * View binding for the adapter_home_b2c_product_label layout. bind looks up an image, a card and a
 * label inside a FrameLayout root and keeps them as final fields. The inflate overloads inflate
 * the layout, add it to a parent when asked, and then pass it to bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterHomeB2cProductLabelBinding implements ViewBinding {
    @NonNull
    public final HSImageView productTabImageLayout;
    @NonNull
    public final CardView productTabLayout;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final HSTextView storyLabelText;

    private AdapterHomeB2cProductLabelBinding(@NonNull FrameLayout rootView2, @NonNull HSImageView productTabImageLayout2, @NonNull CardView productTabLayout2, @NonNull HSTextView storyLabelText2) {
        this.rootView = rootView2;
        this.productTabImageLayout = productTabImageLayout2;
        this.productTabLayout = productTabLayout2;
        this.storyLabelText = storyLabelText2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterHomeB2cProductLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached. When z is true it is added to viewGroup, which must then be
     * non-null.
     */
    @NonNull
    public static AdapterHomeB2cProductLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.adapter_home_b2c_product_label, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterHomeB2cProductLabelBinding bind(@NonNull View view) {
        // i always holds the id of the view being looked up, so the exception below names the
        // first one that is missing. For example, if the image and card are found but
        // story_label_text is absent, the message ends with that id's resource name. The root is
        // cast to FrameLayout only after all three views are found.
        int i = R.id.product_tab_image_layout;
        HSImageView hSImageView = (HSImageView) view.findViewById(R.id.product_tab_image_layout);
        if (hSImageView != null) {
            i = R.id.product_tab_layout;
            CardView cardView = (CardView) view.findViewById(R.id.product_tab_layout);
            if (cardView != null) {
                i = R.id.story_label_text;
                HSTextView hSTextView = (HSTextView) view.findViewById(R.id.story_label_text);
                if (hSTextView != null) {
                    return new AdapterHomeB2cProductLabelBinding((FrameLayout) view, hSImageView, cardView, hSTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
