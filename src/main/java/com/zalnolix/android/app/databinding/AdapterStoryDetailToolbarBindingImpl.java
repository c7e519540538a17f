/*
 * Binds two story objects to a story-detail toolbar row. The second story fills the author photo,
 * name, story count, products text, follow button and an image-size label, while the first story
 * and its feed are forwarded into the included operation-item binding. Each setter stores its
 * value, sets a bit in mDirtyFlags under the lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose source bits are set. invalidateAll
 * and setLifecycleOwner are also passed down to the included binding, so both rebind together.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterStoryDetailToolbarBindingImpl extends AdapterStoryDetailToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 12 slots, one per bound view; the root in slot 0 holds the include, whose
        // binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"feed_operation_item_v2"},
            new int[] {7},
            new int[] {com.zalnolix.android.app.R.layout.feed_operation_item_v2});
        // Views that carry only an id and no binding expression are mapped by id into slots 8 to
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_next_story, 8);
        sViewsWithIds.put(R.id.story_detail_view, 9);
        sViewsWithIds.put(R.id.story_edit_btn, 10);
        sViewsWithIds.put(R.id.story_image_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView6;

    public AdapterStoryDetailToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 12-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterStoryDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the included feedAddComment binding is
        // watched, as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.app.databinding.FeedOperationItemV2Binding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            );
        // Registering the included binding makes it a child of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.feedAddComment);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and each view with an expression have their tags set to null once they have
        // been mapped to their slots.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.zalnolix.android.widget.HSTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.storyUserNumber.setTag(null);
        this.storyUserPhoto.setTag(null);
        this.storyUserProducts.setTag(null);
        this.storyUsername.setTag(null);
        this.userFollowBtn.setTag(null);
        setRootTag(root);
        // Queues the first full pass before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 is the catch-all bit that both the 0xa and
                // 0xc masks in executeBindings include, so every section runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        feedAddComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if any bit is left here or any work is left in the included
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedAddComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter sends to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (79 == variableId) {
            setSecondStory((com.zalnolix.android.data.Story) variable);
        }
        else if (94 == variableId) {
            setStory((com.zalnolix.android.data.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondStory(@Nullable com.zalnolix.android.data.Story SecondStory) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 already reads
        // the new story.
        this.mSecondStory = SecondStory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.zalnolix.android.data.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle.
        feedAddComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedAddComment((com.zalnolix.android.app.databinding.FeedOperationItemV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedAddComment(com.zalnolix.android.app.databinding.FeedOperationItemV2Binding FeedAddComment, int fieldId) {
        // Only a whole-object change of the included binding (BR._all) marks bit 0x1; changes to
        // single properties are not handled here.
        if (fieldId == com.zalnolix.android.app.BR._all) {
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
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StorySecondImageSize = null;
        java.lang.String SecondStoryUserStoryNumberText = null;
        java.lang.String SecondStoryUserNickName = null;
        java.lang.String SecondStoryUserFollowStatues = null;
        com.zalnolix.android.data.Story SecondStory = mSecondStory;
        boolean SecondStoryUserIsFollowed = false;
        java.lang.String SecondStoryUserPhoto = null;
        com.zalnolix.android.data.UserBean SecondStoryUser = null;
        com.zalnolix.android.data.Story Story = mStory;
        int userFollowBtnColorAndroidColorFollowSelectedColorAndroidColorFollowUnselected = 0;
        com.zalnolix.android.data.Feed StoryFeed = null;
        boolean SecondStoryImageSizeIsEmpty = false;
        java.lang.String SecondStoryUserSellingProductsText = null;

        // 0xa is bit 0x2 (second story) or bit 0x8 (full refresh). Example: after only setStory,
        // dirtyFlags is 0x4, and 0x4 & 0xa is 0, so this block and the second-story views are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null second story leaves every value null or false, so the texts are cleared
                // and the follow button gets the unselected color.
                if (SecondStory != null) {
                    // read SecondStory.userNickName
                    SecondStoryUserNickName = SecondStory.userNickName();
                    // read SecondStory.user
                    SecondStoryUser = SecondStory.getUser();
                    // read SecondStory.userPhoto
                    SecondStoryUserPhoto = SecondStory.userPhoto();
                    // read SecondStory.secondImageSize
                    StorySecondImageSize = SecondStory.getSecondImageSize();
                }


                // The user is read only from the second story; a missing user leaves the count,
                // products and follow texts null and followed false.
                if (SecondStoryUser != null) {
                    // read SecondStory.user.storyNumberText
                    SecondStoryUserStoryNumberText = SecondStoryUser.storyNumberText();
                    // read SecondStory.user.followStatues
                    SecondStoryUserFollowStatues = SecondStoryUser.getFollowStatues();
                    // read SecondStory.user.sellingProductsText
                    SecondStoryUserSellingProductsText = SecondStoryUser.sellingProductsText();
                    // read SecondStory.user.followed
                    SecondStoryUserIsFollowed = SecondStoryUser.getFollowed();
                }
            // Bits 0x10 and 0x20 record which follow-color branch was taken, and only in this
            // pass's local copy.
            if((dirtyFlags & 0xaL) != 0) {
                if(SecondStoryUserIsFollowed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !TextUtils.isEmpty(SecondStory.secondImageSize)
                SecondStoryImageSizeIsEmpty = !android.text.TextUtils.isEmpty(StorySecondImageSize);

                // read SecondStory.user.followed ? @color/follow_selected : @color/follow_unselected
                userFollowBtnColorAndroidColorFollowSelectedColorAndroidColorFollowUnselected = ((SecondStoryUserIsFollowed) ? getColorFromResource(this.userFollowBtn, R.color.follow_selected) : getColorFromResource(this.userFollowBtn, R.color.follow_unselected));
        }
        // 0xc is bit 0x4 (story) or bit 0x8 (full refresh).
        if ((dirtyFlags & 0xcL) != 0) {



                if (Story != null) {
                    // read Story.feed
                    StoryFeed = Story.getFeed();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Feed and story are both pushed into the included binding; a null Story sends null
            // for both.
            this.feedAddComment.setFeed(StoryFeed);
            this.feedAddComment.setStory(Story);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView6 shows the size text, and its visibility follows the non-empty check made
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, StorySecondImageSize);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView6, SecondStoryImageSizeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyUserNumber, SecondStoryUserStoryNumberText);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.storyUserPhoto, SecondStoryUserPhoto, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyUserProducts, SecondStoryUserSellingProductsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyUsername, SecondStoryUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFollowBtn, SecondStoryUserFollowStatues);
            this.userFollowBtn.setTextColor(userFollowBtnColorAndroidColorFollowSelectedColorAndroidColorFollowUnselected);
        }
        // This call runs on every pass, whatever the bits are, so work queued inside the included
        // binding is applied here too.
        executeBindingsOn(feedAddComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedAddComment
        flag 1 (0x2L): SecondStory
        flag 2 (0x4L): Story
        flag 3 (0x8L): null
        flag 4 (0x10L): SecondStory.user.followed ? @color/follow_selected : @color/follow_unselected
        flag 5 (0x20L): SecondStory.user.followed ? @color/follow_selected : @color/follow_unselected
    flag mapping end*/
}
