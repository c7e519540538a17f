/*
 * Holds typed references to the four views of the business product verify card, whose root is a
 * CardView. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, and call bind. bind resolves the brand, description, specification and thumbnail by id
 * in that order. It stops at the first absent view and throws a NullPointerException that names
 * its resource.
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

public final class AdapterBusinessProductVerifyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView businessProductBrand;

  @NonNull
  public final HSTextView businessProductDescription;

  @NonNull
  public final HSTextView businessProductSpecification;

  @NonNull
  public final HSImageView businessProductThumb;

  private AdapterBusinessProductVerifyBinding(@NonNull CardView rootView,
      @NonNull HSTextView businessProductBrand, @NonNull HSTextView businessProductDescription,
      @NonNull HSTextView businessProductSpecification, @NonNull HSImageView businessProductThumb) {
    this.rootView = rootView;
    this.businessProductBrand = businessProductBrand;
    this.businessProductDescription = businessProductDescription;
    this.businessProductSpecification = businessProductSpecification;
    this.businessProductThumb = businessProductThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessProductVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessProductVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_business_product_verify, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessProductVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id set to the
    // view that was not found. For example, a layout without the thumbnail fails after three
    // successful lookups and names business_product_thumb.
    missingId: {
      id = R.id.business_product_brand;
      HSTextView businessProductBrand = rootView.findViewById(id);
      if (businessProductBrand == null) {
        break missingId;
      }

      id = R.id.business_product_description;
      HSTextView businessProductDescription = rootView.findViewById(id);
      if (businessProductDescription == null) {
        break missingId;
      }

      id = R.id.business_product_specification;
      HSTextView businessProductSpecification = rootView.findViewById(id);
      if (businessProductSpecification == null) {
        break missingId;
      }

      id = R.id.business_product_thumb;
      HSImageView businessProductThumb = rootView.findViewById(id);
      if (businessProductThumb == null) {
        break missingId;
      }

      // Because of this cast, bind only accepts a root that is a CardView; any other type throws
      // ClassCastException.
      return new AdapterBusinessProductVerifyBinding((CardView) rootView, businessProductBrand,
          businessProductDescription, businessProductSpecification, businessProductThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
