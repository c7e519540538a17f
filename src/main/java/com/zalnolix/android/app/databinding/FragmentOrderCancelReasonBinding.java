/*
 * Holds typed references to the views of layout fragment_order_cancel_reason, whose root is an
 * HSLoadingView that also serves as commentLoadingView. inflate creates the layout unattached and
 * passes it to bind, which finds the button, list and title by id in that order and throws
 * NullPointerException naming the first id it cannot find.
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
import com.zalnolix.android.widget.HSTextView;

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_order_cancel_reason</code><br>
 * A new instance can be acquired from:<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater,android.view.ViewGroup,boolean)}<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater)}<br>
 * Or from a single view using:<br>
 * &emsp;• {@link #bind(android.view.View)}<br>
 */
public final class FragmentOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSTextView cancelOrderBtn;

  /**
   * The same object that getRoot returns, since bind assigns the root to both fields.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView reasonTitle;

  private FragmentOrderCancelReasonBinding(@NonNull HSLoadingView rootView,
      @NonNull HSTextView cancelOrderBtn, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull HSTextView reasonTitle) {
    this.rootView = rootView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that view's id, so the message after the
    // block names exactly the missing view.
    missingId: {
      id = R.id.cancel_order_btn;
      HSTextView cancelOrderBtn = rootView.findViewById(id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      // This one has no lookup and no null check: the root itself is cast, so a root of another
      // type throws ClassCastException instead of the missing-id error.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.reason_title;
      HSTextView reasonTitle = rootView.findViewById(id);
      if (reasonTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as commentLoadingView.
      return new FragmentOrderCancelReasonBinding((HSLoadingView) rootView, cancelOrderBtn,
          commentLoadingView, commentRecycleView, reasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
