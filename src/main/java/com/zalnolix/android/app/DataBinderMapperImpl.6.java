package com.zalnolix.android.app;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalnolix.android.app.databinding.OrderLogisticInformationV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderOperationBtnBindingImpl;
import com.zalnolix.android.app.databinding.OrderPaymentBindingImpl;
import com.zalnolix.android.app.databinding.OrderPaymentShowBindingImpl;
import com.zalnolix.android.app.databinding.OrderProductDomesticBindingImpl;
import com.zalnolix.android.app.databinding.OrderProductInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderProductInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderShowPriceBindingImpl;
import com.zalnolix.android.app.databinding.OrderShowPriceV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderStatusInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderStatusInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.ProductBuyPostsaleBindingImpl;
import com.zalnolix.android.app.databinding.SearchResultHeaderBindingImpl;
import com.zalnolix.android.app.databinding.SearchResultOfficeHeaderBindingImpl;
import com.zalnolix.android.app.databinding.StoryDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.StoryWhitelistLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 216 matches the highest internal id handled, 216.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

  // Handles the internal layout ids 201..216.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 201..216 are matched here. Any other id reaches the null return below.
    switch(internalId) {
      case  201: {
        // The tag must equal the "layout/<name>_0" string exactly. A view whose tag names a
        // different layout throws instead of returning null, so the mismatch is reported rather
        // than silently unbound.
        if ("layout/order_logistic_information_v2_0".equals(tag)) {
          return new OrderLogisticInformationV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_logistic_information_v2 is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/order_operation_btn_0".equals(tag)) {
          return new OrderOperationBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_operation_btn is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/order_payment_0".equals(tag)) {
          return new OrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payment is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/order_payment_show_0".equals(tag)) {
          return new OrderPaymentShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payment_show is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/order_product_domestic_0".equals(tag)) {
          return new OrderProductDomesticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_domestic is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/order_product_info_0".equals(tag)) {
          return new OrderProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_info is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/order_product_info_v2_0".equals(tag)) {
          return new OrderProductInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_info_v2 is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/order_show_price_0".equals(tag)) {
          return new OrderShowPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_show_price is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/order_show_price_v2_0".equals(tag)) {
          return new OrderShowPriceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_show_price_v2 is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/order_status_info_0".equals(tag)) {
          return new OrderStatusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_info is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/order_status_info_v2_0".equals(tag)) {
          return new OrderStatusInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_info_v2 is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/product_buy_postsale_0".equals(tag)) {
          return new ProductBuyPostsaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_buy_postsale is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/search_result_header_0".equals(tag)) {
          return new SearchResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_header is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/search_result_office_header_0".equals(tag)) {
          return new SearchResultOfficeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_office_header is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/story_detail_header_0".equals(tag)) {
          return new StoryDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_detail_header is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/story_whitelist_layout_0".equals(tag)) {
          return new StoryWhitelistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_whitelist_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
    // know the layout and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read and checked before dispatch. A view with no tag fails here for every known
      // layout, even before its id is matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one dispatch method per group.
      int v = (localizedLayoutId - 1) / 50;
      // Each group of 50 ids has its own method. For example, id 201 gives (201 - 1) / 50 = 4,
      // which goes to internalGetViewDataBinding4, and id 200 gives 3. An id above 250 would give
      // 5, match no case and return null.
      switch(v) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known id with a tagged first view still ends in null. Only a missing tag makes this
    // overload throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer. Unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalnolix.android.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);
  }
}
