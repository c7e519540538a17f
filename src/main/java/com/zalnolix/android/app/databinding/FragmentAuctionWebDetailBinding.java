/*
 * Holds typed references to the views of the fragment_auction_web_detail layout: a FrameLayout
 * root with an HSProgressBar and an HSWebView inside it. Both inflate overloads build the view
 * tree from that layout and pass it to bind. bind finds each child by id and builds the instance
 * only when both are found, so once construction succeeds every public field is non-null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSProgressBar;
import com.zalnolix.android.widget.HSWebView;

public final class FragmentAuctionWebDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSProgressBar loadingProgressbar;

  @NonNull
  public final HSWebView webview;

  private FragmentAuctionWebDetailBinding(@NonNull FrameLayout rootView,
      @NonNull HSProgressBar loadingProgressbar, @NonNull HSWebView webview) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters and
    // any attaching happens below through addView. A caller that passes true must also pass a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_auction_web_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionWebDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.loading_progressbar;
      HSProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      HSWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a FrameLayout itself; any other root type
      // fails here with a ClassCastException.
      return new FragmentAuctionWebDetailBinding((FrameLayout) rootView, loadingProgressbar,
          webview);
    }
    // This point is reached only through a break, with id still holding the first lookup that
    // returned null. getResourceName turns that id into the package:type/entry form shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
