/*
 * Binds the album fragment layout under a LinearLayout root: nine required views, then six
 * optional sort-order views, then one more required view. Required lookups set id and break out of
 * the labelled block when nothing is found, which leads to a NullPointerException naming that id.
 * Optional lookups keep whatever findViewById returns, null included, in the @Nullable fields.
 * Callers must null-check those six before use, while every other field is non-null.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentFileAlbumBinding implements ViewBinding {
  /**
   * Holds the view bind received, after its cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView albumCustomBack;

  @NonNull
  public final ConstraintLayout albumCustomToolbar;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final LinearLayout commonToolbarContentView;

  @NonNull
  public final HSTextView commonToolbarTitle;

  @NonNull
  public final HSImageView commonToolbarTitleArrow;

  @NonNull
  public final HSTextView fileSelectNumber;

  @NonNull
  public final FrameLayout fragmentFolderPage;

  /**
   * Null when the bound tree has no view with R.id.order_by_create_icon; the five order-by fields
   * below follow the same rule.
   */
  @Nullable
  public final HSImageView orderByCreateIcon;

  @Nullable
  public final LinearLayout orderByCreateLayout;

  @Nullable
  public final HSTextView orderByCreateText;

  @Nullable
  public final HSImageView orderByModifyIcon;

  @Nullable
  public final LinearLayout orderByModifyLayout;

  @Nullable
  public final HSTextView orderByModifyText;

  @NonNull
  public final LinearLayout selectFileFinishView;

  private FragmentFileAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView albumCustomBack, @NonNull ConstraintLayout albumCustomToolbar,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull LinearLayout commonToolbarContentView, @NonNull HSTextView commonToolbarTitle,
      @NonNull HSImageView commonToolbarTitleArrow, @NonNull HSTextView fileSelectNumber,
      @NonNull FrameLayout fragmentFolderPage, @Nullable HSImageView orderByCreateIcon,
      @Nullable LinearLayout orderByCreateLayout, @Nullable HSTextView orderByCreateText,
      @Nullable HSImageView orderByModifyIcon, @Nullable LinearLayout orderByModifyLayout,
      @Nullable HSTextView orderByModifyText, @NonNull LinearLayout selectFileFinishView) {
    this.rootView = rootView;
    this.albumCustomBack = albumCustomBack;
    this.albumCustomToolbar = albumCustomToolbar;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commonToolbarContentView = commonToolbarContentView;
    this.commonToolbarTitle = commonToolbarTitle;
    this.commonToolbarTitleArrow = commonToolbarTitleArrow;
    this.fileSelectNumber = fileSelectNumber;
    this.fragmentFolderPage = fragmentFolderPage;
    this.orderByCreateIcon = orderByCreateIcon;
    this.orderByCreateLayout = orderByCreateLayout;
    this.orderByCreateText = orderByCreateText;
    this.orderByModifyIcon = orderByModifyIcon;
    this.orderByModifyLayout = orderByModifyLayout;
    this.orderByModifyText = orderByModifyText;
    this.selectFileFinishView = selectFileFinishView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static FragmentFileAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent; parent still
    // lets the inflater build the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_file_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its whole subtree. A view of the wrong class throws
   * ClassCastException at the assignment, whether or not its id is optional.
   */
  @NonNull
  public static FragmentFileAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Only a break leads to the throw after this block; id then holds the last id assigned, which
    // is the lookup that found nothing.
    missingId: {
      id = R.id.album_custom_back;
      HSImageView albumCustomBack = rootView.findViewById(id);
      if (albumCustomBack == null) {
        break missingId;
      }

      id = R.id.album_custom_toolbar;
      ConstraintLayout albumCustomToolbar = rootView.findViewById(id);
      if (albumCustomToolbar == null) {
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

      id = R.id.common_toolbar_content_view;
      LinearLayout commonToolbarContentView = rootView.findViewById(id);
      if (commonToolbarContentView == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      HSTextView commonToolbarTitle = rootView.findViewById(id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title_arrow;
      HSImageView commonToolbarTitleArrow = rootView.findViewById(id);
      if (commonToolbarTitleArrow == null) {
        break missingId;
      }

      id = R.id.file_select_number;
      HSTextView fileSelectNumber = rootView.findViewById(id);
      if (fileSelectNumber == null) {
        break missingId;
      }

      id = R.id.fragment_folder_page;
      FrameLayout fragmentFolderPage = rootView.findViewById(id);
      if (fragmentFolderPage == null) {
        break missingId;
      }

      // The sort-order views are optional in this layout.
      HSImageView orderByCreateIcon = rootView.findViewById(R.id.order_by_create_icon);

      // None of these lookups assign id or break, so a missing order-by view never reaches the
      // throw and only leaves its field null.
      LinearLayout orderByCreateLayout = rootView.findViewById(R.id.order_by_create_layout);

      HSTextView orderByCreateText = rootView.findViewById(R.id.order_by_create_text);

      HSImageView orderByModifyIcon = rootView.findViewById(R.id.order_by_modify_icon);

      LinearLayout orderByModifyLayout = rootView.findViewById(R.id.order_by_modify_layout);

      HSTextView orderByModifyText = rootView.findViewById(R.id.order_by_modify_text);

      // id was last set to R.id.fragment_folder_page and is reset here before the final required
      // lookup. Example: if order_by_modify_text and select_file_finish_view are both absent, the
      // first stays null silently and the second is the id reported.
      id = R.id.select_file_finish_view;
      LinearLayout selectFileFinishView = rootView.findViewById(id);
      if (selectFileFinishView == null) {
        break missingId;
      }

      // Reached only after all ten required views were found; the LinearLayout cast throws
      // ClassCastException for any other root.
      return new FragmentFileAlbumBinding((LinearLayout) rootView, albumCustomBack,
          albumCustomToolbar, commentLoadingView, commentRecycleView, commonToolbarContentView,
          commonToolbarTitle, commonToolbarTitleArrow, fileSelectNumber, fragmentFolderPage,
          orderByCreateIcon, orderByCreateLayout, orderByCreateText, orderByModifyIcon,
          orderByModifyLayout, orderByModifyText, selectFileFinishView);
    }
    // getResourceName gives a package:type/entry name, ending for example in
    // id/select_file_finish_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
