/*
 * Fills the order price block: each setter that affects the views stores its value, sets one bit
 * in a dirty mask and requests a rebind. executeBindings later copies and clears that mask and
 * updates only the views whose inputs changed. The mask is guarded by synchronized(this), so a
 * setter that runs during a pass either lands before the read or leaves its bit for the next pass.
 * One derived value picks the discount text, the commission rate or the coupon price, depending on
 * the product. The order is then applied to the same discount view.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.data.Product;

public class OrderShowPriceBindingImpl extends OrderShowPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two label views found by resource id to slots 9 and 10; mapBindings fills the other
     * slots from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_price_label, 9);
        sViewsWithIds.put(R.id.product_freight_label, 10);
    }

    /**
     * Root ConstraintLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * One bit per value: 0x1 showProductAppraisePrice, 0x2 couponsPrice, 0x4 productShippingPrice,
     * 0x20 product, 0x40 systemPriceLabel, 0x80 productAppraisePrice, 0x100 productPrice, 0x200
     * productCommissionRate, 0x400 showCouponsPrice, 0x800 showProductAppraiseShippingPrice,
     * 0x1000 order, 0x2000 full rebind. The start value -1 keeps all bits set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public OrderShowPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 11 is the number of view slots, 0 through 10, in the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OrderShowPriceBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Passes 0 observable fields, then the views in the base field order; for example slot 8
        // becomes productDiscount, slot 1 productPrice and slot 7 productSystemPriceLabel.
        super(bindingComponent, root, 0
                , (com.zalnolix.android.widget.HSTextView) bindings[4]
                , (com.zalnolix.android.widget.HSTextView) bindings[3]
                , (com.zalnolix.android.widget.HSTextView) bindings[6]
                , (com.zalnolix.android.widget.HSTextView) bindings[5]
                , (com.zalnolix.android.widget.HSTextView) bindings[8]
                , (com.zalnolix.android.widget.HSTextView) bindings[2]
                , (com.zalnolix.android.widget.HSTextView) bindings[10]
                , (com.zalnolix.android.widget.HSTextView) bindings[1]
                , (com.zalnolix.android.widget.HSTextView) bindings[9]
                , (com.zalnolix.android.widget.HSTextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; the id-mapped labels in slots
        // 9 and 10 are not touched.
        this.mboundView0.setTag(null);
        this.productAppraisals.setTag(null);
        this.productAppraisalsLabel.setTag(null);
        this.productAppraisalsShipping.setTag(null);
        this.productAppraisalsShippingLabel.setTag(null);
        this.productDiscount.setTag(null);
        this.productFreight.setTag(null);
        this.productPrice.setTag(null);
        this.productSystemPriceLabel.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets its initial text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x2000 alone reaches every branch: each mask
            // tested in executeBindings contains that bit.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the numeric variable id used by the layout. A value of the wrong type
        // makes the cast throw ClassCastException, and an unknown id returns false so the caller
        // learns the variable is not in this layout.
        boolean variableSet = true;
        if (85 == variableId) {
            setShowProductAppraisePrice((Boolean) variable);
        } else if (24 == variableId) {
            setCouponsPrice((String) variable);
        } else if (72 == variableId) {
            setProductShippingPrice((String) variable);
        } else if (99 == variableId) {
            setTotalPrice((String) variable);
        } else if (100 == variableId) {
            setTotalPriceLabel((String) variable);
        } else if (63 == variableId) {
            setProduct((Product) variable);
        } else if (95 == variableId) {
            setSystemPriceLabel((String) variable);
        } else if (64 == variableId) {
            setProductAppraisePrice((String) variable);
        } else if (69 == variableId) {
            setProductPrice((String) variable);
        } else if (65 == variableId) {
            setProductCommissionRate((String) variable);
        } else if (82 == variableId) {
            setShowCouponsPrice((Boolean) variable);
        } else if (86 == variableId) {
            setShowProductAppraiseShippingPrice((String) variable);
        } else if (53 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowProductAppraisePrice(@Nullable Boolean ShowProductAppraisePrice) {
        // Each of the setters that affect the views follows this order: store the field, set its
        // bit under the lock, notify property listeners with its id, then request a rebind.
        // Because the bit is set before requestRebind, the scheduled pass sees it.
        this.mShowProductAppraisePrice = ShowProductAppraisePrice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setCouponsPrice(@Nullable String CouponsPrice) {
        this.mCouponsPrice = CouponsPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setProductShippingPrice(@Nullable String ProductShippingPrice) {
        this.mProductShippingPrice = ProductShippingPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setTotalPrice(@Nullable String TotalPrice) {
        // Only stores the value: no bit is set and no rebind is requested, so no view changes;
        // getTotalPrice returns it.
        this.mTotalPrice = TotalPrice;
    }

    @Override
    public void setTotalPriceLabel(@Nullable String TotalPriceLabel) {
        // Like setTotalPrice, this only stores the value for getTotalPriceLabel.
        this.mTotalPriceLabel = TotalPriceLabel;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // 0x20 is part of mask 0x2222, so a new product makes executeBindings choose the
            // discount text again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setSystemPriceLabel(@Nullable String SystemPriceLabel) {
        this.mSystemPriceLabel = SystemPriceLabel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setProductAppraisePrice(@Nullable String ProductAppraisePrice) {
        this.mProductAppraisePrice = ProductAppraisePrice;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setProductPrice(@Nullable String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setProductCommissionRate(@Nullable String ProductCommissionRate) {
        this.mProductCommissionRate = ProductCommissionRate;
        synchronized (this) {
            // 0x200 also falls in mask 0x2222; the rate reaches the view only while isMyProduct is
            // true.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setShowCouponsPrice(@Nullable Boolean ShowCouponsPrice) {
        this.mShowCouponsPrice = ShowCouponsPrice;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setShowProductAppraiseShippingPrice(@Nullable String ShowProductAppraiseShippingPrice) {
        this.mShowProductAppraiseShippingPrice = ShowProductAppraiseShippingPrice;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so a setter that runs after this
            // point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so every view in this pass uses the same value.
        java.lang.Boolean showProductAppraisePrice = mShowProductAppraisePrice;
        java.lang.String couponsPrice = mCouponsPrice;
        java.lang.String productShippingPrice = mProductShippingPrice;
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String systemPriceLabel = mSystemPriceLabel;
        java.lang.String productAppraisePrice = mProductAppraisePrice;
        java.lang.String productPrice = mProductPrice;
        java.lang.String productCommissionRate = mProductCommissionRate;
        java.lang.Boolean showCouponsPrice = mShowCouponsPrice;
        java.lang.String showProductAppraiseShippingPrice = mShowProductAppraiseShippingPrice;
        com.zalnolix.android.data.Order order = mOrder;
        boolean productIsMyProduct = false;

        // Worked case: after only setCouponsPrice, dirtyFlags is 0x2. Since 0x2 & 0x2222 is
        // nonzero, isMyProduct is read and the discount text is rewritten. Since 0x2 & 0x2100 is
        // zero, productPrice is left alone.
        if ((dirtyFlags & 0x2222L) != 0) {
            // A null product leaves productIsMyProduct false, so the coupon price is chosen.
            if (product != null) {
                productIsMyProduct = product.isMyProduct();
            }
            if ((dirtyFlags & 0x2222L) != 0) {
                if (productIsMyProduct) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // the seller's own product shows the commission rate instead of the coupon price
        java.lang.String productIsMyProductCouponsPriceProductCommissionRate = null;
        if ((dirtyFlags & 0x2222L) != 0) {

            // Both sources are read fresh on every pass that reaches here, so a change to the
            // rate, the coupon price or the product rewrites the text.
            productIsMyProductCouponsPriceProductCommissionRate = ((productIsMyProduct) ? productCommissionRate : couponsPrice);
        }

        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAppraisals, productAppraisePrice);
        }
        // All four appraisal views share one visibility value, so the appraisal price, its
        // shipping price and both labels appear or hide together.
        if ((dirtyFlags & 0x2001L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productAppraisals, showProductAppraisePrice);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productAppraisalsLabel, showProductAppraisePrice);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productAppraisalsShipping, showProductAppraisePrice);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productAppraisalsShippingLabel, showProductAppraisePrice);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The value is text; it is not used for visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAppraisalsShipping, showProductAppraiseShippingPrice);
        }
        if ((dirtyFlags & 0x2222L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscount, productIsMyProductCouponsPriceProductCommissionRate);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The discount value and the system price label share the same visibility.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productDiscount, showCouponsPrice);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productSystemPriceLabel, showCouponsPrice);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Runs after the setText on productDiscount above, so on a pass where both masks
            // match, whatever this adapter writes to productDiscount is applied last.
            com.zalnolix.android.databinding.DataBindingAdapter.setOrderSystemPrice(this.productDiscount, order, false);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFreight, productShippingPrice);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPrice);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSystemPriceLabel, systemPriceLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed with 0 local fields, so no field change can
        // require a rebind.
        return false;
    }
}
