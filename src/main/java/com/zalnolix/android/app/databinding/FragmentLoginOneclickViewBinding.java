/*
 * Binds the views of the fragment_login_oneclick_view layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods inflate that layout and pass its root
 * to bind. bind looks up eight required views by ID and builds an instance only when all of them
 * are found; otherwise it throws a NullPointerException that names the first missing ID. A
 * returned binding therefore never holds a null view.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentLoginOneclickViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView oneClickBindView;

  @NonNull
  public final HSTextView oneClickLoginOtherBtn;

  @NonNull
  public final ConstraintLayout oneClickLoginView;

  @NonNull
  public final HSTextView switchLabel;

  @NonNull
  public final FrameLayout switchLabelLeftLine;

  @NonNull
  public final FrameLayout switchLabelRightLine;

  @NonNull
  public final RelativeLayout switchView;

  @NonNull
  public final HSImageView weixinBtn;

  private FragmentLoginOneclickViewBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView oneClickBindView, @NonNull HSTextView oneClickLoginOtherBtn,
      @NonNull ConstraintLayout oneClickLoginView, @NonNull HSTextView switchLabel,
      @NonNull FrameLayout switchLabelLeftLine, @NonNull FrameLayout switchLabelRightLine,
      @NonNull RelativeLayout switchView, @NonNull HSImageView weixinBtn) {
    this.rootView = rootView;
    this.oneClickBindView = oneClickBindView;
    this.oneClickLoginOtherBtn = oneClickLoginOtherBtn;
    this.oneClickLoginView = oneClickLoginView;
    this.switchLabel = switchLabel;
    this.switchLabelLeftLine = switchLabelLeftLine;
    this.switchLabelRightLine = switchLabelRightLine;
    this.switchView = switchView;
    this.weixinBtn = weixinBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOneclickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOneclickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. The parent still
    // supplies LayoutParams, and bind gets the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_login_oneclick_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOneclickViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. The step
    // order decides which view is reported: if both switch_label and weixin_btn are absent, only
    // switch_label is named.
    missingId: {
      id = R.id.one_click_bind_view;
      HSTextView oneClickBindView = rootView.findViewById(id);
      if (oneClickBindView == null) {
        break missingId;
      }

      id = R.id.one_click_login_other_btn;
      HSTextView oneClickLoginOtherBtn = rootView.findViewById(id);
      if (oneClickLoginOtherBtn == null) {
        break missingId;
      }

      id = R.id.one_click_login_view;
      ConstraintLayout oneClickLoginView = rootView.findViewById(id);
      if (oneClickLoginView == null) {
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

      id = R.id.weixin_btn;
      HSImageView weixinBtn = rootView.findViewById(id);
      if (weixinBtn == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type throws ClassCastException
      // here, even after every lookup has passed.
      return new FragmentLoginOneclickViewBinding((FrameLayout) rootView, oneClickBindView,
          oneClickLoginOtherBtn, oneClickLoginView, switchLabel, switchLabelLeftLine,
          switchLabelRightLine, switchView, weixinBtn);
    }
    // getResourceName gives the readable package:type/entry form for the message. The label and
    // this local may both be called missingId because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
