/*
 * Connects a StoryImageCropFragment to its layout: the StoryCropView goes into the storyImageCrop
 * field, and a cancel view and a finish view get debouncing click listeners that call
 * onCancelViewClick and onFinishViewClick. Those two views are kept only here, so unbind can
 * remove their listeners. Every lookup is required, so a layout missing any of the three ids fails
 * in the constructor.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.crop.StoryCropView;

public final class StoryImageCropFragment_ViewBinding implements Unbinder {
    private StoryImageCropFragment target;
    private View view7f1005d4;
    private View view7f1005d5;

    public StoryImageCropFragment_ViewBinding(final StoryImageCropFragment target, View source) {
        this.target = target;
        // This throws IllegalStateException when the id is absent or the view is not a
        // StoryCropView.
        target.storyImageCrop = Utils.findRequiredViewAsType(source, R.id.story_image_crop, "field 'storyImageCrop'", StoryCropView.class);
        View view = Utils.findRequiredView(source, R.id.story_image_cancel, "method 'onCancelViewClick'");
        this.view7f1005d4 = view;
        // Rapid repeat taps are collapsed by the debouncing listener, so the handler does not run
        // twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelViewClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.story_image_finish, "method 'onFinishViewClick'");
        this.view7f1005d5 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFinishViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        StoryImageCropFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.storyImageCrop = null;
        // Unbinding clears the crop view field first and then both listeners; calling it again
        // throws because target is already null.
        this.view7f1005d4.setOnClickListener(null);
        this.view7f1005d4 = null;
        this.view7f1005d5.setOnClickListener(null);
        this.view7f1005d5 = null;
    }
}
