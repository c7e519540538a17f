/*
 * Binds the fragment_story_detail_guide layout, whose LinearLayout root holds one required
 * HSTextView, storyDetailGuideKnown. Each inflate path goes through bind, which finds that single
 * view or throws a NullPointerException naming its resource ID.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentStoryDetailGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView storyDetailGuideKnown;

  private FragmentStoryDetailGuideBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView storyDetailGuideKnown) {
    this.rootView = rootView;
    this.storyDetailGuideKnown = storyDetailGuideKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the inflated root is what
    // reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the only message the error path can produce names
      // story_detail_guide_known.
      id = R.id.story_detail_guide_known;
      HSTextView storyDetailGuideKnown = rootView.findViewById(id);
      if (storyDetailGuideKnown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentStoryDetailGuideBinding((LinearLayout) rootView, storyDetailGuideKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
