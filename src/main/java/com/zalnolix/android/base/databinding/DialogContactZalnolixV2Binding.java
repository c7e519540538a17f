/*
 * Binds the second contact dialog layout: inflate builds the tree, and bind finds eleven required
 * views by id and stores them in final fields of a holder rooted at a LinearLayout. Lookups run in
 * a fixed order, and the first id that finds nothing ends the search with a NullPointerException
 * naming that id. The cancel text is checked last here. So a layout missing both it and
 * dialog_message reports dialog_message, where the first contact binding would report its cancel
 * id.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Same views as DialogContactZalnolixBinding except the cancel text, which is found by
 * R.id.tv_cancel and exposed as tvCancel. Code moving between the two bindings must rename
 * dialogCancel.
 */
public final class DialogContactZalnolixV2Binding implements ViewBinding {
  /**
   * Holds the view bind was given, after its cast; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final LinearLayout dialogButtonLayout;

  @NonNull
  public final FrameLayout dialogButtonLine;

  @NonNull
  public final FrameLayout dialogButtonTopLine;

  @NonNull
  public final HSImageView dialogDismiss;

  @NonNull
  public final HSTextView dialogMessage;

  @NonNull
  public final Space dialogMessageTopSpace;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSImageView dialogQrcodeImage;

  @NonNull
  public final HSTextView dialogTitle;

  @NonNull
  public final HSTextView tvCancel;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogContactZalnolixV2Binding(@NonNull LinearLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull LinearLayout dialogButtonLayout,
      @NonNull FrameLayout dialogButtonLine, @NonNull FrameLayout dialogButtonTopLine,
      @NonNull HSImageView dialogDismiss, @NonNull HSTextView dialogMessage,
      @NonNull Space dialogMessageTopSpace, @NonNull HSTextView dialogOk,
      @NonNull HSImageView dialogQrcodeImage, @NonNull HSTextView dialogTitle,
      @NonNull HSTextView tvCancel) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogButtonLine = dialogButtonLine;
    this.dialogButtonTopLine = dialogButtonTopLine;
    this.dialogDismiss = dialogDismiss;
    this.dialogMessage = dialogMessage;
    this.dialogMessageTopSpace = dialogMessageTopSpace;
    this.dialogOk = dialogOk;
    this.dialogQrcodeImage = dialogQrcodeImage;
    this.dialogTitle = dialogTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root are not turned into layout params.
   */
  @NonNull
  public static DialogContactZalnolixV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactZalnolixV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the return value the
    // layout root; a true flag would make inflate return parent. attachToParent true needs a
    // non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.dialog_contact_zalnolix_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout. findViewById matches rootView itself or any
   * descendant, and a wrong view class surfaces as ClassCastException at the assignment.
   */
  @NonNull
  public static DialogContactZalnolixV2Binding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the code after it knows which lookup failed.
    int id;
    // A break jumps straight past the return to the throw; falling through to the return is the
    // only other way out.
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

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

      id = R.id.dialog_dismiss;
      HSImageView dialogDismiss = rootView.findViewById(id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      HSTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_top_space;
      Space dialogMessageTopSpace = rootView.findViewById(id);
      if (dialogMessageTopSpace == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_qrcode_image;
      HSImageView dialogQrcodeImage = rootView.findViewById(id);
      if (dialogQrcodeImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      HSTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Last of the eleven checks; if only tv_cancel is missing, all ten earlier lookups succeed
      // before the break.
      id = R.id.tv_cancel;
      HSTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only now, after all lookups, and throws
      // ClassCastException for any other root type.
      return new DialogContactZalnolixV2Binding((LinearLayout) rootView, commentLoadingView,
          dialogButtonLayout, dialogButtonLine, dialogButtonTopLine, dialogDismiss, dialogMessage,
          dialogMessageTopSpace, dialogOk, dialogQrcodeImage, dialogTitle, tvCancel);
    }
    // Example: a missing dialog_ok gives a message ending in id/dialog_ok, the package-qualified
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
