/*
 * Binds the dialog_auction_user_message layout, whose root must be a LinearLayout, to nine typed
 * fields. These are a button row, two line frames, cancel, OK and title texts, a user nickname
 * text, a user photo and a Space. Inflating routes through bind, which checks every ID in a fixed
 * order and throws NullPointerException naming the first one absent. A successful bind therefore
 * returns a binding whose fields are all non-null and all belong to the one root tree.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class DialogAuctionUserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogButtonLayout;

  @NonNull
  public final FrameLayout dialogButtonLine;

  @NonNull
  public final FrameLayout dialogButtonTopLine;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final Space dialogMessageTopSpace;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  @NonNull
  public final HSTextView dialogUserNickname;

  @NonNull
  public final HSImageView dialogUserPhoto;

  /**
   * Private, so instances come only from bind, after every one of the nine lookups has returned a
   * view.
   */
  private DialogAuctionUserMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogButtonLayout, @NonNull FrameLayout dialogButtonLine,
      @NonNull FrameLayout dialogButtonTopLine, @NonNull HSTextView dialogCancel,
      @NonNull Space dialogMessageTopSpace, @NonNull HSTextView dialogOk,
      @NonNull HSTextView dialogTitle, @NonNull HSTextView dialogUserNickname,
      @NonNull HSImageView dialogUserPhoto) {
    this.rootView = rootView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogButtonLine = dialogButtonLine;
    this.dialogButtonTopLine = dialogButtonTopLine;
    this.dialogCancel = dialogCancel;
    this.dialogMessageTopSpace = dialogMessageTopSpace;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.dialogUserNickname = dialogUserNickname;
    this.dialogUserPhoto = dialogUserPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so that addView below is
    // the single place the root joins parent.
    View root = inflater.inflate(R.layout.dialog_auction_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. For example, if dialog_cancel and dialog_title are both
    // absent, the three lookups before cancel succeed, the break fires at cancel, and the message
    // names only dialog_cancel.
    missingId: {
      id = R.id.dialog_button_layout;
      LinearLayout dialogButtonLayout = rootView.findViewById(id);
      if (dialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_button_line;
      FrameLayout dialogButtonLine = rootView.findViewById(id);
      if (dialogButtonLine == null) {
        break missingId;
      }

      id = R.id.dialog_button_top_line;
      FrameLayout dialogButtonTopLine = rootView.findViewById(id);
      if (dialogButtonTopLine == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      HSTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_message_top_space;
      // The Space is checked like the visible widgets, so the layout must contain a view with this
      // ID or bind fails.
      Space dialogMessageTopSpace = rootView.findViewById(id);
      if (dialogMessageTopSpace == null) {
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

      id = R.id.dialog_user_nickname;
      HSTextView dialogUserNickname = rootView.findViewById(id);
      if (dialogUserNickname == null) {
        break missingId;
      }

      id = R.id.dialog_user_photo;
      HSImageView dialogUserPhoto = rootView.findViewById(id);
      if (dialogUserPhoto == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new DialogAuctionUserMessageBinding((LinearLayout) rootView, dialogButtonLayout,
          dialogButtonLine, dialogButtonTopLine, dialogCancel, dialogMessageTopSpace, dialogOk,
          dialogTitle, dialogUserNickname, dialogUserPhoto);
    }
    // Only the first missing ID is reported, so after adding that view to the layout a second
    // missing one may surface on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
