/*
 * Implements the hot-topic item binding. It maps the inflated layout into seven slots, passes the
 * views to the base class and keeps the root ConstraintLayout itself. setTopic stores the topic,
 * raises a dirty bit and asks for a rebind. executeBindings then writes the topic's display name
 * to the title and its stats' participant count to the number view. Only those two views carry
 * expressions; the icon, arrow, flex layout and story list are found by id and left alone here.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterTopicHotStoryBindingImpl extends AdapterTopicHotStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array. These four have ids but no
        // expressions, so their tags are not cleared below.
        sViewsWithIds.put(R.id.topic_layout, 3);
        sViewsWithIds.put(R.id.topic_hot_icon, 4);
        sViewsWithIds.put(R.id.topic_detail_arrow, 5);
        sViewsWithIds.put(R.id.topic_hot_story_recyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public AdapterTopicHotStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 and 2 are the tagged text views, and 3 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterTopicHotStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        // Only views that were tagged for binding have their tags cleared.
        this.topicHotNumber.setTag(null);
        this.topicTitle.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, so the first pass after construction fills both text
                // views even before a topic is set.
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
        // 98 is this layout's id for the topic variable; any other id returns false without
        // changes.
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
            // Combined with the constructor's 0x2 this gives 0x3, and executeBindings treats
            // either bit the same.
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
        // Takes and clears the flags under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // topic.topic_stats
        com.zalnolix.android.data.TopicHotStory topicTopic_stats = null;
        // topic.topic_stats.getParticipantCount()
        java.lang.String topicTopic_statsGetParticipantCount = null;
        // topic.displayName()
        java.lang.String topicDisplayName = null;
        // topic
        com.zalnolix.android.data.Topic topic = mTopic;

        if ((dirtyFlags & 0x3L) != 0) {
            // Two-level null guard: a null topic leaves the stats null, and null stats leave the
            // count null, so the number view is cleared rather than throwing. Example: a topic
            // whose getTopic_stats returns null still gets its title set but an empty number.
            if (topic != null) {
                // read topic.topic_stats
                topicTopic_stats = topic.getTopic_stats();
                // read topic.displayName()
                topicDisplayName = topic.displayName();
            }
            if (topicTopic_stats != null) {
                // read topic.topic_stats.getParticipantCount()
                topicTopic_statsGetParticipantCount = topicTopic_stats.getParticipantCount();
            }
        }

        // Both views are rewritten whenever bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicHotNumber, topicTopic_statsGetParticipantCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitle, topicDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
