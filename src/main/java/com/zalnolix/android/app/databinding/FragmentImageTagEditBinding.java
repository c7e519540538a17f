/*
 * Binds the fragment_image_tag_edit layout to typed view references, so callers read fields
 * instead of calling findViewById themselves. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child id in a fixed order, wraps the
 * included crop view in StoryImageCropLayoutBinding, and only then creates the instance through
 * the private constructor. The instance holds nothing but final references set once. A missing
 * view stops binding at the first absent id and throws, so a binding with a null field is never
 * returned.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTagImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.ZalnoLixMaskView;

/**
 * Instances can only be obtained from bind, directly or through inflate, because the constructor
 * is private.
 */
public final class FragmentImageTagEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. Its type is FrameLayout
   * because bind casts the root view to that class, so a layout whose root is anything else fails
   * with ClassCastException at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of the views it
   * references; it is not a container that holds them.
   */
  @NonNull
  public final Group addBrandLabelGroup;

  @NonNull
  public final Group addProductLabelGroup;

  @NonNull
  public final Group addUserLabelGroup;

  @NonNull
  public final HSTextView brandTagTitleCircle;

  @NonNull
  public final HSTextView clickAddProductTips;

  @NonNull
  public final ConstraintLayout composeGroup;

  @NonNull
  public final HSTextView customEditLabel;

  @NonNull
  public final HSTextView customEditTips;

  @NonNull
  public final HSImageView editBrandView;

  /**
   * Also a ConstraintLayout Group, not a layout, despite the name ending in Layout. Treat it as a
   * visibility switch for its referenced views.
   */
  @NonNull
  public final Group editFileLayout;

  @NonNull
  public final HSImageView editProductView;

  @NonNull
  public final HSImageView editUserView;

  @NonNull
  public final HSTextView imageBrandTagInfo;

  @NonNull
  public final HSTextView imageProductTagInfo;

  @NonNull
  public final FrameLayout imageTagLayout;

  @NonNull
  public final HSTagImageView imageTagView;

  @NonNull
  public final HSTextView imageUserTagInfo;

  @NonNull
  public final HSImageView ivVideoFlag;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final ZalnoLixMaskView maskPart1;

  @NonNull
  public final ZalnoLixMaskView maskPart2;

  @NonNull
  public final HSTextView productTagProductTitleCircle;

  @NonNull
  public final HSImageView storyImageCropIcon;

  @NonNull
  public final HSTextView storyImageCropText;

  /**
   * Binding of the included crop layout, not a plain view. Its own children are reached through
   * this object rather than as fields of this class.
   */
  @NonNull
  public final StoryImageCropLayoutBinding storyImageCropView;

  @NonNull
  public final ConstraintLayout storyImageTags;

  @NonNull
  public final LinearLayout tipsGroup;

  @NonNull
  public final HSTextView userTagTitleCircle;

  private FragmentImageTagEditBinding(@NonNull FrameLayout rootView,
      @NonNull Group addBrandLabelGroup, @NonNull Group addProductLabelGroup,
      @NonNull Group addUserLabelGroup, @NonNull HSTextView brandTagTitleCircle,
      @NonNull HSTextView clickAddProductTips, @NonNull ConstraintLayout composeGroup,
      @NonNull HSTextView customEditLabel, @NonNull HSTextView customEditTips,
      @NonNull HSImageView editBrandView, @NonNull Group editFileLayout,
      @NonNull HSImageView editProductView, @NonNull HSImageView editUserView,
      @NonNull HSTextView imageBrandTagInfo, @NonNull HSTextView imageProductTagInfo,
      @NonNull FrameLayout imageTagLayout, @NonNull HSTagImageView imageTagView,
      @NonNull HSTextView imageUserTagInfo, @NonNull HSImageView ivVideoFlag,
      @NonNull FrameLayout line, @NonNull ZalnoLixMaskView maskPart1, @NonNull ZalnoLixMaskView maskPart2,
      @NonNull HSTextView productTagProductTitleCircle, @NonNull HSImageView storyImageCropIcon,
      @NonNull HSTextView storyImageCropText, @NonNull StoryImageCropLayoutBinding storyImageCropView,
      @NonNull ConstraintLayout storyImageTags, @NonNull LinearLayout tipsGroup,
      @NonNull HSTextView userTagTitleCircle) {
    this.rootView = rootView;
    this.addBrandLabelGroup = addBrandLabelGroup;
    this.addProductLabelGroup = addProductLabelGroup;
    this.addUserLabelGroup = addUserLabelGroup;
    this.brandTagTitleCircle = brandTagTitleCircle;
    this.clickAddProductTips = clickAddProductTips;
    this.composeGroup = composeGroup;
    this.customEditLabel = customEditLabel;
    this.customEditTips = customEditTips;
    this.editBrandView = editBrandView;
    this.editFileLayout = editFileLayout;
    this.editProductView = editProductView;
    this.editUserView = editUserView;
    this.imageBrandTagInfo = imageBrandTagInfo;
    this.imageProductTagInfo = imageProductTagInfo;
    this.imageTagLayout = imageTagLayout;
    this.imageTagView = imageTagView;
    this.imageUserTagInfo = imageUserTagInfo;
    this.ivVideoFlag = ivVideoFlag;
    this.line = line;
    this.maskPart1 = maskPart1;
    this.maskPart2 = maskPart2;
    this.productTagProductTitleCircle = productTagProductTitleCircle;
    this.storyImageCropIcon = storyImageCropIcon;
    this.storyImageCropText = storyImageCropText;
    this.storyImageCropView = storyImageCropView;
    this.storyImageTags = storyImageTags;
    this.tipsGroup = tipsGroup;
    this.userTagTitleCircle = userTagTitleCircle;
  }

  /**
   * Returns the same FrameLayout that bind received, so attaching or detaching it moves the whole
   * bound tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root from. The root
   * is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentImageTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it. Inflating with true would return the parent rather than the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_image_tag_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a lookup fails while attaching was requested, the exception
    // propagates but the inflated root stays inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, such as a root inflated elsewhere. The
   * root itself must be a FrameLayout.
   */
  @NonNull
  public static FragmentImageTagEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup overwrites id before it searches. If both line and mask_part_1 are missing, only
    // line is reported because it is checked first; fixing it then reveals mask_part_1 on the next
    // run.
    missingId: {
      id = R.id.add_brand_label_group;
      // findViewById searches rootView and all of its descendants. The assignment casts the result
      // to the declared type, so a view that has this id but a different class throws
      // ClassCastException instead of breaking out.
      Group addBrandLabelGroup = rootView.findViewById(id);
      if (addBrandLabelGroup == null) {
        break missingId;
      }

      id = R.id.add_product_label_group;
      Group addProductLabelGroup = rootView.findViewById(id);
      if (addProductLabelGroup == null) {
        break missingId;
      }

      id = R.id.add_user_label_group;
      Group addUserLabelGroup = rootView.findViewById(id);
      if (addUserLabelGroup == null) {
        break missingId;
      }

      id = R.id.brand_tag_title_circle;
      HSTextView brandTagTitleCircle = rootView.findViewById(id);
      if (brandTagTitleCircle == null) {
        break missingId;
      }

      id = R.id.click_add_product_tips;
      HSTextView clickAddProductTips = rootView.findViewById(id);
      if (clickAddProductTips == null) {
        break missingId;
      }

      id = R.id.compose_group;
      ConstraintLayout composeGroup = rootView.findViewById(id);
      if (composeGroup == null) {
        break missingId;
      }

      id = R.id.custom_edit_label;
      HSTextView customEditLabel = rootView.findViewById(id);
      if (customEditLabel == null) {
        break missingId;
      }

      id = R.id.custom_edit_tips;
      HSTextView customEditTips = rootView.findViewById(id);
      if (customEditTips == null) {
        break missingId;
      }

      id = R.id.edit_brand_view;
      HSImageView editBrandView = rootView.findViewById(id);
      if (editBrandView == null) {
        break missingId;
      }

      id = R.id.edit_file_layout;
      Group editFileLayout = rootView.findViewById(id);
      if (editFileLayout == null) {
        break missingId;
      }

      id = R.id.edit_product_view;
      HSImageView editProductView = rootView.findViewById(id);
      if (editProductView == null) {
        break missingId;
      }

      id = R.id.edit_user_view;
      HSImageView editUserView = rootView.findViewById(id);
      if (editUserView == null) {
        break missingId;
      }

      id = R.id.image_brand_tag_info;
      HSTextView imageBrandTagInfo = rootView.findViewById(id);
      if (imageBrandTagInfo == null) {
        break missingId;
      }

      id = R.id.image_product_tag_info;
      HSTextView imageProductTagInfo = rootView.findViewById(id);
      if (imageProductTagInfo == null) {
        break missingId;
      }

      id = R.id.image_tag_layout;
      FrameLayout imageTagLayout = rootView.findViewById(id);
      if (imageTagLayout == null) {
        break missingId;
      }

      id = R.id.image_tag_view;
      HSTagImageView imageTagView = rootView.findViewById(id);
      if (imageTagView == null) {
        break missingId;
      }

      id = R.id.image_user_tag_info;
      HSTextView imageUserTagInfo = rootView.findViewById(id);
      if (imageUserTagInfo == null) {
        break missingId;
      }

      id = R.id.iv_video_flag;
      HSImageView ivVideoFlag = rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mask_part_1;
      ZalnoLixMaskView maskPart1 = rootView.findViewById(id);
      if (maskPart1 == null) {
        break missingId;
      }

      id = R.id.mask_part_2;
      ZalnoLixMaskView maskPart2 = rootView.findViewById(id);
      if (maskPart2 == null) {
        break missingId;
      }

      id = R.id.product_tag_product_title_circle;
      HSTextView productTagProductTitleCircle = rootView.findViewById(id);
      if (productTagProductTitleCircle == null) {
        break missingId;
      }

      id = R.id.story_image_crop_icon;
      HSImageView storyImageCropIcon = rootView.findViewById(id);
      if (storyImageCropIcon == null) {
        break missingId;
      }

      id = R.id.story_image_crop_text;
      HSTextView storyImageCropText = rootView.findViewById(id);
      if (storyImageCropText == null) {
        break missingId;
      }

      id = R.id.story_image_crop_view;
      // Fetched as a plain View because the child binding, not this class, knows the types of the
      // included layout's views.
      View storyImageCropViewView = rootView.findViewById(id);
      if (storyImageCropViewView == null) {
        break missingId;
      }
      // Reached only after the null check, so StoryImageCropLayoutBinding.bind never receives
      // null. Anything it throws propagates from here before the remaining lookups run.
      StoryImageCropLayoutBinding storyImageCropView = StoryImageCropLayoutBinding.bind(storyImageCropViewView);

      id = R.id.story_image_tags;
      ConstraintLayout storyImageTags = rootView.findViewById(id);
      if (storyImageTags == null) {
        break missingId;
      }

      id = R.id.tips_group;
      LinearLayout tipsGroup = rootView.findViewById(id);
      if (tipsGroup == null) {
        break missingId;
      }

      id = R.id.user_tag_title_circle;
      HSTextView userTagTitleCircle = rootView.findViewById(id);
      if (userTagTitleCircle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, because many neighbouring parameters share a type (several
      // HSTextView in a row), and a swap would still compile but bind the wrong views.
      return new FragmentImageTagEditBinding((FrameLayout) rootView, addBrandLabelGroup,
          addProductLabelGroup, addUserLabelGroup, brandTagTitleCircle, clickAddProductTips,
          composeGroup, customEditLabel, customEditTips, editBrandView, editFileLayout,
          editProductView, editUserView, imageBrandTagInfo, imageProductTagInfo, imageTagLayout,
          imageTagView, imageUserTagInfo, ivVideoFlag, line, maskPart1, maskPart2,
          productTagProductTitleCircle, storyImageCropIcon, storyImageCropText, storyImageCropView,
          storyImageTags, tipsGroup, userTagTitleCircle);
    }
    // id still holds the failed lookup. getResourceName gives package:type/entry, e.g.
    // com.zalnolix.android.app:id/line when R.id.line was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract: bind either returns a fully populated
    // binding or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
