/*
 * Binds LoginWeiXinFragment's protocol text, scrolling background and loading progress bar. Taps
 * on three views go to loginWeiXin, loginPhone and navigationClick. All six lookups are required,
 * so a missing or mistyped view makes the constructor throw. unbind nulls the three fields and
 * then removes the three listeners, after which the binding cannot be unbound again.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.RepeatScrollBackgroundView;
import com.zalnolix.android.widget.HSTextView;

public final class LoginWeiXinFragment_ViewBinding implements Unbinder {
  private LoginWeiXinFragment target;

  private View view7f09073f;

  private View view7f09073e;

  private View view7f09073d;

  public LoginWeiXinFragment_ViewBinding(final LoginWeiXinFragment target, View source) {
    this.target = target;

    View view;
    // The three view fields are bound before any listener, so a failure among them leaves no
    // listener attached.
    target.registerProtocolTx = Utils.findRequiredViewAsType(source, R.id.register_protocol, "field 'registerProtocolTx'", HSTextView.class);
    target.repeatScrollBackgroundView = Utils.findRequiredViewAsType(source, R.id.repeat_scroll_background_view, "field 'repeatScrollBackgroundView'", RepeatScrollBackgroundView.class);
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.wx_loading_progressbar, "field 'loadingProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.login_weixin_btn, "method 'loginWeiXin'");
    view7f09073f = view;
    // Debouncing means a quick double tap on the login button reaches loginWeiXin only once before
    // clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginWeiXin();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_btn, "method 'loginPhone'");
    view7f09073e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_navigation, "method 'navigationClick'");
    view7f09073d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first turns any later unbind call into an IllegalStateException, not a
    // null dereference on the holder fields.
    LoginWeiXinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerProtocolTx = null;
    target.repeatScrollBackgroundView = null;
    target.loadingProgressbar = null;

    // Each listener is detached before its holder is nulled; each anonymous listener captures the
    // fragment, so leaving it set would keep the fragment reachable from the view.
    view7f09073f.setOnClickListener(null);
    view7f09073f = null;
    view7f09073e.setOnClickListener(null);
    view7f09073e = null;
    view7f09073d.setOnClickListener(null);
    view7f09073d = null;
  }
}
