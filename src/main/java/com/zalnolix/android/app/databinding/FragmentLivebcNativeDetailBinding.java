/*
 * Wraps the inflated fragment_livebc_native_detail layout and keeps typed references to its
 * required child views, so callers reach them without repeated lookups. Either inflate overload
 * creates the view tree and passes it to bind. bind can also be called on a tree inflated
 * elsewhere. It resolves every child in one fixed order and builds the instance. Six of the fields
 * are nested bindings for included sub-layouts, each made by handing the view found here to that
 * sub-layout's own bind. Once built, the instance only exposes what the constructor stored and
 * performs no further lookups.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentLivebcNativeDetailBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to FrameLayout, so a root of any other type
   * fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView activityCloseButton;

  /**
   * Nested binding built from the view found under auction_add_comment_view; the children inside
   * it are resolved by LivebcCommentViewBinding.bind, not by the lookups in this class.
   */
  @NonNull
  public final LivebcCommentViewBinding auctionAddCommentView;

  @NonNull
  public final RecyclerView auctionMessageList;

  @NonNull
  public final ConstraintLayout auctionNativeFloatView;

  @NonNull
  public final HSTextView auctionNativeInputText;

  @NonNull
  public final LivebcLookShoppingCardAnimalBinding livebcLookShoppingCardAnimal;

  @NonNull
  public final LivebcProductSimpleViewBinding livebcProductSimpleView;

  @NonNull
  public final LivebcSellerSimpleViewBinding livebcSellerSimpleView;

  @NonNull
  public final LivebcUserJoinAnimalBinding livebcUserJoinAnimal;

  @NonNull
  public final LivebcVideoLoadingViewBinding livebcVideoLoadingView;

  @NonNull
  public final LivebcVideoViewBinding livebcVideoView;

  @NonNull
  public final HSImageView shoppingCardIcon;

  @NonNull
  public final CardView shoppingCardLayout;

  @NonNull
  public final HSTextView shoppingCardNumberText;

  /**
   * Private so instances come only from bind, which has already confirmed that every view argument
   * was found.
   */
  private FragmentLivebcNativeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView activityCloseButton, @NonNull LivebcCommentViewBinding auctionAddCommentView,
      @NonNull RecyclerView auctionMessageList,
      @NonNull ConstraintLayout auctionNativeFloatView,
      @NonNull HSTextView auctionNativeInputText,
      @NonNull LivebcLookShoppingCardAnimalBinding livebcLookShoppingCardAnimal,
      @NonNull LivebcProductSimpleViewBinding livebcProductSimpleView,
      @NonNull LivebcSellerSimpleViewBinding livebcSellerSimpleView,
      @NonNull LivebcUserJoinAnimalBinding livebcUserJoinAnimal,
      @NonNull LivebcVideoLoadingViewBinding livebcVideoLoadingView,
      @NonNull LivebcVideoViewBinding livebcVideoView, @NonNull HSImageView shoppingCardIcon,
      @NonNull CardView shoppingCardLayout, @NonNull HSTextView shoppingCardNumberText) {
    this.rootView = rootView;
    this.activityCloseButton = activityCloseButton;
    this.auctionAddCommentView = auctionAddCommentView;
    this.auctionMessageList = auctionMessageList;
    this.auctionNativeFloatView = auctionNativeFloatView;
    this.auctionNativeInputText = auctionNativeInputText;
    this.livebcLookShoppingCardAnimal = livebcLookShoppingCardAnimal;
    this.livebcProductSimpleView = livebcProductSimpleView;
    this.livebcSellerSimpleView = livebcSellerSimpleView;
    this.livebcUserJoinAnimal = livebcUserJoinAnimal;
    this.livebcVideoLoadingView = livebcVideoLoadingView;
    this.livebcVideoView = livebcVideoView;
    this.shoppingCardIcon = shoppingCardIcon;
    this.shoppingCardLayout = shoppingCardLayout;
    this.shoppingCardNumberText = shoppingCardNumberText;
  }

  /**
   * Returns the FrameLayout that bind received, the top of the inflated tree, as stored in the
   * field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout attributes are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLivebcNativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivebcNativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets LayoutInflater build matching LayoutParams for the root;
    // attachToRoot stays false so that attaching is decided by the caller's flag below.
    View root = inflater.inflate(R.layout.fragment_livebc_native_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with findViewById in a fixed order and stops at the
   * first one that is null, so only the first missing ID is ever reported.
   */
  @NonNull
  public static FragmentLivebcNativeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // A break leaves this block and falls through to the exception below; the block can only end
    // otherwise through its final return.
    missingId: {
      id = R.id.activity_close_button;
      CardView activityCloseButton = (CardView) rootView.findViewById(id);
      if (activityCloseButton == null) {
        break missingId;
      }

      // Included sub-layouts are found as plain Views and then wrapped by their own binding's
      // bind, which treats the view found here as its root.
      id = R.id.auction_add_comment_view;
      View auctionAddCommentView = rootView.findViewById(id);
      if (auctionAddCommentView == null) {
        break missingId;
      }
      LivebcCommentViewBinding binding_auctionAddCommentView = LivebcCommentViewBinding.bind(auctionAddCommentView);

      id = R.id.auction_message_list;
      RecyclerView auctionMessageList = (RecyclerView) rootView.findViewById(id);
      if (auctionMessageList == null) {
        break missingId;
      }

      id = R.id.auction_native_float_view;
      ConstraintLayout auctionNativeFloatView = (ConstraintLayout) rootView.findViewById(id);
      if (auctionNativeFloatView == null) {
        break missingId;
      }

      id = R.id.auction_native_input_text;
      HSTextView auctionNativeInputText = (HSTextView) rootView.findViewById(id);
      if (auctionNativeInputText == null) {
        break missingId;
      }

      id = R.id.livebc_look_shopping_card_animal;
      View livebcLookShoppingCardAnimal = rootView.findViewById(id);
      if (livebcLookShoppingCardAnimal == null) {
        break missingId;
      }
      LivebcLookShoppingCardAnimalBinding binding_livebcLookShoppingCardAnimal = LivebcLookShoppingCardAnimalBinding.bind(livebcLookShoppingCardAnimal);

      id = R.id.livebc_product_simple_view;
      View livebcProductSimpleView = rootView.findViewById(id);
      if (livebcProductSimpleView == null) {
        break missingId;
      }
      LivebcProductSimpleViewBinding binding_livebcProductSimpleView = LivebcProductSimpleViewBinding.bind(livebcProductSimpleView);

      id = R.id.livebc_seller_simple_view;
      View livebcSellerSimpleView = rootView.findViewById(id);
      if (livebcSellerSimpleView == null) {
        break missingId;
      }
      LivebcSellerSimpleViewBinding binding_livebcSellerSimpleView = LivebcSellerSimpleViewBinding.bind(livebcSellerSimpleView);

      id = R.id.livebc_user_join_animal;
      View livebcUserJoinAnimal = rootView.findViewById(id);
      if (livebcUserJoinAnimal == null) {
        break missingId;
      }
      LivebcUserJoinAnimalBinding binding_livebcUserJoinAnimal = LivebcUserJoinAnimalBinding.bind(livebcUserJoinAnimal);

      id = R.id.livebc_video_loading_view;
      View livebcVideoLoadingView = rootView.findViewById(id);
      if (livebcVideoLoadingView == null) {
        break missingId;
      }
      LivebcVideoLoadingViewBinding binding_livebcVideoLoadingView = LivebcVideoLoadingViewBinding.bind(livebcVideoLoadingView);

      id = R.id.livebc_video_view;
      View livebcVideoView = rootView.findViewById(id);
      if (livebcVideoView == null) {
        break missingId;
      }
      LivebcVideoViewBinding binding_livebcVideoView = LivebcVideoViewBinding.bind(livebcVideoView);

      id = R.id.shopping_card_icon;
      HSImageView shoppingCardIcon = (HSImageView) rootView.findViewById(id);
      if (shoppingCardIcon == null) {
        break missingId;
      }

      id = R.id.shopping_card_layout;
      CardView shoppingCardLayout = (CardView) rootView.findViewById(id);
      if (shoppingCardLayout == null) {
        break missingId;
      }

      id = R.id.shopping_card_number_text;
      HSTextView shoppingCardNumberText = (HSTextView) rootView.findViewById(id);
      if (shoppingCardNumberText == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to FrameLayout only here, so a wrong root type
      // surfaces after every child ID has been found.
      return new FragmentLivebcNativeDetailBinding((FrameLayout) rootView, activityCloseButton,
          binding_auctionAddCommentView, auctionMessageList, auctionNativeFloatView,
          auctionNativeInputText, binding_livebcLookShoppingCardAnimal,
          binding_livebcProductSimpleView, binding_livebcSellerSimpleView,
          binding_livebcUserJoinAnimal, binding_livebcVideoLoadingView, binding_livebcVideoView,
          shoppingCardIcon, shoppingCardLayout, shoppingCardNumberText);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry; for
    // example, if only auction_message_list is absent, id was last set at that step and the
    // message names auction_message_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so every public field is non-null
    // whenever an instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
