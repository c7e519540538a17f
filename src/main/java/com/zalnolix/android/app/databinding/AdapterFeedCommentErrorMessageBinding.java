/*
 * Wraps the adapter_feed_comment_error_message layout: a LinearLayout root holding an image, a
 * message and a retry button. bind looks up the three children in a fixed order and either returns
 * a binding holding all of them or throws, so a returned binding never has a null view field.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterFeedCommentErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView loadingImage;

  @NonNull
  public final HSTextView loadingMessage;

  @NonNull
  public final HSTextView loadingRetryBtn;

  private AdapterFeedCommentErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView loadingImage, @NonNull HSTextView loadingMessage,
      @NonNull HSTextView loadingRetryBtn) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingMessage = loadingMessage;
    this.loadingRetryBtn = loadingRetryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedCommentErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedCommentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding follow the same path as the no-parent overload; only the parent and
    // the manual attach differ.
    View root = inflater.inflate(R.layout.adapter_feed_comment_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedCommentErrorMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The image and message ids come from the com.zalnolix.android.base R class, while the retry
      // button id comes from the app R class. The layout must use matching ids.
      id = com.zalnolix.android.base.R.id.loading_image;
      // findViewById searches the whole subtree under the root, so these views need not be direct
      // children.
      HSImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = com.zalnolix.android.base.R.id.loading_message;
      HSTextView loadingMessage = rootView.findViewById(id);
      if (loadingMessage == null) {
        break missingId;
      }

      // Reached only after the image and message were found; if the button is missing as well, its
      // id is the one reported.
      id = R.id.loading_retry_btn;
      HSTextView loadingRetryBtn = rootView.findViewById(id);
      if (loadingRetryBtn == null) {
        break missingId;
      }

      return new AdapterFeedCommentErrorMessageBinding((LinearLayout) rootView, loadingImage,
          loadingMessage, loadingRetryBtn);
    }
    // Because id is reassigned before each lookup, at the break it holds exactly the id that
    // failed, for example loading_message when the image was found but the message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
