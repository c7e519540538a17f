/*
 * Copies a UserBean into the user row: the follow label's text and color, the introduction, the
 * nickname and the avatar URL. setUser stores the user, raises bit 0x1 under the object lock and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the mask
 * and, if either bit is set, reads every user field and writes all five values. No views are
 * looked up by id, so every slot of the bindings array comes from tagged views.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.databinding.DataBindingAdapter;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class AdapterFeedLikeUserBindingImpl extends AdapterFeedLikeUserBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because every view is located through its binding tag, which the constructor clears
    // after lookup.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public AdapterFeedLikeUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the ConstraintLayout root, and slots 1 to 4 are the photo, nickname, introduction
   * and follow button, passed to the parent in reverse slot order.
   */
  private AdapterFeedLikeUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HSTextView) bindings[4]
        , (HSTextView) bindings[3]
        , (HSTextView) bindings[2]
        , (HSImageView) bindings[1]
        );
    this.feedLikeUserFollowBtn.setTag(null);
    this.feedLikeUserIntroduction.setTag(null);
    this.feedLikeUserNickname.setTag(null);
    this.feedLikeUserPhoto.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field initializer with 0x2, so the first pass sets text, color and
    // image even while no user is set.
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
    boolean variableSet = true;
        if (103 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setUser(@Nullable UserBean User) {
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Id 103 is the one setVariable accepts; the views change only after the scheduled rebind.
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
    java.lang.String userFollowStatues = null;
    int userFollowedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_selectedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_unselected = 0;
    java.lang.String userIntroduction = null;
    java.lang.String userNickname = null;
    java.lang.String userAvatar_image = null;
    boolean userFollowedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_selectedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_unselectedRes = false;
    com.zalnolix.android.data.UserBean user = mUser;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null user every string stays null and followed stays false, so the button gets
        // the follow_unselected color.
        if (user != null) {
          // read user.followStatues
          userFollowStatues = user.getFollowStatues();
          // read user.introduction
          userIntroduction = user.getIntroduction();
          // read user.nickname
          userNickname = user.getNickname();
          // read user.avatar_image
          userAvatar_image = user.getAvatar_image();
          // read user.followed
          userFollowedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_selectedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_unselectedRes = user.getFollowed();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(userFollowedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_selectedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_unselectedRes) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read user.followed ? @color/follow_selected : @color/follow_unselected
        userFollowedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_selectedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_unselected = ((userFollowedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_selectedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_unselectedRes) ? (getColorFromResource(feedLikeUserFollowBtn, R.color.follow_selected)) : (getColorFromResource(feedLikeUserFollowBtn, R.color.follow_unselected)));
    }
    // Example: with followed true, the button text color comes from follow_selected and its text
    // from followStatues. getColorFromResource resolves the color through the button's own
    // context, and the text and color come from two separate user fields.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.feedLikeUserFollowBtn, userFollowStatues);
      this.feedLikeUserFollowBtn.setTextColor(userFollowedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_selectedViewGetColorFromResourceFeedLikeUserFollowBtnFollow_unselected);
      TextViewBindingAdapter.setText(this.feedLikeUserIntroduction, userIntroduction);
      TextViewBindingAdapter.setText(this.feedLikeUserNickname, userNickname);
      // The avatar URL goes to DataBindingAdapter.setImageUrl with common_user_photo as the
      // drawable argument and fixed values for the remaining arguments.
      DataBindingAdapter.setImageUrl(this.feedLikeUserPhoto, userAvatar_image, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
    flag mapping end*/
}
