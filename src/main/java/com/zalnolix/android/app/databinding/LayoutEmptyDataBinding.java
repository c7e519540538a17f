/*
 * Inflates the layout_empty_data layout, finds its image view and its text view by id, and keeps
 * both alongside the NestedScrollView root. Both inflate overloads pass through bind, so every
 * instance has been checked to hold both views. If either view is missing, bind throws instead of
 * returning.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HSImageView layoutEmptyImage;

  @NonNull
  public final HSTextView layoutEmptyText;

  private LayoutEmptyDataBinding(@NonNull NestedScrollView rootView,
      @NonNull HSImageView layoutEmptyImage, @NonNull HSTextView layoutEmptyText) {
    this.rootView = rootView;
    this.layoutEmptyImage = layoutEmptyImage;
    this.layoutEmptyText = layoutEmptyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, so bind receives the view it expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the throw after the block names the view that was
    // not found.
    int id;
    // A missing view breaks out of this labelled block to the throw. The return inside it is
    // reached only when both lookups succeed.
    missingId: {
      id = R.id.layout_empty_image;
      HSImageView layoutEmptyImage = rootView.findViewById(id);
      if (layoutEmptyImage == null) {
        break missingId;
      }

      id = R.id.layout_empty_text;
      HSTextView layoutEmptyText = rootView.findViewById(id);
      if (layoutEmptyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, and any other root type throws
      // ClassCastException.
      return new LayoutEmptyDataBinding((NestedScrollView) rootView, layoutEmptyImage,
          layoutEmptyText);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
