/*
 * Wraps auction_native_operation_user_view as a holder for a ConstraintLayout root and thirteen
 * named children: text views, image views, image buttons, FrameLayouts and one nested
 * ConstraintLayout. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the thirteen ids one after another from the root and either builds the holder or throws
 * a NullPointerException naming the first id it could not find. AuctionNativeOperationViewBinding
 * binds this class on its included user view, so every id here must exist inside that include.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

@SuppressWarnings("all")
public final class AuctionNativeOperationUserViewBinding implements ViewBinding {

    /**
     * The layout's root; auctionNativeOfferPriceLayout is a separate ConstraintLayout found by id,
     * not this one.
     */
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Fields are declared in the same order in which bind checks their ids, and the constructor
     * parameters follow that order too.
     */
    public final FrameLayout auctionNativeBottomFollowUserLayout;
    public final ImageButton auctionNativeBottomUnfollowUser;
    public final HSImageView auctionNativeFollowUserImage;
    public final HSTextView auctionNativeInputText;
    /**
     * auctionNativeOfferPrice, auctionNativeOfferPriceBtn and auctionNativeOfferPriceLayout are
     * three distinct views with three ids; their names differ only in the suffix, so code that
     * reaches them must pick the right one.
     */
    public final HSTextView auctionNativeOfferPrice;
    public final HSTextView auctionNativeOfferPriceBtn;
    public final ConstraintLayout auctionNativeOfferPriceLayout;
    public final HSTextView auctionNativePayDeposit;
    /**
     * auctionNativePrice is a FrameLayout, not a text view, so it has no setText and any text must
     * go on a view inside it.
     */
    public final FrameLayout auctionNativePrice;
    public final HSImageView auctionNativeShare;
    public final FrameLayout auctionNativeUserProductsLayout;
    public final HSTextView auctionNativeUserProductsNumberView;
    public final ImageButton auctionNativeUserProductsView;

    /**
     * Private, so instances come only from bind, which ensures that none of these arguments is
     * null.
     */
    private AuctionNativeOperationUserViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout auctionNativeBottomFollowUserLayout,
            @NonNull ImageButton auctionNativeBottomUnfollowUser,
            @NonNull HSImageView auctionNativeFollowUserImage,
            @NonNull HSTextView auctionNativeInputText,
            @NonNull HSTextView auctionNativeOfferPrice,
            @NonNull HSTextView auctionNativeOfferPriceBtn,
            @NonNull ConstraintLayout auctionNativeOfferPriceLayout,
            @NonNull HSTextView auctionNativePayDeposit,
            @NonNull FrameLayout auctionNativePrice,
            @NonNull HSImageView auctionNativeShare,
            @NonNull FrameLayout auctionNativeUserProductsLayout,
            @NonNull HSTextView auctionNativeUserProductsNumberView,
            @NonNull ImageButton auctionNativeUserProductsView) {
        this.rootView = rootView;
        this.auctionNativeBottomFollowUserLayout = auctionNativeBottomFollowUserLayout;
        this.auctionNativeBottomUnfollowUser = auctionNativeBottomUnfollowUser;
        this.auctionNativeFollowUserImage = auctionNativeFollowUserImage;
        this.auctionNativeInputText = auctionNativeInputText;
        this.auctionNativeOfferPrice = auctionNativeOfferPrice;
        this.auctionNativeOfferPriceBtn = auctionNativeOfferPriceBtn;
        this.auctionNativeOfferPriceLayout = auctionNativeOfferPriceLayout;
        this.auctionNativePayDeposit = auctionNativePayDeposit;
        this.auctionNativePrice = auctionNativePrice;
        this.auctionNativeShare = auctionNativeShare;
        this.auctionNativeUserProductsLayout = auctionNativeUserProductsLayout;
        this.auctionNativeUserProductsNumberView = auctionNativeUserProductsNumberView;
        this.auctionNativeUserProductsView = auctionNativeUserProductsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuctionNativeOperationUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the result has no parent until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuctionNativeOperationUserViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself; attaching here
        // would return the parent, and the cast in bind would then target the wrong view.
        View root = inflater.inflate(R.layout.auction_native_operation_user_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs its checks on the newly inflated tree, so a layout missing one of the ids
        // fails at inflation time, not later on first use.
        return bind(root);
    }

    @NonNull
    public static AuctionNativeOperationUserViewBinding bind(@NonNull View rootView) {

        // Set on each failure path just before its break; the return inside the block is the only
        // path that leaves it unset.
        int id;
        missingId: {
            // rootView.findViewById searches the root and all its descendants, so children placed
            // inside nested containers are found as well.
            FrameLayout auctionNativeBottomFollowUserLayout = rootView.findViewById(R.id.auction_native_bottom_follow_user_layout);
            if (auctionNativeBottomFollowUserLayout == null) {
                id = R.id.auction_native_bottom_follow_user_layout;
                break missingId;
            }
            ImageButton auctionNativeBottomUnfollowUser = rootView.findViewById(R.id.auction_native_bottom_unfollow_user);
            if (auctionNativeBottomUnfollowUser == null) {
                id = R.id.auction_native_bottom_unfollow_user;
                break missingId;
            }
            HSImageView auctionNativeFollowUserImage = rootView.findViewById(R.id.auction_native_follow_user_image);
            if (auctionNativeFollowUserImage == null) {
                id = R.id.auction_native_follow_user_image;
                break missingId;
            }
            HSTextView auctionNativeInputText = rootView.findViewById(R.id.auction_native_input_text);
            if (auctionNativeInputText == null) {
                id = R.id.auction_native_input_text;
                break missingId;
            }
            HSTextView auctionNativeOfferPrice = rootView.findViewById(R.id.auction_native_offer_price);
            if (auctionNativeOfferPrice == null) {
                id = R.id.auction_native_offer_price;
                break missingId;
            }
            HSTextView auctionNativeOfferPriceBtn = rootView.findViewById(R.id.auction_native_offer_price_btn);
            if (auctionNativeOfferPriceBtn == null) {
                id = R.id.auction_native_offer_price_btn;
                break missingId;
            }
            // A nested ConstraintLayout found by id and separate from the root; changing its
            // visibility affects only it and its own children.
            ConstraintLayout auctionNativeOfferPriceLayout = rootView.findViewById(R.id.auction_native_offer_price_layout);
            if (auctionNativeOfferPriceLayout == null) {
                id = R.id.auction_native_offer_price_layout;
                break missingId;
            }
            HSTextView auctionNativePayDeposit = rootView.findViewById(R.id.auction_native_pay_deposit);
            if (auctionNativePayDeposit == null) {
                id = R.id.auction_native_pay_deposit;
                break missingId;
            }
            // Checked by id like every other child; if every id except auction_native_price is
            // present, the binding still stops here and the message names that id.
            FrameLayout auctionNativePrice = rootView.findViewById(R.id.auction_native_price);
            if (auctionNativePrice == null) {
                id = R.id.auction_native_price;
                break missingId;
            }
            HSImageView auctionNativeShare = rootView.findViewById(R.id.auction_native_share);
            if (auctionNativeShare == null) {
                id = R.id.auction_native_share;
                break missingId;
            }
            FrameLayout auctionNativeUserProductsLayout = rootView.findViewById(R.id.auction_native_user_products_layout);
            if (auctionNativeUserProductsLayout == null) {
                id = R.id.auction_native_user_products_layout;
                break missingId;
            }
            HSTextView auctionNativeUserProductsNumberView = rootView.findViewById(R.id.auction_native_user_products_number_view);
            if (auctionNativeUserProductsNumberView == null) {
                id = R.id.auction_native_user_products_number_view;
                break missingId;
            }
            // The thirteenth and final check; past it every field is known to be non-null.
            ImageButton auctionNativeUserProductsView = rootView.findViewById(R.id.auction_native_user_products_view);
            if (auctionNativeUserProductsView == null) {
                id = R.id.auction_native_user_products_view;
                break missingId;
            }
            // Thirteen arguments, several of the same type: five HSTextView, three FrameLayout,
            // two ImageButton and two HSImageView. They must match the constructor's parameter
            // order, because a swap between views of the same type would still compile.
            return new AuctionNativeOperationUserViewBinding((ConstraintLayout) rootView,
                    auctionNativeBottomFollowUserLayout, auctionNativeBottomUnfollowUser,
                    auctionNativeFollowUserImage, auctionNativeInputText, auctionNativeOfferPrice,
                    auctionNativeOfferPriceBtn, auctionNativeOfferPriceLayout, auctionNativePayDeposit,
                    auctionNativePrice, auctionNativeShare,
                    auctionNativeUserProductsLayout, auctionNativeUserProductsNumberView,
                    auctionNativeUserProductsView);
        }

        // Reached only after a break; the resource name gives the message a readable id instead of
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);

        // The message is the only indication of which view was missing; for example, it contains
        // auction_native_share when that image view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
