/*
 * Declares the data-binding base for the push collect product system message card. It exposes the
 * layout's views as final fields, keeps the bound IMMessage, and offers static methods that
 * inflate or bind the adapter_push_collect_product_system layout. Every overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart,
 * which hands the layout id to ViewDataBinding. setImMessage is implemented in
 * AdapterPushCollectProductSystemBindingImpl, which stores the message and requests a rebind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.conversation.IMMessage;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterPushCollectProductSystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutProductRecyclerView;

  @NonNull
  public final FrameLayout layoutSystemMsgProductContent;

  @NonNull
  public final HSTextView messageDate;

  @NonNull
  public final HSTextView messageRightNowSee;

  @NonNull
  public final LinearLayout messageSysContent;

  @NonNull
  public final HSTextView messageSysDesc;

  @NonNull
  public final HSTextView messageSysTitle;

  /**
   * Written by the subclass's setImMessage; getImMessage returns it unchanged, and it stays null
   * until a message is set.
   */
  @Bindable
  protected IMMessage mImMessage;

  /**
   * The view arguments arrive already resolved from the subclass's mapped bindings array.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected AdapterPushCollectProductSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView layoutProductRecyclerView,
      FrameLayout layoutSystemMsgProductContent, HSTextView messageDate,
      HSTextView messageRightNowSee, LinearLayout messageSysContent, HSTextView messageSysDesc,
      HSTextView messageSysTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductRecyclerView = layoutProductRecyclerView;
    this.layoutSystemMsgProductContent = layoutSystemMsgProductContent;
    this.messageDate = messageDate;
    this.messageRightNowSee = messageRightNowSee;
    this.messageSysContent = messageSysContent;
    this.messageSysDesc = messageSysDesc;
    this.messageSysTitle = messageSysTitle;
  }

  public abstract void setImMessage(@Nullable IMMessage imMessage);

  @Nullable
  public IMMessage getImMessage() {
    return mImMessage;
  }

  /**
   * When attachToRoot is true, the inflated card is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static AdapterPushCollectProductSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPushCollectProductSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and component and returns the
    // binding created for it, typed by the type argument.
    return ViewDataBinding.<AdapterPushCollectProductSystemBinding>inflateInternal(inflater, R.layout.adapter_push_collect_product_system, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPushCollectProductSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPushCollectProductSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and no attachment, so the caller must add getRoot() to
    // a view tree.
    return ViewDataBinding.<AdapterPushCollectProductSystemBinding>inflateInternal(inflater, R.layout.adapter_push_collect_product_system, null, false, component);
  }

  public static AdapterPushCollectProductSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPushCollectProductSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind an already inflated view as this layout. The cast expects the
    // view to come from adapter_push_collect_product_system.
    return (AdapterPushCollectProductSystemBinding)bind(component, view, R.layout.adapter_push_collect_product_system);
  }
}
