/*
 * Declares the data-binding contract for the home mine layout: eleven typed view fields fixed at
 * construction, plus two bindable variables, a UserBean and a View, whose setters are left to a
 * subclass. Every static inflate and bind entry point funnels into ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The library then creates the concrete
 * binding and supplies the view references. Overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  public final HSImageView closeShareMenuConfig;

  public final AppBarLayout mineAppbar;

  public final HSImageView mineMyTrade;

  public final HSImageView mineShareMenu;

  public final HSImageView mineSlideMenu;

  public final IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh;

  public final TabLayout mineTabs;

  public final HSViewPager mineViewPager;

  public final HSTextView shareMenuConfigText;

  public final LinearLayout shareMenuConfigView;

  public final HSStatusBarView statusBarView;

  /**
   * Backing field for the user variable; subclasses write it in setUser and getUser returns the
   * same reference.
   */
  @Bindable
  protected UserBean mUser;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments arrive already
   * resolved and are stored as given, so whatever the caller passes becomes the public field.
   */
  protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView closeShareMenuConfig, AppBarLayout mineAppbar, HSImageView mineMyTrade,
      HSImageView mineShareMenu, HSImageView mineSlideMenu,
      IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh, TabLayout mineTabs,
      HSViewPager mineViewPager, HSTextView shareMenuConfigText, LinearLayout shareMenuConfigView,
      HSStatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeShareMenuConfig = closeShareMenuConfig;
    this.mineAppbar = mineAppbar;
    this.mineMyTrade = mineMyTrade;
    this.mineShareMenu = mineShareMenu;
    this.mineSlideMenu = mineSlideMenu;
    this.mineSwipeRefresh = mineSwipeRefresh;
    this.mineTabs = mineTabs;
    this.mineViewPager = mineViewPager;
    this.shareMenuConfigText = shareMenuConfigText;
    this.shareMenuConfigView = shareMenuConfigView;
    this.statusBarView = statusBarView;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind when the user is
   * replaced.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that never registered one still get a binding; the
    // four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_mine, attaches it to root when attachToRoot is true,
    // and returns the binding the library creates for that layout, typed as this class.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
  }

  public static FragmentHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id. The cast assumes the view
    // was inflated from fragment_home_mine.
    return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
  }
}
