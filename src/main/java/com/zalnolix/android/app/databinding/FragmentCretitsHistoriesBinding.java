/*
 * Holds direct references to the credit-history screen's views: a loading container that is also
 * the root, and the recycler view inside it. The factories inflate the layout or accept an
 * existing root. bind then looks up the recycler view and throws at once if it is absent.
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

public final class FragmentCretitsHistoriesBinding implements ViewBinding {
  /**
   * This is the same object as commentLoadingView, kept separately so getRoot can return it.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  private FragmentCretitsHistoriesBinding(@NonNull HSLoadingView rootView,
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
  public static FragmentCretitsHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCretitsHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cretits_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCretitsHistoriesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id naming the view that was not found, and the error
    // message reports that name.
    missingId: {
      // The root itself serves as the loading view, so a layout whose root is another type fails
      // here with a ClassCastException.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = (HSRecyclerView) rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      return new FragmentCretitsHistoriesBinding((HSLoadingView) rootView, commentLoadingView,
          commentRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
