/*
 * Wraps the auction_native_item_count_down layout as a typed holder for its root FrameLayout and
 * three child views, so callers reach them as fields instead of repeating findViewById. Both
 * inflate methods build the view tree and pass it to bind. bind resolves every child by id and
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * All references are final and set once, so a binding always matches the tree it was built from.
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
import com.zalnolix.android.widget.HSTextView;

@SuppressWarnings("all")
public final class AuctionNativeItemCountDownBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;


    /**
     * Never null after construction, because bind builds the binding only when each of these
     * lookups has succeeded.
     */
    public final FrameLayout auctionNativeItemCountDownTime;
    public final HSTextView auctionNativeItemCountDownValue;
    public final FrameLayout auctionNativeItemStartText;

    private AuctionNativeItemCountDownBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout auctionNativeItemCountDownTime,
            @NonNull HSTextView auctionNativeItemCountDownValue,
            @NonNull FrameLayout auctionNativeItemStartText) {
        this.rootView = rootView;
        this.auctionNativeItemCountDownTime = auctionNativeItemCountDownTime;
        this.auctionNativeItemCountDownValue = auctionNativeItemCountDownValue;
        this.auctionNativeItemStartText = auctionNativeItemStartText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuctionNativeItemCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout parameters from, so
        // the root's own layout width and height attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuctionNativeItemCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters and attaching is always false here, so
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.auction_native_item_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuctionNativeItemCountDownBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Lookups run in declaration order, so if several ids are absent the error reports the
            // first; a tree missing both the value and start-text views reports the value id.
            FrameLayout auctionNativeItemCountDownTime = rootView.findViewById(R.id.auction_native_item_count_down_time);
            if (auctionNativeItemCountDownTime == null) {
                id = R.id.auction_native_item_count_down_time;
                break missingId;
            }
            HSTextView auctionNativeItemCountDownValue = rootView.findViewById(R.id.auction_native_item_count_down_value);
            if (auctionNativeItemCountDownValue == null) {
                id = R.id.auction_native_item_count_down_value;
                break missingId;
            }
            FrameLayout auctionNativeItemStartText = rootView.findViewById(R.id.auction_native_item_start_text);
            if (auctionNativeItemStartText == null) {
                id = R.id.auction_native_item_start_text;
                break missingId;
            }
            // The cast succeeds only when the bound root is a FrameLayout; any other root type
            // ends in a ClassCastException rather than the missing-id error.
            return new AuctionNativeItemCountDownBinding((FrameLayout) rootView, auctionNativeItemCountDownTime,
                    auctionNativeItemCountDownValue,
                    auctionNativeItemStartText);
        }

        // Reached only through a break, with id naming the failed lookup; the resource name makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
