/*
 * Wires a StoryImageCropViewControl to its crop layout by filling its title, icon, text and list
 * fields. The constructor also attaches click listeners that forward taps on the imageOriginal,
 * image11, image34 and image43 icons and on the grid-line view to the matching target methods.
 * Each clicked view is kept in a private field here so that unbind can detach its listener after
 * the target's fields are nulled.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class StoryImageCropViewControl_ViewBinding implements Unbinder {
  private StoryImageCropViewControl target;

  /**
   * Held only so unbind can clear the listener set on this view; the target's own
   * imageOriginalIcon field is nulled separately.
   */
  private View imageOriginalView;

  private View image11View;

  private View image34View;

  private View image43View;

  /**
   * The grid-line click area has no matching field on the target, so this reference is the only
   * one the binding keeps.
   */
  private View gridLineView;

  public StoryImageCropViewControl_ViewBinding(StoryImageCropViewControl target, View source) {
    this.target = target;

    target.storyImageScaleTitle = Utils.findRequiredViewAsType(source, R.id.story_image_scale_title, "field 'storyImageScaleTitle'", HSTextView.class);
    target.storyImageCropTitle = Utils.findRequiredViewAsType(source, R.id.story_image_crop_title, "field 'storyImageCropTitle'", HSTextView.class);
    target.imageGridLineIcon = Utils.findRequiredViewAsType(source, R.id.story_image_grid_line, "field 'imageGridLineIcon'", HSImageView.class);
    target.imageGridLineText = Utils.findRequiredViewAsType(source, R.id.story_image_grid_line_text, "field 'imageGridLineText'", HSTextView.class);
    View view;
    // The description names both the field and the click method, so a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.story_image_original, "field 'imageOriginalIcon' and method 'onImageOriginalViewClick'");
    target.imageOriginalIcon = Utils.castView(view, R.id.story_image_original, "field 'imageOriginalIcon'", HSImageView.class);
    imageOriginalView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap calls onImageOriginalViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so nulling the field
        // in unbind does not stop it; only removing the listener does.
        target.onImageOriginalViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_image_1_1, "field 'image11Icon' and method 'onImage11ViewClick'");
    target.image11Icon = Utils.castView(view, R.id.story_image_1_1, "field 'image11Icon'", HSImageView.class);
    image11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage11ViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_image_3_4, "field 'image34Icon' and method 'onImage34ViewClick'");
    target.image34Icon = Utils.castView(view, R.id.story_image_3_4, "field 'image34Icon'", HSImageView.class);
    image34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage34ViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_image_4_3, "field 'image43Icon' and method 'onImage43ViewClick'");
    target.image43Icon = Utils.castView(view, R.id.story_image_4_3, "field 'image43Icon'", HSImageView.class);
    image43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage43ViewClick();
      }
    });
    target.storyImageRecyclerview = Utils.findRequiredViewAsType(source, R.id.story_image_recyclerview, "field 'storyImageRecyclerview'", RecyclerView.class);
    // Only a click handler is bound here; the grid-line icon and text are separate views fetched
    // above.
    view = Utils.findRequiredView(source, R.id.story_image_grid_line_view, "method 'onImageGridLineViewClick'");
    gridLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageGridLineViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoryImageCropViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyImageScaleTitle = null;
    target.storyImageCropTitle = null;
    target.imageGridLineIcon = null;
    target.imageGridLineText = null;
    target.imageOriginalIcon = null;
    target.image11Icon = null;
    target.image34Icon = null;
    target.image43Icon = null;
    target.storyImageRecyclerview = null;

    // Each listener still references the target through the captured parameter, so detaching it
    // releases that reference from the view.
    imageOriginalView.setOnClickListener(null);
    imageOriginalView = null;
    image11View.setOnClickListener(null);
    image11View = null;
    image34View.setOnClickListener(null);
    image34View = null;
    image43View.setOnClickListener(null);
    image43View = null;
    gridLineView.setOnClickListener(null);
    gridLineView = null;
  }
}
