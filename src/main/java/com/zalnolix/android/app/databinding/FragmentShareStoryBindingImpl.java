/*
 * Keeps the nickname and title text views of the share-story layout in step with the user and
 * story models. Setters store the model, set a dirty bit under the object lock, notify listeners
 * and request a rebind. executeBindings later takes and clears the bits and writes only the views
 * whose inputs changed. Bit 0x1 stands for the user, 0x2 for the story and 0x4 for a full refresh,
 * and every access to mDirtyFlags goes through synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentShareStoryBindingImpl extends FragmentShareStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 2 are not listed here and
     * are the three views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_story_background, 3);
        sViewsWithIds.put(R.id.share_story_view, 4);
        sViewsWithIds.put(R.id.share_story_image, 5);
        sViewsWithIds.put(R.id.layout_share_user_image, 6);
        sViewsWithIds.put(R.id.share_story_user_photo, 7);
        sViewsWithIds.put(R.id.top_space, 8);
        sViewsWithIds.put(R.id.share_story_qr_code_bitmap, 9);
        sViewsWithIds.put(R.id.share_story_description, 10);
    }

    public FragmentShareStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up eleven views, slots 0 to 10, and hands the array to the private constructor,
        // whose casts fix which slot feeds which field: for example, slot 1 goes to
        // shareStoryUserNickname and slot 2 to shareStoryTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShareStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable model fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTagImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Resets the tags of the three views that are not in sViewsWithIds, now that each sits in
        // its field.
        this.shareStoryScroll.setTag(null);
        this.shareStoryTitle.setTag(null);
        this.shareStoryUserNickname.setTag(null);
        // Records this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both masks in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x6 are non-zero), so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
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
        // Routes by numeric id: 103 goes to setUser and 94 to setStory. Any other id leaves state
        // untouched and returns false, so the caller knows the variable was not accepted. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (94 == variableId) {
            setStory((com.zalnolix.android.data.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass refreshes the nickname and leaves the title
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable uses for this variable,
        // before the rebind is scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setStory(@Nullable com.zalnolix.android.data.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass sets a fresh bit
        // that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        com.zalnolix.android.data.Story story = mStory;
        java.lang.String userNickname = null;
        java.lang.String storyShareStoryTitle = null;

        // Mask 0x5 combines the user bit with the full-refresh bit; a null user leaves
        // userNickname null, and that null is still passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        // Mask 0x6 does the same for the story title. For example, after setStory alone the flags
        // are 0x2, so 0x2 & 0x6 runs this block while 0x2 & 0x5 skips the nickname.
        if ((dirtyFlags & 0x6L) != 0) {

                if (story != null) {
                    // read story.shareStoryTitle
                    storyShareStoryTitle = story.getShareStoryTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareStoryTitle, storyShareStoryTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareStoryUserNickname, userNickname);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): story
        flag 2 (0x4L): null
    flag mapping end*/
}
