/*
 * Implements the product-card chat row binding by keeping a bit mask of which variables changed
 * and refreshing only the views that depend on them. Each setter stores its value, sets one dirty
 * bit under the object lock, sends a property-change notice and schedules a rebind.
 * executeBindings later takes a snapshot of the mask and clears it, reads values from the product,
 * user and message objects, and pushes them to the views through binding adapters. invalidateAll
 * sets a separate bit that every mask contains, so a full refresh repaints all views and also
 * makes the loadRoundRectangleImage call.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterChatSpuProductBindingImpl extends AdapterChatSpuProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed in slots 11 and 12 of
        // the 13-slot bindings array. The views tagged for binding fill slots 0 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_spu_content_layout, 11);
        sViewsWithIds.put(R.id.chat_spu_product_content_space_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterChatSpuProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 13 views indexed as above, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterChatSpuProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no variable is observed for inner changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. The id-only views in slots 11 and
        // 12 carry no such tag and are skipped.
        this.chatBusinessProductPrice.setTag(null);
        this.chatBusinessProductTitle.setTag(null);
        this.chatProductImage.setTag(null);
        this.chatSpuLayoutStatus.setTag(null);
        this.chatSpuMessageContent.setTag(null);
        this.chatSpuMessageError.setTag(null);
        this.chatSpuProgressbar.setTag(null);
        this.chatSpuTime.setTag(null);
        this.chatSpuTvStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userSpuPhoto.setTag(null);
        // setRootTag links this binding to root so that a later bind on the same view returns it,
        // and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 0x10 is set. Every mask in executeBindings
                // includes that bit, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in a fixed chain and each value is cast, so a value of the wrong type
        // throws ClassCastException. An unknown id changes nothing and returns false, telling the
        // caller this layout has no such variable.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.B2CProduct) variable);
        }
        else if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (89 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setImMessage((com.zalnolix.android.app.conversation.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.B2CProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Product owns bit 0x1. Only the 0x11 masks test it, so this setter alone refreshes
            // just the title, the price and the product image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // User owns bit 0x2, which only the 0x12 masks pick up, and those drive the avatar
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            // showTime owns bit 0x4, which only the 0x14 mask uses, to set the visibility of the
            // time view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            // imMessage owns bit 0x8, which drives the status, content, error, progress and sent
            // visibility and the time text through the 0x18 masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the mask under the lock, so a setter that runs during this
        // pass sets a new bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        com.zalnolix.android.data.B2CProduct product = mProduct;
        android.text.SpannableString productShowMinToMaxPrice = null;
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String productImageSmallUrl = null;
        java.lang.Boolean showTime = mShowTime;
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        boolean messageShowMessageSendingLayout = false;
        java.lang.String userAvatar_image = null;
        boolean messageShowMessageErrorLayout = false;
        boolean messageShowMessageStatusLayout = false;
        boolean messageShowMessageSentLayout = false;
        java.lang.String messageTime = null;
        boolean messageShowBusinessProductMessage = false;

        // For example, after setProduct alone the snapshot is 0x1, so 0x1 & 0x11 is nonzero and
        // this block runs, while the 0x12, 0x18 and 0x14 blocks skip. A null product leaves all
        // three values null, which then clears the title, the price and the image url.
        if ((dirtyFlags & 0x11L) != 0) {



                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.showMinToMaxPrice(true, true)
                    productShowMinToMaxPrice = product.showMinToMaxPrice(true, true);
                    // read product.imageSmallUrl()
                    productImageSmallUrl = product.imageSmallUrl();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (user != null) {
                    // read user.avatar_image
                    userAvatar_image = user.getAvatar_image();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null message every flag stays false and messageTime stays null. The
                // status, content, error, progress and sent views are then hidden and the time
                // text is cleared.
                if (imMessage != null) {
                    // read imMessage.showMessageSendingLayout()
                    messageShowMessageSendingLayout = imMessage.showMessageSendingLayout();
                    // read imMessage.showMessageErrorLayout()
                    messageShowMessageErrorLayout = imMessage.showMessageErrorLayout();
                    // read imMessage.showMessageStatusLayout()
                    messageShowMessageStatusLayout = imMessage.showMessageStatusLayout();
                    // read imMessage.showMessageSentLayout()
                    messageShowMessageSentLayout = imMessage.showMessageSentLayout();
                    // read imMessage.time()
                    messageTime = imMessage.time();
                    // read imMessage.showBusinessProductMessage()
                    messageShowBusinessProductMessage = imMessage.showBusinessProductMessage();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatBusinessProductPrice, productShowMinToMaxPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatBusinessProductTitle, productTitle);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.chatProductImage, productImageSmallUrl, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null);
        }
        // Only bit 0x10 reaches this block, so the loadRoundRectangleImage call with the constant
        // 7 runs on full refreshes from invalidateAll, never after a single setter.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.chatProductImage, (java.lang.String) null, 7, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuLayoutStatus, messageShowMessageStatusLayout);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuMessageContent, messageShowBusinessProductMessage);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuMessageError, messageShowMessageErrorLayout);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuProgressbar, messageShowMessageSendingLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatSpuTime, messageTime);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuTvStatus, messageShowMessageSentLayout);
        }
        // The time view takes its text from imMessage under mask 0x18 but its visibility from
        // showTime under mask 0x14, so changing one leaves the other as it was last set.
        if ((dirtyFlags & 0x14L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuTime, showTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The avatar call also passes true and the common_user_photo drawable. A null user
            // sends a null url with those same arguments.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.userSpuPhoto, userAvatar_image, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): user
        flag 2 (0x4L): showTime
        flag 3 (0x8L): imMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
