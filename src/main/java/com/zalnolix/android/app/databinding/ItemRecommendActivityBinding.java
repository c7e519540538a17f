/*
 * Binds the item_recommend_activity layout, whose root is a CardView, to a holder for its two
 * HSImageViews, img_cover and img_select. Either inflate overload inflates the layout and calls
 * bind, and bind can also be applied to a view inflated elsewhere.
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

/**
 * getRoot returns the CardView type rather than a plain View, so callers can use card-specific
 * methods without casting.
 */
public final class ItemRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSImageView imgCover;

  @NonNull
  public final HSImageView imgSelect;

  private ItemRecommendActivityBinding(@NonNull CardView rootView, @NonNull HSImageView imgCover,
      @NonNull HSImageView imgSelect) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgSelect = imgSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // img_cover is checked before img_select; if both are missing, only img_cover appears in the
    // exception message.
    missingId: {
      id = R.id.img_cover;
      HSImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_select;
      HSImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemRecommendActivityBinding((CardView) rootView, imgCover, imgSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
