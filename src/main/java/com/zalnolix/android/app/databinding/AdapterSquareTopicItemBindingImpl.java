/*
 * Binds a Topic to a card that shows a topic image and a topic name, and tracks pending work in a
 * two-bit dirty mask. The public constructor maps the inflated root into a four-slot view array
 * and passes the typed views to the parent class. invalidateAll then marks everything stale and
 * asks for a rebind. setTopic, or setVariable with id 98, stores the Topic and sets the topic bit.
 * Later, executeBindings takes and clears the mask under the object lock, reads the image URL and
 * display name from the Topic, and writes them into the image and text views.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterSquareTopicItemBindingImpl extends AdapterSquareTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the view array is filled from this id. The other slots, 0 to 2, are filled
        // from the root card and the image and text views.
        sViewsWithIds.put(R.id.topic1_view, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterSquareTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the size of the view array, so it must match the highest
        // slot index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSquareTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags were only needed to locate views while mapping, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.topicImage.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending topic bit is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, though, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value and the 0x2
            // invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the generated variable id of "topic"
        if (98 == variableId) {
            // Id 98 accepts only a Topic or null; any other type fails in this cast.
            setTopic((com.zalnolix.android.data.Topic) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable com.zalnolix.android.data.Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the mask,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so flags set after this point
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Topic topic = mTopic;
        java.lang.String topicTopicImage = null;
        java.lang.String topicName = null;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the Topic is
        // read even though its own bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Topic both strings stay null, and null is then passed to the image
                // and text adapters.
                if (topic != null) {
                    // read topic.displayRecommendedTopicName()
                    topicName = topic.displayRecommendedTopicName();
                    // read topic.getRecommended_position_image()
                    topicTopicImage = topic.getRecommended_position_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is supplied here; the three trailing options are all passed as null.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicImage, topicTopicImage, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, topicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
