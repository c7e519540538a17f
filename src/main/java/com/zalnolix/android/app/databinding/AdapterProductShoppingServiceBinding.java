/*
 * Binds a ConstraintLayout-rooted layout with one HSImageView and two HSTextViews found by id. A
 * binding is built by inflate, which hands the new tree to bind, or by calling bind directly on an
 * existing view. bind returns only when all three children exist and otherwise throws
 * NullPointerException naming the first missing id.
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

public final class AdapterProductShoppingServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView shoppingServiceDescription;

  @NonNull
  public final HSImageView shoppingServiceIcon;

  @NonNull
  public final HSTextView shoppingServiceTitle;

  /**
   * Description and title share a type. Swapping them in the constructor call in bind would still
   * compile, but would put each text into the other view.
   */
  private AdapterProductShoppingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView shoppingServiceDescription, @NonNull HSImageView shoppingServiceIcon,
      @NonNull HSTextView shoppingServiceTitle) {
    this.rootView = rootView;
    this.shoppingServiceDescription = shoppingServiceDescription;
    this.shoppingServiceIcon = shoppingServiceIcon;
    this.shoppingServiceTitle = shoppingServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductShoppingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not applied until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductShoppingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.adapter_product_shopping_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductShoppingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Description is checked first, then icon, then title. This order decides which id the error
      // names when several are missing.
      id = R.id.shopping_service_description;
      HSTextView shoppingServiceDescription = rootView.findViewById(id);
      if (shoppingServiceDescription == null) {
        break missingId;
      }

      id = R.id.shopping_service_icon;
      HSImageView shoppingServiceIcon = rootView.findViewById(id);
      if (shoppingServiceIcon == null) {
        break missingId;
      }

      id = R.id.shopping_service_title;
      HSTextView shoppingServiceTitle = rootView.findViewById(id);
      if (shoppingServiceTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookups, so a wrong root type surfaces only after
      // all three children were found.
      return new AdapterProductShoppingServiceBinding((ConstraintLayout) rootView,
          shoppingServiceDescription, shoppingServiceIcon, shoppingServiceTitle);
    }
    // The message carries the resource name, ending in id/shopping_service_title when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
