/*
 * Wraps the login_protocol_popup_window layout, whose whole tree is a single HSImageView root with
 * no child fields. inflate creates that view and bind only checks for null and casts it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class LoginProtocolPopupWindowBinding implements ViewBinding {
  @NonNull
  private final HSImageView rootView;

  private LoginProtocolPopupWindowBinding(@NonNull HSImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HSImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginProtocolPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginProtocolPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_protocol_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginProtocolPopupWindowBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only checked failure is a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not an HSImageView fails this cast with ClassCastException.
    return new LoginProtocolPopupWindowBinding((HSImageView) rootView);
  }
}
