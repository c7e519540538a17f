/*
 * Binds the story image tag edit layout to typed fields after checking that each of seven ids
 * exists under a ConstraintLayout root. The inflate methods build the tree and always finish in
 * bind, which checks the ids in order and throws at the first missing one; the root is cast only
 * once every lookup has passed.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentStoryImageTagEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final HSImageView fragmentCloseIcon;

  @NonNull
  public final HSTextView fragmentNextBtn;

  @NonNull
  public final HSTextView fragmentTitle;

  @NonNull
  public final DotsIndicator storyImageIndex;

  @NonNull
  public final HSTextView tvAlterInfo;

  @NonNull
  public final HSViewPager viewPager;

  /**
   * Private; only bind creates instances, once all seven views have been found.
   */
  private FragmentStoryImageTagEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout customToolbar, @NonNull HSImageView fragmentCloseIcon,
      @NonNull HSTextView fragmentNextBtn, @NonNull HSTextView fragmentTitle,
      @NonNull DotsIndicator storyImageIndex, @NonNull HSTextView tvAlterInfo,
      @NonNull HSViewPager viewPager) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.fragmentCloseIcon = fragmentCloseIcon;
    this.fragmentNextBtn = fragmentNextBtn;
    this.fragmentTitle = fragmentTitle;
    this.storyImageIndex = storyImageIndex;
    this.tvAlterInfo = tvAlterInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryImageTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes stay unapplied until a caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryImageTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done below so the method returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_story_image_tag_edit, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryImageTagEditBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the first absent view.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      // The assignment casts the result of findViewById, so a view of another class under this id
      // throws ClassCastException rather than counting as missing.
      RelativeLayout customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_close_icon;
      HSImageView fragmentCloseIcon = rootView.findViewById(id);
      if (fragmentCloseIcon == null) {
        break missingId;
      }

      id = R.id.fragment_next_btn;
      HSTextView fragmentNextBtn = rootView.findViewById(id);
      if (fragmentNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      HSTextView fragmentTitle = rootView.findViewById(id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.story_image_index;
      DotsIndicator storyImageIndex = rootView.findViewById(id);
      if (storyImageIndex == null) {
        break missingId;
      }

      id = R.id.tv_alter_info;
      HSTextView tvAlterInfo = rootView.findViewById(id);
      if (tvAlterInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HSViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passed, so a missing child is reported before a
      // root that is not a ConstraintLayout would throw ClassCastException.
      return new FragmentStoryImageTagEditBinding((ConstraintLayout) rootView, customToolbar,
          fragmentCloseIcon, fragmentNextBtn, fragmentTitle, storyImageIndex, tvAlterInfo,
          viewPager);
    }
    // getResourceName gives the readable package:type/entry name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
