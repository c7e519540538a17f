/*
 * Binds the adapter_common_chat_language layout, a LinearLayout with one text child, and resolves
 * that child once so callers use a field rather than a lookup. inflate creates the view and passes
 * it to bind, which either returns the binding or throws an exception naming the missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterCommonChatLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HSTextView commonChatLanguageText;

    private AdapterCommonChatLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull HSTextView commonChatLanguageText) {
        this.rootView = rootView;
        this.commonChatLanguageText = commonChatLanguageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonChatLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonChatLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_common_chat_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonChatLanguageBinding bind(@NonNull View rootView) {
        // id holds the view looked up last; it is reported when that view is missing.
        int id;
        // With a single lookup, a break here always reports common_chat_language_text.
        missingId: {
            id = R.id.common_chat_language_text;
            HSTextView commonChatLanguageText = rootView.findViewById(id);
            if (commonChatLanguageText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new AdapterCommonChatLanguageBinding((LinearLayout) rootView,
                    commonChatLanguageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
