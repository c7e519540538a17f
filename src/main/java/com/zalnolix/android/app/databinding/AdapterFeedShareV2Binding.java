/*
 * Declares the typed surface of the data-bound adapter_feed_share_v2 layout: the views and nested
 * bindings that callers may touch, three bindable variables, and the ways to create an instance.
 * The setters are abstract and the getters only read the protected fields, so values enter through
 * a subclass that stores them and schedules a rebind. inflate and bind hand creation to the data
 * binding runtime, keyed by the layout resource ID.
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

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedShareV2Binding extends ViewDataBinding {
  /**
   * The three nested fields are the bindings of included layouts. Their own variables and views
   * are reached through these objects, not through this class.
   */
  @NonNull
  public final AdapterFeedHeadInsideItemV2Binding adapterFeedHeadInsideItemV2;

  @NonNull
  public final AdapterFeedHeadStoryItemV2Binding adapterFeedHeadItemV2;

  @NonNull
  public final AdapterFeedImageV2Binding adapterFeedImageV2;

  @NonNull
  public final LinearLayout adapterFeedShare;

  @NonNull
  public final HSTextView feedShareContent;

  /**
   * Written only by the subclass setters. The field stays null until a setter is called, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected Feed mFeed;

  @Bindable
  protected Boolean mPersonalPage;

  @Bindable
  protected String mCurrentUserPhoto;

  protected AdapterFeedShareV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterFeedHeadInsideItemV2Binding adapterFeedHeadInsideItemV2,
      AdapterFeedHeadStoryItemV2Binding adapterFeedHeadItemV2,
      AdapterFeedImageV2Binding adapterFeedImageV2, LinearLayout adapterFeedShare,
      HSTextView feedShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedHeadInsideItemV2 = adapterFeedHeadInsideItemV2;
    this.adapterFeedHeadItemV2 = adapterFeedHeadItemV2;
    this.adapterFeedImageV2 = adapterFeedImageV2;
    this.adapterFeedShare = adapterFeedShare;
    this.feedShareContent = feedShareContent;
  }

  /**
   * The implementation stores the value and marks the binding dirty. The views change at the next
   * binding pass, not during this call.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setPersonalPage(@Nullable Boolean personalPage);

  @Nullable
  public Boolean getPersonalPage() {
    return mPersonalPage;
  }

  public abstract void setCurrentUserPhoto(@Nullable String currentUserPhoto);

  @Nullable
  public String getCurrentUserPhoto() {
    return mCurrentUserPhoto;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static AdapterFeedShareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedShareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the binding for it, so
    // the type argument here must match adapter_feed_share_v2.
    return ViewDataBinding.<AdapterFeedShareV2Binding>inflateInternal(inflater, R.layout.adapter_feed_share_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedShareV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedShareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedShareV2Binding>inflateInternal(inflater, R.layout.adapter_feed_share_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_feed_share_v2. The layout ID tells the runtime
   * which binding to build for the view.
   */
  public static AdapterFeedShareV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedShareV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFeedShareV2Binding)bind(component, view, R.layout.adapter_feed_share_v2);
  }
}
