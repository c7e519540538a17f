/*
 * Implements the story detail binding. At construction it resolves the layout's views into one
 * array, hands them to the parent class and schedules a full bind. setStory and changes in the
 * included operation item set bits in a dirty mask. executeBindings later snapshots and clears
 * that mask under a lock, reads the user, nickname, photo, feed and follow state from the story,
 * and writes them into the text views, the photo, the follow button's text and color, and the
 * included binding, whose own pass runs at the end.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;

public class FragmentStoryDetailBindingImpl extends FragmentStoryDetailBinding  {

    /**
     * Describes the included layout: the root at index 0 contains feed_operation_item_v2, whose
     * binding goes into slot 6 of the views array. The size 22 covers slots 0 through 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"feed_operation_item_v2"},
            new int[] {6},
            new int[] {R.layout.feed_operation_item_v2});
        // Maps the ids of views that take no bound values to their slots, 7 to 21. Slots 1 to 5
        // are the bound views, which are found by their binding tags; the constructor clears those
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_story_content, 7);
        sViewsWithIds.put(R.id.story_detail_view, 8);
        sViewsWithIds.put(R.id.toolbar_back_btn, 9);
        sViewsWithIds.put(R.id.layout_story_action, 10);
        sViewsWithIds.put(R.id.story_action_refining, 11);
        sViewsWithIds.put(R.id.fl_operate, 12);
        sViewsWithIds.put(R.id.story_edit_btn, 13);
        sViewsWithIds.put(R.id.story_share_btn, 14);
        sViewsWithIds.put(R.id.layout_story_user, 15);
        sViewsWithIds.put(R.id.comment_refresh, 16);
        sViewsWithIds.put(R.id.story_detail_refresh_head, 17);
        sViewsWithIds.put(R.id.comment_loading_view, 18);
        sViewsWithIds.put(R.id.comment_recycle_view, 19);
        sViewsWithIds.put(R.id.story_detail_refresh_footer, 20);
        sViewsWithIds.put(R.id.story_feed_like_animator, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once, using sIncludes and sViewsWithIds, and returns 22
     * views indexed by slot. The private constructor then casts them and hands them out.
     */
    public FragmentStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, and slot 0 of that set is
        // feedAddComment, as onFieldChange shows. Each bindings index must match its slot from the
        // static block or its tag, or the cast fails at runtime.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSLoadingView) bindings[18]
            , (com.zalnolix.android.widget.HSRecyclerView) bindings[19]
            , (com.zalnolix.android.widget.SuperSmartRefreshLayout) bindings[16]
            , (com.zalnolix.android.app.databinding.FeedOperationItemV2Binding) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.StoryDetailSmartRefreshFooterView) bindings[20]
            , (com.zalnolix.android.widget.StoryDetailSmartRefreshHeadView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[21]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // Marks the included binding as contained in this one, so rebind requests from it go
        // through this binding.
        setContainedBinding(this.feedAddComment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags were needed only to locate these views during mapping, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.storyUserNumber.setTag(null);
        this.storyUserPhoto.setTag(null);
        this.storyUserProducts.setTag(null);
        this.storyUsername.setTag(null);
        this.userFollowBtn.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings writes every view
        // even if setStory is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidate-all bit 0x4 rather than ORing it in.
                // executeBindings tests 0x6, so 0x4 alone is enough to run the story branch.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        feedAddComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that setStory and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the result is true if either level
        // still needs a pass.
        if (feedAddComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 is the variable id this binding maps to the story; any other id is rejected by
        // returning false rather than by throwing.
        if (94 == variableId) {
            setStory((com.zalnolix.android.data.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.zalnolix.android.data.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sets the story dirty bit 0x2 and notifies observers of property 94. The rebind request
        // then schedules executeBindings; the views are not updated during this call.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data against the same owner
        // as this one.
        feedAddComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedAddComment((com.zalnolix.android.app.databinding.FeedOperationItemV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedAddComment(com.zalnolix.android.app.databinding.FeedOperationItemV2Binding FeedAddComment, int fieldId) {
        // Field id 0 stands for a change of the whole included object. Setting bit 0x1 and
        // returning true tells the base class that a rebind is needed.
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
        // Copies and clears the mask in one locked step, so changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyUserNumberText = null;
        com.zalnolix.android.data.Story story = mStory;
        com.zalnolix.android.data.UserBean storyUser = null;
        java.lang.String storyUserPhoto = null;
        com.zalnolix.android.data.Feed storyFeed = null;
        boolean storyUserFollowed = false;
        int storyUserFollowedTextColor = 0;
        java.lang.String storyUserSellingProductsText = null;
        java.lang.String storyUserFollowStatues = null;
        java.lang.String storyUserNickName = null;
        java.lang.String storyUserStoryNumberText = null;

        // Runs when the story bit 0x2 or the invalidate-all bit 0x4 is set. For example, a mask of
        // 0x4 from invalidateAll gives 0x4 & 0x6 = 0x4, so every value is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null story leaves the user, photo, nickname and feed null. The user check
                // below then leaves the user texts null and followed false.
                if (story != null) {
                    // read story.userPhoto
                    storyUserPhoto = story.userPhoto();
                    // read story.user
                    storyUser = story.getUser();
                    // read story.userNickName
                    storyUserNickName = story.userNickName();
                    // read story.feed
                    storyFeed = story.getFeed();
                }


                if (storyUser != null) {
                    // read story.user.sellingProductsText
                    storyUserSellingProductsText = storyUser.sellingProductsText();
                    // read story.user.followStatues
                    storyUserFollowStatues = storyUser.getFollowStatues();
                    // read story.user.followed
                    storyUserFollowed = storyUser.getFollowed();
                    // read story.user.storyNumberText
                    storyUserStoryNumberText = storyUser.storyNumberText();
                }
            // Records in the local copy which color branch applies: 0x10 when followed, 0x8
            // otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(storyUserFollowed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // follow button text color depends on story.user.followed
                storyUserFollowedTextColor = ((storyUserFollowed) ? (getColorFromResource(userFollowBtn, R.color.follow_selected)) : (getColorFromResource(userFollowBtn, R.color.follow_unselected)));
        }

        // Views are written only under the same condition that computed the values, so a pass
        // triggered by bit 0x1 alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // Feed and story are pushed into the included binding, which binds its own views
                // in executeBindingsOn below.
                feedAddComment.setFeed(storyFeed);
                feedAddComment.setStory(story);
                TextViewBindingAdapter.setText(this.storyUserNumber, storyUserStoryNumberText);
                com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.storyUserPhoto, storyUserPhoto, true, (java.lang.Integer) null, (java.lang.Boolean) null);
                TextViewBindingAdapter.setText(this.storyUserProducts, storyUserSellingProductsText);
                TextViewBindingAdapter.setText(this.storyUsername, storyUserNickName);
                TextViewBindingAdapter.setText(this.userFollowBtn, storyUserFollowStatues);

                // The color is follow_selected when followed and follow_unselected otherwise,
                // resolved through the button. With a null user, followed stays false, so the
                // unselected color applies.
                this.userFollowBtn.setTextColor(storyUserFollowedTextColor);
        }
        // Runs the included binding's pass every time, even when this level had nothing dirty, so
        // its pending changes are flushed in the same pass.
        executeBindingsOn(feedAddComment);
    }
    // dirty flag: 0x1L feedAddComment, 0x2L story, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
