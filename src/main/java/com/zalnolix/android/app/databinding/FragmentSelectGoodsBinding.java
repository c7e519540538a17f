/*
 * Wraps the inflated fragment_select_goods view tree in a holder with typed fields: a loading
 * view, a list, the swipe-refresh root, and a finish area with its coupon text. Both inflate
 * overloads end in bind. bind resolves the children in a fixed order and stops at the first one
 * missing, throwing an exception that names that id. The root view serves as both getRoot and
 * commentSwipeRefresh, so callers can use either field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSelectGoodsBinding implements ViewBinding {

    /**
     * Holds the same object as commentSwipeRefresh, because bind passes the root for both.
     */
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final HSLoadingView commentLoadingView;

    @NonNull
    public final HSRecyclerView commentRecycleView;

    @NonNull
    public final SwipeRefreshLayout commentSwipeRefresh;

    @NonNull
    public final ConstraintLayout layoutFinish;

    @NonNull
    public final HSTextView tvFinishCoupon;

    private FragmentSelectGoodsBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull HSLoadingView commentLoadingView,
            @NonNull HSRecyclerView commentRecycleView,
            @NonNull SwipeRefreshLayout commentSwipeRefresh,
            @NonNull ConstraintLayout layoutFinish, @NonNull HSTextView tvFinishCoupon) {
        this.rootView = rootView;
        this.commentLoadingView = commentLoadingView;
        this.commentRecycleView = commentRecycleView;
        this.commentSwipeRefresh = commentSwipeRefresh;
        this.layoutFinish = layoutFinish;
        this.tvFinishCoupon = tvFinishCoupon;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the layout root, not the parent, is returned. attachToParent is
        // honoured by the explicit addView that follows.
        View root = inflater.inflate(R.layout.fragment_select_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in a fixed order, so when several views are missing, only the first one
        // checked is reported.
        missingId: {
            id = R.id.comment_loading_view;
            HSLoadingView commentLoadingView = rootView.findViewById(id);
            if (commentLoadingView == null) {
                break missingId;
            }

            id = R.id.comment_recycle_view;
            HSRecyclerView commentRecycleView = rootView.findViewById(id);
            if (commentRecycleView == null) {
                break missingId;
            }

            // The cast runs before layoutFinish and tvFinishCoupon are checked. A root of the
            // wrong type therefore throws ClassCastException even if those views are also missing.
            SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

            // The finish area and its coupon text are required like the other views. Removing
            // either one from the layout makes every bind call throw.
            id = R.id.layout_finish;
            ConstraintLayout layoutFinish = rootView.findViewById(id);
            if (layoutFinish == null) {
                break missingId;
            }

            id = R.id.tv_finish_coupon;
            HSTextView tvFinishCoupon = rootView.findViewById(id);
            if (tvFinishCoupon == null) {
                break missingId;
            }

            return new FragmentSelectGoodsBinding((SwipeRefreshLayout) rootView, commentLoadingView,
                    commentRecycleView, commentSwipeRefresh, layoutFinish, tvFinishCoupon);
        }
        // Reached only through a break. id still holds the failed lookup, which is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
