/*
 * Declares the typed view holder for the attention product list layout: each public field refers
 * to one view from that layout, set once by the constructor and never reassigned. Callers get an
 * instance only through the static inflate and bind factories, and these always pass the same
 * layout resource to the data binding runtime. The inflate and bind forms that take no component
 * fill in the default binding component, then delegate to the deprecated overloads that take it
 * explicitly.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Abstract: instances come from a concrete subclass that looks up the views and hands them to the
 * protected constructor.
 */
public abstract class FragmentFeedAttentionProductListBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView attentionToLoginIcon;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final HSTextView feedToAttention;

  @NonNull
  public final LinearLayout homeCategoryBannerView;

  @NonNull
  public final HSTextView homeCategoryFilter;

  @NonNull
  public final HSImageView homeCategoryFilterIcon;

  @NonNull
  public final CardView homeCategoryFilterView;

  @NonNull
  public final SlidingHorizontalRecyclerView homeTabsCategoryBanner;

  @NonNull
  public final LinearLayout layoutAttentionEmpty;

  /**
   * Receives views that are already found, passes the binding component, the root view and the
   * count of observed local fields to the runtime, then stores each view. The argument order must
   * match the subclass's call: two views each share the HSImageView, HSTextView and LinearLayout
   * types, so a swap would still compile.
   */
  protected FragmentFeedAttentionProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView attentionToLoginIcon, HSLoadingView commentLoadingView,
      HSRecyclerView commentRecycleView, IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      HSTextView feedToAttention, LinearLayout homeCategoryBannerView,
      HSTextView homeCategoryFilter, HSImageView homeCategoryFilterIcon,
      CardView homeCategoryFilterView, SlidingHorizontalRecyclerView homeTabsCategoryBanner,
      LinearLayout layoutAttentionEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionToLoginIcon = attentionToLoginIcon;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.feedToAttention = feedToAttention;
    this.homeCategoryBannerView = homeCategoryBannerView;
    this.homeCategoryFilter = homeCategoryFilter;
    this.homeCategoryFilterIcon = homeCategoryFilterIcon;
    this.homeCategoryFilterView = homeCategoryFilterView;
    this.homeTabsCategoryBanner = homeTabsCategoryBanner;
    this.layoutAttentionEmpty = layoutAttentionEmpty;
  }

  @NonNull
  public static FragmentFeedAttentionProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedAttentionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters for
    // the inflated view; with true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedAttentionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so the runtime builds a binding for this layout; the type
    // argument only types the result.
    return ViewDataBinding.<FragmentFeedAttentionProductListBinding>inflateInternal(inflater, R.layout.fragment_feed_attention_product_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedAttentionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedAttentionProductListBinding>inflateInternal(inflater, R.layout.fragment_feed_attention_product_list, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one; the cast below
   * expects that tree to come from fragment_feed_attention_product_list.
   */
  public static FragmentFeedAttentionProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedAttentionProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFeedAttentionProductListBinding)bind(component, view, R.layout.fragment_feed_attention_product_list);
  }
}
