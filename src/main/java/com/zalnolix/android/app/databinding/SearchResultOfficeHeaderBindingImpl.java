/*
 * Fills the office variant of the search result header from a SearchBrand. It sets the title,
 * description, rounded head image and follow-button text, and the visibility of the description
 * and of the root product layout. setSearchBrand or setVariable sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings then swaps the bits out under the object lock, reads the brand
 * once and writes every view. The root is visible only when the brand has an official account, the
 * opposite of the plain header in SearchResultHeaderBindingImpl.
 */
package com.zalnolix.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class SearchResultOfficeHeaderBindingImpl extends SearchResultOfficeHeaderBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views without expressions are found by id into slots 5 to 8. They are passed to the
        // parent class but never written here.
        sViewsWithIds.put(R.id.office_brand_image_view, 5);
        sViewsWithIds.put(R.id.office_brand_office_label, 6);
        sViewsWithIds.put(R.id.layout_office_title, 7);
        sViewsWithIds.put(R.id.to_brand_office, 8);
    }

    public SearchResultOfficeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 4 hold the views that receive values, and 5 to 8 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchResultOfficeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and also serves as layoutOfficeProduct, which is why no separate root
        // field exists here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // Tags are cleared only on the five views that receive values; the id-mapped views keep
        // theirs.
        this.layoutOfficeProduct.setTag(null);
        this.officeBrandDescription.setTag(null);
        this.officeBrandImage.setTag(null);
        this.officeBrandTitle.setTag(null);
        this.toOfficeAttention.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views get default values even before a brand is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the bits; 0x2 alone still passes the 0x3 check, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 is accepted, the id also sent through notifyPropertyChanged. Other
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (77 == variableId) {
            setSearchBrand((com.zalnolix.android.data.SearchBrand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBrand(@Nullable com.zalnolix.android.data.SearchBrand SearchBrand) {
        // The field write is outside the lock; only the dirty bit is guarded. Null is allowed.
        this.mSearchBrand = SearchBrand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setter that runs during the
        // write-out marks new work rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.SearchBrand searchBrand = mSearchBrand;
        com.zalnolix.android.data.UserBean officialAccount = null;
        boolean officialAccountNotNull = false;
        boolean showKingkong = false;
        com.zalnolix.android.data.Brand brand = null;
        boolean brandFollowed = false;
        java.lang.String searchBrandHeadImage = null;
        java.lang.String searchBrandName = null;
        java.lang.String searchBrandDescription = null;
        java.lang.String toOfficeAttentionText = null;
        int layoutOfficeProductVisibility = 0;
        int officeBrandDescriptionVisibility = 0;

        // Nothing is read or written unless bit 0x1 or bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null brand, the getters are skipped. The official account then counts as
                // absent, so the root becomes GONE, the description stays VISIBLE, the texts are
                // null and the button reads search_subscription.
                if (searchBrand != null) {
                    // read searchBrand.official_account
                    officialAccount = searchBrand.getOfficial_account();
                    // read searchBrand.description
                    searchBrandDescription = searchBrand.getDescription();
                    // read searchBrand.brand
                    brand = searchBrand.getBrand();
                    // read searchBrand.head_image
                    searchBrandHeadImage = searchBrand.getHead_image();
                    // read searchBrand.isShowKingkong()
                    showKingkong = searchBrand.isShowKingkong();
                    // read searchBrand.name
                    searchBrandName = searchBrand.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showKingkong) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read searchBrand.official_account != null
                officialAccountNotNull = (officialAccount != null);
                // read searchBrand.isShowKingkong() ? View.GONE : View.VISIBLE
                officeBrandDescriptionVisibility = ((showKingkong) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(officialAccountNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A brand without a Brand object leaves followed false and selects
                // search_subscription.
                if (brand != null) {
                    // read searchBrand.brand.followed
                    brandFollowed = brand.getFollowed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandFollowed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read searchBrand.official_account != null ? View.VISIBLE : View.GONE
                layoutOfficeProductVisibility = ((officialAccountNotNull) ? (View.VISIBLE) : (View.GONE));
                // read searchBrand.brand.followed ? @string/search_already_subscription : @string/search_subscription
                toOfficeAttentionText = toOfficeAttention.getResources().getString((brandFollowed) ? (R.string.search_already_subscription) : (R.string.search_subscription));
        }
        // Example: an official account present, showKingkong false and followed true gives root
        // VISIBLE, description VISIBLE and button text search_already_subscription.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutOfficeProduct.setVisibility(layoutOfficeProductVisibility);
            // VdsAgent.onSetViewVisibility receives the same view and value right after each
            // setVisibility.
            VdsAgent.onSetViewVisibility((View) this.layoutOfficeProduct, layoutOfficeProductVisibility);
            TextViewBindingAdapter.setText(this.officeBrandDescription, searchBrandDescription);
            this.officeBrandDescription.setVisibility(officeBrandDescriptionVisibility);
            VdsAgent.onSetViewVisibility((View) this.officeBrandDescription, officeBrandDescriptionVisibility);
            // Unlike the plain header, the head image goes through loadRoundRectangleImage, with
            // null for the three remaining arguments.
            DataBindingAdapter.loadRoundRectangleImage(this.officeBrandImage, searchBrandHeadImage, (Integer) null, (Integer) null, (Drawable) null);
            TextViewBindingAdapter.setText(this.officeBrandTitle, searchBrandName);
            // The button text was resolved from resources in the branch above.
            TextViewBindingAdapter.setText(this.toOfficeAttention, toOfficeAttentionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBrand
        flag 1 (0x2L): null
        flag 2 (0x4L): searchBrand.brand.followed == false
        flag 3 (0x8L): searchBrand.brand.followed == true
        flag 4 (0x10L): searchBrand.isShowKingkong() == false
        flag 5 (0x20L): searchBrand.isShowKingkong() == true
        flag 6 (0x40L): searchBrand.official_account != null is false
        flag 7 (0x80L): searchBrand.official_account != null is true
    flag mapping end*/
}
