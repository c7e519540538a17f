/*
 * Declares the abstract data binding for fragment_share_user_mine, exposing twelve final view
 * references and one bindable user whose setter is left to the subclass. The inflate and bind
 * factories all resolve to the same layout id. Those without a component pass DataBindingUtil's
 * default one. The view fields are assigned once in the constructor and cannot be reassigned.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentShareUserMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutShareUserImage;

  @NonNull
  public final HSTextView shareApplicationQrCodeHit;

  @NonNull
  public final HSImageView shareUserBackground;

  @NonNull
  public final HSImageView shareUserDown;

  @NonNull
  public final HSTextView shareUserId;

  @NonNull
  public final HSTextView shareUserIntroduction;

  @NonNull
  public final HSTextView shareUserNickname;

  @NonNull
  public final HSTextView shareUserOpenEdge;

  @NonNull
  public final LinearLayout shareUserOpenEdgeLayout;

  @NonNull
  public final HSImageView shareUserPhoto;

  @NonNull
  public final HSImageView shareUserPublishProductQrCodeBitmap;

  /**
   * The subclass passes the layout's root view here.
   */
  @NonNull
  public final NestedScrollView shareUserScrollView;

  /**
   * The only data this layout binds. The subclass reads its nickname, display id, introduction and
   * avatar into the views.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Arguments are matched by position only, so swapping two views of the same type, such as two
   * HSTextViews, still compiles but wires the wrong view to the field.
   */
  protected FragmentShareUserMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutShareUserImage,
      HSTextView shareApplicationQrCodeHit, HSImageView shareUserBackground,
      HSImageView shareUserDown, HSTextView shareUserId, HSTextView shareUserIntroduction,
      HSTextView shareUserNickname, HSTextView shareUserOpenEdge,
      LinearLayout shareUserOpenEdgeLayout, HSImageView shareUserPhoto,
      HSImageView shareUserPublishProductQrCodeBitmap, NestedScrollView shareUserScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShareUserImage = layoutShareUserImage;
    this.shareApplicationQrCodeHit = shareApplicationQrCodeHit;
    this.shareUserBackground = shareUserBackground;
    this.shareUserDown = shareUserDown;
    this.shareUserId = shareUserId;
    this.shareUserIntroduction = shareUserIntroduction;
    this.shareUserNickname = shareUserNickname;
    this.shareUserOpenEdge = shareUserOpenEdge;
    this.shareUserOpenEdgeLayout = shareUserOpenEdgeLayout;
    this.shareUserPhoto = shareUserPhoto;
    this.shareUserPublishProductQrCodeBitmap = shareUserPublishProductQrCodeBitmap;
    this.shareUserScrollView = shareUserScrollView;
  }

  /**
   * Implementations store the user and schedule a rebind rather than updating the views
   * immediately.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. In every case the binding is tied
   * to R.layout.fragment_share_user_mine.
   */
  @NonNull
  public static FragmentShareUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUserMineBinding>inflateInternal(inflater, R.layout.fragment_share_user_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the root unattached for the caller to place.
   */
  @NonNull
  @Deprecated
  public static FragmentShareUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUserMineBinding>inflateInternal(inflater, R.layout.fragment_share_user_mine, null, false, component);
  }

  public static FragmentShareUserMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the view was inflated from this layout.
   */
  @Deprecated
  public static FragmentShareUserMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareUserMineBinding)bind(component, view, R.layout.fragment_share_user_mine);
  }
}
