/*
 * Wires two clickable views in the fragment's layout to toPay and toSelectGoods without storing
 * either view in the fragment. Unbind detaches both listeners and throws if called again.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GoodsNotRecommendFragment_ViewBinding implements Unbinder {
    private GoodsNotRecommendFragment target;

    /**
     * These two fields are the only way unbind can reach the clicked views.
     */
    private View toPayClickView;
    private View toSelectGoodsClickView;

    public GoodsNotRecommendFragment_ViewBinding(final GoodsNotRecommendFragment target, View source) {
        this.target = target;

        View view;
        // The id is reached through the fully qualified R class, since this file imports no R.
        view = Utils.findRequiredView(source, com.zalnolix.android.app.R.id.layout_goods_not_recommend, "method 'toPay'");
        toPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPay();
            }
        });
        // Looked up by a literal integer id instead of an R.id constant. The lookup still throws
        // if no view with that id exists in source.
        view = Utils.findRequiredView(source, 2131297998, "method 'toSelectGoods'");
        toSelectGoodsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSelectGoods();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsNotRecommendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        toPayClickView.setOnClickListener(null);
        toPayClickView = null;

        toSelectGoodsClickView.setOnClickListener(null);
        toSelectGoodsClickView = null;
    }
}
