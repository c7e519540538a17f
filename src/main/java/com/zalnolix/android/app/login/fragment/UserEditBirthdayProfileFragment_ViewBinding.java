/*
 * Binds UserEditBirthdayProfileFragment's two sex-choice cards with their labels, the ok layout
 * and the birthday text. It wires four click targets: each card, the ok layout and the birthday
 * row. The cards and the ok view are both fields and click hosts, while the birthday row is
 * click-only and its text is a separate field. Lookups and listener setup alternate, so a failing
 * lookup leaves the earlier listeners attached.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class UserEditBirthdayProfileFragment_ViewBinding implements Unbinder {
  private UserEditBirthdayProfileFragment target;

  private View view7f090f92;

  private View view7f090f95;

  private View view7f090834;

  private View view7f090f54;

  public UserEditBirthdayProfileFragment_ViewBinding(final UserEditBirthdayProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // castView throws if this view is not a CardView; the listener is attached only after the cast
    // succeeds.
    view = Utils.findRequiredView(source, R.id.user_sex_man, "field 'userSexMan' and method 'setUserSexMan'");
    target.userSexMan = Utils.castView(view, R.id.user_sex_man, "field 'userSexMan'", CardView.class);
    view7f090f92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setUserSexMan();
      }
    });
    // The label fields are plain lookups with no listener, so taps reach setUserSexMan or
    // setUserSexWoMan only through the cards.
    target.userSexManText = Utils.findRequiredViewAsType(source, R.id.user_sex_man_text, "field 'userSexManText'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.user_sex_woman, "field 'userSexWoMan' and method 'setUserSexWoMan'");
    target.userSexWoMan = Utils.castView(view, R.id.user_sex_woman, "field 'userSexWoMan'", CardView.class);
    view7f090f95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setUserSexWoMan();
      }
    });
    target.userSexWoManText = Utils.findRequiredViewAsType(source, R.id.user_sex_woman_text, "field 'userSexWoManText'", HSTextView.class);
    // Here okBtn is cast to LinearLayout, while ForgetPasswordFragment's binding casts ok_btn to
    // HSTextView, so the same id holds a different widget class in each layout.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'editUserProfile'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", LinearLayout.class);
    view7f090834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editUserProfile();
      }
    });
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", HSTextView.class);
    // Taps on user_birthday_layout call setUserBirthday, while userBirthday is a separate text
    // field bound from its own id.
    view = Utils.findRequiredView(source, R.id.user_birthday_layout, "method 'setUserBirthday'");
    view7f090f54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setUserBirthday();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before any clearing means a repeated unbind throws instead of touching
    // the already-nulled listener holders.
    UserEditBirthdayProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSexMan = null;
    target.userSexManText = null;
    target.userSexWoMan = null;
    target.userSexWoManText = null;
    target.okBtn = null;
    target.userBirthday = null;

    // The four listeners removed here match the four click handlers set in the constructor; the
    // six field nulls come before them.
    view7f090f92.setOnClickListener(null);
    view7f090f92 = null;
    view7f090f95.setOnClickListener(null);
    view7f090f95 = null;
    view7f090834.setOnClickListener(null);
    view7f090834 = null;
    view7f090f54.setOnClickListener(null);
    view7f090f54 = null;
  }
}
