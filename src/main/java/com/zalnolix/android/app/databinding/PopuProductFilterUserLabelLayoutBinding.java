/*
 * Binds the popu_product_filter_user_label_layout tree: a CardView root and one HSTextView looked
 * up by id. inflate inflates without attaching, adds the root to the parent only on request, then
 * calls bind on it. bind builds the binding only when the text view exists and otherwise throws
 * NullPointerException naming the id.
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
import com.zalnolix.android.widget.HSTextView;

public final class PopuProductFilterUserLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView userLabelDescription;

  private PopuProductFilterUserLabelLayoutBinding(@NonNull CardView rootView,
      @NonNull HSTextView userLabelDescription) {
    this.rootView = rootView;
    this.userLabelDescription = userLabelDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuProductFilterUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuProductFilterUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the return value is the inflated root, not the parent;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_product_filter_user_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuProductFilterUserLabelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.user_label_description;
      HSTextView userLabelDescription = rootView.findViewById(id);
      if (userLabelDescription == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new PopuProductFilterUserLabelLayoutBinding((CardView) rootView, userLabelDescription);
    }
    // The id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
