/*
 * Wraps the search found layout: a FrameLayout root holding an HSImageView and an HSTextView.
 * inflate creates the view and adds it to the parent if asked, then bind looks up both children by
 * id and throws if either is absent.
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
import com.zalnolix.android.widget.HSTextView;

public final class AdapterSearchFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView searchFoundIcon;

  @NonNull
  public final HSTextView searchFoundKey;

  private AdapterSearchFoundBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView searchFoundIcon, @NonNull HSTextView searchFoundKey) {
    this.rootView = rootView;
    this.searchFoundIcon = searchFoundIcon;
    this.searchFoundKey = searchFoundKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is not attached here; addView below attaches
    // it, and a null parent there throws.
    View root = inflater.inflate(R.layout.adapter_search_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchFoundBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.search_found_icon;
      HSImageView searchFoundIcon = rootView.findViewById(id);
      if (searchFoundIcon == null) {
        break missingId;
      }

      id = R.id.search_found_key;
      HSTextView searchFoundKey = rootView.findViewById(id);
      if (searchFoundKey == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new AdapterSearchFoundBinding((FrameLayout) rootView, searchFoundIcon, searchFoundKey);
    }
    // Example: if the icon is found but the key is not, id is left at R.id.search_found_key, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
