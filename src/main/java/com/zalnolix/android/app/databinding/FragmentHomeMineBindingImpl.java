/*
 * Concrete binding for the mine layout. At construction it maps the inflated tree into a 13-slot
 * array, hands the slots to the parent's view fields, and keeps the root LinearLayout and the
 * included header binding for itself. Changes are recorded as bits in mDirtyFlags under the object
 * lock. executeBindings later drains those bits and pushes values into the header binding.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the header.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 1 is the AppBarLayout that hosts an include of mine_header;
        // that include's binding lands in slot 2. Slots 3 through 12 are views found by id through
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"mine_header"},
            new int[] {2},
            new int[] {R.layout.mine_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.mine_slide_menu, 4);
        sViewsWithIds.put(R.id.share_menu_config_view, 5);
        sViewsWithIds.put(R.id.close_share_menu_config, 6);
        sViewsWithIds.put(R.id.share_menu_config_text, 7);
        sViewsWithIds.put(R.id.mine_my_trade, 8);
        sViewsWithIds.put(R.id.mine_share_menu, 9);
        sViewsWithIds.put(R.id.mine_swipe_refresh, 10);
        sViewsWithIds.put(R.id.mine_tabs, 11);
        sViewsWithIds.put(R.id.mine_view_pager, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.app.databinding.MineHeaderBinding mboundView1;

    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's constructor order. For example, slot 6 becomes
        // closeShareMenuConfig and slot 1 becomes mineAppbar, while slot 2 holds the header
        // binding, not a view.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.zalnolix.android.widget.HSViewPager) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalnolix.android.widget.HSStatusBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.app.databinding.MineHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mineAppbar.setTag(null);
        // invalidateAll runs last, so every field above is set before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidation replaces any earlier bits
                // with 0x4, the bit executeBindings treats as a full refresh.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 103 routes to setUser and id 1 to setView. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (1 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks only the user as changed. notifyPropertyChanged(103) informs
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A setUser racing with this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        // After invalidateAll the flags are 0x4, so both branches run. After only setUser they are
        // 0x1: 0x1 & 0x4 is 0, so setIsSellerPage is skipped, while 0x1 & 0x5 is nonzero, so the
        // user is pushed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setIsSellerPage(false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setUser(user);
        }
        // Applies the header's pending bindings within this pass, after its variables have been
        // set above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
