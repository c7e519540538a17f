/*
 * Binds the dialog views of an EvaluateAppFragment: two message texts, cancel and OK buttons, a
 * button divider frame, a rating row, an input field, a background and a content card. The cancel
 * and OK views go into fragment fields and also get click listeners that call onCancelButtonClick
 * and onOkButtonClick. Every lookup is required, so the layout must contain all nine ids. Unbind
 * nulls the nine fields, then removes the two listeners through the views stored here.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class EvaluateAppFragment_ViewBinding implements Unbinder {
  private EvaluateAppFragment target;

  /**
   * The same view as dialogCancel, kept here so its listener can still be removed after the
   * fragment field is cleared.
   */
  private View view7f090187;

  private View view7f090194;

  public EvaluateAppFragment_ViewBinding(final EvaluateAppFragment target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'message'", HSTextView.class);
    target.messageTip = Utils.findRequiredViewAsType(source, R.id.dialog_message_tip, "field 'messageTip'", HSTextView.class);
    // One lookup serves both the field and the listener, and the description names both so that an
    // error message covers either use.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onCancelButtonClick'");
    // castView checks the found view against HSTextView and throws if it is of another type.
    target.dialogCancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialogCancel'", HSTextView.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ok, "field 'dialogOk' and method 'onOkButtonClick'");
    target.dialogOk = Utils.castView(view, R.id.dialog_ok, "field 'dialogOk'", HSTextView.class);
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    // All five of these lookups must succeed for the constructor to return; their order does not
    // change the result.
    target.dialogButtonLayoutLine = Utils.findRequiredViewAsType(source, R.id.dialog_button_layout_line, "field 'dialogButtonLayoutLine'", FrameLayout.class);
    target.dialogRating = Utils.findRequiredViewAsType(source, R.id.dialog_rating, "field 'dialogRating'", LinearLayout.class);
    target.dialogInput = Utils.findRequiredViewAsType(source, R.id.dialog_input, "field 'dialogInput'", AppCompatEditText.class);
    target.dialogBackground = Utils.findRequiredViewAsType(source, R.id.dialog_background, "field 'dialogBackground'", ConstraintLayout.class);
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", CardView.class);
  }

  @Override
  public void unbind() {
    EvaluateAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.messageTip = null;
    target.dialogCancel = null;
    target.dialogOk = null;
    target.dialogButtonLayoutLine = null;
    target.dialogRating = null;
    target.dialogInput = null;
    target.dialogBackground = null;
    target.dialogContent = null;

    // Listeners are removed through the stored views rather than through the fragment fields,
    // which were nulled just above.
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
