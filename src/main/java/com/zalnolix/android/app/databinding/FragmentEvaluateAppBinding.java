/*
 * Holds typed references to the views of the fragment_evaluate_app layout, so callers reach them
 * through fields instead of repeated lookups. The two inflate methods build the view tree from
 * that layout and pass its root to bind. bind can also be called directly on a view inflated
 * elsewhere; it resolves each required id once and stops at the first one missing, throwing with
 * that id's resource name. The root is an HSLoadingView, and the same object also fills
 * commentLoadingView. Every field is final and set only in the private constructor, so a binding
 * never changes which views it points to.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentEvaluateAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the exact object it received here, so this is the same view
   * held in commentLoadingView.
   */
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot() return one
   * and the same view.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogButtonLayout;

  @NonNull
  public final FrameLayout dialogButtonLayoutLine;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final CardView dialogContent;

  /**
   * The declared type matters here. bind assigns the lookup result to AppCompatEditText, so the
   * view under dialog_input must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText dialogInput;

  @NonNull
  public final HSTextView dialogMessage;

  @NonNull
  public final HSTextView dialogMessageTip;

  @NonNull
  public final FrameLayout dialogMessageTipView;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final LinearLayout dialogRating;

  /**
   * The five rating images each have their own id, and bind requires all five, so dropping any one
   * from the layout makes bind throw.
   */
  @NonNull
  public final HSImageView dialogRating1;

  @NonNull
  public final HSImageView dialogRating2;

  @NonNull
  public final HSImageView dialogRating3;

  @NonNull
  public final HSImageView dialogRating4;

  @NonNull
  public final HSImageView dialogRating5;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so none
   * of the fields can be null.
   */
  private FragmentEvaluateAppBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull ConstraintLayout dialogBackground,
      @NonNull LinearLayout dialogButtonLayout, @NonNull FrameLayout dialogButtonLayoutLine,
      @NonNull HSTextView dialogCancel, @NonNull CardView dialogContent,
      @NonNull AppCompatEditText dialogInput, @NonNull HSTextView dialogMessage,
      @NonNull HSTextView dialogMessageTip, @NonNull FrameLayout dialogMessageTipView,
      @NonNull HSTextView dialogOk, @NonNull LinearLayout dialogRating,
      @NonNull HSImageView dialogRating1, @NonNull HSImageView dialogRating2,
      @NonNull HSImageView dialogRating3, @NonNull HSImageView dialogRating4,
      @NonNull HSImageView dialogRating5) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.dialogBackground = dialogBackground;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogButtonLayoutLine = dialogButtonLayoutLine;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogInput = dialogInput;
    this.dialogMessage = dialogMessage;
    this.dialogMessageTip = dialogMessageTip;
    this.dialogMessageTipView = dialogMessageTipView;
    this.dialogOk = dialogOk;
    this.dialogRating = dialogRating;
    this.dialogRating1 = dialogRating1;
    this.dialogRating2 = dialogRating2;
    this.dialogRating3 = dialogRating3;
    this.dialogRating4 = dialogRating4;
    this.dialogRating5 = dialogRating5;
  }

  /**
   * Satisfies ViewBinding by returning the layout root, typed as HSLoadingView rather than plain
   * View.
   */
  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build the
    // root's layout params. Attaching is done separately below, which keeps the returned view the
    // layout root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_evaluate_app, parent, false);
    // attachToRoot true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as the loading view with no lookup. A root of any other type fails this
      // cast with ClassCastException before any id is checked.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // Each step writes its id before the lookup, so that when a view is missing, the break
      // leaves id holding exactly that view's id for the error below.
      id = R.id.dialog_background;
      // findViewById checks the root and its descendants and returns null when no view has the id.
      ConstraintLayout dialogBackground = rootView.findViewById(id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_button_layout;
      LinearLayout dialogButtonLayout = rootView.findViewById(id);
      if (dialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_button_layout_line;
      FrameLayout dialogButtonLayoutLine = rootView.findViewById(id);
      if (dialogButtonLayoutLine == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      HSTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      CardView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      AppCompatEditText dialogInput = rootView.findViewById(id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      HSTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_tip;
      HSTextView dialogMessageTip = rootView.findViewById(id);
      if (dialogMessageTip == null) {
        break missingId;
      }

      id = R.id.dialog_message_tip_view;
      FrameLayout dialogMessageTipView = rootView.findViewById(id);
      if (dialogMessageTipView == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_rating;
      LinearLayout dialogRating = rootView.findViewById(id);
      if (dialogRating == null) {
        break missingId;
      }

      id = R.id.dialog_rating_1;
      HSImageView dialogRating1 = rootView.findViewById(id);
      if (dialogRating1 == null) {
        break missingId;
      }

      id = R.id.dialog_rating_2;
      HSImageView dialogRating2 = rootView.findViewById(id);
      if (dialogRating2 == null) {
        break missingId;
      }

      id = R.id.dialog_rating_3;
      HSImageView dialogRating3 = rootView.findViewById(id);
      if (dialogRating3 == null) {
        break missingId;
      }

      id = R.id.dialog_rating_4;
      HSImageView dialogRating4 = rootView.findViewById(id);
      if (dialogRating4 == null) {
        break missingId;
      }

      id = R.id.dialog_rating_5;
      HSImageView dialogRating5 = rootView.findViewById(id);
      if (dialogRating5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is passed twice: once as
      // the root and once as commentLoadingView.
      return new FragmentEvaluateAppBinding((HSLoadingView) rootView, commentLoadingView,
          dialogBackground, dialogButtonLayout, dialogButtonLayoutLine, dialogCancel, dialogContent,
          dialogInput, dialogMessage, dialogMessageTip, dialogMessageTipView, dialogOk,
          dialogRating, dialogRating1, dialogRating2, dialogRating3, dialogRating4, dialogRating5);
    }
    // Reached only through a break, so id holds the first id, in lookup order, whose view was
    // missing. Example: if dialog_background and dialog_button_layout are found but
    // dialog_button_layout_line is absent, id is R.id.dialog_button_layout_line and the name reads
    // package:id/dialog_button_layout_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
