/*
 * Typed access to the fragment_trade_message_master layout, whose root is an HSLoadingView
 * containing a TabLayout and a SlidingViewPager. bind requires the root to be that loading view
 * and looks up the two children by ID, throwing with the resource name of the first one missing.
 * inflate creates the tree detached, attaches it only on request and delegates to bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingViewPager;
import com.zalnolix.android.widget.HSLoadingView;

public final class FragmentTradeMessageMasterBinding implements ViewBinding {
  /**
   * The same object as commentLoadingView; both come from the root passed to bind.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final TabLayout tradeMessageTableLayout;

  @NonNull
  public final SlidingViewPager tradeMessageViewpager;

  private FragmentTradeMessageMasterBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull TabLayout tradeMessageTableLayout,
      @NonNull SlidingViewPager tradeMessageViewpager) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.tradeMessageTableLayout = tradeMessageTableLayout;
    this.tradeMessageViewpager = tradeMessageViewpager;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMessageMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMessageMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; attaching happens through addView only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_message_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMessageMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the loading view, so a root of another type throws
      // ClassCastException rather than the missing-ID error, and id is not yet set.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // Each break comes after id is assigned, so the message below always names the lookup that
      // failed.
      id = R.id.trade_message_table_layout;
      TabLayout tradeMessageTableLayout = rootView.findViewById(id);
      if (tradeMessageTableLayout == null) {
        break missingId;
      }

      id = R.id.trade_message_viewpager;
      SlidingViewPager tradeMessageViewpager = rootView.findViewById(id);
      if (tradeMessageViewpager == null) {
        break missingId;
      }

      return new FragmentTradeMessageMasterBinding((HSLoadingView) rootView, commentLoadingView,
          tradeMessageTableLayout, tradeMessageViewpager);
    }
    // Reports the missing view by its resource name instead of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
