/*
 * Binds a layout made of a single HSTextView, which serves both as the root and as the one exposed
 * view; inflate hands the detached root to bind, which only casts it.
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

public final class MineTabLayoutBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView mineTabTitle;

  private MineTabLayoutBinding(@NonNull HSTextView rootView, @NonNull HSTextView mineTabTitle) {
    this.rootView = rootView;
    this.mineTabTitle = mineTabTitle;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail on a null root, so it is rejected here
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the title view, so both fields refer to one object; a root of any other
    // type throws ClassCastException.
    HSTextView mineTabTitle = (HSTextView) rootView;

    return new MineTabLayoutBinding((HSTextView) rootView, mineTabTitle);
  }
}
