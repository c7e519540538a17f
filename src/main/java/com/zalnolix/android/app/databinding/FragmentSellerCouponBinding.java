/*
 * Wraps the inflated fragment_seller_coupon view tree in a holder that exposes its tab strip and
 * view pager as typed fields, with the LinearLayout root returned by getRoot. Both inflate
 * overloads end in bind. bind looks up the two children by id and throws an exception naming the
 * first one missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentSellerCouponBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout sellerCouponTabs;

    @NonNull
    public final HSViewPager sellerCouponViewPager;

    private FragmentSellerCouponBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout sellerCouponTabs, @NonNull HSViewPager sellerCouponViewPager) {
        this.rootView = rootView;
        this.sellerCouponTabs = sellerCouponTabs;
        this.sellerCouponViewPager = sellerCouponViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSellerCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params apply and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSellerCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false, so the layout root is returned rather than the parent. Attaching happens
        // only through the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_seller_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSellerCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Tabs are checked before the pager, so if both are missing, only the tabs id is reported.
        missingId: {
            id = R.id.seller_coupon_tabs;
            TabLayout sellerCouponTabs = rootView.findViewById(id);
            if (sellerCouponTabs == null) {
                break missingId;
            }

            id = R.id.seller_coupon_view_pager;
            HSViewPager sellerCouponViewPager = rootView.findViewById(id);
            if (sellerCouponViewPager == null) {
                break missingId;
            }

            // The root gets no id lookup. A root that is not a LinearLayout fails here with
            // ClassCastException.
            return new FragmentSellerCouponBinding((LinearLayout) rootView, sellerCouponTabs,
                    sellerCouponViewPager);
        }
        // Reached only through a break, with id holding the failed lookup, which becomes its
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
