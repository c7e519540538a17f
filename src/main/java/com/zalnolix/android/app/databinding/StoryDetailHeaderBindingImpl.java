/*
 * Binds a story detail header layout to two inputs, the logged-in user's photo URL and a Story,
 * and keeps an included whitelist layout binding in step with it. Each setter stores its value,
 * sets a dirty bit, notifies listeners and requests a rebind. executeBindings later snapshots and
 * clears those bits under the object lock and pushes only the affected values into the views. Bit
 * 0x1 covers the photo, 0x2 the story and 0x4 a full refresh, so the masks 0x5 and 0x6 select the
 * photo work and the story work. The included binding receives the same story and is executed at
 * the end of each pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class StoryDetailHeaderBindingImpl extends StoryDetailHeaderBinding {

    /**
     * Describes the one included layout: slot 10 of the bindings array receives a
     * StoryWhitelistLayoutBinding for story_whitelist_layout, placed inside the root at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 20 for views that have ids but no binding expressions; they are
     * only handed to the superclass as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 21, the same count passed to mapBindings, so slot indexes 0 to 20 all stay in
        // range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"story_whitelist_layout"},
            new int[] {10},
            new int[] {com.zalnolix.android.app.R.layout.story_whitelist_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.story_image_pager_view, 11);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.story_image_pager, 12);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.story_image_index, 13);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.story_dots_indicator, 14);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.layout_story_text_content, 15);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.story_mark_recycler_view, 16);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.view_line, 17);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.view_line_space, 18);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.feed_comment_input_layout, 19);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.header_feed_comment_input_hint, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included whitelist layout; invalidation, pending checks, the lifecycle owner
     * and the story are all forwarded to it.
     */
    @NonNull
    private final com.zalnolix.android.app.databinding.StoryWhitelistLayoutBinding mboundView01;

    public StoryDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 21-slot array laid out as described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StoryDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the layout gives that view, so the superclass argument
        // order and these indexes have to change together. The 0 passed here matches
        // onFieldChange, which handles no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.app.widget.MentionAtTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.app.widget.MentionAtTextView) bindings[6]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.app.widget.SlidingViewPager) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.Space) bindings[18]
            );
        // Views in slots 1 to 9 carry binding expressions; their tags are cleared once they have
        // been found.
        this.feedCurrentUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 10 holds the included binding object rather than a view, so it is cast to the
        // binding type.
        this.mboundView01 = (com.zalnolix.android.app.databinding.StoryWhitelistLayoutBinding) bindings[10];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.storyCareChoseIcon.setTag(null);
        this.storyDescription.setTag(null);
        this.storyPublishTime.setTag(null);
        this.storyTips.setTag(null);
        this.storyTipsIcon.setTag(null);
        this.storyTipsView.setTag(null);
        this.storyTitle.setTag(null);
        this.userReadCount.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts the first pass with every value marked dirty. It uses mboundView01, so it must
        // stay after that field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x4 is enough because it falls inside both the 0x5 and 0x6 masks, so the
                // next pass rebinds both the photo and the story.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own dirty bits or anything still queued in the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 94 select the photo and story variables. Any other id is ignored and reported
        // as not set by returning false. The casts throw ClassCastException if a value has the
        // wrong type.
        if (49 == variableId) {
            setLoginUserPhoto((java.lang.String) variable);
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
    public void setLoginUserPhoto(@Nullable java.lang.String LoginUserPhoto) {
        // The value is assigned before the bit is set, so a pass that sees 0x1 reads the new URL.
        // Example: after setLoginUserPhoto alone the flags hold 0x1; 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, so only the photo view is rebound.
        this.mLoginUserPhoto = LoginUserPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 49 is the same id setVariable maps to the photo.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.zalnolix.android.data.Story Story) {
        // Bit 0x2 triggers only the story block: 0x2 & 0x6 is nonzero while 0x2 & 0x5 is zero.
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both bindings follow one owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called while the views are
        // being updated then sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the two inputs once, so both blocks work from one consistent snapshot.
        java.lang.String loginUserPhoto = mLoginUserPhoto;
        com.zalnolix.android.data.Story story = mStory;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginUserPhotoEmptyBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStoryMyStoryBoolean = false;
        boolean storyShowTipFrame = false;
        boolean storyShowTipFrameReason = false;
        java.lang.String storyShowTipText = null;
        int storyIsShowCarefullyChosen = 0;
        java.lang.String storyTitle = null;
        java.lang.String storyGetStoryPublishTime = null;
        java.lang.String storyGetReadCountText = null;
        java.lang.String storyGetDescription = null;
        boolean storyTitleEmptyStoryTitleViewGONEViewGONE = false;
        boolean storyDescriptionEmptyStoryDescriptionViewGONEViewGONE = false;
        int storyTitleEmptyStoryTitleViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE = 0;
        int storyDescriptionEmptyStoryDescriptionViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE = 0;
        int storyMyStoryViewVISIBLEViewGONE = 0;

        // Runs for a photo change or a full refresh; a null URL and "" both give false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !TextUtils.isEmpty(loginUserPhoto)
                androidxDatabindingViewDataBindingSafeUnboxLoginUserPhotoEmptyBoolean = !android.text.TextUtils.isEmpty(loginUserPhoto);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null story every local keeps its default. The texts are null and every
                // flag is false, so title, description and read count are set to GONE, and the tip
                // and chosen-icon adapters receive false. The chosen flag is held as 1 or 0.
                if (story != null) {
                    // read story.myStory
                    androidxDatabindingViewDataBindingSafeUnboxStoryMyStoryBoolean = story.isMyStory();
                    // read story.showTipFrame
                    storyShowTipFrame = story.showTipFrame();
                    // read story.showTipFrameReason
                    storyShowTipFrameReason = story.showTipFrameReason();
                    // read story.showTipText
                    storyShowTipText = story.showTipText();
                    // read story.isShowCarefullyChosen()
                    storyIsShowCarefullyChosen = story.isShowCarefullyChosen() ? 1 : 0;
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.storyPublishTime
                    storyGetStoryPublishTime = story.getStoryPublishTime();
                    // read story.readCountText
                    storyGetReadCountText = story.getReadCountText();
                    // read story.description
                    storyGetDescription = story.getDescription();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStoryMyStoryBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read story.myStory ? View.VISIBLE : View.GONE
            storyMyStoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStoryMyStoryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(story.title)
            storyTitleEmptyStoryTitleViewGONEViewGONE = android.text.TextUtils.isEmpty(storyTitle);
            // read TextUtils.isEmpty(story.description)
            storyDescriptionEmptyStoryDescriptionViewGONEViewGONE = android.text.TextUtils.isEmpty(storyGetDescription);
            if((dirtyFlags & 0x6L) != 0) {
                if(storyTitleEmptyStoryTitleViewGONEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(storyDescriptionEmptyStoryDescriptionViewGONEViewGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read TextUtils.isEmpty(story.title) ? View.GONE : View.VISIBLE
            storyTitleEmptyStoryTitleViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE = ((storyTitleEmptyStoryTitleViewGONEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(story.description) ? View.GONE : View.VISIBLE
            storyDescriptionEmptyStoryDescriptionViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE = ((storyDescriptionEmptyStoryDescriptionViewGONEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The photo view's visibility follows whether the URL is non-empty. The URL is passed to
        // the image adapter together with the common_user_photo drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedCurrentUserPhoto, androidxDatabindingViewDataBindingSafeUnboxLoginUserPhotoEmptyBoolean);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedCurrentUserPhoto, loginUserPhoto, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
        // Example: a story with title "A", an empty description and isMyStory() true gives
        // storyTitle VISIBLE, storyDescription GONE and userReadCount VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            // The included layout gets the same story, including null, before it is executed
            // below.
            this.mboundView01.setStory(story);
            // The chosen flag, held as 1 or 0, is turned back into a Boolean for the adapter.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.storyCareChoseIcon, Boolean.valueOf(storyIsShowCarefullyChosen != 0));
            this.storyDescription.setVisibility(storyDescriptionEmptyStoryDescriptionViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE);
            // Each direct setVisibility call is followed by VdsAgent.onSetViewVisibility with the
            // same view and value.
            VdsAgent.onSetViewVisibility(this.storyDescription, storyDescriptionEmptyStoryDescriptionViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyPublishTime, storyGetStoryPublishTime);
            // The tip text is set whether or not the tip frame is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyTips, storyShowTipText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.storyTips, Boolean.valueOf(storyShowTipFrame));
            // The tip icon follows showTipFrameReason, while the tip text and its frame view
            // follow showTipFrame.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.storyTipsIcon, storyShowTipFrameReason);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.storyTipsView, storyShowTipFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyTitle, storyTitle);
            this.storyTitle.setVisibility(storyTitleEmptyStoryTitleViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility(this.storyTitle, storyTitleEmptyStoryTitleViewGONEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxStoryMyStoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userReadCount, storyGetReadCountText);
            // The read count shows only for the user's own story; for any other story, or none, it
            // is GONE.
            this.userReadCount.setVisibility(storyMyStoryViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility(this.userReadCount, storyMyStoryViewVISIBLEViewGONE);
        }
        // Runs after setStory above, so the included views show this pass's story.
        executeBindingsOn(mboundView01);
    }
    // dirty flags: 0x1 loginUserPhoto, 0x2 story, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
