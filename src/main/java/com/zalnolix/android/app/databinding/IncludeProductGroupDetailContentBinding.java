/*
 * Gives typed access to the views of the product group detail content layout, so callers avoid
 * repeated lookups. Both inflate overloads end in bind. Inflation never attaches the view itself,
 * and the root is added to the parent only when asked. bind finds each required child by ID in a
 * fixed order and wraps the three included sub-layouts in their own bindings. It then either
 * builds the binding or throws an exception naming the first ID it could not find. The root view
 * must be a NestedScrollView, because bind casts it to that type.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

/**
 * Instances come only from inflate or bind, since the constructor is private, so every field is
 * non-null once an instance exists.
 */
public final class IncludeProductGroupDetailContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field holds a nested binding for the included selector layout, not a plain view, so the
   * views inside that layout are reached through it.
   */
  @NonNull
  public final IncludeProductGroupDetailSelectorBinding includeBusinessProductDetailSelector;

  @NonNull
  public final IncludeProductDetailImageBinding includeProductDetailImage;

  @NonNull
  public final IncludeProductGroupDetailBrandBinding includeProductGroupDetailBrand;

  @NonNull
  public final RecyclerView productGroupInfo;

  @NonNull
  public final CardView productItemBrandGroup;

  private IncludeProductGroupDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeProductGroupDetailSelectorBinding includeBusinessProductDetailSelector,
      @NonNull IncludeProductDetailImageBinding includeProductDetailImage,
      @NonNull IncludeProductGroupDetailBrandBinding includeProductGroupDetailBrand,
      @NonNull RecyclerView productGroupInfo, @NonNull CardView productItemBrandGroup) {
    this.rootView = rootView;
    this.includeBusinessProductDetailSelector = includeBusinessProductDetailSelector;
    this.includeProductDetailImage = includeProductDetailImage;
    this.includeProductGroupDetailBrand = includeProductGroupDetailBrand;
    this.productGroupInfo = productGroupInfo;
    this.productItemBrandGroup = productItemBrandGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductGroupDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated with no parent LayoutParams, so the layout_
    // attributes on its root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductGroupDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the root is added below only when requested. Passing the
    // parent still lets its LayoutParams be created. If attachToParent is true while parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_product_group_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductGroupDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw at the end. id still holds the last ID tried,
    // so the message names exactly the view that was absent.
    missingId: {
      id = R.id.include_business_product_detail_selector;
      View includeBusinessProductDetailSelector = rootView.findViewById(id);
      if (includeBusinessProductDetailSelector == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs are checked, so a view missing inside the
      // selector layout throws from that bind first.
      IncludeProductGroupDetailSelectorBinding binding_includeBusinessProductDetailSelector = IncludeProductGroupDetailSelectorBinding.bind(includeBusinessProductDetailSelector);

      id = R.id.include_product_detail_image;
      View includeProductDetailImage = rootView.findViewById(id);
      if (includeProductDetailImage == null) {
        break missingId;
      }
      IncludeProductDetailImageBinding binding_includeProductDetailImage = IncludeProductDetailImageBinding.bind(includeProductDetailImage);

      id = R.id.include_product_group_detail_brand;
      View includeProductGroupDetailBrand = rootView.findViewById(id);
      if (includeProductGroupDetailBrand == null) {
        break missingId;
      }
      IncludeProductGroupDetailBrandBinding binding_includeProductGroupDetailBrand = IncludeProductGroupDetailBrandBinding.bind(includeProductGroupDetailBrand);

      id = R.id.product_group_info;
      RecyclerView productGroupInfo = rootView.findViewById(id);
      if (productGroupInfo == null) {
        break missingId;
      }

      id = R.id.product_item_brand_group;
      CardView productItemBrandGroup = rootView.findViewById(id);
      if (productItemBrandGroup == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with a ClassCastException rather than the
      // missing-ID message.
      return new IncludeProductGroupDetailContentBinding((NestedScrollView) rootView,
          binding_includeBusinessProductDetailSelector, binding_includeProductDetailImage,
          binding_includeProductGroupDetailBrand, productGroupInfo, productItemBrandGroup);
    }
    // getResourceName turns the int ID into a package:type/entry name. For example, if
    // product_group_info is absent, id still equals R.id.product_group_info when the break
    // happens, and the message ends with id/product_group_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
