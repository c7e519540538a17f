/*
 * Binds the album view-pager layout, rooted at a ConstraintLayout, to eight required views. They
 * are the toolbar back button and bar, the folder and selection text, the selection image, count
 * and container, and the pager. bind tries the ids in a fixed order and throws a
 * NullPointerException naming the first id not found; otherwise it builds the holder.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentFileAlbumViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView albumCustomBack;

  /**
   * A RelativeLayout here, while FragmentFileAlbumBinding binds the same id as a ConstraintLayout.
   * So binding a tree with the other class's bind throws ClassCastException at this lookup.
   */
  @NonNull
  public final RelativeLayout albumCustomToolbar;

  @NonNull
  public final HSTextView albumFolderInfo;

  @NonNull
  public final HSTextView albumSelectInfo;

  @NonNull
  public final HSImageView albumSelectInfoImage;

  @NonNull
  public final HSTextView fileSelectNumber;

  @NonNull
  public final LinearLayout fileSelectView;

  @NonNull
  public final HSViewPager imageViewpager;

  private FragmentFileAlbumViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView albumCustomBack, @NonNull RelativeLayout albumCustomToolbar,
      @NonNull HSTextView albumFolderInfo, @NonNull HSTextView albumSelectInfo,
      @NonNull HSImageView albumSelectInfoImage, @NonNull HSTextView fileSelectNumber,
      @NonNull LinearLayout fileSelectView, @NonNull HSViewPager imageViewpager) {
    this.rootView = rootView;
    this.albumCustomBack = albumCustomBack;
    this.albumCustomToolbar = albumCustomToolbar;
    this.albumFolderInfo = albumFolderInfo;
    this.albumSelectInfo = albumSelectInfo;
    this.albumSelectInfoImage = albumSelectInfoImage;
    this.fileSelectNumber = fileSelectNumber;
    this.fileSelectView = fileSelectView;
    this.imageViewpager = imageViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileAlbumViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated detached so inflate returns
   * it rather than parent, then it is added by addView.
   */
  @NonNull
  public static FragmentFileAlbumViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_album_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each result is cast to its local's
   * type. Nothing found ends the search, while a wrong class throws ClassCastException.
   */
  @NonNull
  public static FragmentFileAlbumViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the throw below can name it. Example: without
    // R.id.image_viewpager, seven lookups succeed, id ends as that id, and the break skips the
    // return.
    missingId: {
      id = R.id.album_custom_back;
      HSImageView albumCustomBack = rootView.findViewById(id);
      if (albumCustomBack == null) {
        break missingId;
      }

      id = R.id.album_custom_toolbar;
      RelativeLayout albumCustomToolbar = rootView.findViewById(id);
      if (albumCustomToolbar == null) {
        break missingId;
      }

      id = R.id.album_folder_info;
      HSTextView albumFolderInfo = rootView.findViewById(id);
      if (albumFolderInfo == null) {
        break missingId;
      }

      id = R.id.album_select_info;
      HSTextView albumSelectInfo = rootView.findViewById(id);
      if (albumSelectInfo == null) {
        break missingId;
      }

      id = R.id.album_select_info_image;
      HSImageView albumSelectInfoImage = rootView.findViewById(id);
      if (albumSelectInfoImage == null) {
        break missingId;
      }

      id = R.id.file_select_number;
      HSTextView fileSelectNumber = rootView.findViewById(id);
      if (fileSelectNumber == null) {
        break missingId;
      }

      id = R.id.file_select_view;
      LinearLayout fileSelectView = rootView.findViewById(id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      HSViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      // Runs only with all eight views found; the ConstraintLayout cast throws ClassCastException
      // for any other root.
      return new FragmentFileAlbumViewPagerBinding((ConstraintLayout) rootView, albumCustomBack,
          albumCustomToolbar, albumFolderInfo, albumSelectInfo, albumSelectInfoImage,
          fileSelectNumber, fileSelectView, imageViewpager);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, say,
    // id/file_select_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
