/*
 * Binds one message row from three variables: a last-read time, an InteractUIMessage and a type
 * string. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * then reads the marked inputs and writes photos, texts, an image and visibilities into the views.
 * The bits are 0x1 for the last-read time, 0x2 for the message, 0x4 for the type and 0x8 for a
 * full refresh. Each update group runs only when its mask shares a bit with the pending flags, and
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterInteractReprotsMessageBindingImpl extends AdapterInteractReprotsMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these two views need an id-based slot; they take slots 11 and 12 of the 13-entry
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_user_photo, 11);
        sViewsWithIds.put(R.id.message_image_view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView3;
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView4;

    public AdapterInteractReprotsMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterInteractReprotsMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Slots 0 to 4 are kept in private fields here, and each has its tag cleared once it has
        // been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zalnolix.android.widget.HSImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zalnolix.android.widget.HSImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageDate.setTag(null);
        this.messageImage.setTag(null);
        this.messageSubtitle.setTag(null);
        this.messageSummary.setTag(null);
        this.messageTitle.setTag(null);
        this.messageUnreadCircleView.setTag(null);
        // invalidateAll runs last, after every field is assigned. Its full-refresh bit makes the
        // first executeBindings run all three update groups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any single-variable bits, because 0x8 alone already
                // matches every mask used in executeBindings: 0xb, 0xa and 0xe.
                mDirtyFlags = 0x8L;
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
        // Ids map to setters: 48 to setLastReadTime, 102 to setUiMessage and 101 to setType. An
        // unknown id returns false and changes nothing, and a value of the wrong type for a known
        // id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setLastReadTime((Long) variable);
        }
        else if (102 == variableId) {
            setUiMessage((com.zalnolix.android.app.conversation.InteractUIMessage) variable);
        }
        else if (101 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastReadTime(@Nullable Long LastReadTime) {
        // Bit 0x1 is only in mask 0xb, so a new last-read time recomputes just the unread dot.
        this.mLastReadTime = LastReadTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setUiMessage(@Nullable com.zalnolix.android.app.conversation.InteractUIMessage UiMessage) {
        // Bit 0x2 is in all three masks, so a new message refreshes photos, date, texts, image and
        // the unread dot.
        this.mUiMessage = UiMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Bit 0x4 is only in mask 0xe, so a new type refreshes title, subtitle, summary and image
        // but leaves photos, date and the dot alone.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step, so a setter that runs while views are
        // being written sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long lastReadTime = mLastReadTime;
        com.zalnolix.android.app.conversation.InteractUIMessage uiMessage = mUiMessage;
        java.lang.String type = mType;
        int uiMessageMessageUserPhotoSize = 0;
        boolean uiMessageIsReadLastReadTime = false;
        int messageUnreadCircleViewVisibility = 0;
        boolean uiMessageMessageUserPhotoSizeIsOne = false;
        boolean uiMessageMessageUserPhotoSizeAtLeastTwo = false;
        java.lang.String messageUserPhoto0UiMessageGetMessageUserPhoto0 = null;
        java.lang.String messageUserPhoto1UiMessageGetMessageUserPhoto1 = null;
        java.lang.String messageTimeUiMessageGetMessageTime = null;
        java.lang.String uiMessageGetMessageSubTitleType = null;
        java.lang.String uiMessageGetMessageSummaryType = null;
        java.lang.String uiMessageGetMessageImageType = null;
        android.text.SpannableString uiMessageGetMessageTitleType = null;
        boolean hasMessageSubTitle = false;
        boolean hasMessageSummary = false;
        boolean hasMessageImage = false;

        // A null lastReadTime is unboxed to 0 by safeUnbox before isRead is called, and a null
        // message leaves the result false. For example, isRead returning true gives INVISIBLE,
        // which hides the dot but keeps its space. False, including the null-message case, gives
        // VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {
                // read uiMessage.isRead(lastReadTime)
                if (uiMessage!= null) {

                        uiMessageIsReadLastReadTime = uiMessage.isRead(androidx.databinding.ViewDataBinding.safeUnbox(lastReadTime)); }
            if((dirtyFlags & 0xbL) != 0) {
                if(uiMessageIsReadLastReadTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read uiMessage.isRead(lastReadTime) ? View.INVISIBLE : View.VISIBLE
            messageUnreadCircleViewVisibility = ((uiMessageIsReadLastReadTime) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // A null message leaves the photo count at 0 and the photo URLs and time at null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (uiMessage!= null) {

                // read uiMessage.getMessageUserPhoto(1)
                        messageUserPhoto1UiMessageGetMessageUserPhoto1 = uiMessage.getMessageUserPhoto(1);
                // read uiMessage.messageUserPhotoSize
                        uiMessageMessageUserPhotoSize = uiMessage.messageUserPhotoSize();
                // read uiMessage.getMessageUserPhoto(0)
                        messageUserPhoto0UiMessageGetMessageUserPhoto0 = uiMessage.getMessageUserPhoto(0);
                // read uiMessage.getMessageTime()
                        messageTimeUiMessageGetMessageTime = uiMessage.getMessageTime(); }

                // read (uiMessage.messageUserPhotoSize >= 2)
                uiMessageMessageUserPhotoSizeAtLeastTwo = (uiMessageMessageUserPhotoSize >= 2);
                // read (uiMessage.messageUserPhotoSize == 1)
                uiMessageMessageUserPhotoSizeIsOne = (uiMessageMessageUserPhotoSize == 1);
        }

        // The type is passed unchanged, null included, to each getter. TextUtils.isEmpty treats
        // null and "" alike, so either yields a false has-flag.
        if ((dirtyFlags & 0xeL) != 0) {

            if (uiMessage!= null) {

                        uiMessageGetMessageSubTitleType = uiMessage.getMessageSubTitle(type);
                        uiMessageGetMessageSummaryType = uiMessage.getMessageSummary(type);
                        uiMessageGetMessageImageType = uiMessage.getMessageImage(type);
                        uiMessageGetMessageTitleType = uiMessage.getMessageTitle(type); }

                // read !TextUtils.isEmpty(uiMessage.getMessageSubTitle(type))
                hasMessageSubTitle = !android.text.TextUtils.isEmpty(uiMessageGetMessageSubTitleType);
                // read !TextUtils.isEmpty(uiMessage.getMessageSummary(type))
                hasMessageSummary = !android.text.TextUtils.isEmpty(uiMessageGetMessageSummaryType);
                // read !TextUtils.isEmpty(uiMessage.getMessageImage(type))
                hasMessageImage = !android.text.TextUtils.isEmpty(uiMessageGetMessageImageType);
        }

        // mboundView1 shows photo 0 only when there is exactly one photo, and mboundView2 is shown
        // only for two or more. For example, a count of 1 passes true and false, a count of 3
        // passes false and true, and a count of 0 passes false to both.
        if ((dirtyFlags & 0xaL) != 0) {

                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView1, uiMessageMessageUserPhotoSizeIsOne);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView1, messageUserPhoto0UiMessageGetMessageUserPhoto0, true, (java.lang.Integer) null, (java.lang.Boolean) null);
                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView2, uiMessageMessageUserPhotoSizeAtLeastTwo);

                // Both images are loaded whatever the photo count.
                com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView3, messageUserPhoto0UiMessageGetMessageUserPhoto0, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView4, messageUserPhoto1UiMessageGetMessageUserPhoto1, true, (java.lang.Integer) null, (java.lang.Boolean) null);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, messageTimeUiMessageGetMessageTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The image's visibility comes from hasMessageImage, while loadRoundRectangleImage
                // still receives the string when it is null or empty.
                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageImage, hasMessageImage);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.messageImage, uiMessageGetMessageImageType, 3, 0, (android.graphics.drawable.Drawable) null);
                // Subtitle and summary each get their text and then a visibility flag. The title
                // gets its SpannableString with no visibility call.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSubtitle, uiMessageGetMessageSubTitleType);

                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageSubtitle, hasMessageSubTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSummary, uiMessageGetMessageSummaryType);

                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageSummary, hasMessageSummary);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, uiMessageGetMessageTitleType);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                this.messageUnreadCircleView.setVisibility(messageUnreadCircleViewVisibility);
        }
    }

    /**
     * No observable field was registered, so no field change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
