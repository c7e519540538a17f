/*
 * Declares the data-binding view of the fragment_auction_list layout. It has typed fields for the
 * toolbar, close icon, menu, title, reporting text, loading view, recycler and swipe-refresh view,
 * plus one bindable Auction variable. The class is abstract, and setData is left to a concrete
 * subclass such as FragmentAuctionListBindingImpl. The static inflate and bind methods pass the
 * layout ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Auction;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentAuctionListBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView auctionPageTitle;

  @NonNull
  public final HSTextView auctionReportingSystem;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final HSImageView fragmentCloseIcon;

  @NonNull
  public final HSTextView fragmentMenu;

  /**
   * Backing field for getData, written by the subclass's setData; null until that is called.
   */
  @Bindable
  protected Auction mData;

  /**
   * The subclass passes views already taken from its mapped bindings array, and 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FragmentAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView auctionPageTitle, HSTextView auctionReportingSystem,
      HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView,
      SwipeRefreshLayout commentSwipeRefresh, RelativeLayout customToolbar,
      HSImageView fragmentCloseIcon, HSTextView fragmentMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionPageTitle = auctionPageTitle;
    this.auctionReportingSystem = auctionReportingSystem;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.customToolbar = customToolbar;
    this.fragmentCloseIcon = fragmentCloseIcon;
    this.fragmentMenu = fragmentMenu;
  }

  public abstract void setData(@Nullable Auction data);

  @Nullable
  public Auction getData() {
    return mData;
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and attaches the result to root itself when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAuctionListBinding>inflateInternal(inflater, R.layout.fragment_auction_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentAuctionListBinding>inflateInternal(inflater, R.layout.fragment_auction_list, null, false, component);
  }

  public static FragmentAuctionListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_auction_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding class from the layout ID; the cast holds only for views
    // inflated from fragment_auction_list.
    return (FragmentAuctionListBinding)bind(component, view, R.layout.fragment_auction_list);
  }
}
