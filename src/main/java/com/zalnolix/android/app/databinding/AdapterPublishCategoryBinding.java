/*
 * Binds the adapter_publish_category layout, a FrameLayout root with one HSTextView for the
 * category text, to a typed reference. Inflation never attaches directly; the root is added to
 * parent only when requested, then passed to bind. bind resolves the text view by id and throws a
 * NullPointerException with the id's resource name if it is absent.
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

public final class AdapterPublishCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView productCategoryText;

  private AdapterPublishCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView productCategoryText) {
    this.rootView = rootView;
    this.productCategoryText = productCategoryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the root is not attached. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_publish_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The labelled block gives a single exit for a missing view, with id already holding the
    // failed lookup for the message below.
    missingId: {
      id = R.id.product_category_text;
      HSTextView productCategoryText = rootView.findViewById(id);
      if (productCategoryText == null) {
        break missingId;
      }

      // Requires the root view itself to be a FrameLayout; otherwise the cast throws.
      return new AdapterPublishCategoryBinding((FrameLayout) rootView, productCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
