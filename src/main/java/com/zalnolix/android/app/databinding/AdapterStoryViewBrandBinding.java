/*
 * Wraps the brand view item, a FrameLayout root with one text view under the same id the brand
 * selection item uses. Inflation and binding share one path, so a missing text view ends in a
 * NullPointerException carrying its resource name.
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
import com.zalnolix.android.widget.HSTextView;

public final class AdapterStoryViewBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView adapterStorySelectBrandText;

  private AdapterStoryViewBrandBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView adapterStorySelectBrandText) {
    this.rootView = rootView;
    this.adapterStorySelectBrandText = adapterStorySelectBrandText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryViewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryViewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout parameters. Adding the view happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_story_view_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryViewBrandBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break keeps id on the view that was not found.
    missingId: {
      id = R.id.adapter_story_select_brand_text;
      HSTextView adapterStorySelectBrandText = rootView.findViewById(id);
      if (adapterStorySelectBrandText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AdapterStoryViewBrandBinding((FrameLayout) rootView, adapterStorySelectBrandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
