/*
 * Declares the abstract data-binding type for the live_product_detail_fragment layout. It holds
 * the toolbar, scroll, refresh, loading and buy views plus a nested header binding, and one
 * bindable product value. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads. Those overloads
 * then call ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass
 * implements setProduct and decides how the product reaches the views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.data.LivebcProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Each field is assigned once in the constructor from views that the subclass has already located.
 * Callers therefore read these fields and never look the views up themselves.
 */
public abstract class LiveProductDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final ConstraintLayout commonToolbar;

  @NonNull
  public final HSImageView commonToolbarBack;

  /**
   * This field is a binding object for an included layout, not a view. Its own views and variables
   * are reached through it.
   */
  @NonNull
  public final IncludeLiveProductDetailHeaderBinding includeLiveProductDetailHeader;

  @NonNull
  public final HSTextView liveActionServer;

  @NonNull
  public final FrameLayout liveProductBottomLine;

  @NonNull
  public final HSTextView liveProductBuy;

  @NonNull
  public final HSTextView liveProductDetailTitle;

  @NonNull
  public final ConsecutiveScrollerLayout liveScrollerLayout;

  /**
   * Only a subclass's setProduct writes this field. getProduct returns null until a product has
   * been set.
   */
  @Bindable
  protected LivebcProduct mProduct;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes the set of observed local fields that
   * the subclass reports through onFieldChange.
   */
  protected LiveProductDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSLoadingView commentLoadingView,
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh, ConstraintLayout commonToolbar,
      HSImageView commonToolbarBack, IncludeLiveProductDetailHeaderBinding includeLiveProductDetailHeader,
      HSTextView liveActionServer, FrameLayout liveProductBottomLine, HSTextView liveProductBuy,
      HSTextView liveProductDetailTitle, ConsecutiveScrollerLayout liveScrollerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.commonToolbar = commonToolbar;
    this.commonToolbarBack = commonToolbarBack;
    this.includeLiveProductDetailHeader = includeLiveProductDetailHeader;
    this.liveActionServer = liveActionServer;
    this.liveProductBottomLine = liveProductBottomLine;
    this.liveProductBuy = liveProductBuy;
    this.liveProductDetailTitle = liveProductDetailTitle;
    this.liveScrollerLayout = liveScrollerLayout;
  }

  /**
   * An implementation is expected to store the value in mProduct and schedule a rebind, so the
   * views reflect it on the next binding pass.
   */
  public abstract void setProduct(@Nullable LivebcProduct product);

  @Nullable
  public LivebcProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static LiveProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null, and the deprecated overload accepts null as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding for it. The explicit type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<LiveProductDetailFragmentBinding>inflateInternal(inflater, R.layout.live_product_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveProductDetailFragmentBinding>inflateInternal(inflater, R.layout.live_product_detail_fragment, null, false, component);
  }

  public static LiveProductDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveProductDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(component, view, layoutId) builds the binding for a view that was already
    // inflated from this layout. The result is cast to this type.
    return (LiveProductDetailFragmentBinding)bind(component, view, R.layout.live_product_detail_fragment);
  }
}
