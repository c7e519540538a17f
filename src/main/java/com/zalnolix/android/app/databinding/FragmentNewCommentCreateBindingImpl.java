/*
 * Fills the comment-creation screen's product header from a NewOrder. Each rebind reads the goods
 * name, image URL, price and seller flag, writes the two texts and the image, and passes the
 * negated seller flag to the visibility of the logistic rating, its label and the image list. The
 * constructor maps 15 views into slots, clears the tags of the bound ones and calls invalidateAll,
 * so a first pass runs before any order is set. setOrder sets bit 0x1 and requests a rebind;
 * executeBindings takes and clears the flags under the lock and applies values when bit 0x1 or 0x2
 * is set. No fields are observed, so edits made inside an order show only after setOrder or
 * invalidateAll runs again.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FragmentNewCommentCreateBindingImpl extends FragmentNewCommentCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array for views that have an id but take
        // no bound values; slots 0 to 6, which are bound, do not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentNewCommentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must be one more than the highest index used (14, for save_btn), or
        // the cast of that slot in the next constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewCommentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the type the superclass expects, in the superclass's
        // parameter order; the 0 is the number of observed local fields, which is why
        // onFieldChange has nothing to handle.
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
        this.commentLogisticRating.setTag(null);
        this.commentLogisticScoreLabel.setTag(null);
        this.commonImageRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderProductImage.setTag(null);
        this.orderProductName.setTag(null);
        this.orderProductPrice.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call replaces them with 0x2,
        // so the first executeBindings fills the views even while mOrder is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which loses nothing because
                // executeBindings tests both bits with the 0x3 mask.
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
        // Only variable id 53 is accepted, the same id setOrder reports through
        // notifyPropertyChanged; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (53 == variableId) {
            setOrder((com.zalnolix.android.data.NewOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zalnolix.android.data.NewOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // The field write happens outside the lock, while the flag update is locked because
            // executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setOrder that lands during this pass
            // sets a fresh bit and schedules a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.NewOrder order = mOrder;
        java.lang.String orderPrice = null;
        java.lang.String orderGoodsImageUrl = null;
        boolean isOrderSeller = false;
        java.lang.String orderGoodsName = null;
        boolean isBuyer = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the defaults stay: the texts and URL are null and
                // isOrderSeller is false, so isBuyer is true; a seller order gives isBuyer false.
                if (order != null) {
                    // read com.zalnolix.android.data.NewOrder.goods_name
                    orderGoodsName = order.getGoods_name();
                    // read com.zalnolix.android.data.NewOrder.isOrderSeller
                    isOrderSeller = order.isOrderSeller();
                    // read com.zalnolix.android.data.NewOrder.image_url
                    orderGoodsImageUrl = order.getImage_url();
                    // read com.zalnolix.android.data.NewOrder.price()
                    orderPrice = order.price();
                }


                // read !OrderIsOrderSeller
                isBuyer = !isOrderSeller;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.commentLogisticRating, isBuyer);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.commentLogisticScoreLabel, isBuyer);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.commonImageRecyclerView, isBuyer);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.orderProductImage, orderGoodsImageUrl, null, null, null);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one, so repeated passes with the same order do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductName, orderGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductPrice, orderPrice);
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
