/*
 * Wraps the inflated fragment_share_common layout, whose root is a FrameLayout, and exposes its
 * one HSImageView child; every inflate overload ends in bind, which can also be called directly on
 * a view that is already inflated.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class FragmentShareCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView shareActivityImage;

  private FragmentShareCommonBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView shareActivityImage) {
    this.rootView = rootView;
    this.shareActivityImage = shareActivityImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this method adds the view to the parent itself;
    // passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCommonBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required child view was not found.
    int id;
    missingId: {
      id = R.id.share_activity_image;
      // The search covers rootView and its descendants; a view of the wrong type fails the cast
      // here with a ClassCastException rather than reaching the null check.
      HSImageView shareActivityImage = (HSImageView) rootView.findViewById(id);
      if (shareActivityImage == null) {
        break missingId;
      }

      return new FragmentShareCommonBinding((FrameLayout) rootView, shareActivityImage);
    }
    // Reached only through the break above; the numeric id is turned into its full resource name
    // so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
