/*
 * Declares the typed handle for the conversation-detail layout: one final field per view or
 * included layout it exposes, plus nine bindable values (product image, title, prices, shipping
 * text, order flags and operation description) that drive what those views show. Callers get an
 * instance through inflate, which inflates R.layout.fragment_conversation_detail, or through bind,
 * which wraps a view already inflated from it; both go through ViewDataBinding, which supplies the
 * concrete subclass. That subclass implements every abstract setter, stores the value in the
 * matching protected field and schedules a rebind, while the getters here only read those fields
 * back.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HSCountDownView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.SmartRefreshHeadView;
import com.zalnolix.android.widget.SuperSmartRecyclerView;
import com.zalnolix.android.widget.SuperSmartRefreshLayout;

public abstract class FragmentConversationDetailBinding extends ViewDataBinding {
  /**
   * Fields in this block are assigned once in the constructor and never reassigned; each holds the
   * view or nested binding the subclass took from the inflated hierarchy.
   */
  @NonNull
  public final HSTextView b2cPushSettingOpen;

  @NonNull
  public final HSTextView b2cPushSettingTitle;

  /**
   * A nested binding rather than a view, so the included chat input layout's own views are reached
   * through chatInputLayout's fields.
   */
  @NonNull
  public final ChatInputLayoutBinding chatInputLayout;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final SmartRefreshHeadView commentRecycleHeadView;

  @NonNull
  public final SuperSmartRecyclerView commentRecycleView;

  @NonNull
  public final SuperSmartRefreshLayout commentSmartRefreshView;

  @NonNull
  public final HSTextView conversationMessageListTopTips;

  @NonNull
  public final HSImageView conversationProductImage;

  @NonNull
  public final HSTextView conversationProductName;

  @NonNull
  public final HSTextView conversationProductOriginalPrice;

  @NonNull
  public final HSTextView conversationProductPrice;

  @NonNull
  public final LinearLayout conversationProductPriceView;

  @NonNull
  public final HSTextView conversationProductShippingPrice;

  @NonNull
  public final HSTextView conversationProductShippingPriceLabel;

  @NonNull
  public final HSImageView iconDeletePushSetting;

  @NonNull
  public final FrameLayout imMessageList;

  /**
   * Also a nested binding, here for the included anti-fraud tips layout.
   */
  @NonNull
  public final LayoutAntiFraudTipsBinding layoutAntiFraudTips;

  @NonNull
  public final ConstraintLayout layoutB2cPushSetting;

  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final ConstraintLayout layoutC2cProductInfo;

  @NonNull
  public final HSLoadingView leanCloudLoadingView;

  @NonNull
  public final HSCountDownView orderCountdownTime;

  @NonNull
  public final FrameLayout orderProductClickView;

  @NonNull
  public final HSTextView orderStatusDes;

  @NonNull
  public final HSTextView productOrderLeftOperation;

  @NonNull
  public final FrameLayout productOrderOperationLine;

  @NonNull
  public final FrameLayout productOrderOperationMoreBtn;

  @NonNull
  public final HSTextView productOrderRightOperation;

  @NonNull
  public final HSTextView publishProductBargainPrice;

  /**
   * Backing fields for the bindable values: each starts null and is written only by the subclass's
   * implementation of its setter, so a getter returns null until the matching setter has run.
   */
  @Bindable
  protected Boolean mIsB2CProduct;

  @Bindable
  protected Boolean mOnePrice;

  @Bindable
  protected Boolean mOrderIsNull;

  @Bindable
  protected String mOrderOperationDes;

  @Bindable
  protected String mProductImg;

  @Bindable
  protected String mProductPrice;

  @Bindable
  protected String mProductTitle;

  @Bindable
  protected String mRealProductPrice;

  @Bindable
  protected String mShowShipPrice;

  /**
   * Receives the views the subclass has already located, plus the binding component;
   * _localFieldCount tells ViewDataBinding how many observable fields the binding watches, and the
   * subclass passes zero.
   */
  protected FragmentConversationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView b2cPushSettingOpen, HSTextView b2cPushSettingTitle,
      ChatInputLayoutBinding chatInputLayout, HSLoadingView commentLoadingView,
      SmartRefreshHeadView commentRecycleHeadView, SuperSmartRecyclerView commentRecycleView,
      SuperSmartRefreshLayout commentSmartRefreshView, HSTextView conversationMessageListTopTips,
      HSImageView conversationProductImage, HSTextView conversationProductName,
      HSTextView conversationProductOriginalPrice, HSTextView conversationProductPrice,
      LinearLayout conversationProductPriceView, HSTextView conversationProductShippingPrice,
      HSTextView conversationProductShippingPriceLabel, HSImageView iconDeletePushSetting,
      FrameLayout imMessageList, LayoutAntiFraudTipsBinding layoutAntiFraudTips,
      ConstraintLayout layoutB2cPushSetting, ConstraintLayout layoutBuy,
      ConstraintLayout layoutC2cProductInfo, HSLoadingView leanCloudLoadingView,
      HSCountDownView orderCountdownTime, FrameLayout orderProductClickView,
      HSTextView orderStatusDes, HSTextView productOrderLeftOperation,
      FrameLayout productOrderOperationLine, FrameLayout productOrderOperationMoreBtn,
      HSTextView productOrderRightOperation, HSTextView publishProductBargainPrice) {
    // Java requires the superclass call first; ViewDataBinding records the root view and component
    // there before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.b2cPushSettingOpen = b2cPushSettingOpen;
    this.b2cPushSettingTitle = b2cPushSettingTitle;
    this.chatInputLayout = chatInputLayout;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleHeadView = commentRecycleHeadView;
    this.commentRecycleView = commentRecycleView;
    this.commentSmartRefreshView = commentSmartRefreshView;
    this.conversationMessageListTopTips = conversationMessageListTopTips;
    this.conversationProductImage = conversationProductImage;
    this.conversationProductName = conversationProductName;
    this.conversationProductOriginalPrice = conversationProductOriginalPrice;
    this.conversationProductPrice = conversationProductPrice;
    this.conversationProductPriceView = conversationProductPriceView;
    this.conversationProductShippingPrice = conversationProductShippingPrice;
    this.conversationProductShippingPriceLabel = conversationProductShippingPriceLabel;
    this.iconDeletePushSetting = iconDeletePushSetting;
    this.imMessageList = imMessageList;
    this.layoutAntiFraudTips = layoutAntiFraudTips;
    this.layoutB2cPushSetting = layoutB2cPushSetting;
    this.layoutBuy = layoutBuy;
    this.layoutC2cProductInfo = layoutC2cProductInfo;
    this.leanCloudLoadingView = leanCloudLoadingView;
    this.orderCountdownTime = orderCountdownTime;
    this.orderProductClickView = orderProductClickView;
    this.orderStatusDes = orderStatusDes;
    this.productOrderLeftOperation = productOrderLeftOperation;
    this.productOrderOperationLine = productOrderOperationLine;
    this.productOrderOperationMoreBtn = productOrderOperationMoreBtn;
    this.productOrderRightOperation = productOrderRightOperation;
    this.publishProductBargainPrice = publishProductBargainPrice;
  }

  /**
   * Each abstract setter is implemented in the subclass to store the value, mark its dirty bit and
   * request a rebind; null is accepted for every value.
   */
  public abstract void setIsB2CProduct(@Nullable Boolean isB2CProduct);

  /**
   * Returns the last value passed to setIsB2CProduct, or null if none was set; it never reads
   * state back from the views.
   */
  public Boolean getIsB2CProduct() {
    return mIsB2CProduct;
  }

  public abstract void setOnePrice(@Nullable Boolean onePrice);

  public Boolean getOnePrice() {
    return mOnePrice;
  }

  public abstract void setOrderIsNull(@Nullable Boolean orderIsNull);

  public Boolean getOrderIsNull() {
    return mOrderIsNull;
  }

  public abstract void setOrderOperationDes(@Nullable String orderOperationDes);

  public String getOrderOperationDes() {
    return mOrderOperationDes;
  }

  public abstract void setProductImg(@Nullable String productImg);

  public String getProductImg() {
    return mProductImg;
  }

  public abstract void setProductPrice(@Nullable String productPrice);

  public String getProductPrice() {
    return mProductPrice;
  }

  public abstract void setProductTitle(@Nullable String productTitle);

  public String getProductTitle() {
    return mProductTitle;
  }

  public abstract void setRealProductPrice(@Nullable String realProductPrice);

  public String getRealProductPrice() {
    return mRealProductPrice;
  }

  public abstract void setShowShipPrice(@Nullable String showShipPrice);

  public String getShowShipPrice() {
    return mShowShipPrice;
  }

  /**
   * Inflates the layout with the default binding component, without a parent.
   */
  @NonNull
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent and the
   * caller must add it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationDetailBinding>inflateInternal(inflater, R.layout.fragment_conversation_detail, null, false, component);
  }

  /**
   * Use this form when a parent is at hand: root is handed to the inflater, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant; inflateInternal inflates
   * R.layout.fragment_conversation_detail and builds the binding for it with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationDetailBinding>inflateInternal(inflater, R.layout.fragment_conversation_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentConversationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for R.layout.fragment_conversation_detail; the cast narrows the
    // general ViewDataBinding result to this type.
    return (FragmentConversationDetailBinding)bind(component, view, R.layout.fragment_conversation_detail);
  }
}
