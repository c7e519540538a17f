/*
 * Provides view binding for the product user label layout: a ConstraintLayout holding a
 * description text, an icon and a title text. The inflate overloads end in bind, which looks up
 * each child by id in a fixed order and wraps them with the root. If any child is absent, binding
 * stops and throws an error that names the missing id, so a binding is only ever built with all
 * three views present.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductUserLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView labelDescription;

  @NonNull
  public final HSImageView labelImgIcon;

  @NonNull
  public final HSTextView labelTitle;

  private AdapterProductUserLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView labelDescription, @NonNull HSImageView labelImgIcon,
      @NonNull HSTextView labelTitle) {
    this.rootView = rootView;
    this.labelDescription = labelDescription;
    this.labelImgIcon = labelImgIcon;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a given parent supplies the layout params while the inflated view is
    // returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductUserLabelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this block and skips the remaining checks. For
    // example, if label_img_icon is absent, id is left at R.id.label_img_icon and label_title is
    // never searched.
    missingId: {
      id = R.id.label_description;
      HSTextView labelDescription = rootView.findViewById(id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_img_icon;
      HSImageView labelImgIcon = rootView.findViewById(id);
      if (labelImgIcon == null) {
        break missingId;
      }

      id = R.id.label_title;
      HSTextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterProductUserLabelBinding((ConstraintLayout) rootView, labelDescription,
          labelImgIcon, labelTitle);
    }
    // Turns the numeric id into its resource name, so the message names the view, as in
    // label_img_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
