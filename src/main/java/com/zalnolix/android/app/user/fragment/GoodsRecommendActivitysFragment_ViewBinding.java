/*
 * Wires one view, ll_select_ok, to the fragment's selectOk method with a debouncing click listener
 * and removes that listener on unbind, which throws on a second call; no view is stored in the
 * fragment.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GoodsRecommendActivitysFragment_ViewBinding implements Unbinder {
    private GoodsRecommendActivitysFragment target;

    /**
     * This is the sole reference to the clicked view, and unbind needs it to detach the listener.
     */
    private View selectOkClickView;

    public GoodsRecommendActivitysFragment_ViewBinding(final GoodsRecommendActivitysFragment target, View source) {
        this.target = target;

        View view;
        // Required lookup: a layout without ll_select_ok makes the constructor throw
        // IllegalStateException.
        view = Utils.findRequiredView(source, com.zalnolix.android.app.R.id.ll_select_ok, "method 'selectOk'");
        selectOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOk();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsRecommendActivitysFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        selectOkClickView.setOnClickListener(null);
        selectOkClickView = null;
    }
}
