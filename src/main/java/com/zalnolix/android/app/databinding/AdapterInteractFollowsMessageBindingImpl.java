package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterInteractFollowsMessageBindingImpl extends AdapterInteractFollowsMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_user_photo, 8);
        sViewsWithIds.put(R.id.follow_user_view, 9);
        sViewsWithIds.put(R.id.follow_user_btn, 10);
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

    public AdapterInteractFollowsMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterInteractFollowsMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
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

    @Override
    public void setLastReadTime(@Nullable java.lang.Long LastReadTime) {
        this.mLastReadTime = LastReadTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setUiMessage(@Nullable com.zalnolix.android.app.conversation.InteractUIMessage UiMessage) {
        this.mUiMessage = UiMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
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

        long lastReadTimeUnboxed = ((dirtyFlags & 0xbL) != 0) ? ViewDataBinding.safeUnbox(lastReadTime) : 0L;
        java.lang.String uiMessageGetMessageUserPhoto1 = null;
        boolean isRead = false;
        int uiMessageMessageUserPhotoSize = 0;
        java.lang.String uiMessageGetMessageUserPhoto0 = null;
        android.text.SpannableString uiMessageGetMessageTitle = null;
        boolean uiMessageMessageUserPhotoSize1 = false;
        boolean uiMessageMessageUserPhotoSize3 = false;
        java.lang.String uiMessageGetMessageTime = null;
        int uiMessageIsReadLastReadTimeViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {
                    if (uiMessage != null) {
                        isRead = uiMessage.isRead(lastReadTimeUnboxed);
                    }
                    dirtyFlags |= isRead ? 0x20L : 0x10L;
                    // a read message hides the unread marker but keeps its space
                    uiMessageIsReadLastReadTimeViewINVISIBLEViewVISIBLE = isRead ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                        if (uiMessage != null) {
                            uiMessageGetMessageUserPhoto1 = uiMessage.getMessageUserPhoto(1);
                            uiMessageMessageUserPhotoSize = uiMessage.messageUserPhotoSize();
                            uiMessageGetMessageUserPhoto0 = uiMessage.getMessageUserPhoto(0);
                            uiMessageGetMessageTime = uiMessage.getMessageTime();
                        }

                        uiMessageMessageUserPhotoSize1 = uiMessageMessageUserPhotoSize >= 2;
                        uiMessageMessageUserPhotoSize3 = uiMessageMessageUserPhotoSize == 1;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                if (uiMessage != null) {
                    uiMessageGetMessageTitle = uiMessage.getMessageTitle(type);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, uiMessageGetMessageTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView1, uiMessageMessageUserPhotoSize3);
            com.zalnolix.android.widget.HSImageView bindingAdapter = this.mboundView1;
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(bindingAdapter, uiMessageGetMessageUserPhoto0, true, null, null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView2, uiMessageMessageUserPhotoSize1);
            com.zalnolix.android.widget.HSImageView bindingAdapter1 = this.mboundView3;
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(bindingAdapter1, uiMessageGetMessageUserPhoto0, true, null, null);
            com.zalnolix.android.widget.HSImageView bindingAdapter2 = this.mboundView4;
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(bindingAdapter2, uiMessageGetMessageUserPhoto1, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, uiMessageGetMessageTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.messageUnreadCircleView.setVisibility(uiMessageIsReadLastReadTimeViewINVISIBLEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
