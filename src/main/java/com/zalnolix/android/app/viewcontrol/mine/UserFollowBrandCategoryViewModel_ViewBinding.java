/*
 * Binds the optional category RecyclerView and the bubbles layout from a given root view onto the
 * category view model, and clears both on unbind.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class UserFollowBrandCategoryViewModel_ViewBinding implements Unbinder {
    private UserFollowBrandCategoryViewModel target;

    public UserFollowBrandCategoryViewModel_ViewBinding(UserFollowBrandCategoryViewModel target, View source) {
        this.target = target;

        target.brandCategoryRecycleView = Utils.findOptionalViewAsType(source, R.id.category_recycle_view, "field 'brandCategoryRecycleView'", RecyclerView.class);
        // A raw findViewById returns null when the id is absent and gives no field-named error if
        // the view's type does not match the field.
        target.bubblesLayout = source.findViewById(R.id.fragment_user_follow_brand_bubbles);
    }

    @Override
    public void unbind() {
        UserFollowBrandCategoryViewModel target = this.target;
        // A second unbind throws IllegalStateException before either field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandCategoryRecycleView = null;
        target.bubblesLayout = null;
    }
}
