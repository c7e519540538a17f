/*
 * Binds a swipe-to-refresh container and an AppBarLayout from the fragment's layout into its
 * fields; unbind nulls both and rejects a second call, and no listeners are set.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;

public final class CreatedFinishCouponsFragment_ViewBinding implements Unbinder {
    private CreatedFinishCouponsFragment target;


    public CreatedFinishCouponsFragment_ViewBinding(CreatedFinishCouponsFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a view of the wrong class throws
        // IllegalStateException naming the quoted field.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_swipe_refresh, "field 'swipeRefreshLayout'", IgnoreHorizontalActionSwipeToRefresh.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.mine_appbar, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        // Capturing target and nulling it first is what lets a repeated unbind fail at the check
        // below.
        CreatedFinishCouponsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.appBarLayout = null;
    }
}
