/*
 * Puts the optional RecyclerView found under a given root view into the recommend category view
 * model's kindRecycleView field and clears it on unbind.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class RecommendCategoryViewModel_ViewBinding implements Unbinder {
    private RecommendCategoryViewModel target;

    public RecommendCategoryViewModel_ViewBinding(RecommendCategoryViewModel target, View source) {
        this.target = target;

        // Null when the layout has no kind_recycle_view, so code using the field sees null in that
        // case.
        target.kindRecycleView = Utils.findOptionalViewAsType(source, R.id.kind_recycle_view, "field 'kindRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendCategoryViewModel target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kindRecycleView = null;
    }
}
