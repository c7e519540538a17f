/*
 * Binds one banner record to a card that shows only its image. setBanner stores the record and
 * marks it dirty, and the next executeBindings pass reads the image URL and hands it to
 * DataBindingAdapter.setImageUrl for the icon view. The constructor maps the two views, clears
 * their tags and calls invalidateAll, so the first pass always runs. mDirtyFlags is shared by the
 * setter, invalidateAll and executeBindings, and it is only read or written under the instance
 * lock.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterHomeBannerBindingImpl extends AdapterHomeBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): full rebind
    flag mapping end*/

    public AdapterHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the card root, and slot 1 is
        // the image view that is passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        // Each bound view has its tag cleared once the views have been mapped.
        this.homeBannerIcon.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing them is enough here, because 0x2 alone
                // already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 11 is the generated id of the "banner" variable
        if (11 == variableId) {
            // A value of another type fails here with ClassCastException. Any other id leaves
            // state untouched and returns false.
            setBanner((com.zalnolix.android.data.HomeRecommendBrand) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.zalnolix.android.data.HomeRecommendBrand Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // The bit is ORed in so that a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs after this sets its
        // bit again and requests another pass, so its change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.HomeRecommendBrand banner = mBanner;
        java.lang.String bannerImageUrl = null;

        // Mask 0x3 covers both the banner bit and the full-rebind bit. Example: after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the image is bound even before
        // setBanner is called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner the URL stays null, and setImageUrl below is still called,
                // with null.
                if (banner != null) {
                    // read banner.image_url
                    bannerImageUrl = banner.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.homeBannerIcon, bannerImageUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
}
