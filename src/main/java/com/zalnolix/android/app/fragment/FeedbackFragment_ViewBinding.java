/*
 * Connects a FeedbackFragment to its feedback dialog layout: eight required views go into fragment
 * fields and five views get debounced click handlers. The select status image is both a field and
 * a click target, while the status text, submit, close and next show views are click targets only.
 * Every view is looked up as required, so a missing id stops the binding. Unbind nulls the fields
 * and then detaches the five listeners through the views stored here.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Five stored views, one per click listener, let unbind release each listener; of these, only
   * the first is also a fragment field.
   */
  private View view7f090182;

  private View view7f09043d;

  private View view7f090192;

  private View view7f090184;

  private View view7f09019e;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.feedbackDialogBackground = Utils.findRequiredViewAsType(source, R.id.feed_back_dialog_background, "field 'feedbackDialogBackground'", ConstraintLayout.class);
    target.feedbackDialogContent = Utils.findRequiredViewAsType(source, R.id.feed_back_dialog_content, "field 'feedbackDialogContent'", CardView.class);
    target.feedbackDialogDesc = Utils.findRequiredViewAsType(source, R.id.feed_back_dialog_desc, "field 'feedbackDialogDesc'", HSTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_back_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.feedbackDialogAlert = Utils.findRequiredViewAsType(source, R.id.feed_back_dialog_alert, "field 'feedbackDialogAlert'", HSTextView.class);
    target.feedbackDialogInput = Utils.findRequiredViewAsType(source, R.id.feed_back_dialog_input, "field 'feedbackDialogInput'", AppCompatEditText.class);
    // The no prompt layout is a field only; this binding sets no listener on it.
    target.feedbackNoPrompt = Utils.findRequiredViewAsType(source, R.id.feed_back_no_prompt, "field 'feedbackNoPrompt'", LinearLayout.class);
    // Clicks on this image call onNoPromptButtonClick, and clicks on the feed_back_dialog_text
    // view call onNoPromptTextButtonClick, so the fragment gets two separate entry points.
    view = Utils.findRequiredView(source, R.id.feed_back_dialog_select_status, "field 'feedbackDialogSelectStatus' and method 'onNoPromptButtonClick'");
    target.feedbackDialogSelectStatus = Utils.castView(view, R.id.feed_back_dialog_select_status, "field 'feedbackDialogSelectStatus'", HSImageView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoPromptButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_dialog_text, "method 'onNoPromptTextButtonClick'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoPromptTextButtonClick();
      }
    });
    // The submit view maps to onOkButtonClick and the next show view to onCancelButtonClick, so
    // method names do not match the ids; check both when renaming.
    view = Utils.findRequiredView(source, R.id.feed_back_submit, "method 'onOkButtonClick'");
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    // Close has its own handler, separate from the cancel path bound next.
    view = Utils.findRequiredView(source, R.id.feed_back_dialog_close, "method 'onCloseButtonClick'");
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_next_show, "method 'onCancelButtonClick'");
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind throws here, before any stored view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackDialogBackground = null;
    target.feedbackDialogContent = null;
    target.feedbackDialogDesc = null;
    target.recyclerView = null;
    target.feedbackDialogAlert = null;
    target.feedbackDialogInput = null;
    target.feedbackNoPrompt = null;
    target.feedbackDialogSelectStatus = null;

    // Each listener is cleared before its view reference is dropped, so the anonymous listeners no
    // longer hold the fragment.
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
  }
}
