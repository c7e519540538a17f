/*
 * Holds direct references to the views of the adapter_feed_recommend layout, so an adapter can
 * fill a row without repeated lookups. Callers get an instance in one of two ways: inflate, which
 * always ends in bind, or a direct call to bind on a view that is already inflated. bind resolves
 * every view once with findViewById and throws if any view is absent, so the public fields can be
 * used afterwards without null checks. The instance keeps no state of its own beyond these
 * references, and getRoot returns the same view that was passed to bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.label.FlexLabelLayout;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so one
 * binding refers to one view tree for its whole life.
 */
public final class AdapterFeedRecommendBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as the type that getRoot returns. It is the same object
   * as layoutItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView feedUserDesc;

  @NonNull
  public final HSTextView feedUserNumber;

  @NonNull
  public final HSImageView feedUserPhoto;

  @NonNull
  public final HSTextView feedUserStory;

  @NonNull
  public final HSTextView feedUsername;

  @NonNull
  public final HSImageView imageOne;

  @NonNull
  public final HSImageView imageStoryOne;

  @NonNull
  public final HSImageView imageStoryThree;

  @NonNull
  public final HSImageView imageStoryTwo;

  @NonNull
  public final HSImageView imageThree;

  @NonNull
  public final HSImageView imageTwo;

  /**
   * This field is not found by ID. bind assigns the root itself here, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final HSTextView productLabelOne;

  @NonNull
  public final HSTextView productLabelThree;

  @NonNull
  public final HSTextView productLabelTwo;

  @NonNull
  public final FrameLayout productLayoutOne;

  @NonNull
  public final FrameLayout productLayoutThree;

  @NonNull
  public final FrameLayout productLayoutTwo;

  @NonNull
  public final HSTextView productOneName;

  @NonNull
  public final HSTextView productOnePrice;

  @NonNull
  public final HSTextView productThreeName;

  @NonNull
  public final HSTextView productThreePrice;

  @NonNull
  public final HSTextView productTwoName;

  @NonNull
  public final HSTextView productTwoPrice;

  @NonNull
  public final HSTextView storyOneTitle;

  @NonNull
  public final HSTextView storyThreeTitle;

  @NonNull
  public final HSTextView storyTwoTitle;

  @NonNull
  public final HSTextView userFollowBtn;

  @NonNull
  public final FlexLabelLayout userLabelLayout;

  /**
   * The constructor only stores views that bind has already resolved and checked for null. The
   * argument order must match the call in bind: most parameters share a type, so a swapped pair
   * would still compile but would point fields at the wrong views.
   */
  private AdapterFeedRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView feedUserDesc, @NonNull HSTextView feedUserNumber,
      @NonNull HSImageView feedUserPhoto, @NonNull HSTextView feedUserStory,
      @NonNull HSTextView feedUsername, @NonNull HSImageView imageOne,
      @NonNull HSImageView imageStoryOne, @NonNull HSImageView imageStoryThree,
      @NonNull HSImageView imageStoryTwo, @NonNull HSImageView imageThree,
      @NonNull HSImageView imageTwo, @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout layoutUserInfo, @NonNull HSTextView productLabelOne,
      @NonNull HSTextView productLabelThree, @NonNull HSTextView productLabelTwo,
      @NonNull FrameLayout productLayoutOne, @NonNull FrameLayout productLayoutThree,
      @NonNull FrameLayout productLayoutTwo, @NonNull HSTextView productOneName,
      @NonNull HSTextView productOnePrice, @NonNull HSTextView productThreeName,
      @NonNull HSTextView productThreePrice, @NonNull HSTextView productTwoName,
      @NonNull HSTextView productTwoPrice, @NonNull HSTextView storyOneTitle,
      @NonNull HSTextView storyThreeTitle, @NonNull HSTextView storyTwoTitle,
      @NonNull HSTextView userFollowBtn, @NonNull FlexLabelLayout userLabelLayout) {
    this.rootView = rootView;
    this.feedUserDesc = feedUserDesc;
    this.feedUserNumber = feedUserNumber;
    this.feedUserPhoto = feedUserPhoto;
    this.feedUserStory = feedUserStory;
    this.feedUsername = feedUsername;
    this.imageOne = imageOne;
    this.imageStoryOne = imageStoryOne;
    this.imageStoryThree = imageStoryThree;
    this.imageStoryTwo = imageStoryTwo;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutItem = layoutItem;
    this.layoutUserInfo = layoutUserInfo;
    this.productLabelOne = productLabelOne;
    this.productLabelThree = productLabelThree;
    this.productLabelTwo = productLabelTwo;
    this.productLayoutOne = productLayoutOne;
    this.productLayoutThree = productLayoutThree;
    this.productLayoutTwo = productLayoutTwo;
    this.productOneName = productOneName;
    this.productOnePrice = productOnePrice;
    this.productThreeName = productThreeName;
    this.productThreePrice = productThreePrice;
    this.productTwoName = productTwoName;
    this.productTwoPrice = productTwoPrice;
    this.storyOneTitle = storyOneTitle;
    this.storyThreeTitle = storyThreeTitle;
    this.storyTwoTitle = storyTwoTitle;
    this.userFollowBtn = userFollowBtn;
    this.userLabelLayout = userLabelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because there is no container, the layout parameters
   * on the layout's root are not resolved against one.
   */
  @NonNull
  public static AdapterFeedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static AdapterFeedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the new root and not the parent. The parent is still
    // used to build layout params, and attaching is done afterwards by hand so that bind receives
    // the row itself.
    View root = inflater.inflate(R.layout.adapter_feed_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. The first view not found ends the labeled block
   * and becomes an exception that names that ID's resource. So a layout without, for example,
   * product_two_price fails here instead of leaving a null field to fail later.
   */
  @NonNull
  public static AdapterFeedRecommendBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // The labeled block lets every missing view share the single failure path after it. Only the
    // successful path returns from inside the block.
    missingId: {
      id = R.id.feed_user_desc;
      HSTextView feedUserDesc = rootView.findViewById(id);
      if (feedUserDesc == null) {
        break missingId;
      }
      id = R.id.feed_user_number;
      HSTextView feedUserNumber = rootView.findViewById(id);
      if (feedUserNumber == null) {
        break missingId;
      }
      id = R.id.feed_user_photo;
      HSImageView feedUserPhoto = rootView.findViewById(id);
      if (feedUserPhoto == null) {
        break missingId;
      }
      id = R.id.feed_user_story;
      HSTextView feedUserStory = rootView.findViewById(id);
      if (feedUserStory == null) {
        break missingId;
      }
      id = R.id.feed_username;
      HSTextView feedUsername = rootView.findViewById(id);
      if (feedUsername == null) {
        break missingId;
      }
      id = R.id.imageOne;
      HSImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.imageStoryOne;
      HSImageView imageStoryOne = rootView.findViewById(id);
      if (imageStoryOne == null) {
        break missingId;
      }
      id = R.id.imageStoryThree;
      HSImageView imageStoryThree = rootView.findViewById(id);
      if (imageStoryThree == null) {
        break missingId;
      }
      id = R.id.imageStoryTwo;
      HSImageView imageStoryTwo = rootView.findViewById(id);
      if (imageStoryTwo == null) {
        break missingId;
      }
      id = R.id.imageThree;
      HSImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      HSImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }
      // The root itself is used instead of a lookup. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and this happens before any of the later IDs are
      // checked.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }
      id = R.id.product_label_one;
      HSTextView productLabelOne = rootView.findViewById(id);
      if (productLabelOne == null) {
        break missingId;
      }
      id = R.id.product_label_three;
      HSTextView productLabelThree = rootView.findViewById(id);
      if (productLabelThree == null) {
        break missingId;
      }
      id = R.id.product_label_two;
      HSTextView productLabelTwo = rootView.findViewById(id);
      if (productLabelTwo == null) {
        break missingId;
      }
      id = R.id.product_layout_one;
      FrameLayout productLayoutOne = rootView.findViewById(id);
      if (productLayoutOne == null) {
        break missingId;
      }
      id = R.id.product_layout_three;
      FrameLayout productLayoutThree = rootView.findViewById(id);
      if (productLayoutThree == null) {
        break missingId;
      }
      id = R.id.product_layout_two;
      FrameLayout productLayoutTwo = rootView.findViewById(id);
      if (productLayoutTwo == null) {
        break missingId;
      }
      id = R.id.product_one_name;
      HSTextView productOneName = rootView.findViewById(id);
      if (productOneName == null) {
        break missingId;
      }
      id = R.id.product_one_price;
      HSTextView productOnePrice = rootView.findViewById(id);
      if (productOnePrice == null) {
        break missingId;
      }
      id = R.id.product_three_name;
      HSTextView productThreeName = rootView.findViewById(id);
      if (productThreeName == null) {
        break missingId;
      }
      id = R.id.product_three_price;
      HSTextView productThreePrice = rootView.findViewById(id);
      if (productThreePrice == null) {
        break missingId;
      }
      id = R.id.product_two_name;
      HSTextView productTwoName = rootView.findViewById(id);
      if (productTwoName == null) {
        break missingId;
      }
      id = R.id.product_two_price;
      HSTextView productTwoPrice = rootView.findViewById(id);
      if (productTwoPrice == null) {
        break missingId;
      }
      id = R.id.story_one_title;
      HSTextView storyOneTitle = rootView.findViewById(id);
      if (storyOneTitle == null) {
        break missingId;
      }
      id = R.id.story_three_title;
      HSTextView storyThreeTitle = rootView.findViewById(id);
      if (storyThreeTitle == null) {
        break missingId;
      }
      id = R.id.story_two_title;
      HSTextView storyTwoTitle = rootView.findViewById(id);
      if (storyTwoTitle == null) {
        break missingId;
      }
      id = R.id.user_follow_btn;
      HSTextView userFollowBtn = rootView.findViewById(id);
      if (userFollowBtn == null) {
        break missingId;
      }
      id = R.id.user_label_layout;
      FlexLabelLayout userLabelLayout = rootView.findViewById(id);
      if (userLabelLayout == null) {
        break missingId;
      }
      // Reached only when all 29 lookups found their view. The root appears twice in the call:
      // once as rootView and once as layoutItem.
      return new AdapterFeedRecommendBinding((ConstraintLayout) rootView, feedUserDesc,
          feedUserNumber, feedUserPhoto, feedUserStory, feedUsername, imageOne, imageStoryOne,
          imageStoryThree, imageStoryTwo, imageThree, imageTwo, layoutItem, layoutUserInfo,
          productLabelOne, productLabelThree, productLabelTwo, productLayoutOne, productLayoutThree,
          productLayoutTwo, productOneName, productOnePrice, productThreeName, productThreePrice,
          productTwoName, productTwoPrice, storyOneTitle, storyThreeTitle, storyTwoTitle,
          userFollowBtn, userLabelLayout);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, the exception type callers receive for
    // any absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
