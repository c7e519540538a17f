/*
 * Inflates or wraps the chat_business_product_info layout and keeps typed references to its four
 * required children, three HSTextView fields and one HSImageView, beneath a ConstraintLayout root.
 * Both inflate overloads funnel into bind. ChatInputLayoutBinding.bind also calls bind directly on
 * an already inflated included view, so the same checks run in both paths. bind finds the children
 * by id in a fixed order and builds an instance only when none is missing; otherwise it throws a
 * NullPointerException naming the missing id.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ChatBusinessProductInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSTextView chatBusinessProductPrice;

    @NonNull
    public final HSTextView chatBusinessProductSend;

    @NonNull
    public final HSTextView chatBusinessProductTitle;

    @NonNull
    public final HSImageView chatProductImage;

    /**
     * Private, so the only way to obtain an instance is through bind after its null checks.
     */
    private ChatBusinessProductInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSTextView chatBusinessProductPrice,
            @NonNull HSTextView chatBusinessProductSend, @NonNull HSTextView chatBusinessProductTitle,
            @NonNull HSImageView chatProductImage) {
        this.rootView = rootView;
        this.chatBusinessProductPrice = chatBusinessProductPrice;
        this.chatBusinessProductSend = chatBusinessProductSend;
        this.chatBusinessProductTitle = chatBusinessProductTitle;
        this.chatProductImage = chatProductImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBusinessProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBusinessProductInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params; attachment happens separately below.
        View root = inflater.inflate(R.layout.chat_business_product_info, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBusinessProductInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        // A failed lookup breaks out with id left at the failing id. For example, if
        // chat_business_product_title is absent, the third of four lookups fails,
        // chat_product_image is never searched for, and the message names
        // chat_business_product_title.
        missingId: {
            id = R.id.chat_business_product_price;
            HSTextView chatBusinessProductPrice = rootView.findViewById(id);
            if (chatBusinessProductPrice == null) {
                break missingId;
            }

            id = R.id.chat_business_product_send;
            HSTextView chatBusinessProductSend = rootView.findViewById(id);
            if (chatBusinessProductSend == null) {
                break missingId;
            }

            id = R.id.chat_business_product_title;
            HSTextView chatBusinessProductTitle = rootView.findViewById(id);
            if (chatBusinessProductTitle == null) {
                break missingId;
            }

            id = R.id.chat_product_image;
            HSImageView chatProductImage = rootView.findViewById(id);
            if (chatProductImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException. When
            // called from ChatInputLayoutBinding, that root is the included layout's own top view.
            return new ChatBusinessProductInfoBinding((ConstraintLayout) rootView,
                    chatBusinessProductPrice, chatBusinessProductSend, chatBusinessProductTitle,
                    chatProductImage);
        }
        // Converts the id left over from the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
