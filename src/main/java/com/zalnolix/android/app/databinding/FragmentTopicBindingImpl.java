/*
 * Concrete binding for the fragment_topic layout: it walks the inflated view tree once to collect
 * its views, hands them to FragmentTopicBinding, and tracks pending work in a dirty-flag word.
 * sViewsWithIds maps each view ID to a slot in the array that mapBindings fills, and the private
 * constructor reads those slots back by index. The user value can be set through setUser or
 * setVariable, but executeBindings only clears the flags and writes nothing to any view.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FragmentTopicBindingImpl extends FragmentTopicBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 1 through 19 of the bindings array; slot 0 is not listed, and the
     * constructor takes it as commentLoadingView, whose tag it later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.topic_background, 4);
        sViewsWithIds.put(R.id.topic_image, 5);
        sViewsWithIds.put(R.id.topic_title, 6);
        sViewsWithIds.put(R.id.topic_description, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.status_bar_view, 9);
        sViewsWithIds.put(R.id.activity_back_button, 10);
        sViewsWithIds.put(R.id.topic_share, 11);
        sViewsWithIds.put(R.id.fragment_title, 12);
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.topic_publish_story_view, 16);
        sViewsWithIds.put(R.id.public_layout, 17);
        sViewsWithIds.put(R.id.topic_publish_user_photo, 18);
        sViewsWithIds.put(R.id.topic_publish_user_name, 19);
    }

    public FragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots, indexes 0 to 19: the 19 IDs listed above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot; for example slot 10 comes from
        // R.id.activity_back_button and becomes activityBackButton. The 0 passed up means no local
        // fields are observed, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.zalnolix.android.app.widget.HSCollapsingToolbarLayout) bindings[3]
            , (com.zalnolix.android.widget.HSLoadingView) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.zalnolix.android.widget.HSStatusBarView) bindings[9]
            , (com.zalnolix.android.app.widget.CustomTabPageTitleView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (com.zalnolix.android.widget.HSImageView) bindings[18]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSViewPager) bindings[15]
            );
        // Clears the tag on the slot-0 view once mapping is done; setRootTag then marks root as
        // belonging to this binding.
        this.commentLoadingView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; executeBindings and hasPendingBindings test for nonzero,
                // not for particular bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending until executeBindings resets it to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 103 is routed to setUser; any other ID leaves the binding unchanged and returns
        // false to report that it was not handled.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        // Only stores the value: no dirty flag is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed local field count is 0, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock as invalidateAll so hasPendingBindings sees a
        // consistent value; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll; reads
     * and writes happen inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
