/*
 * Implements the seller-center binding. It maps the whole view tree once into a 20-slot array and
 * passes the id'ed views to the base constructor. It then forwards user and isSellerPage into the
 * included mine_header binding, and user into the included mine_follow binding. Each setter sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and pushes only the values whose bits are set, then runs both nested bindings. Every method that
 * reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentSellerCenterBindingImpl extends FragmentSellerCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root, 1 and 2 are the include containers, 3 and 4 are the nested
        // bindings, and 5 to 19 are the id'ed views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The mine_header include inside the view in slot 1 is bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"mine_header"},
            new int[] {3},
            new int[] {R.layout.mine_header});
        // The mine_follow include inside the view in slot 2 is bound into slot 4, which the
        // constructor passes on as userFollowLayout.
        sIncludes.setIncludes(2, 
            new String[] {"mine_follow"},
            new int[] {4},
            new int[] {R.layout.mine_follow});
        // Maps each resource id to a fixed slot index, which the private constructor reads back by
        // number. Changing an index here requires the matching change in the constructor cast
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_back_button, 5);
        sViewsWithIds.put(R.id.page_title, 6);
        sViewsWithIds.put(R.id.share_menu_config_view, 7);
        sViewsWithIds.put(R.id.close_share_menu_config, 8);
        sViewsWithIds.put(R.id.share_menu_config_text, 9);
        sViewsWithIds.put(R.id.menu_buttons, 10);
        sViewsWithIds.put(R.id.menu_seller_share, 11);
        sViewsWithIds.put(R.id.seller_more_menu, 12);
        sViewsWithIds.put(R.id.mine_swipe_refresh, 13);
        sViewsWithIds.put(R.id.comment_loading_view, 14);
        sViewsWithIds.put(R.id.mine_appbar, 15);
        sViewsWithIds.put(R.id.mine_tabs, 16);
        sViewsWithIds.put(R.id.mine_view_pager, 17);
        sViewsWithIds.put(R.id.layout_user_prohibit, 18);
        sViewsWithIds.put(R.id.user_prohibit_icon, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included mine_header binding. It receives both variables in executeBindings.
     */
    @Nullable
    private final com.zalnolix.android.app.databinding.MineHeaderBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentSellerCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array whose size must match the 20 slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSellerCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the single observed local field, userFollowLayout, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSLoadingView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.zalnolix.android.widget.HSViewPager) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalnolix.android.app.databinding.MineFollowBinding) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapped views that are not kept by id have their tags cleared once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.app.databinding.MineHeaderBinding) bindings[3];
        // Registers the nested bindings with this one, so they are treated as part of it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mineHeaderContainer.setTag(null);
        setContainedBinding(this.userFollowLayout);
        setRootTag(root);
        // Invalidating at the end guarantees that the first binding pass pushes both variables,
        // even if neither was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any existing bits with flag 3 alone. 0x8
                // passes both masks in executeBindings (0x8 & 0xc = 0x8, 0x8 & 0xa = 0x8), so both
                // variables are pushed.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings keep their own dirty state, so they are invalidated separately.
        mboundView1.invalidateAll();
        userFollowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either nested binding has something to
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (userFollowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 and 46 are the same ids that setUser and setIsSellerPage pass to
        // notifyPropertyChanged.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (46 == variableId) {
            setIsSellerPage((java.lang.Boolean) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Flag 1 (0x2) is the bit that the 0xa mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsSellerPage(@Nullable java.lang.Boolean IsSellerPage) {
        this.mIsSellerPage = IsSellerPage;
        synchronized(this) {
            // Flag 2 (0x4) is the bit that the 0xc mask in executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested bindings follow the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        userFollowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, userFollowLayout, is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserFollowLayout((com.zalnolix.android.app.databinding.MineFollowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFollowLayout(com.zalnolix.android.app.databinding.MineFollowBinding UserFollowLayout, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 and returns true, reporting the change as relevant.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setter called while values are
            // being pushed sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.Boolean isSellerPage = mIsSellerPage;

        // 0xc combines flag 2 (isSellerPage) and flag 3 (full invalidate). After only
        // setIsSellerPage, dirty is 0x4: 0x4 & 0xc = 0x4, so this branch runs, while 0x4 & 0xa =
        // 0, so the user branch is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setIsSellerPage(isSellerPage);
        }
        // 0xa combines flag 1 (user) and flag 3. Both nested bindings get the same user object.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setUser(user);
            this.userFollowLayout.setUser(user);
        }
        // Runs after the values are pushed, so the nested bindings see the new variables in this
        // same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(userFollowLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userFollowLayout
        flag 1 (0x2L): user
        flag 2 (0x4L): isSellerPage
        flag 3 (0x8L): null
    flag mapping end*/
}
