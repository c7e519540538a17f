/*
 * Wraps one inflated push-setting chat row. It either inflates the layout or takes an existing
 * ConstraintLayout root, then finds the row's single HSTextView by id and keeps both as final
 * references. Every inflate path ends in bind, which throws at once if the text view is missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterChatContentPushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView adapterChatContentPushSetting;

  private AdapterChatContentPushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView adapterChatContentPushSetting) {
    this.rootView = rootView;
    this.adapterChatContentPushSetting = adapterChatContentPushSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatContentPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatContentPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. When attachToParent is true
    // the parent must therefore be non-null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_chat_content_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatContentPushSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, and id
    // still holds the resource id that was not found.
    missingId: {
      id = R.id.adapter_chat_content_push_setting;
      HSTextView adapterChatContentPushSetting = rootView.findViewById(id);
      if (adapterChatContentPushSetting == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException when given a view that is not a
      // ConstraintLayout.
      return new AdapterChatContentPushSettingBinding((ConstraintLayout) rootView,
          adapterChatContentPushSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
