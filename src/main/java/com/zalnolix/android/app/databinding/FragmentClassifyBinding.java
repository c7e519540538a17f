/*
 * Holds typed references to the views of the classify fragment layout, whose root is a
 * ConstraintLayout. Inflation always happens detached, optionally adds the root to the parent,
 * then passes the root to bind. bind resolves nine child ids in a fixed order and either builds
 * the holder or throws, naming the first id that could not be found.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView activityBackButton;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final Space searchEditFrameView;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final HSTextView searchKeyWord;

  @NonNull
  public final LetterView secondLetterView;

  /**
   * A plain RecyclerView, unlike commentRecycleView, which uses the HSRecyclerView type.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Private, so the only way in is bind, once all nine views exist.
   */
  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView activityBackButton, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull FrameLayout searchEditFrame,
      @NonNull Space searchEditFrameView, @NonNull HSImageView searchIcon,
      @NonNull HSTextView searchKeyWord, @NonNull LetterView secondLetterView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.activityBackButton = activityBackButton;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.searchEditFrame = searchEditFrame;
    this.searchEditFrameView = searchEditFrameView;
    this.searchIcon = searchIcon;
    this.searchKeyWord = searchKeyWord;
    this.secondLetterView = secondLetterView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually means attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error path can report which one failed.
    int id;
    missingId: {
      id = R.id.activity_back_button;
      // The generic findViewById casts to the local variable's type, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      HSImageView activityBackButton = rootView.findViewById(id);
      if (activityBackButton == null) {
        break missingId;
      }

      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_edit_frame_view;
      Space searchEditFrameView = rootView.findViewById(id);
      if (searchEditFrameView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_key_word;
      HSTextView searchKeyWord = rootView.findViewById(id);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.second_letter_view;
      LetterView secondLetterView = rootView.findViewById(id);
      if (secondLetterView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails after the children were found.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, activityBackButton,
          commentLoadingView, commentRecycleView, searchEditFrame, searchEditFrameView, searchIcon,
          searchKeyWord, secondLetterView, secondRecyclerView);
    }
    // Converts the failed id to its resource name, for example id/search_icon when that view is
    // absent, and wraps it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
