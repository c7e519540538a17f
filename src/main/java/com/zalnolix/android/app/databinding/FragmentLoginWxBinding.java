/*
 * Binds the fifteen views of the fragment_login_wx layout to typed final fields on one object.
 * inflate creates the layout and hands its root to bind, and bind fills every field with a single
 * findViewById pass. Lookups run in a fixed order and stop at the first ID that is not found. That
 * ID is then turned into a resource name for the NullPointerException, so a returned binding
 * always has every field set. getRoot hands back the same FrameLayout that bind received.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.RepeatScrollBackgroundView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

/**
 * The fields mirror the layout's IDs, and the constructor is private, so bind is the only way to
 * get an instance. Code that adds or removes a required view must change the field, the
 * constructor and the lookup sequence together.
 */
public final class FragmentLoginWxBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the root to that type, so the layout's root
   * tag must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final HSImageView loginNavigation;

  @NonNull
  public final HSImageView loginPhoneBtn;

  @NonNull
  public final CardView loginWeixinBtn;

  @NonNull
  public final HSTextView registerProtocol;

  @NonNull
  public final HSImageView registerProtocolSelected;

  @NonNull
  public final RepeatScrollBackgroundView repeatScrollBackgroundView;

  @NonNull
  public final HSStatusBarView statusBarView;

  /**
   * These four IDs are also used by FragmentLoginOneclickViewBinding. Each bind searches only
   * beneath the root it is given, so the two layouts do not clash.
   */
  @NonNull
  public final HSTextView switchLabel;

  @NonNull
  public final FrameLayout switchLabelLeftLine;

  @NonNull
  public final FrameLayout switchLabelRightLine;

  @NonNull
  public final RelativeLayout switchView;

  @NonNull
  public final HSImageView weixinLogo;

  @NonNull
  public final ProgressBar wxLoadingProgressbar;

  /**
   * Receives the views in the same order bind looks them up; each has already been checked for
   * null.
   */
  private FragmentLoginWxBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutProtocol, @NonNull ConstraintLayout loginLayout,
      @NonNull HSImageView loginNavigation, @NonNull HSImageView loginPhoneBtn,
      @NonNull CardView loginWeixinBtn, @NonNull HSTextView registerProtocol,
      @NonNull HSImageView registerProtocolSelected,
      @NonNull RepeatScrollBackgroundView repeatScrollBackgroundView,
      @NonNull HSStatusBarView statusBarView, @NonNull HSTextView switchLabel,
      @NonNull FrameLayout switchLabelLeftLine, @NonNull FrameLayout switchLabelRightLine,
      @NonNull RelativeLayout switchView, @NonNull HSImageView weixinLogo,
      @NonNull ProgressBar wxLoadingProgressbar) {
    this.rootView = rootView;
    this.layoutProtocol = layoutProtocol;
    this.loginLayout = loginLayout;
    this.loginNavigation = loginNavigation;
    this.loginPhoneBtn = loginPhoneBtn;
    this.loginWeixinBtn = loginWeixinBtn;
    this.registerProtocol = registerProtocol;
    this.registerProtocolSelected = registerProtocolSelected;
    this.repeatScrollBackgroundView = repeatScrollBackgroundView;
    this.statusBarView = statusBarView;
    this.switchLabel = switchLabel;
    this.switchLabelLeftLine = switchLabelLeftLine;
    this.switchLabelRightLine = switchLabelRightLine;
    this.switchView = switchView;
    this.weixinLogo = weixinLogo;
    this.wxLoadingProgressbar = wxLoadingProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. This way bind receives the layout's
    // own root rather than the parent, while the parent can still supply LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_wx, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWxBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each block writes id before searching, so a break carries the failing ID out of the labeled
    // block. With fifteen steps, a layout that lacks both login_phone_btn (fourth) and weixin_logo
    // (fourteenth) reports only login_phone_btn.
    missingId: {
      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = rootView.findViewById(id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_navigation;
      HSImageView loginNavigation = rootView.findViewById(id);
      if (loginNavigation == null) {
        break missingId;
      }

      id = R.id.login_phone_btn;
      HSImageView loginPhoneBtn = rootView.findViewById(id);
      if (loginPhoneBtn == null) {
        break missingId;
      }

      id = R.id.login_weixin_btn;
      CardView loginWeixinBtn = rootView.findViewById(id);
      if (loginWeixinBtn == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      HSTextView registerProtocol = rootView.findViewById(id);
      if (registerProtocol == null) {
        break missingId;
      }

      id = R.id.register_protocol_selected;
      HSImageView registerProtocolSelected = rootView.findViewById(id);
      if (registerProtocolSelected == null) {
        break missingId;
      }

      id = R.id.repeat_scroll_background_view;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // but another class throws ClassCastException rather than being reported as missing.
      RepeatScrollBackgroundView repeatScrollBackgroundView = rootView.findViewById(id);
      if (repeatScrollBackgroundView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.switch_label;
      HSTextView switchLabel = rootView.findViewById(id);
      if (switchLabel == null) {
        break missingId;
      }

      id = R.id.switch_label_left_line;
      FrameLayout switchLabelLeftLine = rootView.findViewById(id);
      if (switchLabelLeftLine == null) {
        break missingId;
      }

      id = R.id.switch_label_right_line;
      FrameLayout switchLabelRightLine = rootView.findViewById(id);
      if (switchLabelRightLine == null) {
        break missingId;
      }

      id = R.id.switch_view;
      RelativeLayout switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.weixin_logo;
      HSImageView weixinLogo = rootView.findViewById(id);
      if (weixinLogo == null) {
        break missingId;
      }

      id = R.id.wx_loading_progressbar;
      ProgressBar wxLoadingProgressbar = rootView.findViewById(id);
      if (wxLoadingProgressbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast assumes a FrameLayout root and
      // throws ClassCastException for any other root type.
      return new FragmentLoginWxBinding((FrameLayout) rootView, layoutProtocol, loginLayout,
          loginNavigation, loginPhoneBtn, loginWeixinBtn, registerProtocol,
          registerProtocolSelected, repeatScrollBackgroundView, statusBarView, switchLabel,
          switchLabelLeftLine, switchLabelRightLine, switchView, weixinLogo, wxLoadingProgressbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
