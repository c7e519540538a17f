/*
 * Holds direct references to the views of the adapter_feed_follow_user_v2 layout: a horizontal
 * recycler, a row of icons and a title, with no data binding or refresh logic. inflate creates the
 * layout and hands it to bind. bind looks up each child by id and stops at the first one that is
 * missing, reporting its resource name. The root must be a ConstraintLayout, and layoutFeedFollow
 * is that same root object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterFeedFollowUserV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingHorizontalRecyclerView feedFollowUserRecycleView;

  @NonNull
  public final HSImageView iconNew;

  @NonNull
  public final HSImageView iconNew1;

  @NonNull
  public final HSImageView iconNew2;

  @NonNull
  public final HSImageView iconNewMore;

  @NonNull
  public final HSTextView iconNewTitle;

  @NonNull
  public final ConstraintLayout layoutFeedFollow;

  @NonNull
  public final FrameLayout layoutShowImage;

  private AdapterFeedFollowUserV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingHorizontalRecyclerView feedFollowUserRecycleView,
      @NonNull HSImageView iconNew, @NonNull HSImageView iconNew1, @NonNull HSImageView iconNew2,
      @NonNull HSImageView iconNewMore, @NonNull HSTextView iconNewTitle,
      @NonNull ConstraintLayout layoutFeedFollow, @NonNull FrameLayout layoutShowImage) {
    this.rootView = rootView;
    this.feedFollowUserRecycleView = feedFollowUserRecycleView;
    this.iconNew = iconNew;
    this.iconNew1 = iconNew1;
    this.iconNew2 = iconNew2;
    this.iconNewMore = iconNewMore;
    this.iconNewTitle = iconNewTitle;
    this.layoutFeedFollow = layoutFeedFollow;
    this.layoutShowImage = layoutShowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedFollowUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and with no parent, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedFollowUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the parent supplies only the layout
    // params and the view is added by hand below. attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_feed_follow_user_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks up each child again in the freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static AdapterFeedFollowUserV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed. A
    // successful run returns from inside the block and skips the throw.
    missingId: {
      id = R.id.feed_follow_user_recycle_view;
      SlidingHorizontalRecyclerView feedFollowUserRecycleView = rootView.findViewById(id);
      if (feedFollowUserRecycleView == null) {
        break missingId;
      }
      id = R.id.icon_new;
      HSImageView iconNew = rootView.findViewById(id);
      if (iconNew == null) {
        break missingId;
      }
      id = R.id.icon_new_1;
      HSImageView iconNew1 = rootView.findViewById(id);
      if (iconNew1 == null) {
        break missingId;
      }
      id = R.id.icon_new_2;
      HSImageView iconNew2 = rootView.findViewById(id);
      if (iconNew2 == null) {
        break missingId;
      }
      id = R.id.icon_new_more;
      HSImageView iconNewMore = rootView.findViewById(id);
      if (iconNewMore == null) {
        break missingId;
      }
      id = R.id.icon_new_title;
      HSTextView iconNewTitle = rootView.findViewById(id);
      if (iconNewTitle == null) {
        break missingId;
      }
      // No lookup is done here: the root itself is the follow layout, and this cast throws
      // ClassCastException if the layout root is of another type.
      ConstraintLayout layoutFeedFollow = (ConstraintLayout) rootView;
      id = R.id.layout_show_image;
      FrameLayout layoutShowImage = rootView.findViewById(id);
      if (layoutShowImage == null) {
        break missingId;
      }
      // Every view is non-null at this point, which matches the @NonNull fields.
      return new AdapterFeedFollowUserV2Binding((ConstraintLayout) rootView,
          feedFollowUserRecycleView, iconNew, iconNew1, iconNew2, iconNewMore, iconNewTitle,
          layoutFeedFollow, layoutShowImage);
    }
    // Example: if icon_new_2 is absent, id still holds R.id.icon_new_2, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
