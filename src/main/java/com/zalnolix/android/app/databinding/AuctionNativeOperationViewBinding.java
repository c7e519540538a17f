/*
 * Binds auction_native_operation_view, a FrameLayout root holding two included sub-layouts, one
 * bound as AuctionNativeOperationAdminViewBinding and one as
 * AuctionNativeOperationUserViewBinding. bind finds each include by id and binds it with the
 * matching child class. A single call therefore checks both the outer ids here and every inner id
 * that those two bindings require. The resulting holder exposes both sub-bindings as fields, and
 * through them their own children.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

@SuppressWarnings("all")
public final class AuctionNativeOperationViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;


    /**
     * Both sub-bindings are always built together; neither is optional, and each one holds its own
     * root.
     */
    public final AuctionNativeOperationAdminViewBinding auctionNativeOperationAdminView;
    public final AuctionNativeOperationUserViewBinding auctionNativeOperationUserView;

    private AuctionNativeOperationViewBinding(@NonNull FrameLayout rootView,
            @NonNull AuctionNativeOperationAdminViewBinding auctionNativeOperationAdminView,
            @NonNull AuctionNativeOperationUserViewBinding auctionNativeOperationUserView) {
        this.rootView = rootView;
        this.auctionNativeOperationAdminView = auctionNativeOperationAdminView;
        this.auctionNativeOperationUserView = auctionNativeOperationUserView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuctionNativeOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuctionNativeOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's FrameLayout root, which bind
        // casts.
        View root = inflater.inflate(R.layout.auction_native_operation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuctionNativeOperationViewBinding bind(@NonNull View rootView) {

        // Assigned in an else branch when a lookup fails; the successful path returns from inside
        // the block, so any code after the block runs with id set.
        int id;
        missingId: {
            // The include is fetched as a plain View because the nested bind does its own root
            // cast.
            View auctionNativeOperationAdminView = rootView.findViewById(R.id.auction_native_operation_admin_view);
            if (auctionNativeOperationAdminView != null) {
                // The admin sub-binding is built before the user include is looked up, so a
                // missing inner admin view throws from the nested bind with that inner id before
                // the user side is checked.
                AuctionNativeOperationAdminViewBinding binding_auctionNativeOperationAdminView = AuctionNativeOperationAdminViewBinding
                        .bind(auctionNativeOperationAdminView);
                View auctionNativeOperationUserView = rootView.findViewById(R.id.auction_native_operation_user_view);
                if (auctionNativeOperationUserView != null) {
                    AuctionNativeOperationUserViewBinding binding_auctionNativeOperationUserView = AuctionNativeOperationUserViewBinding
                            .bind(auctionNativeOperationUserView);
                    return new AuctionNativeOperationViewBinding((FrameLayout) rootView,
                            binding_auctionNativeOperationAdminView, binding_auctionNativeOperationUserView);
                } else {
                    id = R.id.auction_native_operation_user_view;
                }
            } else {
                id = R.id.auction_native_operation_admin_view;
            }
        }

        // Reports only the two include ids; failures inside a sub-layout have already thrown from
        // the nested bind.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
