/*
 * Holds the views of the user info editing layout, whose root is an HSLoadingView, and checks on
 * bind that its four required children are present. inflate always inflates detached, adds the
 * root to the parent itself when asked, and then calls bind. bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSTextView editUserDescription;

  @NonNull
  public final AppCompatEditText userInfoText;

  @NonNull
  public final HSTextView userInfoTextNumber;

  @NonNull
  public final HSTextView userInfoWarnText;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private FragmentEditUserInfoBinding(@NonNull HSLoadingView rootView,
      @NonNull HSTextView editUserDescription, @NonNull AppCompatEditText userInfoText,
      @NonNull HSTextView userInfoTextNumber, @NonNull HSTextView userInfoWarnText) {
    this.rootView = rootView;
    this.editUserDescription = editUserDescription;
    this.userInfoText = userInfoText;
    this.userInfoTextNumber = userInfoTextNumber;
    this.userInfoWarnText = userInfoWarnText;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the layout's own root, which bind and its cast need.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then still holds that view's id
    // for the error message below.
    missingId: {
      id = R.id.edit_user_description;
      HSTextView editUserDescription = rootView.findViewById(id);
      if (editUserDescription == null) {
        break missingId;
      }

      id = R.id.user_info_text;
      AppCompatEditText userInfoText = rootView.findViewById(id);
      if (userInfoText == null) {
        break missingId;
      }

      id = R.id.user_info_text_number;
      HSTextView userInfoTextNumber = rootView.findViewById(id);
      if (userInfoTextNumber == null) {
        break missingId;
      }

      id = R.id.user_info_warn_text;
      HSTextView userInfoWarnText = rootView.findViewById(id);
      if (userInfoWarnText == null) {
        break missingId;
      }

      // Casts the root to HSLoadingView; a root of any other type throws ClassCastException.
      return new FragmentEditUserInfoBinding((HSLoadingView) rootView, editUserDescription,
          userInfoText, userInfoTextNumber, userInfoWarnText);
    }
    // Reached only when a lookup breaks out; the resource name makes the missing view identifiable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
