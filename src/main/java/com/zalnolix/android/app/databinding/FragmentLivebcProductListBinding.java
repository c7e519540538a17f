/*
 * Binds the fragment_livebc_product_list layout, whose root is a ConstraintLayout, to four typed
 * child references: a loading view, a RecyclerView, a text view and a close button. The inflate
 * overloads create the tree and pass it to bind. bind finds the four children in declaration order
 * and throws on the first missing one.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentLivebcProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final RecyclerView commentRecycleView;

  @NonNull
  public final HSTextView currentProductNumber;

  @NonNull
  public final CardView fragmentCloseButton;

  /**
   * Only bind calls this, after confirming each of the four children was found.
   */
  private FragmentLivebcProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull RecyclerView commentRecycleView,
      @NonNull HSTextView currentProductNumber, @NonNull CardView fragmentCloseButton) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.currentProductNumber = currentProductNumber;
    this.fragmentCloseButton = fragmentCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivebcProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivebcProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout parameters, and if
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_livebc_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivebcProductListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comment_loading_view, comment_recycle_view, current_product_number,
    // fragment_close_button; if the first two exist but current_product_number does not, the break
    // leaves id at R.id.current_product_number and that name goes into the exception message.
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = (HSLoadingView) rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      RecyclerView commentRecycleView = (RecyclerView) rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.current_product_number;
      HSTextView currentProductNumber = (HSTextView) rootView.findViewById(id);
      if (currentProductNumber == null) {
        break missingId;
      }

      id = R.id.fragment_close_button;
      CardView fragmentCloseButton = (CardView) rootView.findViewById(id);
      if (fragmentCloseButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to the root only after all four children are found.
      return new FragmentLivebcProductListBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, currentProductNumber, fragmentCloseButton);
    }
    // Reached only through a break; getResourceName expands the last id tried into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
