/*
 * Implements the comment-creation binding. It resolves the layout's views once at construction,
 * then keeps a set of dirty flags that setOrder and invalidateAll raise and executeBindings
 * consumes. From the current order, executeBindings derives whether the logistics rating, its
 * score label and the image list are shown, plus the product image, the title and which of two
 * price strings to display. It then pushes these values into the views through binding adapters.
 * Flag reads and writes are synchronized on the binding, while the view updates run after the
 * flags have been copied and cleared.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentCommentCreateBindingImpl extends FragmentCommentCreateBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views that are only referenced and not
        // written by expressions. Slots 0 to 6 hold the root and the six views the expressions
        // write to, and mapBindings finds those without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_product_score_title, 7);
        sViewsWithIds.put(R.id.comment_product_score_label, 8);
        sViewsWithIds.put(R.id.comment_product_rating, 9);
        sViewsWithIds.put(R.id.comment_space_view, 10);
        sViewsWithIds.put(R.id.comment_content, 11);
        sViewsWithIds.put(R.id.comment_follow_user_layout, 12);
        sViewsWithIds.put(R.id.comment_follow_user, 13);
        sViewsWithIds.put(R.id.save_btn, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCommentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one for each index 0 to 14 that the private constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCommentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the layout observes no observable objects. Each cast picks
        // a view out of its fixed slot: for example, slot 11 is the comment text field from the id
        // table and slot 5 is the logistics rating bound by expression.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            );
        // Clears the tag on each expression-bound view after mapBindings has located it. Views
        // found by id through sViewsWithIds keep their tags.
        this.commentLogisticRating.setTag(null);
        this.commentLogisticScoreLabel.setTag(null);
        this.commonImageRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderProductImage.setTag(null);
        this.orderProductName.setTag(null);
        this.orderProductPrice.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any earlier flags, including the all-ones initial
                // value, collapse to the invalidate bit, which executeBindings treats like a new
                // order because both fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, that is, from an invalidate or setOrder until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is recognized. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the value was not applied.
        if (53 == variableId) {
            setOrder((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
        // Stores the order, which may be null, then marks it dirty with bit 0x1. It notifies
        // property listeners with the same id that setVariable matches, then schedules a rebind.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setOrder that arrives while the views are
        // being updated raises a fresh flag and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productOrderProductFinalPriceOrderOrderProductFinalPriceMOrderGetOrderFinalPrice = null;
        boolean orderVisible = false;
        java.lang.String productOrderProductImageSmallUrl = null;
        com.zalnolix.android.data.Order order = mOrder;
        java.lang.String orderProductPrice = null;
        java.lang.String productOrderProductFinalPriceOrderOrderProductFinalPriceMOrderGetProductFinalPrice = null;
        com.zalnolix.android.data.Product product = null;
        boolean orderOrderSeller = false;
        java.lang.String productOrderProductTitle = null;

        // Runs when the order was set or everything was invalidated. A null order leaves product
        // null and the seller flag false, so all three views stay visible and the image URL, title
        // and price all become null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.product
                    product = order.getRealProduct();
                    // read order.orderSeller()
                    orderOrderSeller = order.isOrderSeller();
                    // read order.orderSeller()
                    orderOrderSeller = order.isOrderSeller();
                }
                // read !order.orderSeller()
                orderVisible = !orderOrderSeller;
                // Chooses which price to read. A seller order adds bit 0x8, so only
                // getProductFinalPrice is called; otherwise bit 0x4 is added, so only
                // getOrderFinalPrice is called. These two bits live only in the local copy and
                // never reach mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderOrderSeller) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if (product != null) {
                    // read order.product.imageSmallUrl()
                    productOrderProductImageSmallUrl = product.imageSmallUrl();
                    // read order.product.title
                    productOrderProductTitle = product.getTitle();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {




                if (order != null) {
                    // read order.getProductFinalPrice()
                    productOrderProductFinalPriceOrderOrderProductFinalPriceMOrderGetProductFinalPrice = order.getProductFinalPrice();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {




                if (order != null) {
                    // read order.getOrderFinalPrice()
                    productOrderProductFinalPriceOrderOrderProductFinalPriceMOrderGetOrderFinalPrice = order.getOrderFinalPrice();
                }
        }

        // Example: a non-null order whose isOrderSeller() is true hides the logistics rating, its
        // label and the image list, and shows the product final price. When it is false, those
        // views are shown and the order final price is displayed.
        if ((dirtyFlags & 0x3L) != 0) {
                // read order.orderSeller() ? order.getProductFinalPrice() : order.getOrderFinalPrice()
                orderProductPrice = orderOrderSeller
                    ? productOrderProductFinalPriceOrderOrderProductFinalPriceMOrderGetProductFinalPrice
                    : productOrderProductFinalPriceOrderOrderProductFinalPriceMOrderGetOrderFinalPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.commentLogisticRating, orderVisible);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.commentLogisticScoreLabel, orderVisible);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.commonImageRecyclerView, orderVisible);
            // The three null arguments pass no value for the adapter's remaining image options, so
            // only the URL varies with the order.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.orderProductImage, productOrderProductImageSmallUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductName, productOrderProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductPrice, orderProductPrice);
        }
    }
    // 0x1: order set, 0x2: invalidate all, 0x4: order final price needed, 0x8: product final price needed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
