/*
 * Binds the dialog_auction_to_desposit layout, whose root must be a CardView, to typed final
 * fields for its close icon, content icon, OK text and title. Both inflate overloads end in bind,
 * and bind can also be given a root that is already inflated. getRoot returns that same CardView,
 * so a caller can place the whole layout while reaching each child through a field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class DialogAuctionToDespositBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSImageView dialogClose;

  @NonNull
  public final HSImageView dialogContentIcon;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  private DialogAuctionToDespositBinding(@NonNull CardView rootView,
      @NonNull HSImageView dialogClose, @NonNull HSImageView dialogContentIcon,
      @NonNull HSTextView dialogOk, @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogContentIcon = dialogContentIcon;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionToDespositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionToDespositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type,
    // while false keeps the root detached so the only attach step is the addView below; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auction_to_desposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionToDespositBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // required view not found, and later views are not searched.
    missingId: {
      id = R.id.dialog_close;
      HSImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content_icon;
      HSImageView dialogContentIcon = rootView.findViewById(id);
      if (dialogContentIcon == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      HSTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView, even when all
      // four children were found.
      return new DialogAuctionToDespositBinding((CardView) rootView, dialogClose,
          dialogContentIcon, dialogOk, dialogTitle);
    }
    // getResourceName turns the int ID into its full resource name, so a root lacking dialog_ok
    // gives a message naming dialog_ok instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
