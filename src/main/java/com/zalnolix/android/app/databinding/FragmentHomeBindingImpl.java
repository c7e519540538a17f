/*
 * Wires the fragment_home view tree to FragmentHomeBinding and keeps the filter icon tint in step
 * with activityEnable. The static tables tell mapBindings which view lands in which slot of a
 * 17-entry array, and the private constructor hands those slots to the base class. Changes are
 * recorded as bits in mDirtyFlags under the object's lock. setActivityEnable and invalidateAll set
 * bits and request a rebind, and executeBindings later takes and clears the bits and applies the
 * tint. The meaning of each bit is listed at the end of the class.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.app.widget.SlidingConflictRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots 3 to 16; slots 0 to 2 are absent because those views are found by
   * their binding tags instead of by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The include sits inside slot 1 (homeHeaderContainer). It is a plain view binding, so its root
    // is found by its id into slot 3 and wrapped by HomeNoticeGroupBinding.bind.
    sIncludes.setIncludes(1, 
            new String[] {"home_notice_group"},
            new int[] {3},
            new int[] {R.layout.home_notice_group});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_notice_group, 3);
    sViewsWithIds.put(R.id.home_comment_loading_view, 4);
    sViewsWithIds.put(R.id.home_appbar, 5);
    sViewsWithIds.put(R.id.home_notice_group_top_view, 6);
    sViewsWithIds.put(R.id.home_mini_banner_top_view, 7);
    sViewsWithIds.put(R.id.home_mini_banner_recycler_view, 8);
    sViewsWithIds.put(R.id.home_customized_top_view, 9);
    sViewsWithIds.put(R.id.home_customized_recycler_view, 10);
    sViewsWithIds.put(R.id.home_category_filter_view, 11);
    sViewsWithIds.put(R.id.home_category_filter_content_view, 12);
    sViewsWithIds.put(R.id.home_category_filter, 13);
    sViewsWithIds.put(R.id.home_tabs_category_banner, 14);
    sViewsWithIds.put(R.id.comment_loading_view, 15);
    sViewsWithIds.put(R.id.comment_recycle_view, 16);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and fills a 17-slot array using the two tables;
    // the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, so commentSwipeRefresh is the layout root. The 1 is the local field
    // count, matching the single case in onFieldChange. Slot 3 is wrapped by
    // HomeNoticeGroupBinding.bind only when the include was found; otherwise null is passed.
    super(bindingComponent, root, 1
        , (HSLoadingView) bindings[15]
        , (HSRecyclerView) bindings[16]
        , (IgnoreHorizontalActionSwipeToRefresh) bindings[0]
        , (AppBarLayout) bindings[5]
        , (HSTextView) bindings[13]
        , (LinearLayout) bindings[12]
        , (HSImageView) bindings[2]
        , (CardView) bindings[11]
        , (HSLoadingView) bindings[4]
        , (RecyclerView) bindings[10]
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[8]
        , (FrameLayout) bindings[7]
        , bindings[3] != null ? HomeNoticeGroupBinding.bind((View) bindings[3]) : null
        , (Space) bindings[6]
        , (SlidingConflictRecyclerView) bindings[14]
        );
    // Clears the binding tags on the three tagged views. setRootTag then records this binding on
    // the root, so later bind calls for the same view find it.
    this.commentSwipeRefresh.setTag(null);
    this.homeCategoryFilterIcon.setTag(null);
    this.homeHeaderContainer.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit so the first executeBindings applies the tint even before
    // activityEnable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x4 alone covers everything, and it replaces the all-ones
        // starting value of mDirtyFlags.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including 0x1 from the notice group, although executeBindings only
        // acts on 0x2 and 0x4.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of activityEnable, the same id passed to notifyPropertyChanged. Any other id is
    // ignored and false is returned.
    if (4 == variableId) {
        setActivityEnable((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityEnable(@Nullable java.lang.Boolean ActivityEnable) {
    // The field is written before the flag, so the next executeBindings reads the new value; null
    // is allowed and ends up as false.
    this.mActivityEnable = ActivityEnable;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that property 4 changed, then asks for a rebind, which
    // runs executeBindings on a later frame rather than right away.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only local field. A change with fieldId 0 from the notice group sets bit 0x1
    // and returns true, so the base class requests a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeHomeNoticeGroup((HomeNoticeGroupBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeNoticeGroup(HomeNoticeGroupBinding HomeNoticeGroup, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots the bits and clears them under the lock, so a setter that runs during binding
    // leaves fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one value.
    java.lang.Boolean activityEnable = mActivityEnable;
    int androidxDatabindingViewDataBindingSafeUnboxActivityEnableColorHomeFilterTintActivityColorColorHomeFilterTintColor = 0;
    boolean activityEnableBoolean = false;

    // 0x6 combines activityEnable (0x2) and invalidate all (0x4); a change that sets only 0x1
    // skips the tint work.
    if ((dirtyFlags & 0x6L) != 0) {



                    // read ActivityEnable
                    activityEnableBoolean = ViewDataBinding.safeUnbox(activityEnable);
            // Records the branch taken in the local copy: 0x10 for the active color, 0x8 for the
            // default. Example: after setActivityEnable(true) the flags are 0x2, safeUnbox gives
            // true, 0x10 is added and the tint is home_filter_tint_activity_color. A null value
            // unboxes to false and picks home_filter_tint_color.
            if((dirtyFlags & 0x6L) != 0) {
                if(activityEnableBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // pick the filter icon tint for the current activity state
                    androidxDatabindingViewDataBindingSafeUnboxActivityEnableColorHomeFilterTintActivityColorColorHomeFilterTintColor = ((activityEnableBoolean) ? (getColorFromResource(homeCategoryFilterIcon, R.color.home_filter_tint_activity_color)) : (getColorFromResource(homeCategoryFilterIcon, R.color.home_filter_tint_color)));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // setImageTintList exists from API 21, so on older devices this binding does not tint the
        // icon.
        if (getBuildSdkInt() >= 21) {
            // The single color is wrapped as a ColorStateList, so every state of the icon gets the
            // same tint.
            this.homeCategoryFilterIcon.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxActivityEnableColorHomeFilterTintActivityColorColorHomeFilterTintColor));
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: homeNoticeGroup
      0x2L: activityEnable
      0x4L: invalidate all
      0x8L: home_filter_tint_color
      0x10L: home_filter_tint_activity_color
  */
}
