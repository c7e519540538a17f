/*
 * Wraps the item_search_recently layout in a holder for its FrameLayout root and a single
 * HSImageView, iv_goods. Both inflate overloads inflate the layout and pass the root to bind, and
 * bind can also be called directly on an existing view.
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

public final class ItemSearchRecentlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView ivGoods;

  private ItemSearchRecentlyBinding(@NonNull FrameLayout rootView, @NonNull HSImageView ivGoods) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_search_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecentlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Since this is the only lookup, any failure reports iv_goods in the message.
      id = R.id.iv_goods;
      HSImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSearchRecentlyBinding((FrameLayout) rootView, ivGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
