/*
 * Binds an AuctionOperationViewControl to its source view. Plain containers are looked up with
 * findViewById, and typed optional views with findOptionalViewAsType, which checks the type when
 * the view is present. Fourteen ids carry click handlers. Each handler is a debounced listener
 * that calls one method of the control. Each of those views is also held in a private field of
 * this class so unbind can detach its listener. unbind nulls every field it set on the control and
 * all of these references.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * The operation views are optional fields; every id with a click handler is required.
 */
public final class AuctionOperationViewControl_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AuctionOperationViewControl target;

  /**
   * This and the following private view fields hold clicked views only so unbind can remove their
   * listeners.
   */
  private View auctionNativeOfferPriceBtnView;

  private View auctionNativePayDepositView;

  private View auctionNativeAdminItemChangeStatusView;

  private View auctionNativeBottomFollowUserLayoutView;

  private View auctionNativeFollowUserImageView;

  private View auctionNativeBottomUnfollowUserView;

  private View auctionNativeShareView;

  private View auctionNativeDepositGuid2View;

  private View auctionNativeInputTextView;

  private View auctionNativeUserProductsViewView;

  private View auctionNativeAdminProductsViewView;

  private View auctionNativeAdminNextItemView;

  private View auctionNativeAdminChatView;

  private View auctionNativeAdminCloseAuctionView;

  public AuctionOperationViewControl_ViewBinding(final AuctionOperationViewControl target, View source) {
    this.target = target;

    View view;
    // Plain findViewById performs no type check, so these three containers are null when the
    // layout lacks them.
    target.auctionNativeOperationView = source.findViewById(R.id.auction_native_operation_view);
    target.auctionNativeOperationAdminView = source.findViewById(R.id.auction_native_operation_admin_view);
    target.auctionNativeOperationUserView = source.findViewById(R.id.auction_native_operation_user_view);
    // findOptionalViewAsType returns null when the id is absent but fails if the view found is not
    // an HSTextView.
    target.auctionNativeOfferPrice = Utils.findOptionalViewAsType(source, R.id.auction_native_offer_price, "field 'auctionNativeOfferPrice'", HSTextView.class);
    target.auctionNativePriceLayout = source.findViewById(R.id.auction_native_price);
    // The offer button is both a control field and a click target; if its id is missing, binding
    // stops with a message naming both.
    view = Utils.findRequiredView(source, R.id.auction_native_offer_price_btn, "field 'auctionNativeOfferPriceBtn' and method 'offerPriceClick'");
    target.auctionNativeOfferPriceBtn = Utils.castView(view, R.id.auction_native_offer_price_btn, "field 'auctionNativeOfferPriceBtn'", HSTextView.class);
    auctionNativeOfferPriceBtnView = view;
    // Debounced, so repeat taps that arrive before the listener re-enables are dropped and
    // offerPriceClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerPriceClick();
      }
    });
    target.auctionNativeOfferPriceLayout = source.findViewById(R.id.auction_native_offer_price_layout);
    // The deposit button follows the same pattern: it is a required view, cast to HSTextView and
    // given a debounced listener.
    view = Utils.findRequiredView(source, R.id.auction_native_pay_deposit, "field 'auctionNativePayDeposit' and method 'toPayDepositClick'");
    target.auctionNativePayDeposit = Utils.castView(view, R.id.auction_native_pay_deposit, "field 'auctionNativePayDeposit'", HSTextView.class);
    auctionNativePayDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayDepositClick();
      }
    });
    // The message names both the field and onAuctionNativeAdminItemStartClick, because the method
    // name differs from the field name.
    view = Utils.findRequiredView(source, R.id.auction_native_admin_item_change_status, "field 'auctionNativeAdminItemChangeStatus' and method 'onAuctionNativeAdminItemStartClick'");
    target.auctionNativeAdminItemChangeStatus = Utils.castView(view, R.id.auction_native_admin_item_change_status, "field 'auctionNativeAdminItemChangeStatus'", HSTextView.class);
    auctionNativeAdminItemChangeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionNativeAdminItemStartClick();
      }
    });
    // Both product counters are optional typed lookups, one for the admin panel and one for the
    // user panel.
    target.auctionNativeAdminProductsNumber = Utils.findOptionalViewAsType(source, R.id.auction_native_admin_products_number_view, "field 'auctionNativeAdminProductsNumber'", HSTextView.class);
    target.auctionNativeUserProductsNumber = Utils.findOptionalViewAsType(source, R.id.auction_native_user_products_number_view, "field 'auctionNativeUserProductsNumber'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.auction_native_bottom_follow_user_layout, "field 'auctionNativeBottomFollowUserLayout' and method 'onFollowUserClick'");
    // This field is a plain View, so it is assigned without castView.
    target.auctionNativeBottomFollowUserLayout = view;
    auctionNativeBottomFollowUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowUserClick();
      }
    });
    // The follow image id binds to the field auctionNativeBottomFollowUser and calls
    // auctionNativeFollowUser.
    view = Utils.findRequiredView(source, R.id.auction_native_follow_user_image, "field 'auctionNativeBottomFollowUser' and method 'auctionNativeFollowUser'");
    target.auctionNativeBottomFollowUser = Utils.castView(view, R.id.auction_native_follow_user_image, "field 'auctionNativeBottomFollowUser'", HSImageView.class);
    auctionNativeFollowUserImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auctionNativeFollowUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_native_bottom_unfollow_user, "field 'auctionNativeBottomUnFollowUser' and method 'auctionNativeUnFollowUser'");
    // Also a plain View field, assigned without a cast.
    target.auctionNativeBottomUnFollowUser = view;
    auctionNativeBottomUnfollowUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auctionNativeUnFollowUser();
      }
    });
    // The seller photo is optional even though the views around it are required.
    target.auctionNativeProductUserPhoto = Utils.findOptionalViewAsType(source, R.id.auction_product_user_photo, "field 'auctionNativeProductUserPhoto'", HSImageView.class);
    view = Utils.findRequiredView(source, R.id.auction_native_share, "field 'auctionNativeShareBtn' and method 'onShareClick'");
    target.auctionNativeShareBtn = Utils.castView(view, R.id.auction_native_share, "field 'auctionNativeShareBtn'", HSImageView.class);
    auctionNativeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // The id ending in _2 binds to the field auctionNativeDepositGuidCenterView, which is also
    // kept as a plain View.
    view = Utils.findRequiredView(source, R.id.auction_native_deposit_guid_2, "field 'auctionNativeDepositGuidCenterView' and method 'onAuctionNativeDepositGuidClick'");
    target.auctionNativeDepositGuidCenterView = view;
    auctionNativeDepositGuid2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionNativeDepositGuidClick();
      }
    });
    // The field and its click method share the name auctionNativeInputText, and both are served by
    // this one view.
    view = Utils.findRequiredView(source, R.id.auction_native_input_text, "field 'auctionNativeInputText' and method 'auctionNativeInputText'");
    target.auctionNativeInputText = Utils.castView(view, R.id.auction_native_input_text, "field 'auctionNativeInputText'", HSTextView.class);
    auctionNativeInputTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auctionNativeInputText();
      }
    });
    // From here on, the five ids carry handlers only; the control gets no field for them.
    view = Utils.findRequiredView(source, R.id.auction_native_user_products_view, "method 'userViewAuctionProductClick'");
    auctionNativeUserProductsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userViewAuctionProductClick();
      }
    });
    // The admin panel has its own product list entry, separate from the user panel's.
    view = Utils.findRequiredView(source, R.id.auction_native_admin_products_view, "method 'adminViewAuctionProductClick'");
    auctionNativeAdminProductsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adminViewAuctionProductClick();
      }
    });
    // The next-item, chat and close-auction ids that follow are admin actions, each wired to a
    // separate method.
    view = Utils.findRequiredView(source, R.id.auction_native_admin_next_item, "method 'onAuctionNativeAdminNextClick'");
    auctionNativeAdminNextItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionNativeAdminNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_native_admin_chat, "method 'onAuctionNativeAdminChatClick'");
    auctionNativeAdminChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionNativeAdminChatClick();
      }
    });
    // Last handler: closing calls onAuctionNativeAdminItemCloseClick.
    view = Utils.findRequiredView(source, R.id.auction_native_admin_close_auction, "method 'onAuctionNativeAdminItemCloseClick'");
    auctionNativeAdminCloseAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionNativeAdminItemCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionOperationViewControl target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field of the control is dropped first, including the optional ones that may
    // already be null.
    target.auctionNativeOperationView = null;
    target.auctionNativeOperationAdminView = null;
    target.auctionNativeOperationUserView = null;
    target.auctionNativeOfferPrice = null;
    target.auctionNativePriceLayout = null;
    target.auctionNativeOfferPriceBtn = null;
    target.auctionNativeOfferPriceLayout = null;
    target.auctionNativePayDeposit = null;
    target.auctionNativeAdminItemChangeStatus = null;
    target.auctionNativeAdminProductsNumber = null;
    target.auctionNativeUserProductsNumber = null;
    target.auctionNativeBottomFollowUserLayout = null;
    target.auctionNativeBottomFollowUser = null;
    target.auctionNativeBottomUnFollowUser = null;
    target.auctionNativeProductUserPhoto = null;
    target.auctionNativeShareBtn = null;
    target.auctionNativeDepositGuidCenterView = null;
    target.auctionNativeInputText = null;

    // Each handler view came from findRequiredView, so none of these is null on the first unbind;
    // each listener is detached before the reference is dropped.
    auctionNativeOfferPriceBtnView.setOnClickListener(null);
    auctionNativeOfferPriceBtnView = null;
    auctionNativePayDepositView.setOnClickListener(null);
    auctionNativePayDepositView = null;
    auctionNativeAdminItemChangeStatusView.setOnClickListener(null);
    auctionNativeAdminItemChangeStatusView = null;
    auctionNativeBottomFollowUserLayoutView.setOnClickListener(null);
    auctionNativeBottomFollowUserLayoutView = null;
    auctionNativeFollowUserImageView.setOnClickListener(null);
    auctionNativeFollowUserImageView = null;
    auctionNativeBottomUnfollowUserView.setOnClickListener(null);
    auctionNativeBottomUnfollowUserView = null;
    auctionNativeShareView.setOnClickListener(null);
    auctionNativeShareView = null;
    auctionNativeDepositGuid2View.setOnClickListener(null);
    auctionNativeDepositGuid2View = null;
    auctionNativeInputTextView.setOnClickListener(null);
    auctionNativeInputTextView = null;
    auctionNativeUserProductsViewView.setOnClickListener(null);
    auctionNativeUserProductsViewView = null;
    auctionNativeAdminProductsViewView.setOnClickListener(null);
    auctionNativeAdminProductsViewView = null;
    auctionNativeAdminNextItemView.setOnClickListener(null);
    auctionNativeAdminNextItemView = null;
    auctionNativeAdminChatView.setOnClickListener(null);
    auctionNativeAdminChatView = null;
    auctionNativeAdminCloseAuctionView.setOnClickListener(null);
    auctionNativeAdminCloseAuctionView = null;
  }
}
