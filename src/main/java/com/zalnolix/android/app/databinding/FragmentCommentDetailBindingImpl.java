/*
 * Binds a CommentDetail to the comment-detail layout: a product row, the buyer's comment block
 * with an included image binding, and the seller's reply block. setData stores the value and sets
 * a dirty bit, and requestRebind schedules executeBindings. executeBindings takes and clears the
 * dirty bits, reads each field of the data once, then writes text, images and visibility into the
 * views. The included buyerImage binding receives lifecycle, invalidation and pending-state calls,
 * and is bound at the end of every pass. mDirtyFlags holds 0x1 for a change reported by
 * buyerImage, 0x2 for new data and 0x4 for a full invalidation.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.CommentDetail;

/**
 * Views that the base class does not expose are kept here as private final fields, each filled
 * once from the bindings array in the constructor.
 */
public class FragmentCommentDetailBindingImpl extends FragmentCommentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout yields 22 binding slots, and mapBindings fills an Object array of that
        // length; every index used below and in the constructor is a position in that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 9 (contentLayout) contains an include of adapter_comment_image, whose
        // own binding is stored in slot 18 and becomes buyerImage.
        sIncludes.setIncludes(9,
                new String[]{"adapter_comment_image"},
                new int[]{18},
                new int[]{R.layout.adapter_comment_image});
        // Views that have an id but no binding expression are mapped to slots 19 to 21 so
        // mapBindings can still place them; they go to the base class but executeBindings never
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_loading_view, 19);
        sViewsWithIds.put(R.id.buyer_comment_rating, 20);
        sViewsWithIds.put(R.id.seller_comment_rating, 21);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView sellerLabel;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout sellerContainer;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView buyerLabel;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout buyerContainer;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and places each bound view, the three id-only views and the
     * included binding into a 22-slot array, which the private constructor then reads.
     */
    public FragmentCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included buyerImage
        // binding, whose changes reach onFieldChange.
        super(bindingComponent, root,
                1,
                (com.zalnolix.android.widget.HSTextView) bindings[10],
                (com.zalnolix.android.widget.HSTextView) bindings[11],
                (com.zalnolix.android.widget.HSRatingStarView) bindings[20],
                (com.zalnolix.android.app.databinding.AdapterCommentImageBinding) bindings[18],
                (com.zalnolix.android.widget.HSTextView) bindings[8],
                (com.zalnolix.android.widget.HSImageView) bindings[7],
                (com.zalnolix.android.widget.HSLoadingView) bindings[19],
                (com.zalnolix.android.widget.HSImageView) bindings[1],
                (com.zalnolix.android.widget.HSTextView) bindings[2],
                (com.zalnolix.android.widget.HSTextView) bindings[3],
                (com.zalnolix.android.widget.HSTextView) bindings[4],
                (com.zalnolix.android.widget.HSTextView) bindings[16],
                (com.zalnolix.android.widget.HSTextView) bindings[17],
                (com.zalnolix.android.widget.HSRatingStarView) bindings[21],
                (com.zalnolix.android.widget.HSTextView) bindings[15],
                (com.zalnolix.android.widget.HSImageView) bindings[14]
        );
        // Each bound view's tag is reset to null once the view has been placed in its slot.
        this.buyerCommentContent.setTag(null);
        this.buyerCommentDate.setTag(null);
        // Registers the included binding as a child of this one, so the later calls that forward
        // invalidation, lifecycle and binding have a registered target.
        setContainedBinding(this.buyerImage);
        this.buyerUserNickname.setTag(null);
        this.buyerUserPhoto.setTag(null);
        // Views kept privately are read from their slots: 0 is the root scroll view, 12 and 13 the
        // seller label and container, 5 and 6 the buyer label and container, and 9 the layout
        // holding the include.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sellerLabel = (com.zalnolix.android.widget.HSTextView) bindings[12];
        this.sellerLabel.setTag(null);
        this.sellerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.sellerContainer.setTag(null);
        this.buyerLabel = (com.zalnolix.android.widget.HSTextView) bindings[5];
        this.buyerLabel.setTag(null);
        this.buyerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.buyerContainer.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[9];
        this.contentLayout.setTag(null);
        this.orderProductImage.setTag(null);
        this.orderProductName.setTag(null);
        this.orderProductStyle.setTag(null);
        this.orderProductTime.setTag(null);
        this.sellerCommentContent.setTag(null);
        this.sellerCommentDate.setTag(null);
        this.sellerUserNickname.setTag(null);
        this.sellerUserPhoto.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass; without it the views stay unfilled until setData is
        // called.
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any pending bits, which is enough because the 0x6 mask in
     * executeBindings covers all data-driven work; the included binding is invalidated too, then
     * one pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        buyerImage.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or the included binding still has pending
     * bindings; the flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyerImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted and routed to setData; setVariable(28, detail) returns true,
     * while any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setData((com.zalnolix.android.data.CommentDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the data, sets bit 0x2, notifies property 28 and schedules a rebind; a null value is
     * allowed and makes executeBindings pass null, false or default values to every view.
     */
    @Override
    public void setData(@Nullable CommentDetail Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buyerImage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included buyerImage binding, is observed; any other field id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBuyerImage((com.zalnolix.android.app.databinding.AdapterCommentImageBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change of the included binding (BR._all) sets bit 0x1 and returns true;
     * changes to single fields of it are ignored here.
     */
    private boolean onChangeBuyerImage(com.zalnolix.android.app.databinding.AdapterCommentImageBinding BuyerImage, int fieldId) {
        if (fieldId == com.zalnolix.android.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setData arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so when data or a nested object is null the
        // views below receive these defaults.
        java.lang.String sellerCommentDateAndroidTime = null;
        boolean showBuyer = false;
        boolean showSeller = false;
        com.zalnolix.android.data.Comment sellerComment = null;
        java.lang.String sellerUserPhotoAvatarImage = null;
        java.lang.String sellerUserNicknameNickname = null;
        java.lang.String productImageUrl = null;
        com.zalnolix.android.data.Product dataProduct = null;
        com.zalnolix.android.data.Comment dataBuyerComment = null;
        java.lang.String productTitle = null;
        java.lang.String sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangString = null;
        com.zalnolix.android.data.CommentDetail data = mData;
        int buyerCommentContentImvisibleBuyerCommentShowCommentVISIBLEGONE = 0;
        int sellerCommentContentImvisibleSellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangStringEmptyVISIBLEGONE = 0;
        java.lang.String buyerCommentDateAndroidTime = null;
        java.lang.String dataBuyerCommentAvatarImage = null;
        java.lang.String dataBuyerCommentNickname = null;
        java.lang.String dataProductAttrsDesc = null;
        java.lang.String dataBuyerCommentComment = null;
        boolean showComment = false;
        boolean sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentComments = false;
        java.lang.String orderProductTimeTimeAndroidTime = null;

        // Bits 0x2 (new data) and 0x4 (invalidateAll) both require reading the data again; a pass
        // caused only by bit 0x1 skips to binding the included layout.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each nested object is read once here and checked on its own below, because data
                // can be present while seller_comment, buyer_comment or product is null.
                if (data != null) {
                    // read data.seller_comment
                    sellerComment = data.getSeller_comment();
                    // read data.showSeller
                    showSeller = data.isShowSeller();
                    // read data.showBuyer
                    showBuyer = data.isShowBuyer();
                    // read data.buyer_comment
                    dataBuyerComment = data.getBuyer_comment();
                    // read data.product
                    dataProduct = data.getProduct();
                    // read data.time()
                    orderProductTimeTimeAndroidTime = data.time();
                }


                // The comments string serves both as the text shown and as the input to the
                // emptiness check that decides its visibility.
                if (sellerComment != null) {
                    // read data.seller_comment.time()
                    sellerCommentDateAndroidTime = sellerComment.time();

                    // read data.seller_comment.avatarImage
                    sellerUserPhotoAvatarImage = sellerComment.getAvatar_image();
                    // read data.seller_comment.nickname
                    sellerUserNicknameNickname = sellerComment.getNickname();
                    // read data.seller_comment.comments
                    sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangString = sellerComment.getComments();
                }


                // The same buyer_comment object is also handed to the included image binding
                // later, even when it is null.
                if (dataBuyerComment != null) {
                    // read data.buyer_comment.comment
                    dataBuyerCommentComment = dataBuyerComment.getComment();
                    // read data.buyer_comment.time()
                    buyerCommentDateAndroidTime = dataBuyerComment.time();
                    // read data.buyer_comment.showComment
                    showComment = dataBuyerComment.isShowComment();
                    // read data.buyer_comment.nickname
                    dataBuyerCommentNickname = dataBuyerComment.getNickname();
                    // read data.buyer_comment.avatarImage
                    dataBuyerCommentAvatarImage = dataBuyerComment.getAvatar_image();
                }
            // The buyer comment text is shown only when showComment is false: true gives
            // View.GONE, while false, including a null buyer_comment, gives View.VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(showComment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.buyer_comment.showComment ? View.GONE : View.VISIBLE
                buyerCommentContentImvisibleBuyerCommentShowCommentVISIBLEGONE = ((showComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // imageSmallUrl() supplies the URL for the rounded product image set at the end of
                // the pass.
                if (dataProduct != null) {
                    // read data.product.imageSmallUrl()
                    productImageUrl = dataProduct.imageSmallUrl();
                    // read data.product.title
                    productTitle = dataProduct.getTitle();
                    // read data.product.attrsDesc
                    dataProductAttrsDesc = dataProduct.getAttrsDesc();
                }


                // read TextUtils.isEmpty(data.seller_comment.comments)
                sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentComments = android.text.TextUtils.isEmpty(sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangString);
            // The seller reply is hidden when its comments are null or empty: either gives
            // View.GONE, while any non-empty text gives View.VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentComments) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(data.seller_comment.comments) ? View.GONE : View.VISIBLE
                sellerCommentContentImvisibleSellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangStringEmptyVISIBLEGONE = ((sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentComments) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written in one block whenever bit 0x2 or 0x4 is set, so a new
        // CommentDetail overwrites every field, with null where a value is absent.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerCommentContent, dataBuyerCommentComment);
            this.buyerCommentContent.setVisibility(buyerCommentContentImvisibleBuyerCommentShowCommentVISIBLEGONE);
            // Each visibility change on a content view is also reported to
            // VdsAgent.onSetViewVisibility with the same value.
            VdsAgent.onSetViewVisibility((View) this.buyerCommentContent, buyerCommentContentImvisibleBuyerCommentShowCommentVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerCommentDate, buyerCommentDateAndroidTime);
            // The included binding's own dirty bits decide what it redraws when executeBindingsOn
            // runs at the end.
            this.buyerImage.setComment(dataBuyerComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerUserNickname, dataBuyerCommentNickname);
            // Buyer and seller avatars go through the same setImageUrl adapter with the same fixed
            // extra arguments.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.buyerUserPhoto, dataBuyerCommentAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductName, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductStyle, dataProductAttrsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductTime, orderProductTimeTimeAndroidTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerCommentContent, sellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangString);
            this.sellerCommentContent.setVisibility(sellerCommentContentImvisibleSellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangStringEmptyVISIBLEGONE);
            VdsAgent.onSetViewVisibility((View) this.sellerCommentContent, sellerCommentContentImvisibleSellerCommentContentCommentsCharSequenceIsEmptySellerCommentContentCommentsJava0LangStringEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerCommentDate, sellerCommentDateAndroidTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerUserNickname, sellerUserNicknameNickname);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.sellerUserPhoto, sellerUserPhotoAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            // Each label and its container read the same flag, so they are toggled together.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.sellerLabel, showSeller);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.sellerContainer, showSeller);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.buyerLabel, showBuyer);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.buyerContainer, showBuyer);

            // The margin integer is read from this view's resources on every pass, not cached.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.orderProductImage, productImageUrl, 7, this.orderProductImage.getResources().getInteger(R.integer.common_image_conner_margin), (android.graphics.drawable.Drawable) null);
        }
        // Runs outside the mask check so that a change reported only by buyerImage (bit 0x1) is
        // still bound.
        executeBindingsOn(buyerImage);
    }
}
