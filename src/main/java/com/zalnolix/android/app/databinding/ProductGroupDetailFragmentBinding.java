/*
 * Binds the product_group_detail_fragment layout to typed fields. The fields cover a loading view,
 * a swipe-to-refresh container, a toolbar with back and share images, collect, buy and sell
 * controls, a ConstraintLayout component, and a nested binding for an included layout. inflate
 * creates the tree and hands the root to bind. bind checks ten IDs one after another and builds
 * the object only when all are found. Any missing ID ends in a NullPointerException naming it, so
 * a layout edit that drops or renames one of these views fails at bind time, not later at first
 * use.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductGroupDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

    @NonNull
    public final LinearLayout commonToolbar;

    @NonNull
    public final HSImageView commonToolbarBack;

    @NonNull
    public final HSImageView commonToolbarShare;

    /**
     * Held as a binding object, not a View, so callers go through
     * IncludeProductGroupDetailContentBinding for the included layout's own children.
     */
    @NonNull
    public final IncludeProductGroupDetailContentBinding includeProductGroupDetailContent;

    @NonNull
    public final HSImageView productActionCollect;

    @NonNull
    public final HSTextView productBuy;

    @NonNull
    public final ConstraintLayout productDetailCustomerComponent;

    @NonNull
    public final HSTextView productSell;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null.
     */
    private ProductGroupDetailFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
            @NonNull LinearLayout commonToolbar, @NonNull HSImageView commonToolbarBack,
            @NonNull HSImageView commonToolbarShare,
            @NonNull IncludeProductGroupDetailContentBinding includeProductGroupDetailContent,
            @NonNull HSImageView productActionCollect, @NonNull HSTextView productBuy,
            @NonNull ConstraintLayout productDetailCustomerComponent,
            @NonNull HSTextView productSell) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentSwipeRefresh = commentSwipeRefresh;
        this.commonToolbar = commonToolbar;
        this.commonToolbarBack = commonToolbarBack;
        this.commonToolbarShare = commonToolbarShare;
        this.includeProductGroupDetailContent = includeProductGroupDetailContent;
        this.productActionCollect = productActionCollect;
        this.productBuy = productBuy;
        this.productDetailCustomerComponent = productDetailCustomerComponent;
        this.productSell = productSell;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductGroupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductGroupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build suitable layout params; attaching is left to the check
        // that follows.
        View root = inflater.inflate(R.layout.product_group_detail_fragment, parent, false);
        // A null parent with attachToParent set to true would fail at addView, so callers pairing
        // them must pass a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductGroupDetailFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null breaks out with id set to that view's ID, and
        // the later views are not searched.
        missingId: {
            id = R.id.comment_loading_view;
            HSLoadingView commentLoadingView = rootView.findViewById(id);
            if (commentLoadingView == null) {
                break missingId;
            }

            id = R.id.comment_swipe_refresh;
            IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = rootView.findViewById(id);
            if (commentSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            LinearLayout commonToolbar = rootView.findViewById(id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.common_toolbar_back;
            HSImageView commonToolbarBack = rootView.findViewById(id);
            if (commonToolbarBack == null) {
                break missingId;
            }

            id = R.id.common_toolbar_share;
            HSImageView commonToolbarShare = rootView.findViewById(id);
            if (commonToolbarShare == null) {
                break missingId;
            }

            id = R.id.include_product_group_detail_content;
            // The include is found as a plain View and checked for null before it is handed on, so
            // the nested bind call is never given null.
            View includeProductGroupDetailContent = rootView.findViewById(id);
            if (includeProductGroupDetailContent == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from the nested bind surfaces
            // before a missing product_action_collect or later view could be reported.
            IncludeProductGroupDetailContentBinding binding_includeProductGroupDetailContent = IncludeProductGroupDetailContentBinding.bind(includeProductGroupDetailContent);

            id = R.id.product_action_collect;
            HSImageView productActionCollect = rootView.findViewById(id);
            if (productActionCollect == null) {
                break missingId;
            }

            id = R.id.product_buy;
            HSTextView productBuy = rootView.findViewById(id);
            if (productBuy == null) {
                break missingId;
            }

            id = R.id.product_detail_customer_component;
            ConstraintLayout productDetailCustomerComponent = rootView.findViewById(id);
            if (productDetailCustomerComponent == null) {
                break missingId;
            }

            id = R.id.product_sell;
            HSTextView productSell = rootView.findViewById(id);
            if (productSell == null) {
                break missingId;
            }

            // All ten children are non-null here; the root must be a ConstraintLayout or this cast
            // throws ClassCastException.
            return new ProductGroupDetailFragmentBinding((ConstraintLayout) rootView,
                    commentLoadingView, commentSwipeRefresh, commonToolbar, commonToolbarBack,
                    commonToolbarShare, binding_includeProductGroupDetailContent, productActionCollect,
                    productBuy, productDetailCustomerComponent, productSell);
        }
        // Converts the failing numeric ID to its resource name. For example, a layout without the
        // share icon yields a message ending in the common_toolbar_share entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
