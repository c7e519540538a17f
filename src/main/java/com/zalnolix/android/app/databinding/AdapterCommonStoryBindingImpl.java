/*
 * Concrete binding for adapter_common_story. setStory stores a Story, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads the story, its user fields and its feed to fill
 * the title, nickname, avatar, chosen icon, like icon and like count. The view in slot 1 includes
 * story_whitelist_layout, whose binding, mboundView11, is driven alongside this one: it receives
 * the same story, and this binding invalidates it, queries it for pending work, gives it the
 * lifecycle owner and executes it. Bits 0x1 (story changed) and 0x2 (full refresh) live in
 * mDirtyFlags under synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Story;

public class AdapterCommonStoryBindingImpl extends AdapterCommonStoryBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Declares 19 binding slots. The view in slot 1 holds one include of story_whitelist_layout,
    // and its binding is stored in slot 8.
    sIncludes = new IncludedLayouts(19);
    sIncludes.setIncludes(1, 
        new String[] {"story_whitelist_layout"},
        new int[] {8},
        new int[] {R.layout.story_whitelist_layout});
    // Views without expressions get fixed slots 9 to 18 by id, so the constructor can fetch them
    // by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.story_image, 9);
    sViewsWithIds.put(R.id.story_gif_icon, 10);
    sViewsWithIds.put(R.id.story_video_icon, 11);
    sViewsWithIds.put(R.id.story_product_icon, 12);
    sViewsWithIds.put(R.id.support_story_frame, 13);
    sViewsWithIds.put(R.id.story_image_frame, 14);
    sViewsWithIds.put(R.id.story_shelve, 15);
    sViewsWithIds.put(R.id.story_feed_like_btn, 16);
    sViewsWithIds.put(R.id.card_current_limiting_mask, 17);
    sViewsWithIds.put(R.id.current_limiting_story_text, 18);
  }

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Binding of the included story_whitelist_layout. Invalidation, pending checks, lifecycle owner,
   * story and execution are all forwarded to it.
   */
  @NonNull
  private final StoryWhitelistLayoutBinding mboundView11;

  /**
   * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public AdapterCommonStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private AdapterCommonStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument, 0, registers no observable fields, so onFieldChange never has work to
    // do.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[17]
        , (com.zalnolix.android.widget.HSTextView) bindings[18]
        , (com.zalnolix.android.widget.HSImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (com.zalnolix.android.widget.HSImageView) bindings[5]
        , (com.zalnolix.android.widget.HSTextView) bindings[6]
        , (com.zalnolix.android.widget.HSImageView) bindings[10]
        , (com.zalnolix.android.widget.HSImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[14]
        , (com.zalnolix.android.widget.HSImageView) bindings[12]
        , (com.zalnolix.android.widget.HSTextView) bindings[15]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSImageView) bindings[4]
        , (com.zalnolix.android.widget.HSTextView) bindings[7]
        , (com.zalnolix.android.widget.HSImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[13]
        );
    // The root card and the include's container are bound here rather than in the superclass, and
    // their tags are cleared like those of the other expression views.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.zalnolix.android.app.databinding.StoryWhitelistLayoutBinding) bindings[8];
    // Registers the included binding as a child of this one. This must happen before
    // invalidateAll, which calls into mboundView11.
    setContainedBinding(this.mboundView11);
    this.storyCareChoseIcon.setTag(null);
    this.storyFeedLikeIcon.setTag(null);
    this.storyFeedLikeNumber.setTag(null);
    this.storyTitle.setTag(null);
    this.storyUserImage.setTag(null);
    this.storyUserNickname.setTag(null);
    setRootTag(root);
    // The last step, run only once every field, mboundView11 included, has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, which lies inside the 0x3 mask, so the next pass rebinds
        // every story view.
        mDirtyFlags = 0x2L;
    }
    // Also forces a full refresh of the included layout, so its views rebind even if its own flags
    // were clear.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as well, so a caller waiting for this binding to
    // settle also waits for the include.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 94 is handled; any other id returns false. A non-Story value for 94 throws
    // ClassCastException at the cast.
    if (94 == variableId) {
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
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 94, that setVariable accepts. The included layout receives the new story
    // only during the next executeBindings.
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  /**
   * Passes the owner down so the included layout observes the same lifecycle as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and clears the flags under the lock and computes every value from a single read of
   * mStory. It writes the views when bit 0x1 or 0x2 was set, then always runs the included
   * binding.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean storyShowCarefullyChosen = false;
    java.lang.String storyWaterFlowDescription = null;
    java.lang.String userInfoUserPhoto = null;
    java.lang.String userInfoUserNickName = null;
    com.zalnolix.android.data.Feed feed = null;
    java.lang.String feedGetLikesCount = null;
    boolean feedGetLiked = false;
    android.graphics.drawable.Drawable storyFeedLikeIconAndroidDrawableStoryLikeSelectedStoryFeedLikeIconAndroidDrawableStoryLikeUnselect = null;
    boolean feedGetLikesCountEmpty = false;
    boolean storyWaterFlowDescriptionEmpty = false;
    com.zalnolix.android.data.Story story = mStory;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null story every value keeps its default: the chosen icon, title and like
                // count get false for visibility, the like icon is the unselected drawable, and
                // nickname and avatar URL are null.
                if (story != null) {
                    // read story.showCarefullyChosen
                    storyShowCarefullyChosen = story.isShowCarefullyChosen();
                    // read story.waterFlowDescription
                    storyWaterFlowDescription = story.getWaterFlowDescription();
                    // read story.userPhoto()
                    userInfoUserPhoto = story.userPhoto();
                    // read story.userNickName()
                    userInfoUserNickName = story.userNickName();
                    // read story.feed
                    feed = story.getFeed();
                }


                // read !TextUtils.isEmpty(story.waterFlowDescription)
                storyWaterFlowDescriptionEmpty = !android.text.TextUtils.isEmpty(storyWaterFlowDescription);


                // The feed is reached only through the story. A null feed, or a null story, leaves
                // the like count null and liked false.
                if (feed != null) {
                    // read story.feed.likesCount
                    feedGetLikesCount = feed.getLikesCount();
                    // read story.feed.liked
                    feedGetLiked = feed.getLiked();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(feedGetLiked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read !TextUtils.isEmpty(story.feed.likesCount)
                feedGetLikesCountEmpty = !android.text.TextUtils.isEmpty(feedGetLikesCount);


                // read story.feed.liked ? @drawable/story_like_selected : @drawable/story_like_unselect
                storyFeedLikeIconAndroidDrawableStoryLikeSelectedStoryFeedLikeIconAndroidDrawableStoryLikeUnselect = feedGetLiked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(storyFeedLikeIcon.getContext(), R.drawable.story_like_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(storyFeedLikeIcon.getContext(), R.drawable.story_like_unselect);
            }
        // Example: setStory(s) where s has a non-empty description and a feed with likesCount "12"
        // and liked true. dirtyFlags is then 0x1, and 0x1 & 0x3 is non-zero, so the title shows
        // the description, the count shows "12" and the icon uses story_like_selected.
        if ((dirtyFlags & 0x3L) != 0) {
            // The included binding receives the story inside this pass, and executeBindingsOn
            // below renders it.
            this.mboundView11.setStory(story);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.storyCareChoseIcon, storyShowCarefullyChosen);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.storyFeedLikeIcon, storyFeedLikeIconAndroidDrawableStoryLikeSelectedStoryFeedLikeIconAndroidDrawableStoryLikeUnselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyFeedLikeNumber, feedGetLikesCount);
            // The flag is true when the count has text. TextUtils.isEmpty treats null and ""
            // alike, so both hide the count; the title follows the same rule with the description.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.storyFeedLikeNumber, feedGetLikesCountEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyTitle, storyWaterFlowDescription);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.storyTitle, storyWaterFlowDescriptionEmpty);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.storyUserImage, userInfoUserPhoto, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyUserNickname, userInfoUserNickName);
        }
        // Runs outside the dirty check, so pending work in the included layout, such as the full
        // refresh from invalidateAll, is carried out even when neither of this binding's bits was
        // set.
        executeBindingsOn(mboundView11);
    }

}
