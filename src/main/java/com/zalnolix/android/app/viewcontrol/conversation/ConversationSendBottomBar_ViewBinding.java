/*
 * Wires the conversation input bar's views into a ConversationSendBottomBar and sends taps on two
 * product views to its click handlers. The constructor looks up each view in the source hierarchy
 * and writes it into a field of the target. Most lookups tolerate a missing id and leave null, but
 * the product-info and product-send views must exist or construction throws. unbind undoes this
 * once: it drops the target, nulls every field and detaches both click listeners.
 */
package com.zalnolix.android.app.viewcontrol.conversation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ConversationSendBottomBar_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which is why a second unbind
   * throws.
   */
  private ConversationSendBottomBar target;

  /**
   * Kept only so unbind can detach the listener set on the product-info view.
   */
  private View productInfoClickView;

  /**
   * Kept only so unbind can detach the listener on the send view, which the target itself never
   * receives.
   */
  private View productSendClickView;

  public ConversationSendBottomBar_ViewBinding(ConversationSendBottomBar target, View source) {
    this.target = target;

    View view;
    // Optional typed lookup: a missing id yields null, while a view of the wrong class throws
    // IllegalStateException naming the field in the quoted description.
    target.chatSendEditText = Utils.findOptionalViewAsType(source, R.id.chat_send_edit, "field 'chatSendEditText'", AppCompatEditText.class);
    target.chatSendTextBtn = Utils.findOptionalViewAsType(source, R.id.chat_send_text, "field 'chatSendTextBtn'", HSTextView.class);
    target.chatSendPictureBtn = Utils.findOptionalViewAsType(source, R.id.chat_send_picture, "field 'chatSendPictureBtn'", HSImageView.class);
    target.commonLanguageRecyclerView = Utils.findOptionalViewAsType(source, R.id.common_chat_language_recycler_view, "field 'commonLanguageRecyclerView'", RecyclerView.class);
    target.commonLanguageViewLayout = Utils.findOptionalViewAsType(source, R.id.common_chat_language_layout, "field 'commonLanguageViewLayout'", FrameLayout.class);
    // Plain findViewById returns null when the id is absent and gives no error naming the field.
    target.bottomLayout = source.findViewById(R.id.chat_input_layout);
    // Required lookup: throws IllegalStateException if the layout lacks this id, so every layout
    // bound here must contain the product-info view. The same view goes to the target and to the
    // local field used by unbind.
    view = Utils.findRequiredView(source, R.id.layout_b2c_product_info, "method 'clickB2CProductInfo'");
    target.layoutB2CProductInfo = view;
    productInfoClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // clickB2CProductInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickB2CProductInfo();
      }
    });
    target.chatProductImage = Utils.findOptionalViewAsType(source, R.id.chat_product_image, "field 'chatProductImage'", HSImageView.class);
    target.chatBusinessProductTitle = Utils.findOptionalViewAsType(source, R.id.chat_business_product_title, "field 'chatBusinessProductTitle'", HSTextView.class);
    target.chatBusinessProductPrice = Utils.findOptionalViewAsType(source, R.id.chat_business_product_price, "field 'chatBusinessProductPrice'", HSTextView.class);
    // Also required; unlike product-info, this view is not written into the target.
    view = Utils.findRequiredView(source, R.id.chat_business_product_send, "method 'clickB2CProductSend'");
    productSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickB2CProductSend();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationSendBottomBar target = this.target;
    // The local copy keeps the target usable for the clearing below after the field is nulled; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatSendEditText = null;
    target.chatSendTextBtn = null;
    target.chatSendPictureBtn = null;
    target.commonLanguageRecyclerView = null;
    target.commonLanguageViewLayout = null;
    target.bottomLayout = null;
    target.layoutB2CProductInfo = null;
    target.chatProductImage = null;
    target.chatBusinessProductTitle = null;
    target.chatBusinessProductPrice = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target; the local references are then released.
    productInfoClickView.setOnClickListener(null);
    productInfoClickView = null;
    productSendClickView.setOnClickListener(null);
    productSendClickView = null;
  }
}
