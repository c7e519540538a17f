/*
 * Binds the adapter_common_data_message layout, a LinearLayout holding a loading image and a
 * loading message, into two fields. inflate builds the view and hands it to bind. bind looks up
 * both children in order and either returns a binding or throws a NullPointerException naming the
 * first missing id.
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

public final class AdapterCommonDataMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView loadingImage;

  @NonNull
  public final HSTextView loadingMessage;

  private AdapterCommonDataMessageBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView loadingImage, @NonNull HSTextView loadingMessage) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingMessage = loadingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonDataMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonDataMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_common_data_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonDataMessageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    missingId: {
      // Both ids come from com.zalnolix.android.base.R rather than the app's R, so these children
      // must carry ids declared in that package's resources.
      id = com.zalnolix.android.base.R.id.loading_image;
      HSImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = com.zalnolix.android.base.R.id.loading_message;
      HSTextView loadingMessage = rootView.findViewById(id);
      if (loadingMessage == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new AdapterCommonDataMessageBinding((LinearLayout) rootView, loadingImage,
          loadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
