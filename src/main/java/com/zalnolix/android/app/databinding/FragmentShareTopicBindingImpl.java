/*
 * Copies values from one Topic into the share-topic layout: description, title and user-browser
 * text, seven image slots, and the user-join text. setTopic stores the model, raises dirty bit
 * 0x1, notifies listeners and requests a rebind, while invalidateAll uses bit 0x2 to force a full
 * refresh. executeBindings takes and clears the bits under the object lock, reads every value from
 * the topic when either bit is set, then pushes them all out together. Topic user indices 0 to 6
 * feed image slots 1 to 7, each getting a visibility flag and an image URL through
 * DataBindingAdapter.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentShareTopicBindingImpl extends FragmentShareTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by layout id fill slots 12 to 19; slots 0 to 11 are not listed here and are the
     * twelve views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_story_background, 12);
        sViewsWithIds.put(R.id.card_share, 13);
        sViewsWithIds.put(R.id.share_topic_image, 14);
        sViewsWithIds.put(R.id.share_topic_title_icon, 15);
        sViewsWithIds.put(R.id.layout_topic_share_user_image, 16);
        sViewsWithIds.put(R.id.layout_circle, 17);
        sViewsWithIds.put(R.id.topic_share_qrcode, 18);
        sViewsWithIds.put(R.id.share_topic_qr_code_bitmap, 19);
    }

    public FragmentShareTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up twenty views, slots 0 to 19. The casts below give slot 0 to shareTopicView,
        // slots 1 and 2 to the title and description, slots 3 to 9 to the seven image views, slot
        // 10 to the join text and slot 11 to the browser text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShareTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: the Topic itself is not observed for field changes, so views only
        // update through setTopic or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            );
        // Resets the tags of the twelve views not located through sViewsWithIds, now that each
        // sits in its field.
        this.shareTopicDescription.setTag(null);
        this.shareTopicTitle.setTag(null);
        this.shareTopicView.setTag(null);
        this.topicShareUserBrowser.setTag(null);
        this.topicShareUserImage1.setTag(null);
        this.topicShareUserImage2.setTag(null);
        this.topicShareUserImage3.setTag(null);
        this.topicShareUserImage4.setTag(null);
        this.topicShareUserImage5.setTag(null);
        this.topicShareUserImage6.setTag(null);
        this.topicShareUserImage7.setTag(null);
        this.topicShareUserJoin.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first pass to fill every bound view even if setTopic is never called; in that
        // case topic is null and every value falls back to its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: mask 0x3 in executeBindings accepts 0x2 on its own,
                // so keeping 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setTopic or invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 98 is accepted and routed to setTopic. Other ids return false with no change,
        // and an object that is not a Topic fails the cast with ClassCastException.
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
            // The OR keeps a pending full-refresh bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that id 98 changed before a rebind is scheduled.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so field changes never request a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset together under the lock; a setTopic arriving mid-pass sets a fresh bit
        // and schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working copy of the topic plus the defaults used when it is null: null strings and false
        // visibility flags.
        com.zalnolix.android.data.Topic topic = mTopic;
        boolean topicShowTopicUserImage6 = false;
        java.lang.String topicTopicUserImageUrl2 = null;
        java.lang.String topicUserJoinTopic = null;
        java.lang.String topicTopicUserImageUrl1 = null;
        java.lang.String topicTopicUserImageUrl0 = null;
        boolean topicShowTopicUserImage4 = false;
        boolean topicShowTopicUserImage5 = false;
        java.lang.String topicName = null;
        java.lang.String topicUserBrowserTopic = null;
        boolean topicShowTopicUserImage1 = false;
        java.lang.String topicDescription = null;
        boolean topicShowTopicUserImage0 = false;
        java.lang.String topicTopicUserImageUrl6 = null;
        java.lang.String topicTopicUserImageUrl5 = null;
        boolean topicShowTopicUserImage3 = false;
        boolean topicShowTopicUserImage2 = false;
        java.lang.String topicTopicUserImageUrl4 = null;
        java.lang.String topicTopicUserImageUrl3 = null;

        // 0x3 covers both the topic bit and the full-refresh bit, so any non-zero flag state reads
        // the topic; values are fetched in this block and applied in the next.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null topic none of these getters run, so every image slot later receives
                // visibility false and a null URL, and each text view receives null text.
                if (topic != null) {
                    // read topic.showTopicUserImage(6)
                    topicShowTopicUserImage6 = topic.showTopicUserImage(6);
                    // read topic.getTopicUserImageUrl(2)
                    topicTopicUserImageUrl2 = topic.getTopicUserImageUrl(2);
                    // read topic.userJoinTopic
                    topicUserJoinTopic = topic.getUserJoinTopic();
                    // read topic.getTopicUserImageUrl(1)
                    topicTopicUserImageUrl1 = topic.getTopicUserImageUrl(1);
                    // read topic.getTopicUserImageUrl(0)
                    topicTopicUserImageUrl0 = topic.getTopicUserImageUrl(0);
                    // read topic.showTopicUserImage(4)
                    topicShowTopicUserImage4 = topic.showTopicUserImage(4);
                    // read topic.showTopicUserImage(5)
                    topicShowTopicUserImage5 = topic.showTopicUserImage(5);
                    // read topic.name
                    topicName = topic.getName();
                    // read topic.userBrowserTopic
                    topicUserBrowserTopic = topic.getUserBrowserTopic();
                    // read topic.showTopicUserImage(1)
                    topicShowTopicUserImage1 = topic.showTopicUserImage(1);
                    // read topic.description
                    topicDescription = topic.getDescription();
                    // read topic.showTopicUserImage(0)
                    topicShowTopicUserImage0 = topic.showTopicUserImage(0);
                    // read topic.getTopicUserImageUrl(6)
                    topicTopicUserImageUrl6 = topic.getTopicUserImageUrl(6);
                    // read topic.getTopicUserImageUrl(5)
                    topicTopicUserImageUrl5 = topic.getTopicUserImageUrl(5);
                    // read topic.showTopicUserImage(3)
                    topicShowTopicUserImage3 = topic.showTopicUserImage(3);
                    // read topic.getTopicUserImageUrl(4)
                    topicTopicUserImageUrl4 = topic.getTopicUserImageUrl(4);
                    // read topic.showTopicUserImage(2)
                    topicShowTopicUserImage2 = topic.showTopicUserImage(2);
                    // read topic.getTopicUserImageUrl(3)
                    topicTopicUserImageUrl3 = topic.getTopicUserImageUrl(3);
                }
        }
        // Same mask as the read block, so every view is written whenever anything changed; with
        // the topic as the only input there is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTopicDescription, topicDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTopicTitle, topicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicShareUserBrowser, topicUserBrowserTopic);
            // Indices are offset by one: topic user index 0 drives topicShareUserImage1, and index
            // 6 drives topicShareUserImage7. For each slot, visibility is set before the URL.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.topicShareUserImage1, topicShowTopicUserImage0);
            // Every image call passes the same fixed trailing arguments: a true flag, the
            // common_user_photo drawable id and a null Boolean. Only the view and the URL differ
            // across the seven slots.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicShareUserImage1, topicTopicUserImageUrl0, true, R.drawable.common_user_photo, (Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.topicShareUserImage2, topicShowTopicUserImage1);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicShareUserImage2, topicTopicUserImageUrl1, true, R.drawable.common_user_photo, (Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.topicShareUserImage3, topicShowTopicUserImage2);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicShareUserImage3, topicTopicUserImageUrl2, true, R.drawable.common_user_photo, (Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.topicShareUserImage4, topicShowTopicUserImage3);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicShareUserImage4, topicTopicUserImageUrl3, true, R.drawable.common_user_photo, (Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.topicShareUserImage5, topicShowTopicUserImage4);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicShareUserImage5, topicTopicUserImageUrl4, true, R.drawable.common_user_photo, (Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.topicShareUserImage6, topicShowTopicUserImage5);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicShareUserImage6, topicTopicUserImageUrl5, true, R.drawable.common_user_photo, (Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.topicShareUserImage7, topicShowTopicUserImage6);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.topicShareUserImage7, topicTopicUserImageUrl6, true, R.drawable.common_user_photo, (Boolean) null);
            // The join text is written after the image slots, although it depends only on
            // getUserJoinTopic.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicShareUserJoin, topicUserJoinTopic);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
