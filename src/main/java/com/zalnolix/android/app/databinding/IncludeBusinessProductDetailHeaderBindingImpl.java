/*
 * Concrete header binding. It maps the inflated view tree into 14 slots, wires three included
 * layouts (title, seller and specification) as contained bindings, and pushes the Product into
 * them on each binding pass. setProduct stores the product and sets a dirty bit. executeBindings
 * later reads the product's title and price range, hands them and the product to the nested
 * bindings, and then flushes those bindings. Dirty bits are shared by the setters, the change
 * callbacks and executeBindings, and are always read or written under the instance lock.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeBusinessProductDetailHeaderBindingImpl extends IncludeBusinessProductDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indices 0 to 13, matching the count given to mapBindings. Each
        // setIncludes entry names the container slot that hosts an included layout and the slot
        // its binding fills. For example, slot 1 hosts the seller layout, whose binding lands in
        // slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_product_detail_seller"},
            new int[] {8},
            new int[] {com.zalnolix.android.app.R.layout.include_product_detail_seller});
        sIncludes.setIncludes(2, 
            new String[] {"include_business_product_detail_title"},
            new int[] {6},
            new int[] {com.zalnolix.android.app.R.layout.include_business_product_detail_title});
        sIncludes.setIncludes(3, 
            new String[] {"include_product_detail_specification"},
            new int[] {7},
            new int[] {com.zalnolix.android.app.R.layout.include_product_detail_specification});
        // These views are found by id. The image and rich-text includes (slots 4 and 5) appear
        // here only as plain views, so the constructor builds their bindings with bind instead of
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.include_product_detail_image, 4);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.include_product_detail_rich_text, 5);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.layout_business_product_comment_title, 9);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_comment_title, 10);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_comment_num, 11);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_comment_all, 12);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_comment_list, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills the array that the private constructor unpacks by
     * slot index.
     */
    public IncludeBusinessProductDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeBusinessProductDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed slot for each contained binding, numbered 0 to 2 in
        // onFieldChange. Slots 4 and 5 become bindings only when a view was found there; otherwise
        // those fields are null.
        super(bindingComponent, root, 3
            , (com.zalnolix.android.app.databinding.IncludeBusinessProductDetailTitleBinding) bindings[6]
            , (bindings[4]!=null) ? com.zalnolix.android.app.databinding.IncludeProductDetailImageBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5]!=null) ? com.zalnolix.android.app.databinding.IncludeProductDetailRichTextBinding.bind((android.view.View) bindings[5]) : null
            , (com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding) bindings[8]
            , (com.zalnolix.android.app.databinding.IncludeProductDetailSpecificationBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            );
        // Registers the three included bindings as children, so this binding's pass drives their
        // rebinds.
        setContainedBinding(this.includeBusinessProductDetailContent);
        setContainedBinding(this.includeProductDetailSeller);
        setContainedBinding(this.includeProductDetailSpecification);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // Must run after every field above is assigned, because invalidateAll touches the nested
        // bindings.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 specification changed, 0x2 title block changed, 0x4 seller changed,
     * 0x8 product set, 0x10 full invalidation. Assigning 0x10 instead of OR-ing it marks
     * everything for the next pass. Each nested binding is then invalidated too, so it rebinds all
     * its own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeBusinessProductDetailContent.invalidateAll();
        includeProductDetailSpecification.invalidateAll();
        includeProductDetailSeller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks the children outside it. Any pending
        // child makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBusinessProductDetailContent.hasPendingBindings()) {
            return true;
        }
        if (includeProductDetailSpecification.hasPendingBindings()) {
            return true;
        }
        if (includeProductDetailSeller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the id that setProduct notifies with. Any other id changes nothing and returns
        // false, so the caller knows this binding has no such variable.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        // Stored before bit 0x8 is set, so the pass that sees the bit reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding first, then schedules the pass that actually updates
        // the nested bindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each contained binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeBusinessProductDetailContent.setLifecycleOwner(lifecycleOwner);
        includeProductDetailSpecification.setLifecycleOwner(lifecycleOwner);
        includeProductDetailSeller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 specification, 1 title block, 2 seller. Returning true asks for a
        // rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductDetailSpecification((com.zalnolix.android.app.databinding.IncludeProductDetailSpecificationBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBusinessProductDetailContent((com.zalnolix.android.app.databinding.IncludeBusinessProductDetailTitleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProductDetailSeller((com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProductDetailSpecification(com.zalnolix.android.app.databinding.IncludeProductDetailSpecificationBinding IncludeProductDetailSpecification, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Since 0x1 lies outside the 0x18 mask, the pass it triggers
        // only flushes the nested bindings and does not push the product again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBusinessProductDetailContent(com.zalnolix.android.app.databinding.IncludeBusinessProductDetailTitleBinding IncludeBusinessProductDetailContent, int fieldId) {
        // Same pattern with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductDetailSeller(com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding IncludeProductDetailSeller, int fieldId) {
        // Same pattern with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter running during this pass sets fresh bits
            // and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString productInclude = null;
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String productIncludeTitle = null;

        // 0x18 means a new product (0x8) or a full invalidation (0x10). After setProduct alone the
        // flags are 0x8, and 0x8 & 0x18 = 0x8, so the values are read. After only a seller change,
        // 0x4 & 0x18 = 0 and this block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null product, title and price stay null, and those nulls, along with the
                // null product, are still pushed below.
                if (product != null) {
                    // read product.title
                    productIncludeTitle = product.getTitle();
                    // read product.showMinToMaxPrice(true,false)
                    productInclude = product.showMinToMaxPrice(true, false);
                }
        }
        // Same mask as above, so values are pushed only in a pass where they were just read.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeBusinessProductDetailContent.setPrice(productInclude);
            this.includeBusinessProductDetailContent.setTitle(productIncludeTitle);
            this.includeProductDetailSeller.setProduct(product);
            this.includeProductDetailSpecification.setProduct(product);
        }
        // Runs on every pass, so nested bindings flush their own pending changes even when none of
        // this binding's bits were set. The order is content, then specification, then seller.
        executeBindingsOn(includeBusinessProductDetailContent);
        executeBindingsOn(includeProductDetailSpecification);
        executeBindingsOn(includeProductDetailSeller);
    }
}
