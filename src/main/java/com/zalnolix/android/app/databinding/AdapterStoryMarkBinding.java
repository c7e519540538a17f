/*
 * Holds typed references for a story mark row with a LinearLayout root, made of an icon text view
 * and a label text view. bind looks up both by id in order and returns the wrapper only if both
 * are found. Otherwise it throws with the name of the first missing id.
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

public final class AdapterStoryMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView adapterStoryMarkIcon;

  @NonNull
  public final HSTextView adapterStoryMarkText;

  private AdapterStoryMarkBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView adapterStoryMarkIcon, @NonNull HSTextView adapterStoryMarkText) {
    this.rootView = rootView;
    this.adapterStoryMarkIcon = adapterStoryMarkIcon;
    this.adapterStoryMarkText = adapterStoryMarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; addView below does the attaching, which requires
    // a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_story_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryMarkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The icon is checked before the text, so if both are missing the error names the icon's id.
    missingId: {
      id = R.id.adapter_story_mark_icon;
      HSTextView adapterStoryMarkIcon = rootView.findViewById(id);
      if (adapterStoryMarkIcon == null) {
        break missingId;
      }

      id = R.id.adapter_story_mark_text;
      HSTextView adapterStoryMarkText = rootView.findViewById(id);
      if (adapterStoryMarkText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new AdapterStoryMarkBinding((LinearLayout) rootView, adapterStoryMarkIcon,
          adapterStoryMarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
