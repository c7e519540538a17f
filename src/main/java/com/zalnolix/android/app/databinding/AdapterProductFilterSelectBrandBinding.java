/*
 * View binding for a brand selection item. It looks up the single text view inside an inflated
 * frame layout and keeps it together with the root, and bind fails fast when that view is absent.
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

public final class AdapterProductFilterSelectBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView adapterStorySelectBrandText;

  private AdapterProductFilterSelectBrandBinding(@NonNull FrameLayout rootView,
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
  public static AdapterProductFilterSelectBrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductFilterSelectBrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent. Attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_product_filter_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductFilterSelectBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_story_select_brand_text;
      HSTextView adapterStorySelectBrandText = rootView.findViewById(id);
      // A missing view jumps out of the labelled block to the error path, with id still naming the
      // lookup that failed.
      if (adapterStorySelectBrandText == null) {
        break missingId;
      }

      return new AdapterProductFilterSelectBrandBinding((FrameLayout) rootView,
          adapterStorySelectBrandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id instead of its raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
