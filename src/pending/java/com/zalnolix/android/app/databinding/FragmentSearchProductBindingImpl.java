/*
 * Concrete binding for the product search layout that tints the category filter icon from one
 * Boolean variable. setActivityEnable, called directly or through setVariable with id 27, stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the flags under the object's lock. If either bit is set,
 * it picks one of two color resources and applies it as the icon's image tint.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentSearchProductBindingImpl extends FragmentSearchProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_product_category_banner_view, 2);
    sViewsWithIds.put(R.id.search_category_filter_view, 3);
    sViewsWithIds.put(R.id.search_category_filter, 4);
    sViewsWithIds.put(R.id.search_tabs_category_banner, 5);
    sViewsWithIds.put(R.id.comment_loading_view, 6);
    sViewsWithIds.put(R.id.comment_recycle_view, 7);
  }

  public FragmentSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 covers slots 0 to 7: the root in slot 0, the tagged icon in slot 1 and the id-mapped
    // views in slots 2 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSearchProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSLoadingView) bindings[6]
        , (com.zalnolix.android.widget.HSRecyclerView) bindings[7]
        , (com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh) bindings[0]
        , (com.zalnolix.android.widget.HSTextView) bindings[4]
        , (com.zalnolix.android.widget.HSImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[5]
        );
    this.commentSwipeRefresh.setTag(null);
    this.searchCategoryFilterIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the full-rebind bit, kept apart from the variable's 0x1 so that both fall under
          // the 0x3 test in executeBindings.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable; a
    // non-Boolean value fails the cast with ClassCastException, while null passes.
    if (27 == variableId) {
      setActivityEnable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivityEnable(@Nullable Boolean ActivityEnable) {
    this.mActivityEnable = ActivityEnable;
    synchronized(this) {
      // Sets only the variable's bit; the OR keeps a pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 27 before scheduling the pass that reads the new value.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean activityEnable = mActivityEnable;
    // Holds the resolved color int; it is written and applied only under the same 0x3 test.
    int activityEnableSearchCategoryFilterIconAndroidColorActivityEnableR_colorColorHomeFilterTintActivityColorActivityEnableR_colorColorHomeFilterTint1 = 0;
    boolean activityEnable1 = false;

    // Either bit triggers the tint recompute, and safeUnbox turns a null variable into false, so
    // null picks the default color. Example: setActivityEnable(true) leaves flags at 0x1, 0x1 &
    // 0x3 is 1, the value unboxes to true, and home_filter_tint_activity_color is read through the
    // icon's context.
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(activityEnable)
        activityEnable1 = androidx.databinding.ViewDataBinding.safeUnbox(activityEnable);
      if((dirtyFlags & 0x3L) != 0) {
        // Bits 0x8 and 0x4 record which side of the ternary was taken.
        if(activityEnable1) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read getColorFromResource(searchCategoryFilterIcon, activityEnable ? R.color.home_filter_tint_activity_color : R.color.home_filter_tint_color)
        activityEnableSearchCategoryFilterIconAndroidColorActivityEnableR_colorColorHomeFilterTintActivityColorActivityEnableR_colorColorHomeFilterTint1 = getColorFromResource(searchCategoryFilterIcon, activityEnable1 ? R.color.home_filter_tint_activity_color : R.color.home_filter_tint_color);
    }
    // setImageTintList exists only from API 21, so older devices keep the tint from the layout;
    // the color int is wrapped in a single-color ColorStateList.
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 21
      if (getBuildSdkInt() >= 21) {
        this.searchCategoryFilterIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityEnableSearchCategoryFilterIconAndroidColorActivityEnableR_colorColorHomeFilterTintActivityColorActivityEnableR_colorColorHomeFilterTint1));
      }
    }
  }
}
