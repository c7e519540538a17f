/*
 * Binds the product_operation_layout, a LinearLayout with two text views, a FrameLayout and an
 * image, to typed fields. Both inflate overloads route through bind. bind finds the four children
 * in order and either returns a filled binding or throws NullPointerException naming the first ID
 * that has no matching view.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductOperationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HSTextView productOperation1;

    /**
     * A FrameLayout, not a text view, even though it shares the productOperation1 prefix; code
     * treating it as text would fail.
     */
    @NonNull
    public final FrameLayout productOperation1Line;

    @NonNull
    public final HSTextView productOperation2;

    @NonNull
    public final HSImageView triangleDown;

    /**
     * Private, so the only route to an instance is bind after every lookup has passed.
     */
    private ProductOperationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull HSTextView productOperation1, @NonNull FrameLayout productOperation1Line,
            @NonNull HSTextView productOperation2, @NonNull HSImageView triangleDown) {
        this.rootView = rootView;
        this.productOperation1 = productOperation1;
        this.productOperation1Line = productOperation1Line;
        this.productOperation2 = productOperation2;
        this.triangleDown = triangleDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params are taken from it; attachToRoot is false because
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.product_operation_layout, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductOperationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from any of the four checks skips the return and leaves id on the failing
        // lookup. For example, with product_operation_2 absent, the first two views are found and
        // id ends as R.id.product_operation_2.
        missingId: {
            id = R.id.product_operation_1;
            HSTextView productOperation1 = rootView.findViewById(id);
            if (productOperation1 == null) {
                break missingId;
            }

            id = R.id.product_operation_1_line;
            FrameLayout productOperation1Line = rootView.findViewById(id);
            if (productOperation1Line == null) {
                break missingId;
            }

            id = R.id.product_operation_2;
            HSTextView productOperation2 = rootView.findViewById(id);
            if (productOperation2 == null) {
                break missingId;
            }

            id = R.id.triangle_down;
            HSImageView triangleDown = rootView.findViewById(id);
            if (triangleDown == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ProductOperationLayoutBinding((LinearLayout) rootView, productOperation1,
                    productOperation1Line, productOperation2, triangleDown);
        }
        // getResourceName maps the stored id to its full name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
