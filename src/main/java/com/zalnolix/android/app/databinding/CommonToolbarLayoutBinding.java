/*
 * Inflates or wraps the common_toolbar_layout layout, whose Toolbar root is also exposed as
 * commonToolbar, and keeps a typed reference to the commonToolbarTitle text view inside it. bind
 * needs just one lookup, so it checks and throws inline. getRoot and commonToolbar return the same
 * object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class CommonToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final HSTextView commonToolbarTitle;

    private CommonToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar commonToolbar,
            @NonNull HSTextView commonToolbarTitle) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.commonToolbarTitle = commonToolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; attachment is done below when asked.
        View root = inflater.inflate(R.layout.common_toolbar_layout, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToolbarLayoutBinding bind(@NonNull View rootView) {
        // The root is cast first, so a root that is not a Toolbar throws ClassCastException before
        // the title is searched for.
        Toolbar commonToolbar = (Toolbar) rootView;

        // With a single lookup, id cannot change before the throw, so no labeled block is needed.
        int id = R.id.common_toolbar_title;
        HSTextView commonToolbarTitle = rootView.findViewById(id);
        if (commonToolbarTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root object fills both rootView and commonToolbar.
        return new CommonToolbarLayoutBinding((Toolbar) rootView, commonToolbar,
                commonToolbarTitle);
    }
}
