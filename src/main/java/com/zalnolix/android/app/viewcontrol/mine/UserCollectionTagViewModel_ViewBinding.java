/*
 * Binds the story and product collection text views to the target and routes their clicks through
 * debouncing listeners to tvStoryCollectionClick and tvProductCollectionClick. It also binds the
 * clear-product image, with no click handler. All three lookups are required, so a missing id or a
 * view of the wrong type stops construction with IllegalStateException. unbind nulls the three
 * fields and detaches both listeners.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class UserCollectionTagViewModel_ViewBinding implements Unbinder {
    private UserCollectionTagViewModel target;

    private View view7f090d08;
    private View view7f09095d;

    public UserCollectionTagViewModel_ViewBinding(UserCollectionTagViewModel target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler: the same view object is cast
        // into storyCollection and kept for unbind.
        view = Utils.findRequiredView(source, R.id.story_collection, "field 'storyCollection' and method 'tvStoryCollectionClick'");
        target.storyCollection = Utils.castView(view, R.id.story_collection, "field 'storyCollection'", HSTextView.class);
        view7f090d08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvStoryCollectionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_collection, "field 'productCollection' and method 'tvProductCollectionClick'");
        target.productCollection = Utils.castView(view, R.id.product_collection, "field 'productCollection'", HSTextView.class);
        view7f09095d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvProductCollectionClick();
            }
        });
        // Required like the others but given no listener, so unbind only nulls this field.
        target.collectionClearProduct = Utils.findRequiredViewAsType(source, R.id.collection_clear_product, "field 'collectionClearProduct'", HSImageView.class);
    }

    @Override
    public void unbind() {
        UserCollectionTagViewModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the listeners are removed. The listeners refer to the
        // constructor's target rather than this.target, so this order does not affect them.
        target.storyCollection = null;
        target.productCollection = null;
        target.collectionClearProduct = null;

        view7f090d08.setOnClickListener(null);
        view7f090d08 = null;
        view7f09095d.setOnClickListener(null);
        view7f09095d = null;
    }
}
