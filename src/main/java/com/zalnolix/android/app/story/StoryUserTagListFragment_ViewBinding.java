/*
 * Fills a StoryUserTagListFragment's commonRecyclerViewEmpty field and wires its close icon and
 * next button to fragmentClose and fragmentNextBtn through debouncing listeners. It uses the same
 * two ids and handler names as the tag-edit binding, but here neither button is stored on the
 * fragment. unbind clears the field and both listeners and throws on a repeat call.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public class StoryUserTagListFragment_ViewBinding implements Unbinder {
    private StoryUserTagListFragment target;
    private View view7f100025;
    private View view7f100624;

    public StoryUserTagListFragment_ViewBinding(final StoryUserTagListFragment target, View source) {
        this.target = target;
        // Required and typed: a missing id or a view other than HSTextView makes the constructor
        // throw.
        target.commonRecyclerViewEmpty = Utils.findRequiredViewAsType(source, R.id.common_recycler_view_empty, "field 'commonRecyclerViewEmpty'", HSTextView.class);
        // The close icon is kept only in view7f100025, so that unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.fragment_close_icon, "method 'fragmentClose'");
        this.view7f100025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fragmentClose();
            }
        });
        // The next button is bound only for its click; the fragment gets no field for it.
        View view2 = Utils.findRequiredView(source, R.id.fragment_next_btn, "method 'fragmentNextBtn'");
        this.view7f100624 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fragmentNextBtn();
            }
        });
    }

    @Override
    public void unbind() {
        StoryUserTagListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.commonRecyclerViewEmpty = null;
        // Detaching the listeners means the views no longer reach the fragment through the
        // captured target.
        this.view7f100025.setOnClickListener(null);
        this.view7f100025 = null;
        this.view7f100624.setOnClickListener(null);
        this.view7f100624 = null;
    }
}
