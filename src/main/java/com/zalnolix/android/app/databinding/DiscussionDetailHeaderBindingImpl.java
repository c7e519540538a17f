/*
 * Implements the discussion_detail_header binding. A DiscussionData feeds the title and
 * description text, and the title's visibility follows whether the title is empty. The constructor
 * maps the view tree into a five-slot array, fills the base class fields, and marks everything
 * dirty. setDiscussion sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under a lock and pushes text and visibility to the views only when
 * bit 0x1 or 0x2 is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class DiscussionDetailHeaderBindingImpl extends DiscussionDetailHeaderBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, mapped to their slots in the bindings array:
     * the image goes to slot 3 and the content layout to slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discussion_image, 3);
        sViewsWithIds.put(R.id.layout_discussion_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscussionDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into an array of 5 slots. Slot 0 is the root, 1 and 2 are the title and
        // description, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscussionDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags on the views located by tag, meaning the root, title and description,
        // once mapBindings has matched them.
        this.discussionDescription.setTag(null);
        this.discussionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so the first pass binds from the current mDiscussion, even if
        // setDiscussion is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone covers everything, since executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setDiscussion and executeBindings use. Any set bit
            // means bindings are still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable this binding accepts, and it matches the id passed to
        // notifyPropertyChanged in setDiscussion. Other ids return false without changing
        // anything.
        if (32 == variableId) {
            setDiscussion((com.zalnolix.android.data.DiscussionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussion(@Nullable com.zalnolix.android.data.DiscussionData Discussion) {
        this.mDiscussion = Discussion;
        synchronized(this) {
            // Bit 0x1 records that discussion changed. It is ORed so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. A setDiscussion call during the binding
        // work below then sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discussionTitleJavaLangObjectNullJavaLangStringDiscussionTitle = null;
        java.lang.String discussionDescriptionJavaLangObjectNullJavaLangStringDiscussionDescription = null;
        com.zalnolix.android.data.DiscussionData discussion = mDiscussion;
        int discussionTitleJavaLangObjectNullInt8int0int01discussionTitleInt8 = 0;
        boolean discussionTitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null discussion leaves both strings null. TextUtils.isEmpty(null) is true, so
                // the title is hidden.
                if (discussion != null) {
                    // read discussion.description
                    discussionDescriptionJavaLangObjectNullJavaLangStringDiscussionDescription = discussion.getDescription();
                    // read discussion.title
                    discussionTitleJavaLangObjectNullJavaLangStringDiscussionTitle = discussion.getTitle();
                }

                // read TextUtils.isEmpty(discussion.title)
                discussionTitleEmpty = android.text.TextUtils.isEmpty(discussionTitleJavaLangObjectNullJavaLangStringDiscussionTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(discussionTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(discussion.title) ? 8 : 0
                discussionTitleJavaLangObjectNullInt8int0int01discussionTitleInt8 = ((discussionTitleEmpty) ? (8) : (0));
        }
        // Example: a title of "" gives visibility 8 (View.GONE), and a title of "Hi" gives 0
        // (View.VISIBLE). The description text is set either way.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussionDescription, discussionDescriptionJavaLangObjectNullJavaLangStringDiscussionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussionTitle, discussionTitleJavaLangObjectNullJavaLangStringDiscussionTitle);
            this.discussionTitle.setVisibility(discussionTitleJavaLangObjectNullInt8int0int01discussionTitleInt8);
            // Reports the same visibility value to VdsAgent right after the view itself is
            // updated.
            VdsAgent.onSetViewVisibility((View) this.discussionTitle, discussionTitleJavaLangObjectNullInt8int0int01discussionTitleInt8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussion
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(discussion.title) ? 8 : 0
        flag 3 (0x8L): TextUtils.isEmpty(discussion.title) ? 8 : 0
    flag mapping end*/
}
