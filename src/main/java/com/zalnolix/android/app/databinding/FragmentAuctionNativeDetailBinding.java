/*
 * Gives typed access to an auction detail screen whose root is an HSLoadingView. It holds plain
 * views and many included layouts, each exposed through its own binding class. bind walks the ids
 * in a fixed order. For an included layout it first checks that the container view exists, then
 * builds the nested binding from that view with the nested class's bind. The first absent id ends
 * the walk with a NullPointerException naming that resource, so an instance exists only when every
 * lookup and nested bind succeeded. The root also serves as commentLoadingView.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;

public final class FragmentAuctionNativeDetailBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSImageView activityCloseButton;

  /**
   * Nested binding built from the view with id auction_add_comment_view. Its inner views are
   * reached through this object rather than through the root.
   */
  @NonNull
  public final AuctionAddCommentViewBinding auctionAddCommentView;

  @NonNull
  public final RecyclerView auctionMessageList;

  /**
   * The field name differs from its class name: it holds an AuctionNativeCurrentPriceAnimalBinding
   * built from the view with id auction_native_current_price.
   */
  @NonNull
  public final AuctionNativeCurrentPriceAnimalBinding auctionNativeCurrentPrice;

  @NonNull
  public final HSImageView auctionNativeDepositGuid2;

  /**
   * Plain ConstraintLayout found by id, with no nested binding wrapped around it.
   */
  @NonNull
  public final ConstraintLayout auctionNativeFloatView;

  @NonNull
  public final AuctionNativeItemCountDownBinding auctionNativeItemCountDownView;

  @NonNull
  public final AuctionNativeJoinUserViewBinding auctionNativeJoinUserView;

  /**
   * Holds an AuctionNativeOfferPriceBinding built from the view with id
   * auction_native_offer_price_animal.
   */
  @NonNull
  public final AuctionNativeOfferPriceBinding auctionNativeOfferPriceAnimal;

  @NonNull
  public final AuctionNativeOperationViewBinding auctionNativeOperationView;

  @NonNull
  public final AuctionNativeProductSimpleViewBinding auctionNativeProductSimpleView;

  @NonNull
  public final AuctionNativeProductViewBinding auctionNativeProductView;

  @NonNull
  public final AuctionNativeSellerViewBinding auctionNativeSellerView;

  @NonNull
  public final AuctionNativeTimeViewBinding auctionNativeTimeView;

  @NonNull
  public final AuctionNativeUserJoinAnimalBinding auctionNativeUserJoinAnimal;

  @NonNull
  public final AuctionNativeVideoViewBinding auctionNativeVideoView;

  @NonNull
  public final HSImageView auctionProductUserPhoto;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  /**
   * Private, so instances come only from bind. Each Binding-typed argument is an already-built
   * nested binding, not the raw container view.
   */
  private FragmentAuctionNativeDetailBinding(@NonNull HSLoadingView rootView,
      @NonNull HSImageView activityCloseButton,
      @NonNull AuctionAddCommentViewBinding auctionAddCommentView,
      @NonNull RecyclerView auctionMessageList,
      @NonNull AuctionNativeCurrentPriceAnimalBinding auctionNativeCurrentPrice,
      @NonNull HSImageView auctionNativeDepositGuid2,
      @NonNull ConstraintLayout auctionNativeFloatView,
      @NonNull AuctionNativeItemCountDownBinding auctionNativeItemCountDownView,
      @NonNull AuctionNativeJoinUserViewBinding auctionNativeJoinUserView,
      @NonNull AuctionNativeOfferPriceBinding auctionNativeOfferPriceAnimal,
      @NonNull AuctionNativeOperationViewBinding auctionNativeOperationView,
      @NonNull AuctionNativeProductSimpleViewBinding auctionNativeProductSimpleView,
      @NonNull AuctionNativeProductViewBinding auctionNativeProductView,
      @NonNull AuctionNativeSellerViewBinding auctionNativeSellerView,
      @NonNull AuctionNativeTimeViewBinding auctionNativeTimeView,
      @NonNull AuctionNativeUserJoinAnimalBinding auctionNativeUserJoinAnimal,
      @NonNull AuctionNativeVideoViewBinding auctionNativeVideoView,
      @NonNull HSImageView auctionProductUserPhoto, @NonNull HSLoadingView commentLoadingView) {
    this.rootView = rootView;
    this.activityCloseButton = activityCloseButton;
    this.auctionAddCommentView = auctionAddCommentView;
    this.auctionMessageList = auctionMessageList;
    this.auctionNativeCurrentPrice = auctionNativeCurrentPrice;
    this.auctionNativeDepositGuid2 = auctionNativeDepositGuid2;
    this.auctionNativeFloatView = auctionNativeFloatView;
    this.auctionNativeItemCountDownView = auctionNativeItemCountDownView;
    this.auctionNativeJoinUserView = auctionNativeJoinUserView;
    this.auctionNativeOfferPriceAnimal = auctionNativeOfferPriceAnimal;
    this.auctionNativeOperationView = auctionNativeOperationView;
    this.auctionNativeProductSimpleView = auctionNativeProductSimpleView;
    this.auctionNativeProductView = auctionNativeProductView;
    this.auctionNativeSellerView = auctionNativeSellerView;
    this.auctionNativeTimeView = auctionNativeTimeView;
    this.auctionNativeUserJoinAnimal = auctionNativeUserJoinAnimal;
    this.auctionNativeVideoView = auctionNativeVideoView;
    this.auctionProductUserPhoto = auctionProductUserPhoto;
    this.commentLoadingView = commentLoadingView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionNativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionNativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auction_native_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionNativeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still holding the id just searched, so the message
    // below names that view.
    missingId: {
      id = R.id.activity_close_button;
      HSImageView activityCloseButton = rootView.findViewById(id);
      if (activityCloseButton == null) {
        break missingId;
      }

      id = R.id.auction_add_comment_view;
      // Looked up as a plain View because only the container is needed here; the typed binding is
      // made from it on the next line.
      View auctionAddCommentView = rootView.findViewById(id);
      if (auctionAddCommentView == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their container is found, before later ids are
      // checked. An absent later id therefore discards the bindings already made.
      AuctionAddCommentViewBinding binding_auctionAddCommentView = AuctionAddCommentViewBinding.bind(auctionAddCommentView);

      id = R.id.auction_message_list;
      RecyclerView auctionMessageList = rootView.findViewById(id);
      if (auctionMessageList == null) {
        break missingId;
      }

      id = R.id.auction_native_current_price;
      View auctionNativeCurrentPrice = rootView.findViewById(id);
      if (auctionNativeCurrentPrice == null) {
        break missingId;
      }
      AuctionNativeCurrentPriceAnimalBinding binding_auctionNativeCurrentPrice = AuctionNativeCurrentPriceAnimalBinding.bind(auctionNativeCurrentPrice);

      // The id auction_native_deposit_guid_2 maps to the field auctionNativeDepositGuid2.
      id = R.id.auction_native_deposit_guid_2;
      HSImageView auctionNativeDepositGuid2 = rootView.findViewById(id);
      if (auctionNativeDepositGuid2 == null) {
        break missingId;
      }

      id = R.id.auction_native_float_view;
      ConstraintLayout auctionNativeFloatView = rootView.findViewById(id);
      if (auctionNativeFloatView == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, and only the first one missing is reported. If both
      // the seller and video views are absent, the message names auction_native_seller_view.
      id = R.id.auction_native_item_count_down_view;
      View auctionNativeItemCountDownView = rootView.findViewById(id);
      if (auctionNativeItemCountDownView == null) {
        break missingId;
      }
      AuctionNativeItemCountDownBinding binding_auctionNativeItemCountDownView = AuctionNativeItemCountDownBinding.bind(auctionNativeItemCountDownView);

      id = R.id.auction_native_join_user_view;
      View auctionNativeJoinUserView = rootView.findViewById(id);
      if (auctionNativeJoinUserView == null) {
        break missingId;
      }
      AuctionNativeJoinUserViewBinding binding_auctionNativeJoinUserView = AuctionNativeJoinUserViewBinding.bind(auctionNativeJoinUserView);

      id = R.id.auction_native_offer_price_animal;
      View auctionNativeOfferPriceAnimal = rootView.findViewById(id);
      if (auctionNativeOfferPriceAnimal == null) {
        break missingId;
      }
      AuctionNativeOfferPriceBinding binding_auctionNativeOfferPriceAnimal = AuctionNativeOfferPriceBinding.bind(auctionNativeOfferPriceAnimal);

      id = R.id.auction_native_operation_view;
      View auctionNativeOperationView = rootView.findViewById(id);
      if (auctionNativeOperationView == null) {
        break missingId;
      }
      AuctionNativeOperationViewBinding binding_auctionNativeOperationView = AuctionNativeOperationViewBinding.bind(auctionNativeOperationView);

      id = R.id.auction_native_product_simple_view;
      View auctionNativeProductSimpleView = rootView.findViewById(id);
      if (auctionNativeProductSimpleView == null) {
        break missingId;
      }
      AuctionNativeProductSimpleViewBinding binding_auctionNativeProductSimpleView = AuctionNativeProductSimpleViewBinding.bind(auctionNativeProductSimpleView);

      id = R.id.auction_native_product_view;
      View auctionNativeProductView = rootView.findViewById(id);
      if (auctionNativeProductView == null) {
        break missingId;
      }
      AuctionNativeProductViewBinding binding_auctionNativeProductView = AuctionNativeProductViewBinding.bind(auctionNativeProductView);

      // From here on, each include is checked the same way: first the container view, then its
      // nested binding.
      id = R.id.auction_native_seller_view;
      View auctionNativeSellerView = rootView.findViewById(id);
      if (auctionNativeSellerView == null) {
        break missingId;
      }
      AuctionNativeSellerViewBinding binding_auctionNativeSellerView = AuctionNativeSellerViewBinding.bind(auctionNativeSellerView);

      id = R.id.auction_native_time_view;
      View auctionNativeTimeView = rootView.findViewById(id);
      if (auctionNativeTimeView == null) {
        break missingId;
      }
      AuctionNativeTimeViewBinding binding_auctionNativeTimeView = AuctionNativeTimeViewBinding.bind(auctionNativeTimeView);

      id = R.id.auction_native_user_join_animal;
      View auctionNativeUserJoinAnimal = rootView.findViewById(id);
      if (auctionNativeUserJoinAnimal == null) {
        break missingId;
      }
      AuctionNativeUserJoinAnimalBinding binding_auctionNativeUserJoinAnimal = AuctionNativeUserJoinAnimalBinding.bind(auctionNativeUserJoinAnimal);

      id = R.id.auction_native_video_view;
      View auctionNativeVideoView = rootView.findViewById(id);
      if (auctionNativeVideoView == null) {
        break missingId;
      }
      AuctionNativeVideoViewBinding binding_auctionNativeVideoView = AuctionNativeVideoViewBinding.bind(auctionNativeVideoView);

      id = R.id.auction_product_user_photo;
      HSImageView auctionProductUserPhoto = rootView.findViewById(id);
      if (auctionProductUserPhoto == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not an HSLoadingView throws
      // ClassCastException rather than the missing-view error.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // Argument order must match the constructor's parameters. activityCloseButton,
      // auctionNativeDepositGuid2 and auctionProductUserPhoto share the HSImageView type, so
      // swapping them would still compile but wire the wrong views.
      return new FragmentAuctionNativeDetailBinding((HSLoadingView) rootView, activityCloseButton,
          binding_auctionAddCommentView, auctionMessageList, binding_auctionNativeCurrentPrice,
          auctionNativeDepositGuid2, auctionNativeFloatView, binding_auctionNativeItemCountDownView,
          binding_auctionNativeJoinUserView, binding_auctionNativeOfferPriceAnimal,
          binding_auctionNativeOperationView, binding_auctionNativeProductSimpleView,
          binding_auctionNativeProductView, binding_auctionNativeSellerView,
          binding_auctionNativeTimeView, binding_auctionNativeUserJoinAnimal,
          binding_auctionNativeVideoView, auctionProductUserPhoto, commentLoadingView);
    }
    // getResourceName gives the id in package:type/entry form. For example, an absent
    // auction_product_user_photo produces a message ending in that entry name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
