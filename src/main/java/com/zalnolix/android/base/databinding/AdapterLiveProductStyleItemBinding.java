/*
 * Provides view binding for the live product style item layout, which is just one HSTextView. That
 * view is returned by getRoot and also exposed as liveProductStyleValueName. The inflate overloads
 * create the view, optionally attach it, and hand it to bind, which casts it and builds the
 * binding.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterLiveProductStyleItemBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView liveProductStyleValueName;

  private AdapterLiveProductStyleItemBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView liveProductStyleValueName) {
    this.rootView = rootView;
    this.liveProductStyleValueName = liveProductStyleValueName;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveProductStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveProductStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply the layout params while the inflated
    // view is returned. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_product_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveProductStyleItemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly so the error names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an HSTextView.
    HSTextView liveProductStyleValueName = (HSTextView) rootView;

    return new AdapterLiveProductStyleItemBinding((HSTextView) rootView, liveProductStyleValueName);
  }
}
