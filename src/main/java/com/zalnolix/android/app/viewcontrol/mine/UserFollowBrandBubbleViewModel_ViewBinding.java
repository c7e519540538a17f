/*
 * Places the optional brand follow RecyclerView from a given root view into the bubble view model
 * and clears it on unbind.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class UserFollowBrandBubbleViewModel_ViewBinding implements Unbinder {
    private UserFollowBrandBubbleViewModel target;

    public UserFollowBrandBubbleViewModel_ViewBinding(UserFollowBrandBubbleViewModel target, View source) {
        this.target = target;

        // The id is brand_follow_recycle_view while the field is named
        // brandBrandFollowRecycleView; this line ties the two together and must follow any rename.
        target.brandBrandFollowRecycleView = Utils.findOptionalViewAsType(source, R.id.brand_follow_recycle_view, "field 'brandBrandFollowRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserFollowBrandBubbleViewModel target = this.target;
        // A cleared binding cannot be unbound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandBrandFollowRecycleView = null;
    }
}
