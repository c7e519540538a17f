/*
 * Typed view holder for the story guide layout, which holds a view pager in a linear container, a
 * bottom spacer and a publish button. inflate loads fragment_story_guid, optionally adds the root
 * to a parent, and always delegates to bind. bind checks the four required ids in order and
 * returns a holder only if every one is found under a ConstraintLayout root. Otherwise it throws
 * with the name of the first id it could not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentStoryGuidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSViewPager storyGuidViewPager;

  /**
   * A Space takes layout room but draws nothing; it is exposed so callers can read or change the
   * room left below the pager.
   */
  @NonNull
  public final Space storyGuidViewPagerBottomSpace;

  @NonNull
  public final LinearLayout storyGuidViewPagerLayout;

  @NonNull
  public final HSImageView toPublishStoryBtn;

  private FragmentStoryGuidBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSViewPager storyGuidViewPager, @NonNull Space storyGuidViewPagerBottomSpace,
      @NonNull LinearLayout storyGuidViewPagerLayout, @NonNull HSImageView toPublishStoryBtn) {
    this.rootView = rootView;
    this.storyGuidViewPager = storyGuidViewPager;
    this.storyGuidViewPagerBottomSpace = storyGuidViewPagerBottomSpace;
    this.storyGuidViewPagerLayout = storyGuidViewPagerLayout;
    this.toPublishStoryBtn = toPublishStoryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned root is always the layout's own root.
    // Attaching is done by hand afterwards, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_story_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryGuidBinding bind(@NonNull View rootView) {
    int id;
    // Each of the four ids is stored in id before its lookup, so the throw below names whichever
    // lookup failed first. For example, a missing pager reports story_guid_view_pager even if the
    // other three views are also absent.
    missingId: {
      id = R.id.story_guid_view_pager;
      HSViewPager storyGuidViewPager = rootView.findViewById(id);
      if (storyGuidViewPager == null) {
        break missingId;
      }

      id = R.id.story_guid_view_pager_bottom_space;
      // The Space type comes from the assignment target; a view with this id of an incompatible
      // type fails with a ClassCastException rather than reaching the missing-id path.
      Space storyGuidViewPagerBottomSpace = rootView.findViewById(id);
      if (storyGuidViewPagerBottomSpace == null) {
        break missingId;
      }

      id = R.id.story_guid_view_pager_layout;
      LinearLayout storyGuidViewPagerLayout = rootView.findViewById(id);
      if (storyGuidViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.to_publish_story_btn;
      HSImageView toPublishStoryBtn = rootView.findViewById(id);
      if (toPublishStoryBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the root cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentStoryGuidBinding((ConstraintLayout) rootView, storyGuidViewPager,
          storyGuidViewPagerBottomSpace, storyGuidViewPagerLayout, toPublishStoryBtn);
    }
    // Converts the failed id into its resource name for the message. An id with no matching
    // resource makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
