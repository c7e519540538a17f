/*
 * Binds the fragment_user_story_tag layout, whose root is a LinearLayout holding a FrameLayout and
 * two text views. inflate builds the layout, optionally adds it to a parent, and then calls bind.
 * bind finds the three children by ID in a fixed order and hands them to the private constructor.
 * The first one that cannot be found is reported in a NullPointerException.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentUserStoryTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This FrameLayout is found by ID fragment_child_page. The binding only holds it for callers.
   */
  @NonNull
  public final FrameLayout fragmentChildPage;

  @NonNull
  public final HSTextView storyFavorite;

  @NonNull
  public final HSTextView storyPublish;

  private FragmentUserStoryTagBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentChildPage, @NonNull HSTextView storyFavorite,
      @NonNull HSTextView storyPublish) {
    this.rootView = rootView;
    this.fragmentChildPage = fragmentChildPage;
    this.storyFavorite = storyFavorite;
    this.storyPublish = storyPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserStoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the return value is the layout root that bind expects. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_story_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStoryTagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in the order fragment_child_page, story_favorite, story_publish. If the last
    // two are both missing, story_favorite is the one named.
    missingId: {
      id = R.id.fragment_child_page;
      FrameLayout fragmentChildPage = rootView.findViewById(id);
      if (fragmentChildPage == null) {
        break missingId;
      }

      id = R.id.story_favorite;
      HSTextView storyFavorite = rootView.findViewById(id);
      if (storyFavorite == null) {
        break missingId;
      }

      id = R.id.story_publish;
      HSTextView storyPublish = rootView.findViewById(id);
      if (storyPublish == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A non-LinearLayout root therefore
      // surfaces as ClassCastException, and only when every child exists.
      return new FragmentUserStoryTagBinding((LinearLayout) rootView, fragmentChildPage,
          storyFavorite, storyPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
