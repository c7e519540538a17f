/*
 * Implements the reporting-system row binding: the constructor finds the row's views once, and
 * each executeBindings pass copies values from the current AuctionReportSystem and the two status
 * colours into them. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind; the bits are 0x1 for background colour, 0x2 for data and 0x4 for text colour, and
 * invalidateAll sets 0x8. executeBindings updates only the groups whose own bit or the
 * invalidate-all bit is set. A colour change therefore does not re-read the record, and a record
 * change does not reapply the colours.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.AuctionReportSystem;

public class AdapterAuctionReportingSystemItemBindingImpl extends AdapterAuctionReportingSystemItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The right button and the time label have no bound values, so they are found by id and placed
    // in slots 9 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reporting_system_time_label, 8);
    sViewsWithIds.put(R.id.reporting_system_right_btn, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterAuctionReportingSystemItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: slot 0 holds the root ConstraintLayout, slots 1 through 7 hold the views with
    // bound values, and slots 8 and 9 hold the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AdapterAuctionReportingSystemItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in field order; for example, slot 7 becomes reportingSystemAuctionTitle and
    // slot 2 becomes reportingSystemTitle. The observable field count is 0, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSTextView) bindings[7]
        , (com.zalnolix.android.widget.HSTextView) bindings[6]
        , (com.zalnolix.android.widget.HSTextView) bindings[4]
        , (com.zalnolix.android.widget.HSImageView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[9]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSTextView) bindings[5]
        , (com.zalnolix.android.widget.HSTextView) bindings[8]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are reset only for views found through binding slots, not for the two id-mapped views.
    this.reportingSystemAuctionTitle.setTag(null);
    this.reportingSystemAuctionTitleLabel.setTag(null);
    this.reportingSystemDescription.setTag(null);
    this.reportingSystemIcon.setTag(null);
    this.reportingSystemStatus.setTag(null);
    this.reportingSystemTime.setTag(null);
    this.reportingSystemTitle.setTag(null);
    setRootTag(root);
    // The all-ones initial flag value is replaced by 0x8, so the first pass applies the data and
    // both colours.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Ids 92, 28 and 93 are the ids each setter passes to notifyPropertyChanged. An unknown id
    // returns false and changes nothing.
    if (92 == variableId) {
      setStatusBackgroundColor((java.lang.Integer) variable);
    }
    else if (28 == variableId) {
      setData((com.zalnolix.android.data.AuctionReportSystem) variable);
    }
    else if (93 == variableId) {
      setStatusTextColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusBackgroundColor(@Nullable Integer StatusBackgroundColor) {
    this.mStatusBackgroundColor = StatusBackgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable AuctionReportSystem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setStatusTextColor(@Nullable Integer StatusTextColor) {
    this.mStatusTextColor = StatusTextColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(93);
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
      // Flags are copied and zeroed under the lock, so a setter called during this pass leaves a
      // new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer statusBackgroundColor = mStatusBackgroundColor;
    int statusBackgroundColorInt0 = 0;
    com.zalnolix.android.data.AuctionReportSystem data = mData;
    java.lang.String dataProductBrand = null;
    java.lang.String dataProductImageSmallUrl = null;
    boolean dataAuctionTitleIsEmpty = false;
    java.lang.String dataAuctionBeginTime = null;
    java.lang.String dataProductShowContent = null;
    java.lang.String dataStatusText = null;
    com.zalnolix.android.data.Product dataProduct = null;
    java.lang.Integer statusTextColor = mStatusTextColor;
    java.lang.String dataAuctionTitle = null;
    int statusTextColorInt0 = 0;

    // 0x9 means background colour or invalidate-all. safeUnbox turns a null Integer into 0.
    if ((dirtyFlags & 0x9L) != 0) {

      // read ViewDataBinding.safeUnbox(statusBackgroundColor)
      statusBackgroundColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(statusBackgroundColor);
    }
    // 0xa means data or invalidate-all. With a null record every string stays null and the title
    // counts as empty.
    if ((dirtyFlags & 0xaL) != 0) {



        if (data != null) {
          // read data.auctionTitle
          dataAuctionTitle = data.auctionTitle();
          // read data.product
          dataProduct = data.getProduct();
          // read data.auctionBeginTime
          dataAuctionBeginTime = data.auctionBeginTime();
          // read data.statusText
          dataStatusText = data.statusText();
        }


        // read TextUtils.isEmpty(data.auctionTitle)
        dataAuctionTitleIsEmpty = android.text.TextUtils.isEmpty(dataAuctionTitle);
        // A null product leaves brand, image URL and description null, which blanks those views.
        // Title, time and status still come from the record itself.
        if (dataProduct != null) {
          // read data.product.brand
          dataProductBrand = dataProduct.getBrand();
          // read data.product.imageSmallUrl
          dataProductImageSmallUrl = dataProduct.imageSmallUrl();
          // read data.product.showContent
          dataProductShowContent = dataProduct.showContent();
        }
    }
    // 0xc means text colour or invalidate-all.
    if ((dirtyFlags & 0xcL) != 0) {

      // read ViewDataBinding.safeUnbox(statusTextColor)
      statusTextColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(statusTextColor);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.reportingSystemAuctionTitle, dataAuctionTitle);
      // The title label is shown only when the auction title is non-empty. TextUtils.isEmpty
      // treats null and zero-length strings alike, so a null record hides the label.
      com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.reportingSystemAuctionTitleLabel, !dataAuctionTitleIsEmpty);
      TextViewBindingAdapter.setText(this.reportingSystemDescription, dataProductShowContent);
      com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.reportingSystemIcon, dataProductImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
      TextViewBindingAdapter.setText(this.reportingSystemStatus, dataStatusText);
      TextViewBindingAdapter.setText(this.reportingSystemTime, dataAuctionBeginTime);
      TextViewBindingAdapter.setText(this.reportingSystemTitle, dataProductBrand);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // A call to setStatusTextColor alone leaves the flags at 0x4. That skips the text block and
      // only recolours the status view.
      this.reportingSystemStatus.setTextColor(statusTextColorInt0);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // The background also goes to the status view. After setStatusBackgroundColor(null) the
      // flags are 0x1; 0x1 & 0x9 is nonzero, so colour 0 is applied.
      this.reportingSystemStatus.setBackgroundColor(statusBackgroundColorInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): statusBackgroundColor
      flag 1 (0x2L): data
      flag 2 (0x4L): statusTextColor
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
