/*
 * Declares the typed view fields and the user variable for the fragment_mine_detail data-binding
 * layout, and leaves the copying of values into views to a subclass. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which builds the concrete binding and maps each
 * view into these fields through the constructor. Callers then pass a UserBean to setUser, and the
 * subclass copies its values into the text and image views on the next binding pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Abstract because setUser, the dirty-flag bookkeeping and executeBindings live in the subclass;
 * this type only holds the views and the current user.
 */
public abstract class FragmentMineDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, and the view that lands in each
   * field depends on the argument order the subclass passes, so adding or reordering a field means
   * changing both parameter lists together.
   */
  @NonNull
  public final HSTextView editUserAge;

  @NonNull
  public final HSTextView editUserAgeLabel;

  @NonNull
  public final HSTextView editUserBrief;

  @NonNull
  public final HSTextView editUserNickname;

  @NonNull
  public final HSTextView editUserNicknameLabel;

  @NonNull
  public final HSTextView editUserSex;

  @NonNull
  public final HSTextView editUserSexLabel;

  @NonNull
  public final HSTextView editUserStyle;

  @NonNull
  public final HSImageView editUserStyleIcon;

  @NonNull
  public final HSTextView editUserStyleLabel;

  @NonNull
  public final HSTextView editUserSubscriptionBrand;

  @NonNull
  public final HSImageView editUserSubscriptionBrandIcon;

  @NonNull
  public final HSImageView userAgeArrowIcon;

  @NonNull
  public final FrameLayout userAgeView;

  @NonNull
  public final HSImageView userBriefIcon;

  @NonNull
  public final HSTextView userBriefLabel;

  @NonNull
  public final FrameLayout userBriefView;

  @NonNull
  public final HSImageView userNicknameArrowIcon;

  @NonNull
  public final FrameLayout userNicknameView;

  @NonNull
  public final HSImageView userPhoto;

  @NonNull
  public final CardView userPhotoLayout;

  @NonNull
  public final FrameLayout userPhotoView;

  @NonNull
  public final HSImageView userSexArrowIcon;

  @NonNull
  public final FrameLayout userSexView;

  @NonNull
  public final HSTextView userSizePreference;

  @NonNull
  public final HSImageView userSizePreferenceIcon;

  @NonNull
  public final HSTextView userSizePreferenceLabel;

  @NonNull
  public final FrameLayout userSizePreferenceList;

  @NonNull
  public final FrameLayout userStyleView;

  @NonNull
  public final HSTextView userSubscriptionBrandLabel;

  @NonNull
  public final FrameLayout userSubscriptionBrandView;

  @NonNull
  public final HSTextView userTitle;

  @NonNull
  public final HSImageView userTitleIcon;

  @NonNull
  public final HSTextView userTitleLabel;

  @NonNull
  public final FrameLayout userTitleView;

  @NonNull
  public final HSTextView viewPersonaImage;

  @Bindable
  protected UserBean mUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects; the
   * subclass passes zero, which matches its onFieldChange that tracks nothing.
   */
  protected FragmentMineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView editUserAge, HSTextView editUserAgeLabel, HSTextView editUserBrief,
      HSTextView editUserNickname, HSTextView editUserNicknameLabel, HSTextView editUserSex,
      HSTextView editUserSexLabel, HSTextView editUserStyle, HSImageView editUserStyleIcon,
      HSTextView editUserStyleLabel, HSTextView editUserSubscriptionBrand,
      HSImageView editUserSubscriptionBrandIcon, HSImageView userAgeArrowIcon,
      FrameLayout userAgeView, HSImageView userBriefIcon, HSTextView userBriefLabel,
      FrameLayout userBriefView, HSImageView userNicknameArrowIcon, FrameLayout userNicknameView,
      HSImageView userPhoto, CardView userPhotoLayout, FrameLayout userPhotoView,
      HSImageView userSexArrowIcon, FrameLayout userSexView, HSTextView userSizePreference,
      HSImageView userSizePreferenceIcon, HSTextView userSizePreferenceLabel,
      FrameLayout userSizePreferenceList, FrameLayout userStyleView,
      HSTextView userSubscriptionBrandLabel, FrameLayout userSubscriptionBrandView,
      HSTextView userTitle, HSImageView userTitleIcon, HSTextView userTitleLabel,
      FrameLayout userTitleView, HSTextView viewPersonaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserAge = editUserAge;
    this.editUserAgeLabel = editUserAgeLabel;
    this.editUserBrief = editUserBrief;
    this.editUserNickname = editUserNickname;
    this.editUserNicknameLabel = editUserNicknameLabel;
    this.editUserSex = editUserSex;
    this.editUserSexLabel = editUserSexLabel;
    this.editUserStyle = editUserStyle;
    this.editUserStyleIcon = editUserStyleIcon;
    this.editUserStyleLabel = editUserStyleLabel;
    this.editUserSubscriptionBrand = editUserSubscriptionBrand;
    this.editUserSubscriptionBrandIcon = editUserSubscriptionBrandIcon;
    this.userAgeArrowIcon = userAgeArrowIcon;
    this.userAgeView = userAgeView;
    this.userBriefIcon = userBriefIcon;
    this.userBriefLabel = userBriefLabel;
    this.userBriefView = userBriefView;
    this.userNicknameArrowIcon = userNicknameArrowIcon;
    this.userNicknameView = userNicknameView;
    this.userPhoto = userPhoto;
    this.userPhotoLayout = userPhotoLayout;
    this.userPhotoView = userPhotoView;
    this.userSexArrowIcon = userSexArrowIcon;
    this.userSexView = userSexView;
    this.userSizePreference = userSizePreference;
    this.userSizePreferenceIcon = userSizePreferenceIcon;
    this.userSizePreferenceLabel = userSizePreferenceLabel;
    this.userSizePreferenceList = userSizePreferenceList;
    this.userStyleView = userStyleView;
    this.userSubscriptionBrandLabel = userSubscriptionBrandLabel;
    this.userSubscriptionBrandView = userSubscriptionBrandView;
    this.userTitle = userTitle;
    this.userTitleIcon = userTitleIcon;
    this.userTitleLabel = userTitleLabel;
    this.userTitleView = userTitleView;
    this.viewPersonaImage = viewPersonaImage;
  }

  /**
   * Implementations store the user, mark it dirty and request a rebind; the view texts change only
   * when executeBindings later runs, not during this call.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    // Returns the stored reference, which stays null until setUser has been called with a non-null
    // user.
    return mUser;
  }

  @NonNull
  public static FragmentMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine_detail and returns the binding for it; attachToRoot
    // is passed through, so the inflater itself attaches the tree to root when asked.
    return ViewDataBinding.<FragmentMineDetailBinding>inflateInternal(inflater, R.layout.fragment_mine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the other overload but with a null root and attachToRoot false fixed in
    // place.
    return ViewDataBinding.<FragmentMineDetailBinding>inflateInternal(inflater, R.layout.fragment_mine_detail, null, false, component);
  }

  @NonNull
  public static FragmentMineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast holds as long
    // as the view was inflated from fragment_mine_detail.
    return (FragmentMineDetailBinding)bind(component, view, R.layout.fragment_mine_detail);
  }
}
