/*
 * Implements the fragment_mine_detail binding: it maps the inflated tree into the parent's view
 * fields, keeps a word of dirty flags, and on each binding pass copies the profile values of the
 * current UserBean into nine views. setUser and invalidateAll set flag bits and request a rebind;
 * executeBindings later reads and clears the flags under the object lock, pulls every displayed
 * value from the user, and writes them through the text and image binding adapters. No observable
 * fields are tracked, so changes made inside a UserBean show only after setUser or invalidateAll
 * is called again.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentMineDetailBindingImpl extends FragmentMineDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_photo_layout, 10);
        sViewsWithIds.put(R.id.edit_user_nickname_label, 11);
        sViewsWithIds.put(R.id.user_nickname_arrow_icon, 12);
        sViewsWithIds.put(R.id.edit_user_sex_label, 13);
        sViewsWithIds.put(R.id.user_sex_arrow_icon, 14);
        sViewsWithIds.put(R.id.edit_user_age_label, 15);
        sViewsWithIds.put(R.id.user_age_arrow_icon, 16);
        sViewsWithIds.put(R.id.user_brief_label, 17);
        sViewsWithIds.put(R.id.user_brief_icon, 18);
        sViewsWithIds.put(R.id.user_title_label, 19);
        sViewsWithIds.put(R.id.user_title_icon, 20);
        sViewsWithIds.put(R.id.edit_user_style_label, 21);
        sViewsWithIds.put(R.id.edit_user_style_icon, 22);
        sViewsWithIds.put(R.id.user_subscription_brand_label, 23);
        sViewsWithIds.put(R.id.edit_user_subscription_brand_icon, 24);
        sViewsWithIds.put(R.id.user_size_preference_label, 25);
        sViewsWithIds.put(R.id.user_size_preference_icon, 26);
        sViewsWithIds.put(R.id.user_photo_view, 27);
        sViewsWithIds.put(R.id.user_nickname_view, 28);
        sViewsWithIds.put(R.id.user_sex_view, 29);
        sViewsWithIds.put(R.id.user_age_view, 30);
        sViewsWithIds.put(R.id.user_title_view, 31);
        sViewsWithIds.put(R.id.user_style_view, 32);
        sViewsWithIds.put(R.id.user_subscription_brand_view, 33);
        sViewsWithIds.put(R.id.user_brief_view, 34);
        sViewsWithIds.put(R.id.user_size_preference_list, 35);
        sViewsWithIds.put(R.id.view_persona_image, 36);
    }
    @NonNull
    private final com.zalnolix.android.widget.HSLoadingView mboundView0;

    public FragmentMineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, with one slot for each index from 0 to 36 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count and hands each slot to the parent constructor in the
        // parent's parameter order; for example slot 4 becomes editUserAge and slot 15 becomes
        // editUserAgeLabel, so a slot number and a parameter position must change together.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[22]
            , (com.zalnolix.android.widget.HSTextView) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[24]
            , (com.zalnolix.android.widget.HSImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[30]
            , (com.zalnolix.android.widget.HSImageView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[34]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[28]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[27]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[29]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[26]
            , (com.zalnolix.android.widget.HSTextView) bindings[25]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[32]
            , (com.zalnolix.android.widget.HSTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[33]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[31]
            , (com.zalnolix.android.widget.HSTextView) bindings[36]
            );
        this.editUserAge.setTag(null);
        this.editUserBrief.setTag(null);
        this.editUserNickname.setTag(null);
        this.editUserSex.setTag(null);
        this.editUserStyle.setTag(null);
        this.editUserSubscriptionBrand.setTag(null);
        this.mboundView0 = (com.zalnolix.android.widget.HSLoadingView) bindings[0];
        this.mboundView0.setTag(null);
        this.userPhoto.setTag(null);
        this.userSizePreference.setTag(null);
        this.userTitle.setTag(null);
        // setRootTag attaches this binding to the root, and invalidateAll then schedules the first
        // pass, so the views receive a null user's values even before setUser is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit is replaced by flag 0x2; that still
                // passes the 0x3 test in executeBindings and rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the same id this class passes to notifyPropertyChanged for the user; any other id
        // leaves the binding untouched and returns false so the caller can tell the variable was
        // not accepted.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        // The field is written before the flag is set under the lock, so a pass that picks up flag
        // 0x1 reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the user property changed; requestRebind
        // then schedules executeBindings instead of running it now.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable object is registered with this binding and there are
        // no local fields to report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setUser that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTitleAndroidUserTitle = null;
        com.zalnolix.android.data.UserOutfitStyle userUserOutfitStyle = null;
        java.lang.String userAvatar_image = null;
        // Read once into a local, so every value below comes from the same user even if setUser
        // runs meanwhile.
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String userUserBannerPreference = null;
        java.lang.String userNickname = null;
        java.lang.String userUserFollowBrandsAndroidUserFollowBrands = null;
        java.lang.String userAge = null;
        java.lang.String userUserOutfitStyleOutfit_style_name = null;
        java.lang.String userIntroduction = null;
        java.lang.String userSex = null;

        // Either flag satisfies the mask: after setUser the flags are 0x1, and 0x1 & 0x3 is 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 is 2. Both paths recompute all nine
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every local stays null, so the text views receive null and the
                // avatar call gets a null URL.
                if (user != null) {
                    userTitleAndroidUserTitle = user.showUserTitle();
                    userUserOutfitStyle = user.getUserOutfitStyle();
                    userAvatar_image = user.getAvatar_image();
                    userUserBannerPreference = user.getUserBannerPreference();
                    userNickname = user.getNickname();
                    userUserFollowBrandsAndroidUserFollowBrands = user.showUserFollowBrands();
                    userAge = user.showBirthday();
                    userIntroduction = user.getIntroduction();
                    userSex = user.showSex();
                }


                // The style name is read only when the user has an outfit style; otherwise it
                // stays null.
                if (userUserOutfitStyle != null) {
                    userUserOutfitStyleOutfit_style_name = userUserOutfitStyle.getOutfit_style_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserAge, userAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserBrief, userIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserNickname, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserSex, userSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserStyle, userUserOutfitStyleOutfit_style_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserSubscriptionBrand, userUserFollowBrandsAndroidUserFollowBrands);
            // Along with the avatar URL, this passes the common_user_photo drawable and fixed true
            // and null arguments to the project's image adapter.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.userPhoto, userAvatar_image, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSizePreference, userUserBannerPreference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitle, userTitleAndroidUserTitle);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings would report true; the constructor's
     * invalidateAll narrows it to 0x2 before the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
