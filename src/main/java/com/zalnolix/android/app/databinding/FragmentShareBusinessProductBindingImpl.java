/*
 * Implements the share card binding, filling the product price, sold count and title, and the user
 * id, nickname and avatar. setProduct and setUser each set their own dirty bit and request a
 * rebind. executeBindings then reads and clears the bits under the lock, computes values only for
 * the groups that changed, and writes only those groups' views. A full refresh sets a third bit
 * that both groups accept.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentShareBusinessProductBindingImpl extends FragmentShareBusinessProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 12 are found by id. Slots 0 to 6, which receive bound values, are found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_product_background, 7);
        sViewsWithIds.put(R.id.share_product_image, 8);
        sViewsWithIds.put(R.id.share_product_price_unit, 9);
        sViewsWithIds.put(R.id.layout_share_user_image, 10);
        sViewsWithIds.put(R.id.share_product_b_qr_code_bitmap, 11);
        sViewsWithIds.put(R.id.share_application_qr_code_hit, 12);
    }

    public FragmentShareBusinessProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: one per view field, with the root itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShareBusinessProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. Slot 0 becomes shareProductScroll,
        // which is also the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            );
        // Clears the mapping tags on the slots 0 to 6 views. Afterwards setRootTag links the root
        // to this binding.
        this.shareProductPrice.setTag(null);
        this.shareProductScroll.setTag(null);
        this.shareProductSellNumber.setTag(null);
        this.shareProductTitle.setTag(null);
        this.shareProductUserId.setTag(null);
        this.shareProductUserNickname.setTag(null);
        this.shareProductUserPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both masks in executeBindings accept, so
                // the first pass fills every bound view.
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
        boolean variableSet = true;
        // Routes by variable id: 63 goes to setProduct and 103 to setUser. The cast throws if the
        // object has the wrong type.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            // Unknown ids leave both fields alone and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees this
        // value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified of the user change, then a rebind is scheduled.
        notifyPropertyChanged(103);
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
        // Both fields are read once after the flags are taken, so each pass works from one
        // consistent snapshot.
        com.zalnolix.android.data.Product product = mProduct;
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String productShowSharePrice = null;
        java.lang.String productTitle = null;
        java.lang.String productShareProductBoughtedCount = null;
        java.lang.String nickname = null;
        java.lang.String userAvatar_image = null;
        java.lang.String productBrand = null;
        java.lang.String userShareStoryUserId = null;

        // 0x5 matches a product change or a full refresh. Example: after setUser alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so none of the product views is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // The title is built after this null check, as 【 + brand + 】 + a space + title, so
                // brand "Acme" and title "Mug" give "【Acme】 Mug". With a null product, Java string
                // concatenation writes both parts as the text null.
                if (product != null) {
                    // read product.showSharePrice()
                    productShowSharePrice = product.showSharePrice();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.shareProductBoughtedCount()
                    productShareProductBoughtedCount = product.shareProductBoughtedCount();
                    // read product.brand
                    productBrand = product.getBrand();
                }


                // read ("【") + (product.brand)
                productBrand = ("【") + (productBrand);
                // read ("【") + (product.brand) + ("】 ")
                productBrand = (productBrand) + ("】 ");
                // read ("【") + (product.brand) + ("】 ") + (product.title)
                productBrand = (productBrand) + (productTitle);
        }
        // 0x6 matches a user change or a full refresh, so a product-only change leaves the user
        // views alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.avatar_image
                    userAvatar_image = user.getAvatar_image();
                    // read user.nickname
                    nickname = user.getNickname();
                    // read user.shareStoryUserId
                    userShareStoryUserId = user.getShareStoryUserId();
                }
        }
        // The same mask as the computation above guards these writes, so views are set only from
        // values computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductPrice, productShowSharePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductSellNumber, productShareProductBoughtedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductTitle, productBrand);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductUserId, userShareStoryUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductUserNickname, nickname);
            // The avatar URL goes through the app's DataBindingAdapter.setImageUrl with fixed
            // extra arguments. A null user passes a null URL.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.shareProductUserPhoto, userAvatar_image, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
