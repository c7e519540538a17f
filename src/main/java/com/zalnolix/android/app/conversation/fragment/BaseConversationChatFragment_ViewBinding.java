/*
 * Binds the chat fragment's order bar, loading view, countdown, tips text and message send
 * controls. Four views are optional and stay null when the layout lacks them. The six click
 * targets are required, so every layout used with this binding must contain those ids. Three
 * operation buttons are stored on the fragment and also kept here, so unbind can null the fragment
 * field and still detach the listener. The clicks call fragment methods directly through the
 * captured target.
 */
package com.zalnolix.android.app.conversation.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HSCountDownView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Not final, so a binding for a fragment subclass can extend it.
 */
public class BaseConversationChatFragment_ViewBinding implements Unbinder {
  private BaseConversationChatFragment target;

  /**
   * Click views are kept apart from the fragment's fields because unbind nulls those fields before
   * it removes the listeners.
   */
  private View rightOperationClickView;

  private View leftOperationClickView;

  private View moreOperationClickView;

  private View orderProductClickView;

  private View sendTextClickView;

  private View sendPictureClickView;

  public BaseConversationChatFragment_ViewBinding(final BaseConversationChatFragment target,
      View source) {
    this.target = target;

    View view;
    // Optional lookup: returns null instead of throwing when the layout has no such id, so
    // fragment code must check this field for null.
    target.conversationProductOriginalPrice = Utils.findOptionalViewAsType(source, R.id.conversation_product_original_price, "field 'conversationProductOriginalPrice'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.product_order_right_operation, "method 'onRightOperationBtnClick'");
    // castView reuses the view already found; a wrong widget type throws IllegalStateException
    // naming this field.
    target.rightOperationBtn = Utils.castView(view, R.id.product_order_right_operation, "field 'rightOperationBtn'", HSTextView.class);
    rightOperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, which is why unbind must
        // remove the listener itself.
        target.onRightOperationBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_order_left_operation, "method 'onLeftOperationBtnClick'");
    target.leftOperationBtn = Utils.castView(view, R.id.product_order_left_operation, "field 'leftOperationBtn'", HSTextView.class);
    leftOperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftOperationBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_order_operation_more_btn, "method 'onMoreOperationBtnClick'");
    target.moreOperationBtn = Utils.castView(view, R.id.product_order_operation_more_btn, "field 'moreOperationBtn'", FrameLayout.class);
    moreOperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreOperationBtnClick();
      }
    });
    // Two more optional views follow this one, and each may be null for layouts that omit them.
    target.leanCloudLoadingView = Utils.findOptionalViewAsType(source, R.id.lean_cloud_loading_view, "field 'leanCloudLoadingView'", HSLoadingView.class);
    target.orderCountDownView = Utils.findOptionalViewAsType(source, R.id.order_countdown_time, "field 'orderCountDownView'", HSCountDownView.class);
    target.listTopTips = Utils.findOptionalViewAsType(source, R.id.conversation_message_list_top_tips, "field 'listTopTips'", HSTextView.class);
    // This click target and the two send buttons are not stored on the fragment; only the handler
    // is wired.
    view = Utils.findRequiredView(source, R.id.order_product_click_view, "method 'orderProductClickView'");
    orderProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderProductClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_text, "method 'sendText'");
    sendTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendText();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_picture, "method 'sendPicture'");
    sendPictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPicture();
      }
    });
  }

  @Override
  public void unbind() {
    BaseConversationChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the click views below stay reachable through this
    // binding's own fields.
    target.conversationProductOriginalPrice = null;
    target.rightOperationBtn = null;
    target.leftOperationBtn = null;
    target.moreOperationBtn = null;
    target.leanCloudLoadingView = null;
    target.orderCountDownView = null;
    target.listTopTips = null;

    // Detaching the listeners drops the anonymous handlers, each of which captured the fragment.
    rightOperationClickView.setOnClickListener(null);
    rightOperationClickView = null;
    leftOperationClickView.setOnClickListener(null);
    leftOperationClickView = null;
    moreOperationClickView.setOnClickListener(null);
    moreOperationClickView = null;
    orderProductClickView.setOnClickListener(null);
    orderProductClickView = null;
    sendTextClickView.setOnClickListener(null);
    sendTextClickView = null;
    sendPictureClickView.setOnClickListener(null);
    sendPictureClickView = null;
  }
}
