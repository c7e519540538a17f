/*
 * Wires a PublishNoticeFragment to its inflated layout: the constructor looks up the agreement
 * CheckBox and the start button inside source, stores the CheckBox on the fragment and routes
 * button clicks to startPublish, and unbind later reverses both.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class PublishNoticeFragment_ViewBinding implements Unbinder {
  private PublishNoticeFragment target;

  /**
   * Held only so unbind can detach the click listener from the start button, which is not a
   * fragment field.
   */
  private View viewStartPublish;

  public PublishNoticeFragment_ViewBinding(final PublishNoticeFragment target, View source) {
    this.target = target;

    View view;
    target.protocolAgree = Utils.findRequiredViewAsType(source, R.id.register_protocol_agree, "field 'protocolAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.start_publish_btn, "method 'startPublish'");
    viewStartPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startPublish();
      }
    });
  }

  @Override
  public void unbind() {
    PublishNoticeFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolAgree = null;

    viewStartPublish.setOnClickListener(null);
    viewStartPublish = null;
  }
}
