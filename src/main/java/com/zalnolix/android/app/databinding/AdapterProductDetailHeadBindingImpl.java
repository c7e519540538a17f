/*
 * Turns a Product into the contents of the product detail header. setProduct stores the product,
 * sets a dirty bit and requests a rebind; executeBindings later reads the product and its user and
 * pushes text, visibility, price colour and avatar into the views. Bits in mDirtyFlags decide what
 * a pass writes, and every pass runs the included appraisal binding after the header views. The
 * included binding is kept in step by forwarding invalidateAll, setLifecycleOwner,
 * hasPendingBindings and the product to it. mDirtyFlags is read and written under the instance
 * lock, while views are updated outside it.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterProductDetailHeadBindingImpl extends AdapterProductDetailHeadBinding {

    /**
     * Slot 0, the root, holds one include whose binding lands at index 18 of the bindings array.
     * The array has 24 entries, indices 0 to 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"heshi_product_free_appraisal"},
            new int[] {18},
            new int[] {com.zalnolix.android.app.R.layout.heshi_product_free_appraisal});
        // Views located by id rather than by binding tag, mapped to their indices 17 and 19 to 23
        // in the bindings array. The remaining views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.zalnolix_100, 17);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.user_click_view, 19);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_head_line, 20);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_brand_view, 21);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_brand_arrow, 22);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_domestic_icon, 23);
    }
    /**
     * Root ConstraintLayout of the layout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterProductDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 24-slot array from tags, the include
        // table and the id table. The private constructor then reads views out of that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AdapterProductDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count. The casts must line up with the order of the
        // parent constructor's parameters: for example, bindings[5] becomes flexTag and
        // bindings[4] becomes userFollowBtn.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (com.zalnolix.android.app.databinding.HeshiProductFreeAppraisalBinding) bindings[18]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[22]
            , (com.zalnolix.android.widget.EllipsizeLayout) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views. The views located by
        // id get no such call.
        this.flexTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productBrand.setTag(null);
        this.productContent.setTag(null);
        this.productCreateTime.setTag(null);
        this.productDisplayId.setTag(null);
        this.productDomestic.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productSize.setTag(null);
        this.productType.setTag(null);
        this.productUserPhoto.setTag(null);
        this.productUsername.setTag(null);
        this.productUsernameSaleNumber.setTag(null);
        this.productWantNumber.setTag(null);
        this.publishProductBargainPrice.setTag(null);
        this.userFollowBtn.setTag(null);
        // Stores this binding on the root view, so a later lookup of that root finds this instance
        // instead of creating another.
        setRootTag(root);
        // The flags start at 0x4, so the first pass writes every header view even before a product
        // arrives. With no product, it writes the empty defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4. The 0x6 mask
                // in executeBindings still treats 0x4 as a full header rebind.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated as well.
        heshiProductFreeAppraisal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, because this binding's
        // pass is what runs it.
        if (heshiProductFreeAppraisal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted, the same id setProduct reports to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (38 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        // Bit 0x2 marks the product as changed. Setting the same product, or null, still sets the
        // bit and schedules a full header rebind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding are notified before the rebind is requested. The
        // views only change once the scheduled pass runs.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both bindings follow one lifecycle.
        heshiProductFreeAppraisal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. A change for it with field id 0 sets bit 0x1 and
        // returns true; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeshiProductFreeAppraisal((com.zalnolix.android.app.databinding.HeshiProductFreeAppraisalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeshiProductFreeAppraisal(com.zalnolix.android.app.databinding.HeshiProductFreeAppraisalBinding HeshiProductFreeAppraisal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone falls outside the 0x6 mask. The next pass therefore skips
                    // every header view and only runs the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by setProduct while the views are
            // being written are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productUserFollowStatues = null;
        java.lang.String productBrand = null;
        java.lang.String productShowOriginalPrice = null;
        int productPriceColor = 0;
        boolean productUserUseAccess = false;
        boolean productDisplayIdNotEmpty = false;
        boolean productHasSize = false;
        java.lang.String productContent = null;
        java.lang.CharSequence productDomestic = null;
        java.lang.String productUserAvatarImage = null;
        java.lang.String productCreateTime = null;
        boolean productIsMyProduct = false;
        java.lang.String productWantedCount = null;
        java.lang.CharSequence productSize = null;
        java.lang.String productUserDisplayId = null;
        java.lang.CharSequence productConditionText = null;
        boolean productOriginalPriceNotNull = false;
        boolean productConditionIsNew = false;
        // The product is read once into a local, so the whole pass works on one object even if
        // setProduct runs meanwhile.
        com.zalnolix.android.data.Product productProduct = mProduct;
        java.lang.String productUserNickname = null;
        java.lang.String productSaleProductNumber = null;
        boolean productOnePrice = false;
        java.lang.String productPrice = null;

        // Bits 0x2 (product set) and 0x4 (invalidate all) trigger reading the product. With only
        // 0x1 set, this block and the view updates below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Double productOriginalPrice = null;
                java.lang.String productDisplayId = null;
                com.zalnolix.android.data.UserBean productUser = null;
                boolean productHasOriginalPrice = false;

                // With a null product every local keeps its default: null for each text and false
                // for each flag. The views then receive null text and false visibility arguments.
                if (productProduct != null) {
                    // read product.showSize()
                    productSize = productProduct.showSize();
                    // read product.showDomestic()
                    productDomestic = productProduct.showDomestic();
                    // read product.isMyProduct()
                    productIsMyProduct = productProduct.isMyProduct();
                    // read product.original_price
                    productOriginalPrice = productProduct.getOriginal_price();
                    // read product.brand
                    productBrand = productProduct.getBrand();
                    // read product.display_id
                    productDisplayId = productProduct.getDisplay_id();
                    // read product.showConditionText()
                    productConditionText = productProduct.showConditionText();
                    // read product.user
                    productUser = productProduct.getUser();
                    // read product.hasOriginalPrice()
                    productHasOriginalPrice = productProduct.hasOriginalPrice();
                    // read product.one_price
                    productOnePrice = productProduct.getOne_price();
                    // read product.boughtedCountDetailed()
                    productWantedCount = productProduct.boughtedCountDetailed();
                    // read product.showPrice()
                    productPrice = productProduct.showPrice();
                    // read product.hasSize()
                    productHasSize = productProduct.hasSize();
                    // read product.saleProductNumber()
                    productSaleProductNumber = productProduct.saleProductNumber();
                    // read product.showUserDisplayId()
                    productUserDisplayId = productProduct.showUserDisplayId();
                    // read product.createTime()
                    productCreateTime = productProduct.createTime();
                    // read product.showOriginalPrice()
                    productShowOriginalPrice = productProduct.showOriginalPrice();
                    // read product.showContent()
                    productContent = productProduct.showContent();
                    // read product.conditionIsNew()
                    productConditionIsNew = productProduct.conditionIsNew();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(productHasOriginalPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read product.original_price != null
                    productOriginalPriceNotNull = (productOriginalPrice) != (null);
                    // read !TextUtils.isEmpty(product.display_id)
                    productDisplayIdNotEmpty = !android.text.TextUtils.isEmpty(productDisplayId);
                    // read product.hasOriginalPrice() ? @color/common_red_color : @color/common_price_color
                    productPriceColor = ((productHasOriginalPrice) ? (getColorFromResource(this.productPrice, com.zalnolix.android.app.R.color.common_red_color)) : (getColorFromResource(this.productPrice, com.zalnolix.android.app.R.color.common_price_color)));

                // User fields are read only when the product carries a user. Otherwise the follow
                // text, avatar and nickname stay null, and useAccess stays false, which is also
                // what flexTag's visibility follows.
                if (productUser != null) {
                    // read product.user.follow_statues
                    productUserFollowStatues = productUser.getFollowStatues();
                    // read product.user.useAccess()
                    productUserUseAccess = productUser.useAccess();
                    // read product.user.getAvatar_image()
                    productUserAvatarImage = productUser.getAvatar_image();
                    // read product.user.nickname
                    productUserNickname = productUser.getNickname();
                }
        }

        // Same mask as above, so the views are written exactly when the product was re-read. Each
        // visibility flag is boxed and handed to setViewVisible.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisible(this.flexTag, java.lang.Boolean.valueOf(productUserUseAccess));
            // The included binding gets the same product object, null included, and applies it
            // during its own pass.
            this.heshiProductFreeAppraisal.setProduct(productProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productContent, productContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCreateTime, productCreateTime);
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisible((android.view.View) this.productCreateTime, java.lang.Boolean.valueOf(productIsMyProduct));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDisplayId, productUserDisplayId);
            // The visibility argument is true only when display_id is non-null and of non-zero
            // length, because TextUtils.isEmpty counts both cases as empty.
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisible((android.view.View) this.productDisplayId, java.lang.Boolean.valueOf(productDisplayIdNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDomestic, productDomestic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productShowOriginalPrice);
            // The original price's visibility depends only on original_price being non-null. This
            // is a separate check from hasOriginalPrice(), which picks the price colour.
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisible((android.view.View) this.productOriginalPrice, java.lang.Boolean.valueOf(productOriginalPriceNotNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPrice);
            // The colour was resolved above from the price view's resources. hasOriginalPrice()
            // true picks common_red_color; otherwise, including when no product is set, it picks
            // common_price_color.
            this.productPrice.setTextColor(productPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSize, productSize);
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisible((android.view.View) this.productSize, java.lang.Boolean.valueOf(productHasSize));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productType, productConditionText);
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisible((android.view.View) this.productType, java.lang.Boolean.valueOf(productConditionIsNew));
            // The avatar URL is null when the product has no user. The remaining arguments are the
            // same constants on every pass.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.productUserPhoto, productUserAvatarImage, java.lang.Boolean.valueOf(true), (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUsername, productUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUsernameSaleNumber, productSaleProductNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productWantNumber, productWantedCount);
            // The bargain price view's visibility follows one_price, and this binding gives that
            // view no text.
            com.zalnolix.android.databinding.DataBindingAdapter.setViewVisible((android.view.View) this.publishProductBargainPrice, java.lang.Boolean.valueOf(productOnePrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFollowBtn, productUserFollowStatues);
        }
        // Runs on every pass, whatever the bits, so a pass started only by bit 0x1 still reaches
        // the included binding.
        executeBindingsOn(heshiProductFreeAppraisal);
    }
    // dirty flags: 0x1 heshiProductFreeAppraisal, 0x2 product, 0x4 invalidate all,
    // 0x8 / 0x10 product.hasOriginalPrice() false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
