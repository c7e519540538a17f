/*
 * Wraps auction_native_join_user_view as a holder for its root LinearLayout plus four image views
 * and one text view, matched by numbered ids. inflate creates the tree from the layout resource
 * and delegates to bind. bind checks the five ids in turn and either builds the holder with all of
 * them or throws, naming the first id it could not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

@SuppressWarnings("all")
public final class AuctionNativeJoinUserViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;


    /**
     * The first four numbered slots are image views and the fifth is a text view, so code that
     * fills them by number must treat slot 5 differently from slots 1 to 4.
     */
    public final HSImageView auctionJoinUserNewest1;
    public final HSImageView auctionJoinUserNewest2;
    public final HSImageView auctionJoinUserNewest3;
    public final HSImageView auctionJoinUserNewest4;
    public final HSTextView auctionJoinUserNewest5;

    private AuctionNativeJoinUserViewBinding(@NonNull LinearLayout rootView,
            @NonNull HSImageView auctionJoinUserNewest1,
            @NonNull HSImageView auctionJoinUserNewest2,
            @NonNull HSImageView auctionJoinUserNewest3,
            @NonNull HSImageView auctionJoinUserNewest4,
            @NonNull HSTextView auctionJoinUserNewest5) {
        this.rootView = rootView;
        this.auctionJoinUserNewest1 = auctionJoinUserNewest1;
        this.auctionJoinUserNewest2 = auctionJoinUserNewest2;
        this.auctionJoinUserNewest3 = auctionJoinUserNewest3;
        this.auctionJoinUserNewest4 = auctionJoinUserNewest4;
        this.auctionJoinUserNewest5 = auctionJoinUserNewest5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuctionNativeJoinUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view: there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuctionNativeJoinUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching during inflation would make the inflater return the parent instead of the
        // layout root, so attachToRoot stays false and the explicit addView does the attaching;
        // bind therefore always receives the layout's own root.
        View root = inflater.inflate(R.layout.auction_native_join_user_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuctionNativeJoinUserViewBinding bind(@NonNull View rootView) {

        // Definitely assigned before use because every path that leaves the block without
        // returning sets it first.
        int id;
        missingId: {
            // findViewById checks the view itself and all its descendants, so these views need not
            // be direct children of the root.
            HSImageView auctionJoinUserNewest1 = rootView.findViewById(R.id.auction_join_user_newest_1);
            if (auctionJoinUserNewest1 == null) {
                id = R.id.auction_join_user_newest_1;
                break missingId;
            }
            HSImageView auctionJoinUserNewest2 = rootView.findViewById(R.id.auction_join_user_newest_2);
            if (auctionJoinUserNewest2 == null) {
                id = R.id.auction_join_user_newest_2;
                break missingId;
            }
            HSImageView auctionJoinUserNewest3 = rootView.findViewById(R.id.auction_join_user_newest_3);
            if (auctionJoinUserNewest3 == null) {
                id = R.id.auction_join_user_newest_3;
                break missingId;
            }
            HSImageView auctionJoinUserNewest4 = rootView.findViewById(R.id.auction_join_user_newest_4);
            if (auctionJoinUserNewest4 == null) {
                id = R.id.auction_join_user_newest_4;
                break missingId;
            }
            // Checked last, so a tree lacking only this text view passes the four image lookups
            // and fails here.
            HSTextView auctionJoinUserNewest5 = rootView.findViewById(R.id.auction_join_user_newest_5);
            if (auctionJoinUserNewest5 == null) {
                id = R.id.auction_join_user_newest_5;
                break missingId;
            }
            // The root is cast, not looked up, so it needs no id of its own.
            return new AuctionNativeJoinUserViewBinding((LinearLayout) rootView, auctionJoinUserNewest1,
                    auctionJoinUserNewest2, auctionJoinUserNewest3,
                    auctionJoinUserNewest4, auctionJoinUserNewest5);
        }

        String missingId = rootView.getResources().getResourceName(id);

        // The message contains the resource name; when only the third image view is absent, it
        // contains auction_join_user_newest_3.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
