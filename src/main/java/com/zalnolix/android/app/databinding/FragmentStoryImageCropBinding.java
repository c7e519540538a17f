/*
 * Holds typed references to the views of the story image crop layout and creates them only when
 * every one is present. Either inflate method builds the view tree and hands it to bind, which
 * looks up each id under the root in a fixed order and stops at the first one that is absent. The
 * root itself must be an HSLoadingView, and it also serves as commentLoadingView, so those two
 * fields are the same object. An instance exists only after all fourteen id lookups succeed, so
 * every public field can be used without null checks.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.crop.StoryCropView;

public final class FragmentStoryImageCropBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Not found by id: bind assigns the root view here, so changes made through this field, such as
   * visibility, also apply to the whole layout returned by getRoot.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSImageView storyImage11;

  @NonNull
  public final HSImageView storyImage34;

  @NonNull
  public final HSImageView storyImage43;

  @NonNull
  public final HSImageView storyImageCancel;

  @NonNull
  public final StoryCropView storyImageCrop;

  @NonNull
  public final HSTextView storyImageCropTitle;

  @NonNull
  public final HSImageView storyImageFinish;

  @NonNull
  public final HSImageView storyImageGridLine;

  @NonNull
  public final HSTextView storyImageGridLineText;

  @NonNull
  public final CardView storyImageGridLineView;

  @NonNull
  public final HSImageView storyImageOriginal;

  @NonNull
  public final RecyclerView storyImageRecyclerview;

  @NonNull
  public final HSTextView storyImageScaleTitle;

  @NonNull
  public final CardView storyImageUcropBottomView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private FragmentStoryImageCropBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSImageView storyImage11,
      @NonNull HSImageView storyImage34, @NonNull HSImageView storyImage43,
      @NonNull HSImageView storyImageCancel, @NonNull StoryCropView storyImageCrop,
      @NonNull HSTextView storyImageCropTitle, @NonNull HSImageView storyImageFinish,
      @NonNull HSImageView storyImageGridLine, @NonNull HSTextView storyImageGridLineText,
      @NonNull CardView storyImageGridLineView, @NonNull HSImageView storyImageOriginal,
      @NonNull RecyclerView storyImageRecyclerview, @NonNull HSTextView storyImageScaleTitle,
      @NonNull CardView storyImageUcropBottomView) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.storyImage11 = storyImage11;
    this.storyImage34 = storyImage34;
    this.storyImage43 = storyImage43;
    this.storyImageCancel = storyImageCancel;
    this.storyImageCrop = storyImageCrop;
    this.storyImageCropTitle = storyImageCropTitle;
    this.storyImageFinish = storyImageFinish;
    this.storyImageGridLine = storyImageGridLine;
    this.storyImageGridLineText = storyImageGridLineText;
    this.storyImageGridLineView = storyImageGridLineView;
    this.storyImageOriginal = storyImageOriginal;
    this.storyImageRecyclerview = storyImageRecyclerview;
    this.storyImageScaleTitle = storyImageScaleTitle;
    this.storyImageUcropBottomView = storyImageUcropBottomView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_* attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that match the parent's type.
    // Attaching is then done separately, so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_story_image_crop, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryImageCropBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not an HSLoadingView; the root needs no id
    // lookup because it is the view itself.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;

    // Set before each lookup and never reset, so on exit from the block it holds the id of the
    // first view that was missing. For example, if only story_image_crop is absent, the first four
    // lookups pass and id is still R.id.story_image_crop when the break happens.
    int id;
    // Any null lookup breaks straight past the return to the throw below, so later ids are never
    // searched once one is missing.
    missingId: {
      id = R.id.story_image_1_1;
      // findViewById searches the root and all its descendants, and the assignment casts to the
      // declared type, so a view with the right id but the wrong class throws ClassCastException
      // here instead of breaking.
      HSImageView storyImage11 = rootView.findViewById(id);
      if (storyImage11 == null) {
        break missingId;
      }

      id = R.id.story_image_3_4;
      HSImageView storyImage34 = rootView.findViewById(id);
      if (storyImage34 == null) {
        break missingId;
      }

      id = R.id.story_image_4_3;
      HSImageView storyImage43 = rootView.findViewById(id);
      if (storyImage43 == null) {
        break missingId;
      }

      id = R.id.story_image_cancel;
      HSImageView storyImageCancel = rootView.findViewById(id);
      if (storyImageCancel == null) {
        break missingId;
      }

      id = R.id.story_image_crop;
      StoryCropView storyImageCrop = rootView.findViewById(id);
      if (storyImageCrop == null) {
        break missingId;
      }

      id = R.id.story_image_crop_title;
      HSTextView storyImageCropTitle = rootView.findViewById(id);
      if (storyImageCropTitle == null) {
        break missingId;
      }

      id = R.id.story_image_finish;
      HSImageView storyImageFinish = rootView.findViewById(id);
      if (storyImageFinish == null) {
        break missingId;
      }

      id = R.id.story_image_grid_line;
      HSImageView storyImageGridLine = rootView.findViewById(id);
      if (storyImageGridLine == null) {
        break missingId;
      }

      id = R.id.story_image_grid_line_text;
      HSTextView storyImageGridLineText = rootView.findViewById(id);
      if (storyImageGridLineText == null) {
        break missingId;
      }

      id = R.id.story_image_grid_line_view;
      CardView storyImageGridLineView = rootView.findViewById(id);
      if (storyImageGridLineView == null) {
        break missingId;
      }

      id = R.id.story_image_original;
      HSImageView storyImageOriginal = rootView.findViewById(id);
      if (storyImageOriginal == null) {
        break missingId;
      }

      id = R.id.story_image_recyclerview;
      RecyclerView storyImageRecyclerview = rootView.findViewById(id);
      if (storyImageRecyclerview == null) {
        break missingId;
      }

      id = R.id.story_image_scale_title;
      HSTextView storyImageScaleTitle = rootView.findViewById(id);
      if (storyImageScaleTitle == null) {
        break missingId;
      }

      id = R.id.story_image_ucrop_bottom_view;
      CardView storyImageUcropBottomView = rootView.findViewById(id);
      if (storyImageUcropBottomView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentStoryImageCropBinding((HSLoadingView) rootView, commentLoadingView,
          storyImage11, storyImage34, storyImage43, storyImageCancel, storyImageCrop,
          storyImageCropTitle, storyImageFinish, storyImageGridLine, storyImageGridLineText,
          storyImageGridLineView, storyImageOriginal, storyImageRecyclerview, storyImageScaleTitle,
          storyImageUcropBottomView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
