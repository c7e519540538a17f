/*
 * Binds the product_group_shopping_fragment layout, a ConstraintLayout with twelve required
 * children, to typed fields. The children are a loading view, a swipe-to-refresh container, a
 * toolbar with a back image, a spec RecyclerView with brand, image and value views, a view pager,
 * tabs, an app bar and a further LinearLayout. The inflate methods create the tree and pass its
 * root to bind. bind verifies each ID in a fixed order and constructs the binding only after all
 * twelve are found. No view is configured here; the tabs and pager are bound as separate fields,
 * and connecting them is left to the caller.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public final class ProductGroupShoppingFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same resource ID, comment_loading_view, as the detail fragment binding;
     * findViewById searches only below this root, so the two layouts do not interfere.
     */
    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

    @NonNull
    public final LinearLayout commonToolbar;

    @NonNull
    public final HSImageView commonToolbarBack;

    @NonNull
    public final RecyclerView productGroupSpec;

    @NonNull
    public final HSTextView productGroupSpecBrand;

    @NonNull
    public final HSImageView productGroupSpecImage;

    @NonNull
    public final HSTextView productGroupSpecValue;

    /**
     * A project view-pager type, bound alongside the TabLayout but not linked to it here.
     */
    @NonNull
    public final HSViewPager productShoppingPage;

    @NonNull
    public final TabLayout productShoppingTabs;

    @NonNull
    public final AppBarLayout shoppingAppbar;

    @NonNull
    public final LinearLayout shoppingChannelEmpty;

    /**
     * Takes twelve children plus the root; argument order must match the field order used by
     * bind's constructor call.
     */
    private ProductGroupShoppingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
            @NonNull LinearLayout commonToolbar, @NonNull HSImageView commonToolbarBack,
            @NonNull RecyclerView productGroupSpec, @NonNull HSTextView productGroupSpecBrand,
            @NonNull HSImageView productGroupSpecImage, @NonNull HSTextView productGroupSpecValue,
            @NonNull HSViewPager productShoppingPage, @NonNull TabLayout productShoppingTabs,
            @NonNull AppBarLayout shoppingAppbar, @NonNull LinearLayout shoppingChannelEmpty) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentSwipeRefresh = commentSwipeRefresh;
        this.commonToolbar = commonToolbar;
        this.commonToolbarBack = commonToolbarBack;
        this.productGroupSpec = productGroupSpec;
        this.productGroupSpecBrand = productGroupSpecBrand;
        this.productGroupSpecImage = productGroupSpecImage;
        this.productGroupSpecValue = productGroupSpecValue;
        this.productShoppingPage = productShoppingPage;
        this.productShoppingTabs = productShoppingTabs;
        this.shoppingAppbar = shoppingAppbar;
        this.shoppingChannelEmpty = shoppingChannelEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductGroupShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductGroupShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // that parent while deferring the attach decision.
        View root = inflater.inflate(R.layout.product_group_shopping_fragment, parent, false);
        // Calls addView on parent, so attachToParent true with a null parent is not allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductGroupShoppingFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, which is what the error path after the block
        // reports.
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

            // The spec views come next; a missing RecyclerView stops the scan here, so the brand,
            // image and value views are not checked.
            id = R.id.product_group_spec;
            RecyclerView productGroupSpec = rootView.findViewById(id);
            if (productGroupSpec == null) {
                break missingId;
            }

            id = R.id.product_group_spec_brand;
            HSTextView productGroupSpecBrand = rootView.findViewById(id);
            if (productGroupSpecBrand == null) {
                break missingId;
            }

            id = R.id.product_group_spec_image;
            HSImageView productGroupSpecImage = rootView.findViewById(id);
            if (productGroupSpecImage == null) {
                break missingId;
            }

            id = R.id.product_group_spec_value;
            HSTextView productGroupSpecValue = rootView.findViewById(id);
            if (productGroupSpecValue == null) {
                break missingId;
            }

            id = R.id.product_shopping_page;
            HSViewPager productShoppingPage = rootView.findViewById(id);
            if (productShoppingPage == null) {
                break missingId;
            }

            id = R.id.product_shopping_tabs;
            TabLayout productShoppingTabs = rootView.findViewById(id);
            if (productShoppingTabs == null) {
                break missingId;
            }

            id = R.id.shopping_appbar;
            AppBarLayout shoppingAppbar = rootView.findViewById(id);
            if (shoppingAppbar == null) {
                break missingId;
            }

            id = R.id.shopping_channel_empty;
            LinearLayout shoppingChannelEmpty = rootView.findViewById(id);
            if (shoppingChannelEmpty == null) {
                break missingId;
            }

            // Reached only with all twelve lookups non-null; casting the root assumes the layout's
            // top element is a ConstraintLayout.
            return new ProductGroupShoppingFragmentBinding((ConstraintLayout) rootView,
                    commentLoadingView, commentSwipeRefresh, commonToolbar, commonToolbarBack,
                    productGroupSpec, productGroupSpecBrand, productGroupSpecImage,
                    productGroupSpecValue, productShoppingPage, productShoppingTabs, shoppingAppbar,
                    shoppingChannelEmpty);
        }
        // Builds the message from the last ID tried; if only shopping_channel_empty is absent,
        // eleven lookups succeed and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
