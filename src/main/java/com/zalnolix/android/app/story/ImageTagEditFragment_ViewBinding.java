/*
 * Wires the image-tag editing fragment to its layout with fourteen view fields and six click
 * handlers. Every lookup is required, so any missing id throws IllegalStateException during
 * construction. Two views serve as both field and click target: custom_edit_label is cast to
 * HSTextView and stored, while story_image_crop_view is stored without a cast. Each clickable view
 * is also kept in a private field so unbind can remove its listener; unbind clears the fragment's
 * fields first and the listeners second.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTagImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.ZalnoLixMaskView;

public final class ImageTagEditFragment_ViewBinding implements Unbinder {
  private ImageTagEditFragment target;

  /**
   * This field and the five View fields below each hold one click target from the constructor;
   * they are non-null from construction until unbind.
   */
  private View view7f0903c4;

  private View view7f090d2d;

  private View view7f090477;

  private View view7f090475;

  private View view7f090d3a;

  private View view7f090486;

  public ImageTagEditFragment_ViewBinding(final ImageTagEditFragment target, View source) {
    this.target = target;

    target.imageTagView = Utils.findRequiredViewAsType(source, R.id.image_tag_view, "field 'imageTagView'", HSTagImageView.class);
    target.imageBrandTagInfo = Utils.findRequiredViewAsType(source, R.id.image_brand_tag_info, "field 'imageBrandTagInfo'", HSTextView.class);
    target.imageUserTagInfo = Utils.findRequiredViewAsType(source, R.id.image_user_tag_info, "field 'imageUserTagInfo'", HSTextView.class);
    target.imageProductTagInfo = Utils.findRequiredViewAsType(source, R.id.image_product_tag_info, "field 'imageProductTagInfo'", HSTextView.class);
    target.storyImageCropText = Utils.findRequiredViewAsType(source, R.id.story_image_crop_text, "field 'storyImageCropText'", HSTextView.class);
    // One local is reused for every click target; its value is copied into a dedicated field
    // before the next lookup reassigns it.
    View view;
    // The view is fetched uncast because the same instance becomes both the field and the click
    // target; the description names both uses, so the error message covers either one.
    view = Utils.findRequiredView(source, R.id.custom_edit_label, "field 'customEditLabel' and method 'onEditCustomLabelView'");
    // castView throws IllegalStateException if the view is not an HSTextView; the uncast reference
    // is the one that receives the listener.
    target.customEditLabel = Utils.castView(view, R.id.custom_edit_label, "field 'customEditLabel'", HSTextView.class);
    view7f0903c4 = view;
    // Debounced, so a repeated tap arriving before the listener re-enables itself is dropped and
    // onEditCustomLabelView runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCustomLabelView();
      }
    });
    target.customEditTips = Utils.findRequiredViewAsType(source, R.id.custom_edit_tips, "field 'customEditTips'", HSTextView.class);
    target.clickAddProductTips = Utils.findRequiredViewAsType(source, R.id.click_add_product_tips, "field 'clickAddProductTips'", HSTextView.class);
    target.ivVideoFlag = Utils.findRequiredViewAsType(source, R.id.iv_video_flag, "field 'ivVideoFlag'", HSImageView.class);
    view = Utils.findRequiredView(source, R.id.story_image_crop_view, "field 'imageCropLayout' and method 'onImageCropView'");
    // The field accepts any View, so no type check happens here, unlike customEditLabel.
    target.imageCropLayout = view;
    view7f090d2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageCropView();
      }
    });
    target.editFileLayout = Utils.findRequiredViewAsType(source, R.id.edit_file_layout, "field 'editFileLayout'", Group.class);
    target.mask_part_1 = Utils.findRequiredViewAsType(source, R.id.mask_part_1, "field 'mask_part_1'", ZalnoLixMaskView.class);
    target.mask_part_2 = Utils.findRequiredViewAsType(source, R.id.mask_part_2, "field 'mask_part_2'", ZalnoLixMaskView.class);
    target.addProductLabelGroup = Utils.findRequiredViewAsType(source, R.id.add_product_label_group, "field 'addProductLabelGroup'", Group.class);
    // This view and the three after it are bound only for clicks and set no fragment field, so the
    // fragment can reach them only through their handlers.
    view = Utils.findRequiredView(source, R.id.edit_product_view, "method 'onEditProductView'");
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProductView();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_brand_view, "method 'onEditBrandView'");
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBrandView();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_image_tags, "method 'onImageBrandView'");
    view7f090d3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBrandView();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_user_view, "method 'onEditUserView'");
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditUserView();
      }
    });
  }

  @Override
  public void unbind() {
    ImageTagEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled before the listeners are detached; after this the fragment
    // can no longer reach these views through its fields.
    target.imageTagView = null;
    target.imageBrandTagInfo = null;
    target.imageUserTagInfo = null;
    target.imageProductTagInfo = null;
    target.storyImageCropText = null;
    target.customEditLabel = null;
    target.customEditTips = null;
    target.clickAddProductTips = null;
    target.ivVideoFlag = null;
    target.imageCropLayout = null;
    target.editFileLayout = null;
    target.mask_part_1 = null;
    target.mask_part_2 = null;
    target.addProductLabelGroup = null;

    // Nulling the listener removes the view's reference to the anonymous listener, which captures
    // the fragment; the field is cleared right after.
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f090d2d.setOnClickListener(null);
    view7f090d2d = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f090d3a.setOnClickListener(null);
    view7f090d3a = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
  }
}
