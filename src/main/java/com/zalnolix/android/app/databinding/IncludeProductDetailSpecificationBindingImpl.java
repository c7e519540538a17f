/*
 * Writes two strings from a Product, its style text and its parameter text, into two text views;
 * the three row layouts are only located, never written. setProduct and invalidateAll set dirty
 * bits 0x1 and 0x2 under a lock, and executeBindings clears them and rewrites both texts if either
 * bit was set.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSTextView;

public class IncludeProductDetailSpecificationBindingImpl extends IncludeProductDetailSpecificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes; the id-only rows take slots 3 to 5, after the root and the two text views at 0
    // to 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_sku_select, 3);
    sViewsWithIds.put(R.id.product_params_info, 4);
    sViewsWithIds.put(R.id.product_service, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final HSTextView mboundView1;

  @NonNull
  private final HSTextView mboundView2;

  public IncludeProductDetailSpecificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots in total, 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IncludeProductDetailSpecificationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's order: params info is slot 4, service slot 5, sku
    // select slot 3.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags used to find the bound views are cleared once the views are in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.zalnolix.android.widget.HSTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.zalnolix.android.widget.HSTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 replaces other bits and forces every value to be rebuilt.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 63 is handled; any other id returns false.
    if (63 == variableId) {
      setProduct((Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // ORed in so a pending full refresh is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset under the lock; a setProduct during the pass sets a fresh bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productBusinessProductDetailStyle = null;
    java.lang.String productBusinessProductDetailParameter = null;
    com.zalnolix.android.data.Product product = mProduct;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null product both strings stay null, so both text views receive null text.
        if (product != null) {
          // read product.businessProductDetailStyle
          productBusinessProductDetailStyle = product.getBusinessProductDetailStyle();
          // read product.businessProductDetailParameter
          productBusinessProductDetailParameter = product.getBusinessProductDetailParameter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // mboundView1 gets the style text and mboundView2 the parameter text.
        TextViewBindingAdapter.setText(mboundView1, productBusinessProductDetailStyle);
        TextViewBindingAdapter.setText(mboundView2, productBusinessProductDetailParameter);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
  flag mapping end*/
}
