/*
 * Binds the conversation list fragment. A push-setting area, a settings link, a vote icon, an app
 * bar and three unread counters become fragment fields, and five views get click handlers that
 * call fragment methods. The lookups are mixed: required ones throw when the id is absent,
 * optional ones leave the field null, and the first field uses a raw findViewById with no type or
 * presence check. unbind clears all seven fields, then detaches the five listeners.
 */
package com.zalnolix.android.app.conversation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ConversationListFragment_ViewBinding implements Unbinder {
  private ConversationListFragment target;

  /**
   * Each of these five fields holds a clicked view solely so unbind can remove its listener.
   */
  private View toSettingNoticeClickView;

  private View userCrowdVoteIconClickView;

  private View systemMessageClickView;

  private View activityMessageClickView;

  private View interactMessageClickView;

  public ConversationListFragment_ViewBinding(final ConversationListFragment target, View source) {
    this.target = target;

    View view;
    // Plain findViewById: it yields null if the id is absent and does no cast check, so a missing
    // view shows up later as a null field rather than failing here.
    target.messageSettingAppPush = source.findViewById(R.id.message_setting_app_push);
    view = Utils.findRequiredView(source, R.id.to_setting_app_push, "method 'toSystemAppNoticePage'");
    // The settings link is both a fragment field and a click target, and the same view object goes
    // into the field below.
    target.toSettingNotice = Utils.castView(view, R.id.to_setting_app_push, "field 'toSettingNotice'", HSTextView.class);
    toSettingNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSystemAppNoticePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_crowd_vote_icon, "method 'userCrowdVoteProductClick'");
    target.userCrowdVoteIcon = Utils.castView(view, R.id.user_crowd_vote_icon, "field 'userCrowdVoteIcon'", HSImageView.class);
    userCrowdVoteIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userCrowdVoteProductClick();
      }
    });
    // The app bar and the three unread counters are optional and may be null, so fragment code
    // reading them must allow for that.
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.home_message_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tradeUnReadMessageCountTv = Utils.findOptionalViewAsType(source, R.id.home_message_type_1_unread_view, "field 'tradeUnReadMessageCountTv'", HSTextView.class);
    target.interactUnReadMessageCountTv = Utils.findOptionalViewAsType(source, R.id.home_message_type_2_unread_view, "field 'interactUnReadMessageCountTv'", HSTextView.class);
    target.systemUnReadMessageCountTv = Utils.findOptionalViewAsType(source, R.id.home_message_type_3_unread_view, "field 'systemUnReadMessageCountTv'", HSTextView.class);
    // The three message type rows are required click targets with no field on the fragment. Ids
    // type_3, type_1 and type_2 route to the system, activity and interact handlers, in that
    // order.
    view = Utils.findRequiredView(source, R.id.home_message_type_3, "method 'systemMessageClick'");
    systemMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_message_type_1, "method 'activityMessageClick'");
    activityMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_message_type_2, "method 'interactMessageClick'");
    interactMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interactMessageClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the guard and the field clearing proceed with the field already nulled.
    ConversationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageSettingAppPush = null;
    target.toSettingNotice = null;
    target.userCrowdVoteIcon = null;
    target.appBarLayout = null;
    target.tradeUnReadMessageCountTv = null;
    target.interactUnReadMessageCountTv = null;
    target.systemUnReadMessageCountTv = null;

    // Removing the listeners releases the anonymous handlers, each of which captured the fragment.
    toSettingNoticeClickView.setOnClickListener(null);
    toSettingNoticeClickView = null;
    userCrowdVoteIconClickView.setOnClickListener(null);
    userCrowdVoteIconClickView = null;
    systemMessageClickView.setOnClickListener(null);
    systemMessageClickView = null;
    activityMessageClickView.setOnClickListener(null);
    activityMessageClickView = null;
    interactMessageClickView.setOnClickListener(null);
    interactMessageClickView = null;
  }
}
