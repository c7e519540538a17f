/*
 * View binding for the adapter_show_new_product layout, whose root is a single HSTextView. The
 * binding holds only that root and returns it from getRoot.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

import java.util.Objects;

public final class AdapterShowNewProductBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  private AdapterShowNewProductBinding(@NonNull HSTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and addView below runs only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_show_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowNewProductBinding bind(@NonNull View rootView) {
    // Only a null root is checked, and it throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the layout root to be an HSTextView, and any other type throws
    // ClassCastException.
    return new AdapterShowNewProductBinding((HSTextView) rootView);
  }
}
