/*
 * Implements the share card binding. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later consumes the bits and updates only the affected views.
 * Bit 0x1 stands for the user, 0x2 for the product flag and 0x4 for a full invalidation. The user
 * feeds the nickname text, the introduction text and the avatar image; the product flag feeds the
 * visibility of the root FrameLayout. After those updates, each inflated product stub runs its own
 * pending bindings. Apart from its initializer, every read or write of mDirtyFlags happens under
 * the instance lock.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalnolix.android.app.R;

public class FragmentShareUserWithProductBindingImpl extends FragmentShareUserWithProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the array returned by mapBindings: slots 4 to 13 are found by id,
     * while slots 0 to 3 are absent here and hold the root and the three views the bindings write
     * to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_user_view, 4);
        sViewsWithIds.put(R.id.share_user_introduction_prefix_product, 5);
        sViewsWithIds.put(R.id.share_user_introduction_suffix_product, 6);
        sViewsWithIds.put(R.id.share_publish_product_image_view, 7);
        sViewsWithIds.put(R.id.product_content_1, 8);
        sViewsWithIds.put(R.id.product_content_2, 9);
        sViewsWithIds.put(R.id.product_content_3, 10);
        sViewsWithIds.put(R.id.product_content_6, 11);
        sViewsWithIds.put(R.id.share_user_publish_product_qr_code_bitmap_product, 12);
        sViewsWithIds.put(R.id.share_application_qr_code_hit_product, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShareUserWithProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the length of the bindings array, one slot for each index 0 to 13 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShareUserWithProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 3
        // goes to shareUserIntroductionProduct and slot 2 to shareUserNicknameProduct.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[11])
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root here and the three bound views below have their tags reset to null once mapped.
        this.mboundView0.setTag(null);
        // Each proxy learns which binding contains it, so a layout inflated from the stub later is
        // linked to this binding.
        this.productContent1.setContainingBinding(this);
        this.productContent2.setContainingBinding(this);
        this.productContent3.setContainingBinding(this);
        this.productContent6.setContainingBinding(this);
        this.shareUserIntroductionProduct.setTag(null);
        this.shareUserNicknameProduct.setTag(null);
        this.shareUserPhotoProduct.setTag(null);
        // Tags the root with this binding, which is how DataBindingUtil.getBinding finds it for
        // that view.
        setRootTag(root);
        // Called last, once every field is assigned; it replaces the all-ones initial value of
        // mDirtyFlags with 0x4, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both masks in executeBindings
                // (0x4 & 0x6 and 0x4 & 0x5 are non-zero), which covers any other pending bit.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves every field untouched and returns false; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 103: user, 68: productNotEmpty
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (68 == variableId) {
            setProductNotEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with the user id before requesting the rebind.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setProductNotEmpty(@Nullable java.lang.Boolean ProductNotEmpty) {
        this.mProductNotEmpty = ProductNotEmpty;
        synchronized(this) {
            // Bit 0x2 only triggers the root visibility step; the user views are not rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a setter running during the pass sets a
        // fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so they can be newer than the bits taken;
        // that view then shows the newer value now and again on the next pass.
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.Boolean productNotEmpty = mProductNotEmpty;
        java.lang.String introduction = null;
        java.lang.String nickname = null;
        java.lang.String userAvatarImage = null;

        // Mask 0x6 is 0x2 | 0x4. After only setUser the flags are 0x1, and 0x1 & 0x6 is 0, so
        // visibility is not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, productNotEmpty);
        }
        // Mask 0x5 is 0x1 | 0x4, so the three user views update after setUser or invalidateAll but
        // not after setProductNotEmpty alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null user the three locals stay null, so both text views get null text and
            // setImageUrl receives a null URL.
            if (user != null) {
                // read user.introduction
                introduction = user.getIntroduction();
                // read user.nickname
                nickname = user.getNickname();
                // read user.avatar_image
                userAvatarImage = user.getAvatar_image();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserIntroductionProduct, introduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserNicknameProduct, nickname);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.shareUserPhotoProduct, userAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        // Runs on every pass regardless of the bits, but only for stubs that have been inflated
        // and hold a binding.
        if (productContent1.getBinding() != null) {
            executeBindingsOn(productContent1.getBinding());
        }
        if (productContent2.getBinding() != null) {
            executeBindingsOn(productContent2.getBinding());
        }
        if (productContent3.getBinding() != null) {
            executeBindingsOn(productContent3.getBinding());
        }
        if (productContent6.getBinding() != null) {
            executeBindingsOn(productContent6.getBinding());
        }
    }
    /**
     * Starts with every bit set; the constructor replaces it with 0x4 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
