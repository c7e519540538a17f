/*
 * Binds the custom tab image item layout: a ConstraintLayout root holding an HSImageView under
 * tab_image and an HSTextView under tab_red_circle. inflate inflates without attaching, adds the
 * root to the parent only on request, and passes it to bind. bind checks tab_image then
 * tab_red_circle and throws naming the first missing ID.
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

/**
 * Only inflate and bind create instances, so both child fields are non-null once a binding exists.
 */
public final class ItemCustomTabImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView tabImage;

  @NonNull
  public final HSTextView tabRedCircle;

  private ItemCustomTabImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView tabImage, @NonNull HSTextView tabRedCircle) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabRedCircle = tabRedCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_custom_tab_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID just tried, so the error names that view. With both
    // missing, it names tab_image because that ID is checked first.
    missingId: {
      id = R.id.tab_image;
      HSImageView tabImage = rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_red_circle;
      HSTextView tabRedCircle = rootView.findViewById(id);
      if (tabRedCircle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups pass, so a different root
      // type throws ClassCastException.
      return new ItemCustomTabImageBinding((ConstraintLayout) rootView, tabImage, tabRedCircle);
    }
    // The int ID is turned into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
