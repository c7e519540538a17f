/*
 * Binds the views of the search-home classify layout to typed fields, either by inflating the
 * layout or by wrapping a root that is already inflated. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then hand the root to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException that names the first id it
 * cannot find. The root must itself be an HSLoadingView, and it also serves as commentLoadingView,
 * so two fields refer to one view.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSearchHomeClassifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as commentLoadingView because bind passes the root
   * for both.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSImageView activityBackButton;

  /**
   * Not looked up by id: bind casts the root view and stores it here.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final FrameLayout layoutSecond;

  @NonNull
  public final FrameLayout middleLine;

  @NonNull
  public final HSTextView searchKeyWord;

  @NonNull
  public final LetterView secondLetterView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  private FragmentSearchHomeClassifyBinding(@NonNull HSLoadingView rootView,
      @NonNull HSImageView activityBackButton, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull FrameLayout layoutSecond,
      @NonNull FrameLayout middleLine, @NonNull HSTextView searchKeyWord,
      @NonNull LetterView secondLetterView, @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.activityBackButton = activityBackButton;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.layoutSecond = layoutSecond;
    this.middleLine = middleLine;
    this.searchKeyWord = searchKeyWord;
    this.secondLetterView = secondLetterView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent only supplies layout params and
    // attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_search_home_classify, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.activity_back_button;
      HSImageView activityBackButton = rootView.findViewById(R.id.activity_back_button);
      if (activityBackButton == null) {
        break missingId;
      }

      // The cast has no id check; a root that is not an HSLoadingView fails here with a
      // ClassCastException, not with the missing-view message.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      FrameLayout layoutSecond = rootView.findViewById(R.id.layoutSecond);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.middle_line;
      FrameLayout middleLine = rootView.findViewById(R.id.middle_line);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.search_key_word;
      HSTextView searchKeyWord = rootView.findViewById(R.id.search_key_word);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.second_letter_view;
      LetterView secondLetterView = rootView.findViewById(R.id.second_letter_view);
      if (secondLetterView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = rootView.findViewById(R.id.second_recycler_view);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new FragmentSearchHomeClassifyBinding((HSLoadingView) rootView, activityBackButton,
          commentLoadingView, commentRecycleView, layoutSecond, middleLine, searchKeyWord,
          secondLetterView, secondRecyclerView);
    }
    // id still holds the last id assigned, which is the lookup that failed; for example, if
    // middle_line is absent, id is R.id.middle_line and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
