/*
 * Holds direct references to a banner layout's check image, content image and content text, with a
 * ConstraintLayout as the root. inflate turns the layout resource into views and passes the root
 * to bind. bind looks up each child by id in a fixed order. It either builds the holder or throws
 * an exception naming the first id it could not find. No data is bound here; callers set the views
 * themselves.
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

public final class AdapterStoryBrandContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView bannerCheckImage;

  @NonNull
  public final HSImageView bannerContentImage;

  @NonNull
  public final HSTextView bannerContentText;

  private AdapterStoryBrandContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView bannerCheckImage, @NonNull HSImageView bannerContentImage,
      @NonNull HSTextView bannerContentText) {
    this.rootView = rootView;
    this.bannerCheckImage = bannerCheckImage;
    this.bannerContentImage = bannerContentImage;
    this.bannerContentText = bannerContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryBrandContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryBrandContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params (attach is false), and the view is added by hand
    // afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_story_brand_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryBrandContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // that failed.
    missingId: {
      id = R.id.banner_check_image;
      HSImageView bannerCheckImage = rootView.findViewById(R.id.banner_check_image);
      if (bannerCheckImage == null) {
        break missingId;
      }

      id = R.id.banner_content_image;
      HSImageView bannerContentImage = rootView.findViewById(R.id.banner_content_image);
      if (bannerContentImage == null) {
        break missingId;
      }

      id = R.id.banner_content_text;
      HSTextView bannerContentText = rootView.findViewById(R.id.banner_content_text);
      if (bannerContentText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterStoryBrandContentBinding((ConstraintLayout) rootView, bannerCheckImage,
          bannerContentImage, bannerContentText);
    }
    // Example: if banner_content_image is absent, id holds that id, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
