/*
 * Wraps auction_native_operation_admin_view as a holder for a ConstraintLayout root and seven
 * children: an AppCompatImageButton, four text views, a FrameLayout and a plain ImageButton. Both
 * inflate and direct use on an existing tree end in bind. bind resolves each child id in a fixed
 * order and throws a NullPointerException naming the first one that is absent.
 * AuctionNativeOperationViewBinding calls this bind on its included admin view, so a missing id
 * here also makes the outer binding fail.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

@SuppressWarnings("all")
public final class AuctionNativeOperationAdminViewBinding implements ViewBinding {

    /**
     * Private so that callers go through getRoot; the field type requires the layout root to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Typed as AppCompatImageButton, while auctionNativeAdminProductsView is a plain ImageButton;
     * findViewById's result is cast implicitly, so a view whose class does not fit the field type
     * fails at runtime with ClassCastException.
     */
    public final AppCompatImageButton auctionNativeAdminChat;
    public final HSTextView auctionNativeAdminCloseAuction;
    public final HSTextView auctionNativeAdminItemChangeStatus;
    public final HSTextView auctionNativeAdminNextItem;
    /**
     * Each lookup starts from the root, not from this layout, so the products button and number
     * view are found wherever they sit in the tree.
     */
    public final FrameLayout auctionNativeAdminProductsLayout;
    public final HSTextView auctionNativeAdminProductsNumberView;
    public final ImageButton auctionNativeAdminProductsView;

    private AuctionNativeOperationAdminViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton auctionNativeAdminChat,
            @NonNull HSTextView auctionNativeAdminCloseAuction,
            @NonNull HSTextView auctionNativeAdminItemChangeStatus,
            @NonNull HSTextView auctionNativeAdminNextItem,
            @NonNull FrameLayout auctionNativeAdminProductsLayout,
            @NonNull HSTextView auctionNativeAdminProductsNumberView,
            @NonNull ImageButton auctionNativeAdminProductsView) {
        this.rootView = rootView;
        this.auctionNativeAdminChat = auctionNativeAdminChat;
        this.auctionNativeAdminCloseAuction = auctionNativeAdminCloseAuction;
        this.auctionNativeAdminItemChangeStatus = auctionNativeAdminItemChangeStatus;
        this.auctionNativeAdminNextItem = auctionNativeAdminNextItem;
        this.auctionNativeAdminProductsLayout = auctionNativeAdminProductsLayout;
        this.auctionNativeAdminProductsNumberView = auctionNativeAdminProductsNumberView;
        this.auctionNativeAdminProductsView = auctionNativeAdminProductsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuctionNativeOperationAdminViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent, so no layout parameters are taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuctionNativeOperationAdminViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This result is the layout root only because attachToRoot is false; bind depends on that
        // for its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.auction_native_operation_admin_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuctionNativeOperationAdminViewBinding bind(@NonNull View rootView) {

        // Assigned just before each break, so it always names the id whose lookup returned null.
        int id;
        missingId: {
            // A matching id anywhere in the subtree satisfies the lookup; if the same id appears
            // more than once, the first view found in the traversal is used.
            AppCompatImageButton auctionNativeAdminChat = rootView.findViewById(R.id.auction_native_admin_chat);
            if (auctionNativeAdminChat == null) {
                id = R.id.auction_native_admin_chat;
                break missingId;
            }
            HSTextView auctionNativeAdminCloseAuction = rootView.findViewById(R.id.auction_native_admin_close_auction);
            if (auctionNativeAdminCloseAuction == null) {
                id = R.id.auction_native_admin_close_auction;
                break missingId;
            }
            HSTextView auctionNativeAdminItemChangeStatus = rootView.findViewById(R.id.auction_native_admin_item_change_status);
            if (auctionNativeAdminItemChangeStatus == null) {
                id = R.id.auction_native_admin_item_change_status;
                break missingId;
            }
            HSTextView auctionNativeAdminNextItem = rootView.findViewById(R.id.auction_native_admin_next_item);
            if (auctionNativeAdminNextItem == null) {
                id = R.id.auction_native_admin_next_item;
                break missingId;
            }
            FrameLayout auctionNativeAdminProductsLayout = rootView.findViewById(R.id.auction_native_admin_products_layout);
            if (auctionNativeAdminProductsLayout == null) {
                id = R.id.auction_native_admin_products_layout;
                break missingId;
            }
            HSTextView auctionNativeAdminProductsNumberView = rootView.findViewById(R.id.auction_native_admin_products_number_view);
            if (auctionNativeAdminProductsNumberView == null) {
                id = R.id.auction_native_admin_products_number_view;
                break missingId;
            }
            // The last check; reaching the return means all seven lookups returned views.
            ImageButton auctionNativeAdminProductsView = rootView.findViewById(R.id.auction_native_admin_products_view);
            if (auctionNativeAdminProductsView == null) {
                id = R.id.auction_native_admin_products_view;
                break missingId;
            }
            // The arguments must follow the constructor's parameter order; four share the
            // HSTextView type, so a swap between them would still compile and would quietly mix up
            // the views.
            return new AuctionNativeOperationAdminViewBinding((ConstraintLayout) rootView, auctionNativeAdminChat,
                    auctionNativeAdminCloseAuction, auctionNativeAdminItemChangeStatus,
                    auctionNativeAdminNextItem, auctionNativeAdminProductsLayout, auctionNativeAdminProductsNumberView,
                    auctionNativeAdminProductsView);
        }

        // Reached only after a break; the exception carries the resource name rather than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
