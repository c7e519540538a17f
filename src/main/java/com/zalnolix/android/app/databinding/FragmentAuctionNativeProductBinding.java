/*
 * Binds the auction product fragment layout, whose root is itself an HSLoadingView holding a
 * recycler view. inflate builds the layout and passes it to bind, which looks up the recycler by
 * id and throws if it is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentAuctionNativeProductBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * The same object as rootView, because the layout's root is the loading view.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  private FragmentAuctionNativeProductBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionNativeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionNativeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view takes its layout params from the parent, and then
    // adds it separately. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_native_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionNativeProductBinding bind(@NonNull View rootView) {
    // Casts the root directly; a view whose root is not an HSLoadingView throws ClassCastException
    // here.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;

    HSRecyclerView commentRecycleView = (HSRecyclerView) rootView.findViewById(R.id.comment_recycle_view);
    // A layout without comment_recycle_view throws, with the id's resource name in the message,
    // instead of producing a binding with a null field.
    if (commentRecycleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.comment_recycle_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentAuctionNativeProductBinding((HSLoadingView) rootView, commentLoadingView,
        commentRecycleView);
  }
}
