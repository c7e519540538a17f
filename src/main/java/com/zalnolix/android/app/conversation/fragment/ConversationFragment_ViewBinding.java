/*
 * Wires a ConversationFragment to its layout. Three typed view fields are looked up under the
 * source view, and the system message icon gets a debounced click listener that calls the
 * fragment's systemMessageClick. The icon view is kept in a field so that unbind can detach that
 * listener. Unbind then nulls every reference and rejects a second call.
 */
package com.zalnolix.android.app.conversation.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * Held so unbind can remove the click listener, because the fragment has no field for this view.
   */
  private View systemMessageIconView;

  @UiThread
  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.home_message_tabs, "field 'magicIndicator'", MagicIndicator.class);
    target.systemMessageRedCircle = Utils.findRequiredViewAsType(source, R.id.system_message_red_circle, "field 'systemMessageRedCircle'", HSTextView.class);
    target.homeMessageViewpager = Utils.findRequiredViewAsType(source, R.id.home_message_viewpager, "field 'homeMessageViewpager'", HSViewPager.class);
    view = Utils.findRequiredView(source, R.id.message_sys_icon, "method 'systemMessageClick'");
    systemMessageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.systemMessageClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.systemMessageRedCircle = null;
    target.homeMessageViewpager = null;

    // Detaching the listener drops the view's hold on the anonymous listener, which in turn
    // references the fragment.
    systemMessageIconView.setOnClickListener(null);
    systemMessageIconView = null;
  }
}
