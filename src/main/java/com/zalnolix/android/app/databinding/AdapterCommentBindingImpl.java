/*
 * Binds a Comment to a review row and forwards the same Comment to an included
 * AdapterCommentImageBinding. setComment sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under the lock, reads the Comment's
 * fields once, and writes text, images and visibility when either bit is set. The included binding
 * is kept in step: invalidation, pending checks and the lifecycle owner are passed down to it, and
 * its own bindings run at the end of every pass.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterCommentBindingImpl extends AdapterCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the include sits inside the view at slot 3, and its binding lands in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"adapter_comment_image"},
            new int[] {7},
            new int[] {R.layout.adapter_comment_image});
        // Rating and date carry no binding expression, so they are found by id and placed at slots
        // 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_rating, 8);
        sViewsWithIds.put(R.id.comment_date, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding for the included image layout, which mapBindings creates rather than this class.
     */
    @NonNull
    private final AdapterCommentImageBinding commentImageBinding;

    public AdapterCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as follows: 4 content, 9 date, 6 product style, 8 rating, 5 title, 2
        // nickname, 1 photo, 3 container; slot 0 is the root.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.ExpandableTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSRatingStarView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.commentContent.setTag(null);
        this.commentProductStyle.setTag(null);
        this.commentTitle.setTag(null);
        this.commentUserNickname.setTag(null);
        this.commentUserPhoto.setTag(null);
        this.layoutCommentContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentImageBinding = (AdapterCommentImageBinding) bindings[7];
        // Links the child to this binding, so a rebind that the child requests is routed through
        // this one.
        setContainedBinding(this.commentImageBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed on the same pass.
        commentImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (commentImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the binding id of the "comment" variable
        if (18 == variableId) {
            setComment((com.zalnolix.android.data.Comment) variable);
        }
        else {
            // Only id 18 is accepted; any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.zalnolix.android.data.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 18 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle as this row.
        commentImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Comment is not observed field by field, so field changes never cause a rebind; only
        // setComment and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentIsShowBProductStyle4 = false;
        java.lang.String commentGoodName5 = null;
        int commentShowCommentVISIBLEGONE1 = 0;
        boolean commentIsShowComment = false;
        java.lang.String commentNickname7 = null;
        java.lang.String commentAvatar_image9 = null;
        com.zalnolix.android.data.Comment comment = mComment;
        int commentShowBProductStyleProductStyleVISIBLEGONE3 = 0;
        java.lang.String commentProduct_attributes_snapshot10 = null;
        java.lang.String commentComment11 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves every string null and both flags false.
                if (comment != null) {
                    // read comment.showBProductStyle
                    commentIsShowBProductStyle4 = comment.isShowBProductStyle();
                    // read comment.goodName
                    commentGoodName5 = comment.getGoodName();
                    // read comment.showComment
                    commentIsShowComment = comment.isShowComment();
                    // read comment.nickname
                    commentNickname7 = comment.getNickname();
                    // read comment.avatar_image
                    commentAvatar_image9 = comment.getAvatar_image();
                    // read comment.product_attributes_snapshot
                    commentProduct_attributes_snapshot10 = comment.getProduct_attributes_snapshot();
                    // read comment.comment
                    commentComment11 = comment.getComment();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsShowComment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsShowBProductStyle4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read comment.showComment ? View.GONE : View.VISIBLE
                commentShowCommentVISIBLEGONE1 = ((commentIsShowComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read comment.showBProductStyle ? View.VISIBLE : View.GONE
                commentShowBProductStyleProductStyleVISIBLEGONE3 = ((commentIsShowBProductStyle4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, showComment true hides the content (GONE), and showBProductStyle true shows
        // the product style. A null comment gives both flags false, so the content stays VISIBLE
        // with null text and the product style is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, commentComment11);
            this.commentContent.setVisibility(commentShowCommentVISIBLEGONE1);
            // Each visibility change is passed to VdsAgent with the same view and value, right
            // after it is applied.
            VdsAgent.onSetViewVisibility((View) this.commentContent, commentShowCommentVISIBLEGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentProductStyle, commentProduct_attributes_snapshot10);
            this.commentProductStyle.setVisibility(commentShowBProductStyleProductStyleVISIBLEGONE3);
            VdsAgent.onSetViewVisibility((View) this.commentProductStyle, commentShowBProductStyleProductStyleVISIBLEGONE3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitle, commentGoodName5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserNickname, commentNickname7);
            // The avatar URL is loaded with the flag argument set to true and the rest null; a
            // null URL is still passed on.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.commentUserPhoto, commentAvatar_image9, true, (java.lang.Integer)null, (java.lang.Boolean)null);
            // Hands the child the stored field mComment, which is the same object as the local
            // comment read above.
            this.commentImageBinding.setComment(mComment);
        }

        // Runs outside the dirty check, so pending changes in the included layout are flushed even
        // when this row's own data has not changed.
        executeBindingsOn(commentImageBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): comment.showBProductStyle ? View.VISIBLE : View.GONE
        flag 3 (0x8L): comment.showBProductStyle ? View.VISIBLE : View.GONE
        flag 4 (0x10L): comment.showComment ? View.GONE : View.VISIBLE
        flag 5 (0x20L): comment.showComment ? View.GONE : View.VISIBLE
    flag mapping end*/
}
