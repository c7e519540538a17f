/*
 * Shows the state of a feed's first story on the image item: whether the chosen-marker icon is
 * visible, and the status text together with its visibility. setFeed and invalidateAll raise bits
 * in a lock-guarded mask and ask for a rebind. executeBindings swaps the mask for zero and, when
 * bit 0x1 or 0x2 is set, reads the story and writes the two views. The pager, index, dots and
 * product views are only looked up here and are never written.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.databinding.DataBindingAdapter;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class AdapterFeedImageV2BindingImpl extends AdapterFeedImageV2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 3 to 9 of the bindings array are found by layout id; slots 0 to 2 are the root, the
   * marker icon and the status label, whose binding tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feed_image_pager_view, 3);
    sViewsWithIds.put(R.id.feed_image_pager, 4);
    sViewsWithIds.put(R.id.feed_image_index, 5);
    sViewsWithIds.put(R.id.layout_feed_product_tag, 6);
    sViewsWithIds.put(R.id.story_product_icon, 7);
    sViewsWithIds.put(R.id.story_product_count, 8);
    sViewsWithIds.put(R.id.feed_dots_indicator, 9);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public AdapterFeedImageV2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AdapterFeedImageV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DotsIndicator) bindings[9]
        , (HSTextView) bindings[5]
        , (HSViewPager) bindings[4]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[6]
        , (HSImageView) bindings[1]
        , (HSTextView) bindings[8]
        , (HSImageView) bindings[7]
        , (HSTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.storyCareChoseIcon.setTag(null);
    this.storyStatus.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 so the first pass runs even with no feed; the all-ones initial value of
    // the field is overwritten here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (34 == variableId) {
            setFeed((Feed) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setFeed(@Nullable Feed Feed) {
    this.mFeed = Feed;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id 34 that setVariable checks; the views update only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(34);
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
    java.lang.String feedStoryStatus = null;
    boolean feedStoryIsShowCarefullyChosen = false;
    boolean feedStoryIsShowStoryStatus = false;
    com.zalnolix.android.data.Feed feed = mFeed;
    Story feedStory = null;
    int feedStoryIsShowStoryStatusViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // Only the story at index 0 is read. A null feed, or a null result from getStory, leaves
        // the status null and both flags false.
        if (feed != null) {
          // read feed.story
          feedStory = feed.getStory(0);
        }


        if (feedStory != null) {
          // read feed.story.storyStatus
          feedStoryStatus = feedStory.getStoryStatus();
          // read feed.story.isShowCarefullyChosen()
          feedStoryIsShowCarefullyChosen = feedStory.isShowCarefullyChosen();
          // read feed.story.isShowStoryStatus()
          feedStoryIsShowStoryStatus = feedStory.isShowStoryStatus();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(feedStoryIsShowStoryStatus) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read feed.story.isShowStoryStatus() ? View.VISIBLE : View.GONE
        feedStoryIsShowStoryStatusViewVISIBLEViewGONE = ((feedStoryIsShowStoryStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a first story with isShowStoryStatus true and some status text gives VISIBLE and
    // that text. A null feed gives null text, GONE for the label and false for the marker icon.
    if ((dirtyFlags & 0x3L) != 0) {

      DataBindingAdapter.setVisible(this.storyCareChoseIcon, feedStoryIsShowCarefullyChosen);
      TextViewBindingAdapter.setText(this.storyStatus, feedStoryStatus);
      // The view's visibility is set first, and the same int is then reported to
      // VdsAgent.onSetViewVisibility; if the value changes, keep both calls using it.
      this.storyStatus.setVisibility(feedStoryIsShowStoryStatusViewVISIBLEViewGONE);
      VdsAgent.onSetViewVisibility((View) this.storyStatus, feedStoryIsShowStoryStatusViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feed
      flag 1 (0x2L): null
    flag mapping end*/
}
