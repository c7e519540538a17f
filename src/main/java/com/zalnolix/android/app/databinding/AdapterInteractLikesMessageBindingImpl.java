package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterInteractLikesMessageBindingImpl extends AdapterInteractLikesMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_user_photo, 12);
        sViewsWithIds.put(R.id.message_image_view, 13);
    }
    // views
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

    public AdapterInteractLikesMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterInteractLikesMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            );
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
        this.messageSummaryLayout.setTag(null);
        this.messageTitle.setTag(null);
        this.messageUnreadCircleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (48 == variableId) {
            setLastReadTime((java.lang.Long) variable);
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

    public void setLastReadTime(@Nullable java.lang.Long LastReadTime) {
        this.mLastReadTime = LastReadTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setUiMessage(@Nullable com.zalnolix.android.app.conversation.InteractUIMessage UiMessage) {
        this.mUiMessage = UiMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long lastReadTime = mLastReadTime;
        com.zalnolix.android.app.conversation.InteractUIMessage uiMessage = mUiMessage;
        java.lang.String type = mType;
        java.lang.String uiMessageMessageUserPhoto1 = null;
        long androidxDatabindingViewDataBindingSafeUnboxLastReadTime = 0;
        int messageUnreadCircleViewVisibility = 0;
        boolean uiMessageIsRead = false;
        boolean messageUserPhotoSizeGreaterThanOrEqual2 = false;
        java.lang.String uiMessageMessageUserPhoto0 = null;
        int uiMessageMessageUserPhotoSize = 0;
        java.lang.String uiMessageMessageTime = null;
        boolean messageUserPhotoSizeEquals1 = false;
        java.lang.String uiMessageMessageSubTitleType = null;
        java.lang.String uiMessageMessageSummaryType = null;
        java.lang.String uiMessageMessageImageType = null;
        android.text.SpannableString uiMessageMessageTitleType = null;
        boolean hasSubTitle = false;
        boolean hasSummary = false;
        boolean hasImage = false;

        if ((dirtyFlags & 0xbL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxLastReadTime = androidx.databinding.ViewDataBinding.safeUnbox(lastReadTime);
                if (uiMessage != null) {
                    uiMessageIsRead = uiMessage.isRead(androidxDatabindingViewDataBindingSafeUnboxLastReadTime);
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if (uiMessageIsRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read messages keep the dot's space but hide it
                messageUnreadCircleViewVisibility = uiMessageIsRead ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        if ((dirtyFlags & 0xaL) != 0) {
                if (uiMessage != null) {
                    uiMessageMessageUserPhoto1 = uiMessage.getMessageUserPhoto(1);
                    uiMessageMessageUserPhotoSize = uiMessage.messageUserPhotoSize();
                    uiMessageMessageUserPhoto0 = uiMessage.getMessageUserPhoto(0);
                    uiMessageMessageTime = uiMessage.getMessageTime();
                }

            messageUserPhotoSizeGreaterThanOrEqual2 = (uiMessageMessageUserPhotoSize >= 2);
            messageUserPhotoSizeEquals1 = (uiMessageMessageUserPhotoSize) == (1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (uiMessage != null) {
                    uiMessageMessageSubTitleType = uiMessage.getMessageSubTitle(type);
                    uiMessageMessageSummaryType = uiMessage.getMessageSummary(type);
                    uiMessageMessageImageType = uiMessage.getMessageImage(type);
                    uiMessageMessageTitleType = uiMessage.getMessageTitle(type);
                }

                hasSubTitle = !android.text.TextUtils.isEmpty(uiMessageMessageSubTitleType);
                hasSummary = !android.text.TextUtils.isEmpty(uiMessageMessageSummaryType);
                hasImage = !android.text.TextUtils.isEmpty(uiMessageMessageImageType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView1, messageUserPhotoSizeEquals1);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView1, uiMessageMessageUserPhoto0, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView2, messageUserPhotoSizeGreaterThanOrEqual2);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView3, uiMessageMessageUserPhoto0, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView4, uiMessageMessageUserPhoto1, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, uiMessageMessageTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageImage, hasImage);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.messageImage, uiMessageMessageImageType, (int)(3), (int)(0), (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSubtitle, uiMessageMessageSubTitleType);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageSubtitle, hasSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSummary, uiMessageMessageSummaryType);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageSummaryLayout, hasSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, uiMessageMessageTitleType);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.messageUnreadCircleView.setVisibility(messageUnreadCircleViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
