/*
 * Holds typed references to the views of the fragment_topic layout and a bindable user value, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The constructor only stores the view references passed to it, and setUser is abstract,
 * so all binding behaviour lives in a subclass. The overloads without a component fetch the
 * default binding component from DataBindingUtil and hand off to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal with R.layout.fragment_topic, while bind goes
 * through the inherited bind lookup in the same way.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.HSCollapsingToolbarLayout;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

/**
 * Callers hold this abstract type, and the data binding runtime supplies the concrete subclass for
 * R.layout.fragment_topic.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView activityBackButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HSCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HSTextView fragmentTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout publicLayout;

  @NonNull
  public final HSStatusBarView statusBarView;

  @NonNull
  public final CustomTabPageTitleView tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HSImageView topicBackground;

  @NonNull
  public final HSTextView topicDescription;

  @NonNull
  public final HSImageView topicImage;

  @NonNull
  public final ConstraintLayout topicPublishStoryView;

  @NonNull
  public final HSTextView topicPublishUserName;

  @NonNull
  public final HSImageView topicPublishUserPhoto;

  @NonNull
  public final HSImageView topicShare;

  @NonNull
  public final HSTextView topicTitle;

  @NonNull
  public final HSViewPager viewPager;

  @Bindable
  protected UserBean mUser;

  /**
   * Passes the binding component, the root view and the count of observed local fields to the
   * superclass, then takes one reference per view; each is stored as given, so arguments passed in
   * the wrong order would put the wrong views behind these public fields.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView activityBackButton, AppBarLayout appBar,
      HSCollapsingToolbarLayout collapsingToolbarLayout, HSLoadingView commentLoadingView,
      CoordinatorLayout coordinatorLayout, HSTextView fragmentTitle,
      NestedScrollView nestedScrollView, RelativeLayout publicLayout,
      HSStatusBarView statusBarView, CustomTabPageTitleView tabLayout, Toolbar toolbar,
      HSImageView topicBackground, HSTextView topicDescription, HSImageView topicImage,
      ConstraintLayout topicPublishStoryView, HSTextView topicPublishUserName,
      HSImageView topicPublishUserPhoto, HSImageView topicShare, HSTextView topicTitle,
      HSViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackButton = activityBackButton;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commentLoadingView = commentLoadingView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentTitle = fragmentTitle;
    this.nestedScrollView = nestedScrollView;
    this.publicLayout = publicLayout;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topicBackground = topicBackground;
    this.topicDescription = topicDescription;
    this.topicImage = topicImage;
    this.topicPublishStoryView = topicPublishStoryView;
    this.topicPublishUserName = topicPublishUserName;
    this.topicPublishUserPhoto = topicPublishUserPhoto;
    this.topicShare = topicShare;
    this.topicTitle = topicTitle;
    this.viewPager = viewPager;
  }

  /**
   * In FragmentTopicBindingImpl this only stores the value in mUser; it sets no dirty flag and
   * requests no rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_topic and returns the binding created for it,
    // typed as FragmentTopicBinding.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false creates the tree detached.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  /**
   * For a view already inflated from fragment_topic, using the default component.
   */
  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it, which relies
    // on view having come from R.layout.fragment_topic.
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
