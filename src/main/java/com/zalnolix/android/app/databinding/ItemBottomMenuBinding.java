/*
 * Binds the item_bottom_menu layout: a ConstraintLayout root with an icon image, a number text and
 * a title text. Callers inflate it, optionally into a parent, or bind a view they already have.
 * Either way bind resolves icon, number and title in that order and constructs the binding only
 * when all three exist, otherwise it throws a NullPointerException naming the first missing view.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ItemBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView menuItemIcon;

  @NonNull
  public final HSTextView menuItemNumber;

  @NonNull
  public final HSTextView menuItemTitle;

  private ItemBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView menuItemIcon, @NonNull HSTextView menuItemNumber,
      @NonNull HSTextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemNumber = menuItemNumber;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater returns the inflated root rather than
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that returned
    // null.
    int id;
    missingId: {
      // Example: if menu_item_icon is missing, neither number nor title is searched and the
      // message ends in "id/menu_item_icon".
      id = R.id.menu_item_icon;
      HSImageView menuItemIcon = rootView.findViewById(id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_number;
      HSTextView menuItemNumber = rootView.findViewById(id);
      if (menuItemNumber == null) {
        break missingId;
      }

      id = R.id.menu_item_title;
      HSTextView menuItemTitle = rootView.findViewById(id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBottomMenuBinding((ConstraintLayout) rootView, menuItemIcon, menuItemNumber,
          menuItemTitle);
    }
    // getResourceName converts the numeric ID into "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
