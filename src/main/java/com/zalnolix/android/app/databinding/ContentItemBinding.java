/*
 * Inflates or wraps the content_item layout, whose CardView root is also exposed as layoutItem,
 * and keeps typed references to the content text view and the icon image view. Both inflate
 * overloads end in bind. bind looks up the two children, then takes the root as layoutItem, and
 * builds the binding only when both children exist; a missing child raises a NullPointerException
 * naming its id.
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

public final class ContentItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HSTextView content;

    @NonNull
    public final HSImageView icon;

    @NonNull
    public final CardView layoutItem;

    private ContentItemBinding(@NonNull CardView rootView, @NonNull HSTextView content,
            @NonNull HSImageView icon, @NonNull CardView layoutItem) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.layoutItem = layoutItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView below attaches it if requested.
        View root = inflater.inflate(R.layout.content_item, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        // Breaking out leaves id at the failed lookup. If content is missing, icon is not searched
        // for and the message names content.
        missingId: {
            id = R.id.content;
            HSTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            HSImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The card is the root itself, so no lookup is needed. The cast runs after both
            // children are found, so a missing child is reported before a non-CardView root would
            // throw ClassCastException.
            CardView layoutItem = (CardView) rootView;

            // The root is passed as both rootView and layoutItem.
            return new ContentItemBinding((CardView) rootView, content, icon, layoutItem);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
