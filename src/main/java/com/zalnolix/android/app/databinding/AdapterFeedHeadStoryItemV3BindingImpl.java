/*
 * Fills the head-story item views from a Feed. setFeed stores the feed, marks a dirty bit and
 * schedules a rebind, and executeBindings later copies the user's nickname, photo URL and feed
 * time into the views. Pending work is a bit mask guarded by this object's lock, so a setter only
 * raises bits while executeBindings takes and clears the whole mask in one step. Bit 0x1 marks a
 * new feed and bit 0x2 marks a full refresh.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.databinding.DataBindingAdapter;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class AdapterFeedHeadStoryItemV3BindingImpl extends AdapterFeedHeadStoryItemV3Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of the status frame and follow button to slots 4 and 5 of the bindings array;
   * slots 0 to 3 come from views carrying binding tags, which the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_feed_status, 4);
    sViewsWithIds.put(R.id.adapter_feed_user_follow_btn, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public AdapterFeedHeadStoryItemV3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the ConstraintLayout root, 1 the photo, 2 the nickname and 3 the publish time; the
   * follow button and status frame are exposed to callers but never written by executeBindings.
   */
  private AdapterFeedHeadStoryItemV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HSTextView) bindings[5]
        , (HSTextView) bindings[2]
        , (HSImageView) bindings[1]
        , (HSTextView) bindings[3]
        , (FrameLayout) bindings[4]
        );
    this.adapterFeedUserNickname.setTag(null);
    this.adapterFeedUserPhoto.setTag(null);
    this.feedPublishTime.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x2, so the first pass refreshes
    // every bound view even before any feed is set.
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
    // Reports the change under id 34, the same id setVariable accepts, before scheduling the
    // rebind; the views do not change until executeBindings runs.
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
    java.lang.String feedUserImageUrl = null;
    java.lang.String feedUserNickName = null;
    java.lang.String feedFeedTime = null;
    com.zalnolix.android.data.Feed feed = mFeed;

    // Mask 0x3 matches either a new feed or a full refresh. With a null feed all three strings
    // stay null, so the nickname and time get null text and setImageUrl receives a null URL along
    // with the common_user_photo drawable.
    if ((dirtyFlags & 0x3L) != 0) {



        if (feed != null) {
          // read feed.userImageUrl
          feedUserImageUrl = feed.getUserImageUrl();
          // read feed.userNickName
          feedUserNickName = feed.getUserNickName();
          // read feed.feedTime
          feedFeedTime = feed.getFeedTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.adapterFeedUserNickname, feedUserNickName);
      DataBindingAdapter.setImageUrl(this.adapterFeedUserPhoto, feedUserImageUrl, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
      TextViewBindingAdapter.setText(this.feedPublishTime, feedFeedTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feed
      flag 1 (0x2L): null
    flag mapping end*/
}
