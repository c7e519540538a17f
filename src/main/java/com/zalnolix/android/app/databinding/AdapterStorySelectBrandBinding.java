/*
 * Wraps the brand selection item, a LinearLayout root holding one text view that bind looks up by
 * id. Both inflate overloads end in bind, so a layout lacking the text view fails the same way
 * whether it is inflated here or bound later.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterStorySelectBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView adapterStorySelectBrandText;

  private AdapterStorySelectBrandBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView adapterStorySelectBrandText) {
    this.rootView = rootView;
    this.adapterStorySelectBrandText = adapterStorySelectBrandText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStorySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStorySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root its layout parameters. The view is added
    // below only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_story_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStorySelectBrandBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id naming the missing view.
    missingId: {
      id = R.id.adapter_story_select_brand_text;
      HSTextView adapterStorySelectBrandText = rootView.findViewById(id);
      if (adapterStorySelectBrandText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new AdapterStorySelectBrandBinding((LinearLayout) rootView,
          adapterStorySelectBrandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
