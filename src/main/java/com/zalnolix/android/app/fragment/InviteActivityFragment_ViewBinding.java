/*
 * Wires InviteActivityFragment's views for ButterKnife. The constructor looks up the operation
 * board and button in the source view and sends debounced button clicks to toShareActivity. unbind
 * clears those fields and the listener, and keeps the button view only for that purpose.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class InviteActivityFragment_ViewBinding implements Unbinder {
  private InviteActivityFragment target;

  private View operationButtonView;

  @UiThread
  public InviteActivityFragment_ViewBinding(final InviteActivityFragment target, View source) {
    this.target = target;

    View view;
    target.inviteOperationBoard = Utils.findRequiredViewAsType(source, R.id.invite_operation_board, "field 'inviteOperationBoard'", RelativeLayout.class);
    // findRequiredView throws if the id is absent; the quoted text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.activity_operation_btn, "field 'operationButton' and method 'toShareActivity'");
    target.operationButton = Utils.castView(view, R.id.activity_operation_btn, "field 'operationButton'", HSImageView.class);
    operationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toShareActivity();
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivityFragment target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteOperationBoard = null;
    target.operationButton = null;

    operationButtonView.setOnClickListener(null);
    operationButtonView = null;
  }
}
