/*
 * Inflates or wraps the chat_input_layout layout, whose LinearLayout root doubles as the
 * bottomLayout field. It keeps typed references to six child views plus a nested
 * ChatBusinessProductInfoBinding for the included product info block. bind checks the six children
 * in a fixed order, then hands the included view to ChatBusinessProductInfoBinding.bind. An
 * instance therefore exists only when the views of this layout and the four views of the included
 * one are all present. A missing view, here or inside the include, ends in a NullPointerException
 * naming its id, and getRoot and bottomLayout return the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ChatInputLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the same LinearLayout object that bind also stores in
     * bottomLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatEditText chatSendEdit;

    @NonNull
    public final FrameLayout chatSendLayout;

    @NonNull
    public final HSImageView chatSendPicture;

    @NonNull
    public final HSTextView chatSendText;

    @NonNull
    public final FrameLayout commonChatLanguageLayout;

    @NonNull
    public final RecyclerView commonChatLanguageRecyclerView;

    /**
     * Holds the binding for the included layout rather than its bare view, so its price, send,
     * title and image views are reached as layoutB2cProductInfo.chatBusinessProductPrice and so
     * on.
     */
    @NonNull
    public final ChatBusinessProductInfoBinding layoutB2cProductInfo;

    /**
     * Private; only bind calls it, after every lookup and the nested bind have succeeded.
     */
    private ChatInputLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull AppCompatEditText chatSendEdit,
            @NonNull FrameLayout chatSendLayout, @NonNull HSImageView chatSendPicture,
            @NonNull HSTextView chatSendText, @NonNull FrameLayout commonChatLanguageLayout,
            @NonNull RecyclerView commonChatLanguageRecyclerView,
            @NonNull ChatBusinessProductInfoBinding layoutB2cProductInfo) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.chatSendEdit = chatSendEdit;
        this.chatSendLayout = chatSendLayout;
        this.chatSendPicture = chatSendPicture;
        this.chatSendText = chatSendText;
        this.commonChatLanguageLayout = commonChatLanguageLayout;
        this.commonChatLanguageRecyclerView = commonChatLanguageRecyclerView;
        this.layoutB2cProductInfo = layoutB2cProductInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; it is added to below, and only on request.
        View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        LinearLayout bottomLayout = (LinearLayout) rootView;
        // bottomLayout was taken from the root cast just above, before any lookup. A root that is
        // not a LinearLayout therefore fails with ClassCastException before any id is checked.
        int id;
        // A failed lookup breaks to the error path with id still set. For example, a missing
        // chat_send_picture fails the third of seven lookups and is named in the message, and the
        // text, language and include lookups are skipped.
        missingId: {
            id = R.id.chat_send_edit;
            AppCompatEditText chatSendEdit = rootView.findViewById(id);
            if (chatSendEdit == null) {
                break missingId;
            }

            id = R.id.chat_send_layout;
            FrameLayout chatSendLayout = rootView.findViewById(id);
            if (chatSendLayout == null) {
                break missingId;
            }

            id = R.id.chat_send_picture;
            HSImageView chatSendPicture = rootView.findViewById(id);
            if (chatSendPicture == null) {
                break missingId;
            }

            id = R.id.chat_send_text;
            HSTextView chatSendText = rootView.findViewById(id);
            if (chatSendText == null) {
                break missingId;
            }

            id = R.id.common_chat_language_layout;
            FrameLayout commonChatLanguageLayout = rootView.findViewById(id);
            if (commonChatLanguageLayout == null) {
                break missingId;
            }

            id = R.id.common_chat_language_recycler_view;
            RecyclerView commonChatLanguageRecyclerView = rootView.findViewById(id);
            if (commonChatLanguageRecyclerView == null) {
                break missingId;
            }

            id = R.id.layout_b2c_product_info;
            // Looked up as a plain View because it is the top of an include. A null here is
            // reported under layout_b2c_product_info.
            View layoutB2cProductInfo = rootView.findViewById(id);
            if (layoutB2cProductInfo == null) {
                break missingId;
            }
            // The nested bind runs its own four lookups against the included view. If one fails,
            // the exception comes from ChatBusinessProductInfoBinding.bind and names that child,
            // such as chat_product_image, not layout_b2c_product_info. That bind also casts the
            // included root to ConstraintLayout.
            ChatBusinessProductInfoBinding binding_layoutB2cProductInfo = ChatBusinessProductInfoBinding.bind(layoutB2cProductInfo);

            // The same root object is passed twice, once as rootView and once as bottomLayout.
            return new ChatInputLayoutBinding((LinearLayout) rootView, bottomLayout, chatSendEdit,
                    chatSendLayout, chatSendPicture, chatSendText, commonChatLanguageLayout,
                    commonChatLanguageRecyclerView, binding_layoutB2cProductInfo);
        }
        // Names the id from the last lookup attempted, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
