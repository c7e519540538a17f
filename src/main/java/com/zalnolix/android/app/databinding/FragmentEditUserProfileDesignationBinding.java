/*
 * Binds the designation-editing profile layout, whose root is itself an HSLoadingView. bind casts
 * the root, looks up six child views by id in a fixed order, and builds the instance only when
 * each one is found. inflate builds the layout unattached, optionally adds it to a parent, and
 * then calls bind. The commentLoadingView field and getRoot both return the root object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentEditUserProfileDesignationBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * This is the same object as rootView. bind fills it from the cast root, not from a findViewById
   * lookup.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final HSImageView okBtnIcon;

  @NonNull
  public final HSTextView okBtnText;

  @NonNull
  public final LinearLayout setUserDesignation;

  @NonNull
  public final HSTextView userDesignation;

  @NonNull
  public final CardView userDesignationLayout;

  /**
   * The constructor is private and reached only through bind, which checks each child view for
   * null before calling it.
   */
  private FragmentEditUserProfileDesignationBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull LinearLayout okBtn,
      @NonNull HSImageView okBtnIcon, @NonNull HSTextView okBtnText,
      @NonNull LinearLayout setUserDesignation, @NonNull HSTextView userDesignation,
      @NonNull CardView userDesignationLayout) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.okBtn = okBtn;
    this.okBtnIcon = okBtnIcon;
    this.okBtnText = okBtnText;
    this.setUserDesignation = setUserDesignation;
    this.userDesignation = userDesignation;
    this.userDesignationLayout = userDesignationLayout;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileDesignationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileDesignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent afterward only when
    // attachToParent is true. In that case parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile_designation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileDesignationBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root of another type therefore throws
    // ClassCastException before any missing child could be reported.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;

    int id;
    // id is updated before each lookup. When the block is left by break, id names the first view
    // in this order that was absent.
    missingId: {
      id = R.id.ok_btn;
      LinearLayout okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn_icon;
      HSImageView okBtnIcon = rootView.findViewById(R.id.ok_btn_icon);
      if (okBtnIcon == null) {
        break missingId;
      }

      id = R.id.ok_btn_text;
      HSTextView okBtnText = rootView.findViewById(R.id.ok_btn_text);
      if (okBtnText == null) {
        break missingId;
      }

      id = R.id.set_user_designation;
      LinearLayout setUserDesignation = rootView.findViewById(R.id.set_user_designation);
      if (setUserDesignation == null) {
        break missingId;
      }

      id = R.id.user_designation;
      HSTextView userDesignation = rootView.findViewById(R.id.user_designation);
      if (userDesignation == null) {
        break missingId;
      }

      id = R.id.user_designation_layout;
      CardView userDesignationLayout = rootView.findViewById(R.id.user_designation_layout);
      if (userDesignationLayout == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView and once as commentLoadingView. Both
      // fields therefore refer to one object.
      return new FragmentEditUserProfileDesignationBinding((HSLoadingView) rootView,
          commentLoadingView, okBtn, okBtnIcon, okBtnText, setUserDesignation, userDesignation,
          userDesignationLayout);
    }
    // For example, if ok_btn_text is missing but ok_btn and ok_btn_icon were found, the
    // NullPointerException message ends with the resource name for ok_btn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
