/*
 * Wraps an image-only layout whose root view is itself the image, so the root and
 * appraisalsOfferImage are the same object. Both inflate overloads end in bind, and bind can also
 * be called on a view that already exists.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class AdapterAppraisalsOfferImageItemBinding implements ViewBinding {
  @NonNull
  private final HSImageView rootView;

  @NonNull
  public final HSImageView appraisalsOfferImage;

  private AdapterAppraisalsOfferImageItemBinding(@NonNull HSImageView rootView,
      @NonNull HSImageView appraisalsOfferImage) {
    this.rootView = rootView;
    this.appraisalsOfferImage = appraisalsOfferImage;
  }

  @Override
  @NonNull
  public HSImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppraisalsOfferImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view stays detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppraisalsOfferImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so passing
    // attachToParent as true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.adapter_appraisals_offer_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppraisalsOfferImageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root is cast directly instead of looked up by id. A root of any other type throws
    // ClassCastException.
    HSImageView appraisalsOfferImage = (HSImageView) rootView;

    return new AdapterAppraisalsOfferImageItemBinding((HSImageView) rootView, appraisalsOfferImage);
  }
}
