/*
 * Copies a UserBean's display strings, spannable texts, avatar URL and flags into the mine_header
 * views and sets the visibility of the notice dot, introduction, user id and label layout. setUser
 * ORs bit 0x2 into mDirtyFlags under the instance lock and requests a rebind; executeBindings then
 * takes and clears the bits and, when 0x2 or the initial 0x4 is present, reads every user property
 * at once and rewrites all ten bound views together. setIsSellerPage only stores its flag. The
 * constructor ends with invalidateAll so the first pass fills every view.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class MineHeaderBindingImpl extends MineHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_prohibit_tips, 11);
        sViewsWithIds.put(R.id.user_prohibit_tips_hide, 12);
        sViewsWithIds.put(R.id.mine_edit_info_text, 13);
        sViewsWithIds.put(R.id.un_followed_icon, 14);
        sViewsWithIds.put(R.id.mine_recommend_user, 15);
        sViewsWithIds.put(R.id.mine_recommend_user_text, 16);
        sViewsWithIds.put(R.id.mine_recommend_user_recyclerview, 17);
        sViewsWithIds.put(R.id.ll_activitys, 18);
        sViewsWithIds.put(R.id.rl_mine_trade, 19);
        sViewsWithIds.put(R.id.img_mine_trade, 20);
        sViewsWithIds.put(R.id.rl_shop_coupon, 21);
        sViewsWithIds.put(R.id.img_mine_coupon, 22);
        sViewsWithIds.put(R.id.rl_goods_recommend, 23);
        sViewsWithIds.put(R.id.img_goods_recommend, 24);
        sViewsWithIds.put(R.id.rl_shop_coupon_goods, 25);
        sViewsWithIds.put(R.id.img_shop_goods_coupon, 26);
        sViewsWithIds.put(R.id.img_shop_goods_arrow, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, covering slots 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange always returning false; each slot must
        // match the superclass parameter order, for example slot 1 is the user photo and slot 9
        // the label layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.zalnolix.android.widget.label.FlexLabelLayout) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineEditInfoTextRedCircle.setTag(null);
        this.mineFs.setTag(null);
        this.mineGainZanAndCollect.setTag(null);
        this.mineGz.setTag(null);
        this.mineSaleGg.setTag(null);
        this.mineTodayBrowser.setTag(null);
        this.mineUserId.setTag(null);
        this.mineUserPhoto.setTag(null);
        this.mineUsername.setTag(null);
        this.userLabelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing; 0x4 lies inside the test mask 0x6, so the next
                // pass rewrites every bound view.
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
        // 46 goes to the seller-page flag and 103 to the user, the same ids the account header
        // uses; other ids return false.
        if (46 == variableId) {
            setIsSellerPage((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mIsSellerPage.
     */
    @Override
    public void setIsSellerPage(@Nullable Boolean IsSellerPage) {
        this.mIsSellerPage = IsSellerPage;
    }
    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so any new user, including null, triggers the full
            // rewrite.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so a setUser arriving mid-pass leaves its bit for the next
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalnolix.android.data.UserBean user = mUser;
        android.text.SpannableString userZanAndCollectsText = null;
        boolean userUseAccess = false;
        java.lang.String userShowUserDisplayId = null;
        boolean userShowUserInfoNotice = false;
        java.lang.String userShowUserName = null;
        java.lang.String userDisplayId = null;
        java.lang.String userShowUserAvatarImageUrl = null;
        android.text.SpannableString userFollowersText = null;
        boolean userIsDelete = false;
        android.text.SpannableString userFolloweeText = null;
        android.text.SpannableString userUserBrowserText = null;
        java.lang.String userIntroduction = null;
        int userLogoutAvatarCircleCommonUserPhoto = 0;
        boolean userDisplayIdNotEmpty = false;
        boolean userIntroductionNotEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user every local keeps its default, strings and spannables null and
                // flags false, so the texts are set from null and setVisible receives false for
                // the dot, the introduction, the id and the label layout.
                if (user != null) {
                    // read user.zanAndCollectsText
                    userZanAndCollectsText = user.getZanAndCollectsText();
                    // read user.useAccess
                    userUseAccess = user.useAccess();
                    // read user.showUserDisplayId()
                    userShowUserDisplayId = user.showUserDisplayId();
                    // read user.showUserInfoNotice
                    userShowUserInfoNotice = user.showUserInfoNotice();
                    // read user.showUserName()
                    userShowUserName = user.showUserName();
                    // read user.display_id
                    userDisplayId = user.getDisplay_id();
                    // read user.showUserAvatarImageUrl()
                    userShowUserAvatarImageUrl = user.showUserAvatarImageUrl();
                    // read user.followersText
                    userFollowersText = user.getFollowersText();
                    // read user.is_delete
                    userIsDelete = user.is_delete();
                    // read user.followeeText
                    userFolloweeText = user.getFolloweeText();
                    // read user.userBrowserText
                    userUserBrowserText = user.getUserBrowserText();
                    // read user.introduction
                    userIntroduction = user.getIntroduction();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsDelete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read user.is_delete ? R.drawable.user_logout_avatar_circle : R.drawable.common_user_photo
            userLogoutAvatarCircleCommonUserPhoto = userIsDelete ? R.drawable.user_logout_avatar_circle : R.drawable.common_user_photo;

                // read !TextUtils.isEmpty(user.display_id)
                userDisplayIdNotEmpty = !android.text.TextUtils.isEmpty(userDisplayId);

                // read !TextUtils.isEmpty(user.introduction)
                userIntroductionNotEmpty = !android.text.TextUtils.isEmpty(userIntroduction);
        }
        // Same mask as the read block, so views are written only in passes where the user values
        // were just read, never with the defaults of a pass that skipped the reads.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mineEditInfoTextRedCircle, userShowUserInfoNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineFs, userFollowersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineGainZanAndCollect, userZanAndCollectsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineGz, userFolloweeText);
            // mineSaleGg takes the introduction as its text and the introduction's non-emptiness
            // as its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineSaleGg, userIntroduction);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mineSaleGg, userIntroductionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTodayBrowser, userUserBrowserText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineUserId, userShowUserDisplayId);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mineUserId, userDisplayIdNotEmpty);
            // Passes the avatar URL and the is_delete-based drawable; the true and null arguments
            // are the same on every pass.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mineUserPhoto, userShowUserAvatarImageUrl, true, userLogoutAvatarCircleCommonUserPhoto, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineUsername, userShowUserName);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.userLabelLayout, userUseAccess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSellerPage
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
