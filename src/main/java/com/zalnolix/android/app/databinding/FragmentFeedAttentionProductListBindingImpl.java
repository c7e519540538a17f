/*
 * Concrete binding for the attention product list layout: its constructor maps the inflated view
 * tree into an array once, hands the views to the abstract parent and schedules a first rebind.
 * The layout has no variables or expressions, so setVariable stores nothing, no field is observed
 * and executeBindings only takes and clears the dirty flags.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentFeedAttentionProductListBindingImpl extends FragmentFeedAttentionProductListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.home_category_banner_view, 1);
    sViewsWithIds.put(R.id.home_category_filter_view, 2);
    sViewsWithIds.put(R.id.home_category_filter_icon, 3);
    sViewsWithIds.put(R.id.home_category_filter, 4);
    sViewsWithIds.put(R.id.home_tabs_category_banner, 5);
    sViewsWithIds.put(R.id.comment_loading_view, 6);
    sViewsWithIds.put(R.id.comment_recycle_view, 7);
    sViewsWithIds.put(R.id.layoutAttentionEmpty, 8);
    sViewsWithIds.put(R.id.attention_to_login_icon, 9);
    sViewsWithIds.put(R.id.feed_to_attention, 10);
  }

  public FragmentFeedAttentionProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: slots 0 to 10, where 10 is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentFeedAttentionProductListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSImageView) bindings[9]
        , (com.zalnolix.android.widget.HSLoadingView) bindings[6]
        , (com.zalnolix.android.widget.HSRecyclerView) bindings[7]
        , (com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh) bindings[0]
        , (com.zalnolix.android.widget.HSTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[4]
        , (com.zalnolix.android.widget.HSImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Clears the root's layout tag now that mapBindings has read it; setRootTag then attaches this
    // binding to the root view.
    this.commentSwipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that the writers use, so flags set on another thread are seen.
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
      // Reports every variable id as set, while storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags as one step under the lock, so a change made after this point
    // marks a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
