/*
 * View binding for the adapter_goods_label_shopping layout, whose root is itself a single
 * HSTextView. The same view object is stored both as the root and as goodsLabel.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterGoodsLabelShoppingBinding implements ViewBinding {
    @NonNull
    public final HSTextView goodsLabel;
    @NonNull
    private final HSTextView rootView;

    private AdapterGoodsLabelShoppingBinding(@NonNull HSTextView rootView2, @NonNull HSTextView goodsLabel2) {
        this.rootView = rootView2;
        this.goodsLabel = goodsLabel2;
    }

    @NonNull
    public HSTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterGoodsLabelShoppingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and added to viewGroup afterwards only when z
     * is true; in that case viewGroup must be non-null.
     */
    @NonNull
    public static AdapterGoodsLabelShoppingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.adapter_goods_label_shopping, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be an HSTextView, otherwise the cast throws ClassCastException. A null view
     * throws NullPointerException with the message rootView.
     */
    @NonNull
    public static AdapterGoodsLabelShoppingBinding bind(@NonNull View view) {
        if (view != null) {
            HSTextView hSTextView = (HSTextView) view;
            return new AdapterGoodsLabelShoppingBinding(hSTextView, hSTextView);
        }
        throw new NullPointerException("rootView");
    }
}
