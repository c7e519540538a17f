/*
 * Typed view holder for the custom label editing layout. inflate loads
 * fragment_story_edit_custom_label, and bind looks up its checkbox and two text fields by id,
 * throwing if any of them is absent. getRoot returns the root, which bind casts to LinearLayout.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class FragmentStoryEditCustomLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkLogin;

  @NonNull
  public final AppCompatEditText labelJumpUrl;

  @NonNull
  public final AppCompatEditText labelName;

  private FragmentStoryEditCustomLabelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkLogin, @NonNull AppCompatEditText labelJumpUrl,
      @NonNull AppCompatEditText labelName) {
    this.rootView = rootView;
    this.checkLogin = checkLogin;
    this.labelJumpUrl = labelJumpUrl;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryEditCustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryEditCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself, so parent supplies only
    // layout params. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_story_edit_custom_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryEditCustomLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing id. For example, a layout without label_name reaches the throw with id
    // set to R.id.label_name.
    missingId: {
      id = R.id.check_login;
      CheckBox checkLogin = rootView.findViewById(id);
      if (checkLogin == null) {
        break missingId;
      }

      id = R.id.label_jump_url;
      AppCompatEditText labelJumpUrl = rootView.findViewById(id);
      if (labelJumpUrl == null) {
        break missingId;
      }

      id = R.id.label_name;
      AppCompatEditText labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails here with a
      // ClassCastException.
      return new FragmentStoryEditCustomLabelBinding((LinearLayout) rootView, checkLogin,
          labelJumpUrl, labelName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
