/*
 * Declares the data-binding type for a trade message list row: the product title, image, date,
 * status, status description and unread marker views, plus the bindable UI message. The subclass
 * implements setUiMessage and the view updates. The static inflate and bind methods create or
 * attach a binding for the trade message list layout, and the shorter overloads use the default
 * binding component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.conversation.TradeUIMessage;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterTradeMessageListBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView tradeProductDate;

  @NonNull
  public final HSImageView tradeProductImage;

  @NonNull
  public final HSTextView tradeProductMessageUnread;

  @NonNull
  public final HSTextView tradeProductStatus;

  @NonNull
  public final HSTextView tradeProductStatusDesc;

  @NonNull
  public final HSTextView tradeProductTitle;

  /**
   * Exposed through getUiMessage; only the subclass's setUiMessage writes it and schedules the
   * view refresh.
   */
  @Bindable
  protected TradeUIMessage mUiMessage;

  /**
   * View arguments come in the order of the declared fields, date first, and the subclass maps
   * array slots to this order.
   */
  protected AdapterTradeMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView tradeProductDate, HSImageView tradeProductImage,
      HSTextView tradeProductMessageUnread, HSTextView tradeProductStatus,
      HSTextView tradeProductStatusDesc, HSTextView tradeProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeProductDate = tradeProductDate;
    this.tradeProductImage = tradeProductImage;
    this.tradeProductMessageUnread = tradeProductMessageUnread;
    this.tradeProductStatus = tradeProductStatus;
    this.tradeProductStatusDesc = tradeProductStatusDesc;
    this.tradeProductTitle = tradeProductTitle;
  }

  public abstract void setUiMessage(@Nullable TradeUIMessage uiMessage);

  @Nullable
  public TradeUIMessage getUiMessage() {
    return mUiMessage;
  }

  @NonNull
  public static AdapterTradeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTradeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the trade list layout, attaching it to root only when attachToRoot is true, and
    // returns its binding typed as this class.
    return ViewDataBinding.<AdapterTradeMessageListBinding>inflateInternal(inflater, R.layout.adapter_trade_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTradeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTradeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent-supplied layout parameters.
    return ViewDataBinding.<AdapterTradeMessageListBinding>inflateInternal(inflater, R.layout.adapter_trade_message_list, null, false, component);
  }

  public static AdapterTradeMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTradeMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it was inflated from the trade list layout.
    return (AdapterTradeMessageListBinding)bind(component, view, R.layout.adapter_trade_message_list);
  }
}
