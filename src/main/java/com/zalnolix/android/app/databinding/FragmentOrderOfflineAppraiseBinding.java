/*
 * Holds typed references to the views of layout fragment_order_offline_appraise: an HSLoadingView
 * root that is also exposed as commentLoadingView, plus a CardView, a list and two text buttons.
 * inflate makes the layout without attaching and calls bind, which checks four ids in order and
 * throws NullPointerException naming the first one missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_order_offline_appraise</code><br>
 * A new instance can be acquired from:<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater,android.view.ViewGroup,boolean)}<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater)}<br>
 * Or from a single view using:<br>
 * &emsp;• {@link #bind(android.view.View)}<br>
 */
public final class FragmentOrderOfflineAppraiseBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final CardView appraisalsOperationLayout;

  /**
   * The same object as the root, since bind assigns the root to both fields.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView orderAppraisalsLeftBtn;

  @NonNull
  public final HSTextView orderAppraisalsRightBtn;

  private FragmentOrderOfflineAppraiseBinding(@NonNull HSLoadingView rootView,
      @NonNull CardView appraisalsOperationLayout, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull HSTextView orderAppraisalsLeftBtn,
      @NonNull HSTextView orderAppraisalsRightBtn) {
    this.rootView = rootView;
    this.appraisalsOperationLayout = appraisalsOperationLayout;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.orderAppraisalsLeftBtn = orderAppraisalsLeftBtn;
    this.orderAppraisalsRightBtn = orderAppraisalsRightBtn;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderOfflineAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOfflineAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the separate addView attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_offline_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOfflineAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the view being sought, and
    // the lines after the block report that id.
    missingId: {
      id = R.id.appraisals_operation_layout;
      CardView appraisalsOperationLayout = rootView.findViewById(id);
      if (appraisalsOperationLayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.order_appraisals_left_btn;
      HSTextView orderAppraisalsLeftBtn = rootView.findViewById(id);
      if (orderAppraisalsLeftBtn == null) {
        break missingId;
      }

      id = R.id.order_appraisals_right_btn;
      HSTextView orderAppraisalsRightBtn = rootView.findViewById(id);
      if (orderAppraisalsRightBtn == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as commentLoadingView.
      return new FragmentOrderOfflineAppraiseBinding((HSLoadingView) rootView,
          appraisalsOperationLayout, commentLoadingView, commentRecycleView, orderAppraisalsLeftBtn,
          orderAppraisalsRightBtn);
    }
    // getResourceName turns the failing id into its full resource name; for example, a missing
    // right button reports the name of R.id.order_appraisals_right_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
