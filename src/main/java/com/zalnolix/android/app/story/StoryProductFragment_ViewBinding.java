/*
 * Copies five views from a StoryProductFragment's layout into its fields, each through an optional
 * lookup, so any id the layout lacks leaves that field null rather than failing. There are no
 * click listeners, and unbind only nulls the five fields, throwing if it runs twice. The class is
 * not declared final.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSViewPager;

public class StoryProductFragment_ViewBinding implements Unbinder {
    private StoryProductFragment target;

    public StoryProductFragment_ViewBinding(StoryProductFragment target, View source) {
        this.target = target;
        // An optional lookup returns null when the id is absent but still throws when a view is
        // found with a different type.
        target.searchEdit = Utils.findOptionalViewAsType(source, R.id.search_bar, "field 'searchEdit'", AppCompatEditText.class);
        target.backView = Utils.findOptionalViewAsType(source, R.id.back_view, "field 'backView'", HSImageView.class);
        target.productBlurBackground = Utils.findOptionalViewAsType(source, R.id.product_blu_background, "field 'productBlurBackground'", HSImageView.class);
        target.publishProductTabLayout = Utils.findOptionalViewAsType(source, R.id.publish_product_tabs, "field 'publishProductTabLayout'", TabLayout.class);
        target.publishProductViewPager = Utils.findOptionalViewAsType(source, R.id.publish_product_viewpager, "field 'publishProductViewPager'", HSViewPager.class);
    }

    @Override
    public void unbind() {
        StoryProductFragment target = this.target;
        if (target == null) {
            // A second unbind call throws here because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.searchEdit = null;
        target.backView = null;
        target.productBlurBackground = null;
        target.publishProductTabLayout = null;
        target.publishProductViewPager = null;
    }
}
