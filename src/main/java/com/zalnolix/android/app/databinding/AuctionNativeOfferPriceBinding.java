/*
 * Wraps auction_native_offer_price as a holder for a ConstraintLayout root, two text views and
 * three image views found by id. inflate builds the tree and passes it to bind. bind checks the
 * five child ids in order and throws a NullPointerException naming the first one that is missing.
 * auctionOfferPriceLayout is not looked up at all: it is the root itself, so that field and
 * getRoot return the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

@SuppressWarnings("all")
public final class AuctionNativeOfferPriceBinding implements ViewBinding {

    /**
     * The same object as auctionOfferPriceLayout, kept under its own name so that getRoot can
     * return it.
     */
    @NonNull
    private final ConstraintLayout rootView;


    public final HSTextView auctionNativeOfferNickname;
    public final HSTextView auctionNativeOfferPriceValue;
    public final HSImageView auctionNativeOfferUserPhoto;
    public final HSImageView auctionOfferPriceAnimalBackground;
    public final HSImageView auctionOfferPriceHjIcon;
    /**
     * Refers to the root, not to a child, so any change made through it, such as padding or
     * visibility, affects the whole layout.
     */
    public final ConstraintLayout auctionOfferPriceLayout;

    private AuctionNativeOfferPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSTextView auctionNativeOfferNickname,
            @NonNull HSTextView auctionNativeOfferPriceValue,
            @NonNull HSImageView auctionNativeOfferUserPhoto,
            @NonNull HSImageView auctionOfferPriceAnimalBackground,
            @NonNull HSImageView auctionOfferPriceHjIcon,
            @NonNull ConstraintLayout auctionOfferPriceLayout) {
        this.rootView = rootView;
        this.auctionNativeOfferNickname = auctionNativeOfferNickname;
        this.auctionNativeOfferPriceValue = auctionNativeOfferPriceValue;
        this.auctionNativeOfferUserPhoto = auctionNativeOfferUserPhoto;
        this.auctionOfferPriceAnimalBackground = auctionOfferPriceAnimalBackground;
        this.auctionOfferPriceHjIcon = auctionOfferPriceHjIcon;
        this.auctionOfferPriceLayout = auctionOfferPriceLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuctionNativeOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the result detached; the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuctionNativeOfferPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, which bind needs, while
        // the parent still supplies layout parameters for the addView below.
        View root = inflater.inflate(R.layout.auction_native_offer_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuctionNativeOfferPriceBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Each lookup is tested right away; a null result records the id and leaves the block,
            // so the later lookups are skipped.
            HSTextView auctionNativeOfferNickname = rootView.findViewById(R.id.auction_native_offer_nickname);
            if (auctionNativeOfferNickname == null) {
                id = R.id.auction_native_offer_nickname;
                break missingId;
            }
            HSTextView auctionNativeOfferPriceValue = rootView.findViewById(R.id.auction_native_offer_price_value);
            if (auctionNativeOfferPriceValue == null) {
                id = R.id.auction_native_offer_price_value;
                break missingId;
            }
            HSImageView auctionNativeOfferUserPhoto = rootView.findViewById(R.id.auction_native_offer_user_photo);
            if (auctionNativeOfferUserPhoto == null) {
                id = R.id.auction_native_offer_user_photo;
                break missingId;
            }
            HSImageView auctionOfferPriceAnimalBackground = rootView.findViewById(R.id.auction_offer_price_animal_background);
            if (auctionOfferPriceAnimalBackground == null) {
                id = R.id.auction_offer_price_animal_background;
                break missingId;
            }
            // The last lookup that can fail; the one remaining field comes from the root.
            HSImageView auctionOfferPriceHjIcon = rootView.findViewById(R.id.auction_offer_price_hj_icon);
            if (auctionOfferPriceHjIcon == null) {
                id = R.id.auction_offer_price_hj_icon;
                break missingId;
            }
            // No null check is needed because rootView is already non-null; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout auctionOfferPriceLayout = (ConstraintLayout) rootView;

            // The root is passed twice: once as the private root and once as
            // auctionOfferPriceLayout.
            return new AuctionNativeOfferPriceBinding((ConstraintLayout) rootView, auctionNativeOfferNickname,
                    auctionNativeOfferPriceValue, auctionNativeOfferUserPhoto,
                    auctionOfferPriceAnimalBackground, auctionOfferPriceHjIcon, auctionOfferPriceLayout);
        }

        // getResourceName turns the recorded numeric id into its package, type and entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
