/*
 * Binds a UserBean and an activity flag to a home user row. The user supplies the nickname, the
 * avatar URL and a products text; the flag picks the text colours for the name and the sale
 * number. setUser sets bit 0x1 and setActivityEnable sets 0x2, and each requests a rebind.
 * executeBindings copies and clears the bits, then recomputes only the groups whose mask matches:
 * 0x5 for user values and 0x6 for colours. invalidateAll sets 0x4, which falls in both masks and
 * refreshes everything.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterHomeUserBindingImpl extends AdapterHomeUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterHomeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root, 1 for the photo, 2 for the name and 3 for the sale
        // number, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHomeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.homeUserName.setTag(null);
        this.homeUserPhoto.setTag(null);
        this.homeUserSaleNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then sets both text colours and all user views, even with no inputs set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x5 and the 0x6 masks, so every group is
                // recomputed.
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
        // variable ids of user and activityEnable
        if (51 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (22 == variableId) {
            setActivityEnable((java.lang.Boolean) variable);
        }
        else {
            // Any unmatched id returns false; setUser and setActivityEnable pass the same ids to
            // notifyPropertyChanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setActivityEnable(@Nullable java.lang.Boolean ActivityEnable) {
        this.mActivityEnable = ActivityEnable;
        synchronized(this) {
            // Only the colour group depends on this bit, so toggling the flag leaves the text and
            // photo untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter call during binding from being
            // lost.
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.Boolean activityEnable = mActivityEnable;
        // The colour locals stay 0 unless the 0x6 block runs, and only that block's follow-up
        // writes them to the views.
        int homeUserNameAndroidColorColorActivitycolorHomeUserNameAndroidColorColorCommonColor = 0;
        int homeUserSaleNumberAndroidColorColorActivitycolorHomeUserSaleNumberAndroidColorColorHomeUserSaleNumberColor = 0;
        java.lang.String userGetNickname = null;
        java.lang.String userGetAvatar_image = null;
        java.lang.String userHomeProductsText = null;
        boolean boxActivityEnable = false;

        // Mask 0x5 is the user bit plus the refresh bit. A lone setActivityEnable call (0x2) gives
        // 0x2 & 0x5 = 0, so the user getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves the name text, the sale text and the avatar URL null.
                if (user != null) {
                    // read user.getNickname()
                    userGetNickname = user.getNickname();
                    // read user.getAvatar_image()
                    userGetAvatar_image = user.getAvatar_image();
                    // read user.homeProductsText()
                    userHomeProductsText = user.homeProductsText();
                }
        }

        // Mask 0x6 is the flag bit plus the refresh bit. safeUnbox maps a null flag to false, so
        // an unset flag gives the name home_appraisals_common_color and the sale number
        // home_user_sale_number_color.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read boolean.valueOf(activityEnable)
                    boxActivityEnable = androidx.databinding.ViewDataBinding.safeUnbox(activityEnable);
            if((dirtyFlags & 0x6L) != 0) {
                if(boxActivityEnable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read boolean.valueOf(activityEnable) ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                homeUserNameAndroidColorColorActivitycolorHomeUserNameAndroidColorColorCommonColor = ((boxActivityEnable) ? (getColorFromResource(homeUserName, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(homeUserName, R.color.home_appraisals_common_color)));
                // read boolean.valueOf(activityEnable) ? @color/home_appraisals_common_activity_color : @color/home_user_sale_number_color
                homeUserSaleNumberAndroidColorColorActivitycolorHomeUserSaleNumberAndroidColorColorHomeUserSaleNumberColor = ((boxActivityEnable) ? (getColorFromResource(homeUserSaleNumber, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(homeUserSaleNumber, R.color.home_user_sale_number_color)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the flag is true, both views use the activity colour; when it is false, each
            // falls back to its own default colour.
            this.homeUserName.setTextColor(homeUserNameAndroidColorColorActivitycolorHomeUserNameAndroidColorColorCommonColor);
            this.homeUserSaleNumber.setTextColor(homeUserSaleNumberAndroidColorColorActivitycolorHomeUserSaleNumberAndroidColorColorHomeUserSaleNumberColor);
        }
        // Text and photo are written after the colours, and the two groups depend on separate
        // bits.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeUserName, userGetNickname);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.homeUserPhoto, userGetAvatar_image, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeUserSaleNumber, userHomeProductsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): activityEnable
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): activityEnable color branches
    flag mapping end*/
}
