/*
 * Binds two empty-state views from a coupon tab's layout into the fragment and clears them on
 * unbind, which throws if repeated; no click handlers are wired.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class CreatedCouponsTabFragment_ViewBinding implements Unbinder {
    private CreatedCouponsTabFragment target;


    public CreatedCouponsTabFragment_ViewBinding(CreatedCouponsTabFragment target, View source) {
        this.target = target;

        // Kept as a plain View because only layout_empty_text is cast. Both lookups throw if their
        // id is missing.
        target.layout_empty_data = Utils.findRequiredView(source, R.id.layout_empty_data, "field 'layout_empty_data'");
        target.layout_empty_text = Utils.findRequiredViewAsType(source, R.id.layout_empty_text, "field 'layout_empty_text'", HSTextView.class);
    }

    @Override
    public void unbind() {
        CreatedCouponsTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_empty_data = null;
        target.layout_empty_text = null;
    }
}
