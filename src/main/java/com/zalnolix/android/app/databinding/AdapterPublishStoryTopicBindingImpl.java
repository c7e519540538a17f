/*
 * Binds a Topic to a publish-story topic row. The only value it writes is the topic's description,
 * which goes into publishStoryTopicDescription; the image, name, select view and line are kept
 * only as view references. setTopic and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and rewrites the
 * description text when either bit is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterPublishStoryTopicBindingImpl extends AdapterPublishStoryTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries map each id-only view to its slot in the array that mapBindings fills.
        // Slots 0 and 1, the root and the description, are not listed here, yet the array still
        // needs 6 entries.
        sViewsWithIds.put(R.id.publish_story_topic_image, 2);
        sViewsWithIds.put(R.id.publish_story_topic_name, 3);
        sViewsWithIds.put(R.id.publish_story_select_topic, 4);
        sViewsWithIds.put(R.id.topic_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterPublishStoryTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterPublishStoryTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapping is done, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.publishStoryTopicDescription.setTag(null);
        setRootTag(root);
        // Runs the first bind so the description is written even before any topic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone passes the 0x3 mask in
                // executeBindings and forces a full rewrite.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the same id that setTopic reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (98 == variableId) {
            setTopic((com.zalnolix.android.data.Topic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable com.zalnolix.android.data.Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // For example, flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings rewrites the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
            // Copying and clearing under the lock means a setTopic that arrives during the pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicDescription = null;
        com.zalnolix.android.data.Topic topic = mTopic;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null topic leaves topicDescription null, and that null is still passed to
                // setText.
                if (topic != null) {
                    // read topic.description
                    topicDescription = topic.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishStoryTopicDescription, topicDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
