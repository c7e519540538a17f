/*
 * Concrete binding for the story item: it finds the item's views once at construction, tracks
 * pending work in a bitmask, and writes a Story's image, user nickname and user avatar into the
 * views when executeBindings runs. setStory and invalidateAll only set bits and request a rebind,
 * so several calls before a pass are handled by one executeBindings run. The mask is read and
 * cleared under the object's lock.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Story;

public class AdapterFeedRecommendStoryItemBindingImpl extends AdapterFeedRecommendStoryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the frame is looked up by view id, landing in slot 4 of the bindings array; the other
    // slots come from view tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feed_recommend_story_image_frame, 4);
  }

  @NonNull
  private final CardView cardView;

  /**
   * Bit 0x1 marks the story as changed and bit 0x2 asks for a full rebind; the starting value is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AdapterFeedRecommendStoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 the root card, 1 the story image, 2 the user photo, 3 the nickname, 4 the
    // image frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterFeedRecommendStoryItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSImageView) bindings[2]
        );
    this.feedRecommendStoryImage.setTag(null);
    this.feedRecommendStoryUserNickname.setTag(null);
    this.feedRecommendStoryUserPhoto.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs even if setStory is never called, binding null
    // values.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setStory((Story) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStory(@Nullable Story Story) {
    this.mStory = Story;
    synchronized(this) {
      // Or-ing keeps a pending 0x2; right after construction the mask goes from 0x2 to 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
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
      // Copying then zeroing under the lock means a setStory arriving during this pass sets a new
      // bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String storySmallImageStory = null;
    com.zalnolix.android.data.UserBean userStory = null;
    java.lang.String userStoryNickname = null;
    com.zalnolix.android.data.Story story = mStory;
    java.lang.String storyUserAvatar_image = null;

    // Either bit rereads all values; with a null story or a story without a user, the derived
    // strings stay null and are still passed to the adapters below.
    if ((dirtyFlags & 0x3L) != 0) {

            if (story != null) {
                // read story.smallImage()
                storySmallImageStory = story.smallImage();
                // read story.getUser()
                userStory = story.getUser();
            }

        if (userStory != null) {
            // read story.user.nickname
            userStoryNickname = userStory.getNickname();
            // read story.user.avatar_image
            storyUserAvatar_image = userStory.getAvatar_image();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.zalnolix.android.databinding.DataBindingAdapter.loadImage(this.feedRecommendStoryImage, storySmallImageStory, (java.lang.Boolean)null, (android.graphics.drawable.Drawable) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedRecommendStoryUserNickname, userStoryNickname);
        com.zalnolix.android.databinding.DataBindingAdapter.loadImage(this.feedRecommendStoryUserPhoto, storyUserAvatar_image, java.lang.Boolean.valueOf(true), (android.graphics.drawable.Drawable) null);
    }
  }
}
