package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

/**
 * Data-binding variant. It is abstract, and instances come from ViewDataBinding's inflate and bind
 * helpers keyed by R.layout.fragment_category_product_list, not from a constructor call here.
 */
public abstract class FragmentCategoryProductListBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The three views
   * are stored as given.
   */
  protected FragmentCategoryProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView,
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
  }

  @NonNull
  public static FragmentCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to inflate bindings. Third party binding library authors are
   * discouraged from using the method and are instead encouraged to create a different method to
   * inflate bindings, potentially by casting the component to the more specific type, e.g.
   * FragmentCategoryProductListDataBindingComponent in this case.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing in a
   * DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, so no addView call is made here.
    return ViewDataBinding.<FragmentCategoryProductListBinding>inflateInternal(inflater, R.layout.fragment_category_product_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to inflate bindings. Third party binding library authors are
   * discouraged from using the method and are instead encouraged to create a different method to
   * inflate bindings, potentially by casting the component to the more specific type, e.g.
   * FragmentCategoryProductListDataBindingComponent in this case.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)} without passing in a DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent and attachToParent false.
    return ViewDataBinding.<FragmentCategoryProductListBinding>inflateInternal(inflater, R.layout.fragment_category_product_list, null, false, component);
  }

  @NonNull
  public static FragmentCategoryProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to inflate bindings. Third party binding library authors are
   * discouraged from using the method and are instead encouraged to create a different method to
   * inflate bindings, potentially by casting the component to the more specific type, e.g.
   * FragmentCategoryProductListDataBindingComponent in this case.
   *
   * @Deprecated Use {@link #bind(View)} without passing in a DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view belongs to, and the result is cast
    // to this type.
    return (FragmentCategoryProductListBinding)bind(component, view, R.layout.fragment_category_product_list);
  }
}
