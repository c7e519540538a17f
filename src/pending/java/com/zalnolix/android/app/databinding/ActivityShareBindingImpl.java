/*
 * Binds the share activity layout, where only four views depend on data. Each gets its visibility
 * from the single Boolean variable weixinInstall through the app's setViewVisibility adapter. The
 * constructor maps fifteen view slots, passes them to the base class and forces a first full bind.
 * setWeixinInstall sets a dirty bit and requests a rebind, and executeBindings reapplies the
 * visibility whenever either dirty bit is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 14 hold views found only by id. Slots 1 to 4 are the views with bindings, and
     * slot 0 is the root.
     */
    private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share_content_page, 5);
        sViewsWithIds.put(R.id.comment_loading_view, 6);
        sViewsWithIds.put(R.id.share_view, 7);
        sViewsWithIds.put(R.id.share_content_image, 8);
        sViewsWithIds.put(R.id.share_btn_view, 9);
        sViewsWithIds.put(R.id.share_save_bitmap_btn, 10);
        sViewsWithIds.put(R.id.share_save_bitmap_text, 11);
        sViewsWithIds.put(R.id.share_cancel_line, 12);
        sViewsWithIds.put(R.id.share_cancel_text, 13);
        sViewsWithIds.put(R.id.share_btn_cover_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, four bound views and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSLoadingView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareWechatBtn.setTag(null);
        this.shareWechatCircleBtn.setTag(null);
        this.shareWechatCircleText.setTag(null);
        this.shareWechatText.setTag(null);
        setRootTag(root);
        // With flags forced to 0x2, the first pass applies visibility even if setWeixinInstall is
        // never called, passing a null Boolean to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable the layout declares; other ids report false.
        if (20 == variableId) {
            // A value that is neither a Boolean nor null fails here with ClassCastException.
            setWeixinInstall((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeixinInstall(@Nullable java.lang.Boolean WeixinInstall) {
        this.mWeixinInstall = WeixinInstall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running meanwhile leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four views get the same value, even if the setter is
        // called during the bind.
        java.lang.Boolean weixinInstall = mWeixinInstall;

        // Either bit reapplies all four views: 0x1 from the setter or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisibility(this.shareWechatBtn, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisibility(this.shareWechatCircleBtn, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisibility(this.shareWechatCircleText, weixinInstall);
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisibility(this.shareWechatText, weixinInstall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weixinInstall
        flag 1 (0x2L): null
    flag mapping end*/
}
