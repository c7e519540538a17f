/*
 * Implements the comment image grid binding: it locates the layout's views once, then on each
 * rebind reads visibility flags and image URLs from the bound Comment and pushes them to the views
 * through DataBindingAdapter. setComment and invalidateAll only mark bits in mDirtyFlags and
 * request a rebind; executeBindings later takes a snapshot of those bits under a lock and decides
 * which groups of views to refresh. Bit 0x1 follows the comment, bit 0x2 forces the one-time
 * rounded-image setup, and both rerun the comment-driven updates. The nine regular slots use image
 * indexes 0 to 8, and the four special slots reuse indexes 0 to 3 with their own visibility
 * checks.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterCommentImageBindingImpl extends AdapterCommentImageBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slot in the bindings
        // array; these two carry no expressions and get no further setup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_comment_image_special_space, 16);
        sViewsWithIds.put(R.id.adapter_comment_image_special_card, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Builds an 18-slot array from the layout: slot 0 is the root, slots 1 to 15 are the views
     * with expressions, and 16 and 17 are the id-only views from sViewsWithIds.
     */
    public AdapterCommentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the slots mapBindings filled: card at 1, regular images at 2 to 10,
     * special layout at 11, special images at 12 to 15, space at 16 and special card at 17. A
     * local field count of 0 means no observable fields are tracked.
     */
    private AdapterCommentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Space) bindings[16]
            );
        // Clears the tags data binding used to find these views, leaving each view's tag free; the
        // space and special card were found by id and need no clearing.
        this.adapterCommentImage1.setTag(null);
        this.adapterCommentImage2.setTag(null);
        this.adapterCommentImage3.setTag(null);
        this.adapterCommentImage4.setTag(null);
        this.adapterCommentImage5.setTag(null);
        this.adapterCommentImage6.setTag(null);
        this.adapterCommentImage7.setTag(null);
        this.adapterCommentImage8.setTag(null);
        this.adapterCommentImage9.setTag(null);
        this.adapterCommentImageCard.setTag(null);
        this.adapterCommentImageSpecial1.setTag(null);
        this.adapterCommentImageSpecial2.setTag(null);
        this.adapterCommentImageSpecial3.setTag(null);
        this.adapterCommentImageSpecial4.setTag(null);
        this.adapterCommentImageSpecialLayout.setTag(null);
        // Slot 0 is the root FrameLayout, whose visibility follows comment.hasImage().
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it,
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2 instead of OR-ing; 0x2 alone still passes
                // the 0x3 mask, so this pass runs both the comment updates and the rounded-image
                // setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the "comment" variable
        if (18 == variableId) {
            setComment((com.zalnolix.android.data.Comment) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The lock guards only the flag update; the views change later, in executeBindings.
     */
    public void setComment(@Nullable com.zalnolix.android.data.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a comment set before the first
            // pass still gets the rounded-image setup.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change under id 18 before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setComment during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false and null defaults are what the views receive when comment is null.
        boolean commentShowSpecialImageCard2 = false;
        boolean commentShowSpecialImageCard3 = false;
        java.lang.String commentGetImageUrl2 = null;
        boolean commentShowImageCard7 = false;
        boolean commentShowSpecialImageCard1 = false;
        java.lang.String commentGetImageUrl1 = null;
        boolean commentShowSpecialImageCard0 = false;
        boolean commentShowImageCard6 = false;
        java.lang.String commentGetImageUrl0 = null;
        // Read once into a local so a concurrent setComment cannot swap the comment partway
        // through this pass.
        com.zalnolix.android.data.Comment comment = mComment;
        java.lang.String commentGetImageUrl8 = null;
        boolean commentShowImageCard5 = false;
        java.lang.String commentGetImageUrl7 = null;
        java.lang.String commentGetImageUrl6 = null;
        boolean commentHasImage = false;
        boolean commentShowImageCard4 = false;
        java.lang.String commentGetImageUrl5 = null;
        java.lang.String commentGetImageUrl4 = null;
        boolean commentShowImageCard3 = false;
        boolean commentShowSpecialImageCard = false;
        boolean commentShowImageCard = false;
        boolean commentShowImageCard2 = false;
        boolean commentShowImageCard1 = false;
        boolean commentShowImageCard0 = false;
        boolean commentShowImageCard8 = false;
        java.lang.String commentGetImageUrl3 = null;

        // Example: after only setComment, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so this
        // block runs; after invalidateAll it is 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment none of these reads happen, so every setVisible call below
                // gets false and every setImageUrl gets a null URL, the root included.
                if (comment != null) {
                    // read comment.showSpecialImageCard(2)
                    commentShowSpecialImageCard2 = comment.showSpecialImageCard(2);
                    // read comment.showSpecialImageCard(3)
                    commentShowSpecialImageCard3 = comment.showSpecialImageCard(3);
                    // read comment.getImageUrl(2)
                    commentGetImageUrl2 = comment.getImageUrl(2);
                    // read comment.showImageCard(7)
                    commentShowImageCard7 = comment.showImageCard(7);
                    // read comment.showSpecialImageCard(1)
                    commentShowSpecialImageCard1 = comment.showSpecialImageCard(1);
                    // read comment.getImageUrl(1)
                    commentGetImageUrl1 = comment.getImageUrl(1);
                    // read comment.showSpecialImageCard(0)
                    commentShowSpecialImageCard0 = comment.showSpecialImageCard(0);
                    // read comment.showImageCard(6)
                    commentShowImageCard6 = comment.showImageCard(6);
                    // read comment.getImageUrl(0)
                    commentGetImageUrl0 = comment.getImageUrl(0);
                    // read comment.getImageUrl(8)
                    commentGetImageUrl8 = comment.getImageUrl(8);
                    // read comment.showImageCard(5)
                    commentShowImageCard5 = comment.showImageCard(5);
                    // read comment.getImageUrl(7)
                    commentGetImageUrl7 = comment.getImageUrl(7);
                    // read comment.showImageCard(4)
                    commentShowImageCard4 = comment.showImageCard(4);
                    // read comment.showImageCard(3)
                    commentShowImageCard3 = comment.showImageCard(3);
                    // read comment.showImageCard()
                    commentShowImageCard = comment.showImageCard();
                    // read comment.getImageUrl(6)
                    commentGetImageUrl6 = comment.getImageUrl(6);
                    // read comment.hasImage()
                    commentHasImage = comment.hasImage();
                    // read comment.showImageCard(2)
                    commentShowImageCard2 = comment.showImageCard(2);
                    // read comment.getImageUrl(5)
                    commentGetImageUrl5 = comment.getImageUrl(5);
                    // read comment.getImageUrl(4)
                    commentGetImageUrl4 = comment.getImageUrl(4);
                    // read comment.showSpecialImageCard()
                    commentShowSpecialImageCard = comment.showSpecialImageCard();
                    // read comment.showImageCard(1)
                    commentShowImageCard1 = comment.showImageCard(1);
                    // read comment.showImageCard(0)
                    commentShowImageCard0 = comment.showImageCard(0);
                    // read comment.showImageCard(8)
                    commentShowImageCard8 = comment.showImageCard(8);
                    // read comment.getImageUrl(3)
                    commentGetImageUrl3 = comment.getImageUrl(3);
                }
        }
        // Each regular view N gets showImageCard(N-1) and getImageUrl(N-1); for example
        // adapterCommentImage9 uses index 8.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage1, commentShowImageCard0);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage1, commentGetImageUrl0, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage2, commentShowImageCard1);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage2, commentGetImageUrl1, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage3, commentShowImageCard2);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage3, commentGetImageUrl2, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage4, commentShowImageCard3);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage4, commentGetImageUrl3, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage5, commentShowImageCard4);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage5, commentGetImageUrl4, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage6, commentShowImageCard5);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage6, commentGetImageUrl5, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage7, commentShowImageCard6);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage7, commentGetImageUrl6, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage8, commentShowImageCard7);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage8, commentGetImageUrl7, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImage9, commentShowImageCard8);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImage9, commentGetImageUrl8, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            // The card and the special layout take the no-argument checks, so a container can be
            // hidden while its images keep their own flags.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImageCard, commentShowImageCard);
            // Special slots reuse the first four URLs: adapterCommentImageSpecial1 shows
            // getImageUrl(0), the same URL as adapterCommentImage1, but its visibility comes from
            // showSpecialImageCard(0).
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImageSpecial1, commentShowSpecialImageCard0);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImageSpecial1, commentGetImageUrl0, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImageSpecial2, commentShowSpecialImageCard1);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImageSpecial2, commentGetImageUrl1, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImageSpecial3, commentShowSpecialImageCard2);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImageSpecial3, commentGetImageUrl2, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImageSpecial4, commentShowSpecialImageCard3);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterCommentImageSpecial4, commentGetImageUrl3, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterCommentImageSpecialLayout, commentShowSpecialImageCard);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, commentHasImage);
        }
        // Only bit 0x2 reaches here, so this setup runs on passes after invalidateAll and is
        // skipped for a plain setComment, since 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each of the thirteen image views, regular and special alike, gets a null URL with
            // the constant 4.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage1, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage2, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage3, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage4, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage5, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage6, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage7, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage8, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImage9, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImageSpecial1, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImageSpecial2, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImageSpecial3, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.adapterCommentImageSpecial4, (java.lang.String) null, 4, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
