/*
 * Binds a StoryImageTagEditFragment's title, next button, image pager and dots indicator into its
 * fields, and wires clicks on the next button and the close icon to fragmentNextBtn and
 * fragmentClose. The next button is both a field and a click source; the close icon is only a
 * click source. unbind nulls the four fields, detaches both listeners and may run only once.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class StoryImageTagEditFragment_ViewBinding implements Unbinder {
    private StoryImageTagEditFragment target;
    private View view7f100025;
    private View view7f100624;

    public StoryImageTagEditFragment_ViewBinding(final StoryImageTagEditFragment target, View source) {
        this.target = target;
        target.fragmentTitle = Utils.findRequiredViewAsType(source, R.id.fragment_title, "field 'fragmentTitle'", HSTextView.class);
        // The view is looked up once and then cast to HSTextView, so a wrong type fails with a
        // message naming the field.
        View view = Utils.findRequiredView(source, R.id.fragment_next_btn, "field 'fragmentNextBtn' and method 'fragmentNextBtn'");
        target.fragmentNextBtn = Utils.castView(view, R.id.fragment_next_btn, "field 'fragmentNextBtn'", HSTextView.class);
        this.view7f100624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fragmentNextBtn();
            }
        });
        // The pager and the DotsIndicator are separate required lookups; this code does not link
        // them to each other.
        target.storyImagePager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'storyImagePager'", HSViewPager.class);
        target.storyImageDotsIndicator = Utils.findRequiredViewAsType(source, R.id.story_image_index, "field 'storyImageDotsIndicator'", DotsIndicator.class);
        // The close icon has no fragment field; only this binding holds it, so it can drop the
        // listener in unbind.
        View view2 = Utils.findRequiredView(source, R.id.fragment_close_icon, "method 'fragmentClose'");
        this.view7f100025 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fragmentClose();
            }
        });
    }

    @Override
    public void unbind() {
        StoryImageTagEditFragment target = this.target;
        if (target == null) {
            // Reached if unbind is called a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.fragmentTitle = null;
        target.fragmentNextBtn = null;
        target.storyImagePager = null;
        target.storyImageDotsIndicator = null;
        // Clearing the listeners removes the views' references to the fragment held by the
        // anonymous listener classes.
        this.view7f100624.setOnClickListener(null);
        this.view7f100624 = null;
        this.view7f100025.setOnClickListener(null);
        this.view7f100025 = null;
    }
}
