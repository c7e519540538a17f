/*
 * Holds a typed reference to the single text view of a brand label row layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout unattached and hand it to bind. bind
 * throws a NullPointerException naming the id if the text view is absent.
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
import com.zalnolix.android.widget.HSTextView;

public final class AdapterBrandLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView bannerLabelText;

  private AdapterBrandLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView bannerLabelText) {
    this.rootView = rootView;
    this.bannerLabelText = bannerLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_brand_label, parent, false);
    // If attachToParent is true and parent is null, the call to addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_label_text;
      HSTextView bannerLabelText = rootView.findViewById(id);
      if (bannerLabelText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout.
      return new AdapterBrandLabelBinding((ConstraintLayout) rootView, bannerLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
