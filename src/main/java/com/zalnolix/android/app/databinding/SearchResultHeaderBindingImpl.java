/*
 * Binds a SearchBrand to the plain search result header. It sets the title, description, head
 * image and follow-button text, and it sets the visibility of the description and of the whole
 * header. setSearchBrand or setVariable sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * schedule a rebind. executeBindings later takes and clears the bits under the object lock, reads
 * every value off the brand once and writes them all to the views. mDirtyFlags is the shared
 * mutable state, and every access to it is synchronized on this. The header root is visible only
 * when the brand has no official account, the reverse of SearchResultOfficeHeaderBindingImpl.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class SearchResultHeaderBindingImpl extends SearchResultHeaderBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card has no expressions, so mapBindings finds it by id and places it in slot 5;
        // slots 0 to 4 are the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_image_view, 5);
    }
    /**
     * The root ConstraintLayout is kept here because only this class writes to it, setting its
     * visibility from the official account.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // The tag is cleared on each view that receives a value, including the root; the card in
        // slot 5 receives none and is left as it is.
        this.brandDescription.setTag(null);
        this.brandImage.setTag(null);
        this.brandTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toBrandAttention.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no brand
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning replaces any bits already set, but 0x2 alone still passes the 0x3 test in
        // executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the all-ones start value that stands until the constructor
        // calls invalidateAll.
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
        // Only variable id 77 is handled, the same id setSearchBrand reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type throws ClassCastException.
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
        // The lock guards only the dirty bit, not this field. A null brand is accepted and binds
        // the default values traced in executeBindings.
        this.mSearchBrand = SearchBrand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step matters: a setSearchBrand that arrives
        // while views are being written sets a new bit and schedules another pass, so the change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.SearchBrand searchBrand = mSearchBrand;
        com.zalnolix.android.data.UserBean officialAccount = null;
        boolean officialAccountNull = false;
        boolean showKingkong = false;
        com.zalnolix.android.data.Brand brand = null;
        boolean brandFollowed = false;
        java.lang.String searchBrandHeadImage = null;
        java.lang.String searchBrandName = null;
        java.lang.String toBrandDescription = null;
        java.lang.String toBrandAttentionText = null;
        int brandDescriptionVisibility = 0;
        int mboundView0Visibility = 0;

        // Views are read and written only when bit 0x1 (brand set) or bit 0x2 (invalidateAll) is
        // present.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null brand, every getter is skipped and the defaults stay: no official
                // account, showKingkong false, followed false and null strings. That shows the
                // header and the description, empties the texts and sets the button to
                // search_subscription.
                if (searchBrand != null) {
                    // read searchBrand.official_account
                    officialAccount = searchBrand.getOfficial_account();
                    // read searchBrand.description
                    toBrandDescription = searchBrand.getDescription();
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
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read searchBrand.official_account == null
                officialAccountNull = (officialAccount == null);
                // read searchBrand.isShowKingkong() ? View.GONE : View.VISIBLE
                brandDescriptionVisibility = ((showKingkong) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(officialAccountNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // brand can be null even when searchBrand is not; followed then stays false and
                // the button reads search_subscription.
                if (brand != null) {
                    // read searchBrand.brand.followed
                    brandFollowed = brand.getFollowed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandFollowed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read searchBrand.official_account == null ? View.VISIBLE : View.GONE
                mboundView0Visibility = ((officialAccountNull) ? (View.VISIBLE) : (View.GONE));
                // read searchBrand.brand.followed ? @string/search_already_subscription : @string/search_subscription
                toBrandAttentionText = toBrandAttention.getResources().getString((brandFollowed) ? (R.string.search_already_subscription) : (R.string.search_subscription));
        }
        // Example: a brand with an official account and showKingkong true hides the header root
        // and the description. Title, image and button text are still written to the hidden views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.brandDescription, toBrandDescription);
            this.brandDescription.setVisibility(brandDescriptionVisibility);
            // VdsAgent.onSetViewVisibility gets the same view and value after each setVisibility,
            // here and for the root below.
            VdsAgent.onSetViewVisibility((View) this.brandDescription, brandDescriptionVisibility);
            // The head image URL goes to DataBindingAdapter.setImageUrl, with null for its three
            // remaining arguments.
            DataBindingAdapter.setImageUrl(this.brandImage, searchBrandHeadImage, (Boolean) null, (Integer) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.brandTitle, searchBrandName);
            this.mboundView0.setVisibility(mboundView0Visibility);
            VdsAgent.onSetViewVisibility((View) this.mboundView0, mboundView0Visibility);
            // The text was already resolved from the view's resources, so only a string is set
            // here.
            TextViewBindingAdapter.setText(this.toBrandAttention, toBrandAttentionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBrand
        flag 1 (0x2L): null
        flag 2 (0x4L): searchBrand.isShowKingkong() == false
        flag 3 (0x8L): searchBrand.isShowKingkong() == true
        flag 4 (0x10L): searchBrand.official_account == null is false
        flag 5 (0x20L): searchBrand.official_account == null is true
        flag 6 (0x40L): searchBrand.brand.followed == false
        flag 7 (0x80L): searchBrand.brand.followed == true
    flag mapping end*/
}
