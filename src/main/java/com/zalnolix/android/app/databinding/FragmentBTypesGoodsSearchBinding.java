/*
 * Holds typed references to the root ConstraintLayout and fourteen child views of the
 * fragment_b_types_goods_search layout, so callers reach them through final fields instead of
 * repeated lookups. A caller gets an instance in one of two ways: from inflate, which builds the
 * view tree and then delegates to bind, or from bind on a tree that already exists. bind resolves
 * each child by ID and throws a NullPointerException naming the first one it cannot find. Because
 * only bind calls the constructor, a returned instance holds no null view.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HotSearchLayout;
import com.zalnolix.android.app.widget.RecentSearchLayout;
import com.zalnolix.android.app.widget.SearchHistoryLayout;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentBTypesGoodsSearchBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final LinearLayout frameResult;

  @NonNull
  public final SearchHistoryLayout layoutHistory;

  @NonNull
  public final HotSearchLayout layoutHot;

  @NonNull
  public final RecentSearchLayout layoutRecently;

  @NonNull
  public final AppCompatEditText searEdit;

  @NonNull
  public final HSImageView searchBackBtn;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final HSTextView storyActionRefining;

  @NonNull
  public final HSTextView tVSearch;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so every
   * argument is a real view and each field is assigned once.
   */
  private FragmentBTypesGoodsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh, @NonNull FrameLayout frameList,
      @NonNull LinearLayout frameResult, @NonNull SearchHistoryLayout layoutHistory,
      @NonNull HotSearchLayout layoutHot, @NonNull RecentSearchLayout layoutRecently,
      @NonNull AppCompatEditText searEdit, @NonNull HSImageView searchBackBtn,
      @NonNull FrameLayout searchEditFrame, @NonNull HSImageView searchIcon,
      @NonNull HSTextView storyActionRefining, @NonNull HSTextView tVSearch) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.frameList = frameList;
    this.frameResult = frameResult;
    this.layoutHistory = layoutHistory;
    this.layoutHot = layoutHot;
    this.layoutRecently = layoutRecently;
    this.searEdit = searEdit;
    this.searchBackBtn = searchBackBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchIcon = searchIcon;
    this.storyActionRefining = storyActionRefining;
    this.tVSearch = tVSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentBTypesGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBTypesGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is always deferred with false, so the addView below is the one place the tree
    // joins the parent.
    View root = inflater.inflate(R.layout.fragment_b_types_goods_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stores each ID in id just before its lookup. The
   * first null breaks out of the labelled block, so later views are never checked and only that
   * one ID is reported.
   */
  @NonNull
  public static FragmentBTypesGoodsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(R.id.comment_loading_view);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.comment_swipe_refresh;
      SwipeRefreshLayout commentSwipeRefresh = rootView.findViewById(R.id.comment_swipe_refresh);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = rootView.findViewById(R.id.frame_list);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.frame_result;
      LinearLayout frameResult = rootView.findViewById(R.id.frame_result);
      if (frameResult == null) {
        break missingId;
      }

      id = R.id.layout_history;
      SearchHistoryLayout layoutHistory = rootView.findViewById(R.id.layout_history);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_hot;
      HotSearchLayout layoutHot = rootView.findViewById(R.id.layout_hot);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.layout_recently;
      RecentSearchLayout layoutRecently = rootView.findViewById(R.id.layout_recently);
      if (layoutRecently == null) {
        break missingId;
      }

      id = R.id.sear_edit;
      AppCompatEditText searEdit = rootView.findViewById(R.id.sear_edit);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.search_back_btn;
      HSImageView searchBackBtn = rootView.findViewById(R.id.search_back_btn);
      if (searchBackBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(R.id.search_edit_frame);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSImageView searchIcon = rootView.findViewById(R.id.search_icon);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.story_action_refining;
      HSTextView storyActionRefining = rootView.findViewById(R.id.story_action_refining);
      if (storyActionRefining == null) {
        break missingId;
      }

      id = R.id.t_v_search;
      HSTextView tVSearch = rootView.findViewById(R.id.t_v_search);
      if (tVSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new FragmentBTypesGoodsSearchBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, frameList, frameResult, layoutHistory, layoutHot,
          layoutRecently, searEdit, searchBackBtn, searchEditFrame, searchIcon, storyActionRefining,
          tVSearch);
    }
    // Example: if layout_hot is the first absent view, id still holds R.id.layout_hot when the
    // block breaks. getResourceName then gives a name of the form package:id/layout_hot, and the
    // message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
