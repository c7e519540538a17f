/*
 * Binds a chat row showing a product card to four values: a product, a user, a show-time flag and
 * an IM message. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits in one step, reads only the values
 * whose bits are set, and pushes them into the views. Bit 0x10 is the full-refresh bit and is
 * included in every check, so invalidateAll makes the next pass rebind every view. The flags are
 * guarded by the instance lock, but the four value fields are written and read outside it.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.conversation.IMMessage;
import com.zalnolix.android.data.B2CProduct;
import com.zalnolix.android.data.UserBean;

public class AdapterChatSpuProductOtherBindingImpl extends AdapterChatSpuProductOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only table puts the space view in slot 7 so that mapBindings can find it by id,
        // since no expression binds it. The other slots are located through their layout tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_spu_product_other_content_space_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterChatSpuProductOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, 0 to 7; slot 0 is the root ConstraintLayout and slot 7
        // is the id-found space view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterChatSpuProductOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast and passed in the base constructor's parameter order, not in slot
        // order. A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Space) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        this.chatBusinessProductPrice.setTag(null);
        this.chatBusinessProductTitle.setTag(null);
        this.chatProductImage.setTag(null);
        this.chatSpuProductOtherContentLayout.setTag(null);
        this.chatSpuProductOtherTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userSpuProductOtherPhoto.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so after this call the next
                // pass rebinds every view, including the one-time rounded-image call.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a single variable bit or the
            // full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id sets
        // nothing and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (63 == variableId) {
            setProduct((B2CProduct) variable);
        }
        else if (103 == variableId) {
            setUser((UserBean) variable);
        }
        else if (89 == variableId) {
            setShowTime((Boolean) variable);
        }
        else if (42 == variableId) {
            setImMessage((IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable B2CProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bits are ORed rather than assigned, so several setters called before the next pass
            // are merged and handled by a single executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setImMessage(@Nullable IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during the pass
        // therefore sets its bit again and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        B2CProduct product = mProduct;
        UserBean user = mUser;
        Boolean showTime = mShowTime;
        IMMessage imMessage = mImMessage;
        String productImageSmallUrl = null;
        android.text.SpannableString productShowMinToMaxPrice = null;
        boolean imMessageShowBusinessProductMessage = false;
        String productTitle = null;
        String userAvatarImage = null;
        java.lang.String imMessageTime = null;

        // 0x18 is the imMessage bit 0x8 plus the full bit 0x10. For example, after only
        // setImMessage the flags are 0x8, so this block and the matching view block run, while the
        // 0x11, 0x12 and 0x14 blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {


                // A null message leaves the time as null and the visibility flag as false, so the
                // content layout is passed false.
                if (imMessage != null) {
                    // read imMessage.time()
                    imMessageTime = imMessage.time();
                    // read imMessage.showBusinessProductMessage()
                    imMessageShowBusinessProductMessage = imMessage.showBusinessProductMessage();
                }
        }
        // 0x11 is the product bit 0x1 plus the full bit. A null product leaves the title, price
        // and image URL all null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (product != null) {
                    // read product.getTitle()
                    productTitle = product.getTitle();
                    // read product.showMinToMaxPrice(true, true)
                    productShowMinToMaxPrice = product.showMinToMaxPrice(true, true);
                    // read product.imageSmallUrl()
                    productImageSmallUrl = product.imageSmallUrl();
                }
        }
        // 0x12 is the user bit 0x2 plus the full bit. A null user gives a null avatar URL.
        if ((dirtyFlags & 0x12L) != 0) {

                if (user != null) {
                    // read user.getAvatar_image()
                    userAvatarImage = user.getAvatar_image();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatBusinessProductPrice, productShowMinToMaxPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatBusinessProductTitle, productTitle);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.chatProductImage, productImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        // Only the full-refresh bit triggers this block, so the rounded-image settings are applied
        // on invalidateAll and are not reapplied when the product changes. The product image's URL
        // is set separately in the 0x11 block.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.chatProductImage, (java.lang.String) null, 7, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuProductOtherContentLayout, imMessageShowBusinessProductMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatSpuProductOtherTime, imMessageTime);
        }
        // 0x14 is the showTime bit plus the full bit. showTime is passed as a boxed Boolean and
        // may be null.
        if ((dirtyFlags & 0x14L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatSpuProductOtherTime, showTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The avatar passes true as the first option and the default user-photo drawable as
            // the fallback argument.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.userSpuProductOtherPhoto, userAvatarImage, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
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
