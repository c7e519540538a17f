/*
 * Fills one follow-brand item from a Brand. setData stores the brand, sets dirty bit 0x1 and
 * requests a rebind. A later executeBindings then writes getEn() into the name text and
 * getHead_image() into the photo. mDirtyFlags, guarded by synchronized(this), is shared by the
 * setters and executeBindings; each pass reads and clears it in one step. The constructor maps the
 * views, clears their tags and calls invalidateAll, so the first pass runs even before any brand
 * is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterSubscriptionFollowBrandItemBindingImpl extends AdapterSubscriptionFollowBrandItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The photo background is found by its id and put into slot 3; the other slots come from
    // mapBindings' own view mapping.
    sViewsWithIds.put(R.id.subscription_follow_brands_photo_background, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterSubscriptionFollowBrandItemBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: slot 0 is the ConstraintLayout root, 1 the photo, 2 the
    // name and 3 the photo background.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterSubscriptionFollowBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.zalnolix.android.widget.HSTextView) bindings[2]
      , (com.zalnolix.android.widget.HSImageView) bindings[1]
      , (android.widget.FrameLayout) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subscriptionFollowBrandsName.setTag(null);
    this.subscriptionFollowBrandsPhoto.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes the views, using null values
    // while mData is still unset.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidation
        // redraws from whatever mData holds now.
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
    // 28 is the variable id for data, and the same id is passed to notifyPropertyChanged in
    // setData. Any other id returns false and changes nothing.
    if (28 == variableId) {
      setData((com.zalnolix.android.data.Brand) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zalnolix.android.data.Brand Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData that arrives during this pass sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataHeadImage = null;
    com.zalnolix.android.data.Brand data = mData;
    java.lang.String dataEn = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null brand both strings stay null, and null is what reaches the name text and
        // setImageUrl.
        if (data != null) {
          // read data.headImage
          dataHeadImage = data.getHead_image();
          // read data.en
          dataEn = data.getEn();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionFollowBrandsName, dataEn);
      com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.subscriptionFollowBrandsPhoto, dataHeadImage, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
