/*
 * Keeps the story_whitelist_layout views in step with a Story through a dirty-flag bitmask guarded
 * by synchronized(this). setStory and invalidateAll set bits and call requestRebind.
 * executeBindings later reads and clears those bits, reads the Story's status methods and pushes
 * text and visibility to the three views. Bit 0x1 means the story changed and 0x2 means a full
 * refresh, and executeBindings does work only when one of them is set. The public constructor must
 * finish mapping the views before any binding pass runs.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.widget.HSTextView;

public class StoryWhitelistLayoutBindingImpl extends StoryWhitelistLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings collects only the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoryWhitelistLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array indexed by each view's binding tag;
        // the private constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoryWhitelistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to storyStatusUnrecommend and slot 2 to storyStatus, which is not the field
        // order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (HSTextView) bindings[2]
            , (HSTextView) bindings[1]
            );
        // Clears the tags mapBindings relied on; setRootTag then marks root as belonging to this
        // binding.
        this.layoutStoryStatus.setTag(null);
        this.storyStatus.setTag(null);
        this.storyStatusUnrecommend.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if setStory is never called; with a null story that pass
        // hides all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any 0x1 bit, which is harmless because 0x2
                // alone passes the 0x3 test in executeBindings.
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
        // 94 is the binding id of the "story" variable
        if (94 == variableId) {
            setStory((Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable Story story) {
        this.mStory = story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of the @Bindable story property; requestRebind
        // then schedules the pass that updates the views.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setStory during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyStatusGetStoryStatus = null;
        int layoutStoryStatusVISIBLEViewGONE = 0;
        java.lang.String storyStatusUnrecommendGetStoryRecommendedStatus = null;
        Story story = mStory;
        int storyStatusUnrecommendVISIBLEViewGONE = 0;
        int storyStatusVISIBLEViewGONE = 0;
        boolean storyShowStoryStatusLayout = false;
        boolean storyIsShowStoryStatus = false;
        boolean storyShowStoryRecommended = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null story leaves every boolean false and both strings null, so all three
                    // views end up GONE with null text.
                    if (story != null) {
                        // read story.showStoryStatusLayout()
                        storyShowStoryStatusLayout = story.showStoryStatusLayout();
                        // read story.getStoryStatus()
                        storyStatusGetStoryStatus = story.getStoryStatus();
                        // read story.isShowStoryStatus()
                        storyIsShowStoryStatus = story.isShowStoryStatus();
                        // read story.getStoryRecommendedStatus()
                        storyStatusUnrecommendGetStoryRecommendedStatus = story.getStoryRecommendedStatus();
                        // read story.showStoryRecommended()
                        storyShowStoryRecommended = story.showStoryRecommended();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(storyShowStoryStatusLayout) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read story.showStoryStatusLayout() ? View.VISIBLE : View.GONE
                    layoutStoryStatusVISIBLEViewGONE = (storyShowStoryStatusLayout) ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(storyIsShowStoryStatus) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read story.isShowStoryStatus() ? View.VISIBLE : View.GONE
                    storyStatusVISIBLEViewGONE = (storyIsShowStoryStatus) ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(storyShowStoryRecommended) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read story.showStoryRecommended() ? View.VISIBLE : View.GONE
                    storyStatusUnrecommendVISIBLEViewGONE = (storyShowStoryRecommended) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutStoryStatus.setVisibility(layoutStoryStatusVISIBLEViewGONE);
            // Each setVisibility is followed by VdsAgent.onSetViewVisibility with the same value,
            // so that agent sees every change.
            VdsAgent.onSetViewVisibility((View) this.layoutStoryStatus, layoutStoryStatusVISIBLEViewGONE);
            // Text is set even on a view being hidden, so its content is current when a later pass
            // shows it.
            TextViewBindingAdapter.setText(this.storyStatus, storyStatusGetStoryStatus);
            this.storyStatus.setVisibility(storyStatusVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility((View) this.storyStatus, storyStatusVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.storyStatusUnrecommend, storyStatusUnrecommendGetStoryRecommendedStatus);
            this.storyStatusUnrecommend.setVisibility(storyStatusUnrecommendVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility((View) this.storyStatusUnrecommend, storyStatusUnrecommendVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
