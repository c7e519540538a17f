/*
 * Binds ImproveUserInfoFragment's progress bar, close button and title from its layout. A
 * debouncing click listener on the close button calls setUserSexMan on the fragment. The close
 * button is both a field, cast to HSImageView, and the listener host kept in view7f0908d8. unbind
 * clears all three fields and detaches that listener.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ImproveUserInfoFragment_ViewBinding implements Unbinder {
  private ImproveUserInfoFragment target;

  private View view7f0908d8;

  public ImproveUserInfoFragment_ViewBinding(final ImproveUserInfoFragment target, View source) {
    this.target = target;

    View view;
    target.userInfoProgressbar = Utils.findRequiredViewAsType(source, R.id.improve_user_progressbar, "field 'userInfoProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.page_close_btn, "field 'pageCloseBtn' and method 'setUserSexMan'");
    target.pageCloseBtn = Utils.castView(view, R.id.page_close_btn, "field 'pageCloseBtn'", HSImageView.class);
    view7f0908d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setUserSexMan();
      }
    });
    // pageTitle is looked up after the listener is attached, so if the title view is missing, the
    // constructor throws with the close button already wired.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", HSTextView.class);
  }

  @Override
  public void unbind() {
    ImproveUserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listener is removed; the listener captures target, so
    // detaching it is what releases the fragment from the view.
    target.userInfoProgressbar = null;
    target.pageCloseBtn = null;
    target.pageTitle = null;

    view7f0908d8.setOnClickListener(null);
    view7f0908d8 = null;
  }
}
