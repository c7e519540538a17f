/*
 * Declares the data-binding base for layout fragment_order_logistic: four view fields, a bindable
 * UIOrderLogisticTrack in mData, and an abstract setData that a subclass fills in. The static
 * inflate and bind methods pass either the default component from DataBindingUtil or a given
 * component to ViewDataBinding. ViewDataBinding creates the concrete binding registered for this
 * layout id, which these methods return cast to this type.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public abstract class FragmentOrderLogisticBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final FrameLayout orderLogisticHeaderItem;

  /**
   * Written only by a subclass's setData; getData just returns it, and it may be null.
   */
  @Bindable
  protected UIOrderLogisticTrack mData;

  /**
   * The subclass hands over the view arguments already resolved; _localFieldCount is forwarded to
   * ViewDataBinding to size its observed fields.
   */
  protected FragmentOrderLogisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView,
      SwipeRefreshLayout commentSwipeRefresh, FrameLayout orderLogisticHeaderItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.orderLogisticHeaderItem = orderLogisticHeaderItem;
  }

  public abstract void setData(@Nullable UIOrderLogisticTrack data);

  @Nullable
  public UIOrderLogisticTrack getData() {
    return mData;
  }

  @NonNull
  public static FragmentOrderLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLogisticBinding>inflateInternal(inflater, R.layout.fragment_order_logistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentOrderLogisticBinding>inflateInternal(inflater, R.layout.fragment_order_logistic, null, false, component);
  }

  @NonNull
  public static FragmentOrderLogisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLogisticBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id, so the cast holds only while
    // that id maps to a subclass of this class.
    return (FragmentOrderLogisticBinding)bind(component, view, R.layout.fragment_order_logistic);
  }
}
