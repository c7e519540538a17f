/*
 * Binds the brand search content layout, a ConstraintLayout root with one HSImageView and one
 * HSTextView, to a typed wrapper. inflate creates the layout and passes its root to bind. bind
 * looks up the image and then the text by id, and throws NullPointerException naming the first one
 * that is missing.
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

public final class AdapterFilterBrandSearchContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView bannerContentImage;

  @NonNull
  public final HSTextView bannerContentText;

  private AdapterFilterBrandSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView bannerContentImage, @NonNull HSTextView bannerContentText) {
    this.rootView = rootView;
    this.bannerContentImage = bannerContentImage;
    this.bannerContentText = bannerContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterBrandSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBrandSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, even though attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.adapter_filter_brand_search_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBrandSearchContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    // Any failed lookup breaks out of this block to the error path; the wrapper is returned only
    // when both views exist.
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the missing view.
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

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException.
      return new AdapterFilterBrandSearchContentBinding((ConstraintLayout) rootView,
          bannerContentImage, bannerContentText);
    }
    // Turns the numeric id into its resource name for a readable message; for example, a missing
    // text view is reported by the name of banner_content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
