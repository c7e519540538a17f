package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HomeMerchant;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.databinding.DataBindingAdapter;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Binding for adapter_recommendseller, one recommended seller: photo, nickname, introduction, the
 * story, product and follower counts and up to three product images. Every view is tag-bound:
 * root 0, photo 1, nickname 2, introduction 3, counts 4 to 6, images 7 to 9.
 */
public class AdapterRecommendsellerBindingImpl extends ViewDataBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    public final HSImageView commentUserPhoto;
    @NonNull
    public final HSTextView commentUserNickname;
    @NonNull
    public final HSTextView commentTitle;
    @NonNull
    private final HSTextView[] counts = new HSTextView[3];
    @NonNull
    private final HSImageView[] images = new HSImageView[3];

    @Nullable
    private HomeMerchant mHomemerchant;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterRecommendsellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private AdapterRecommendsellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.commentUserPhoto = (HSImageView) bindings[1];
        this.commentUserNickname = (HSTextView) bindings[2];
        this.commentTitle = (HSTextView) bindings[3];
        for (int i = 0; i < 3; i++) {
            this.counts[i] = (HSTextView) bindings[4 + i];
            this.images[i] = (HSImageView) bindings[7 + i];
        }
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.zalnolix.android.app.BR.homemerchant == variableId) {
            setHomemerchant((HomeMerchant) variable);
            return true;
        }
        return false;
    }

    public void setHomemerchant(@Nullable HomeMerchant Homemerchant) {
        this.mHomemerchant = Homemerchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnolix.android.app.BR.homemerchant);
        super.requestRebind();
    }

    @Nullable
    public HomeMerchant getHomemerchant() {
        return mHomemerchant;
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
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        HomeMerchant merchant = mHomemerchant;
        DataBindingAdapter.setImageUrl(this.commentUserPhoto, merchant != null ? merchant.getAvatar_image() : null, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserNickname, merchant != null ? merchant.getNickname() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitle, merchant != null ? merchant.getIntroduction() : null);
        DataBindingAdapter.setVisible(this.commentTitle, merchant != null ? merchant.isShowIntroduce() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counts[0], merchant != null ? merchant.getStoryCount() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counts[1], merchant != null ? merchant.getProductCount() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counts[2], merchant != null ? merchant.getFollowCount() : null);
        for (int i = 0; i < 3; i++) {
            Product product = merchant != null ? merchant.getProduct(i) : null;
            // A missing product keeps its slot's space, so the images stay in their columns.
            this.images[i].setVisibility(product != null ? View.VISIBLE : View.INVISIBLE);
            DataBindingAdapter.setImageUrl(this.images[i], product != null ? product.imageSmallUrl() : null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
}
