/*
 * Inflates or wraps the common_wheel_layout layout and keeps typed references to a WheelPicker
 * from the com.aigestudio.wheelpicker library plus two HSTextView fields, wheelPickerCancel and
 * wheelPickerConfirm, under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up the three views in order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class CommonWheelLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WheelPicker wheelPicker;

    @NonNull
    public final HSTextView wheelPickerCancel;

    @NonNull
    public final HSTextView wheelPickerConfirm;

    /**
     * Private; bind is the only caller, after its null checks.
     */
    private CommonWheelLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull WheelPicker wheelPicker, @NonNull HSTextView wheelPickerCancel,
            @NonNull HSTextView wheelPickerConfirm) {
        this.rootView = rootView;
        this.wheelPicker = wheelPicker;
        this.wheelPickerCancel = wheelPickerCancel;
        this.wheelPickerConfirm = wheelPickerConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; attachment happens below on request.
        View root = inflater.inflate(R.layout.common_wheel_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonWheelLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        // A failed lookup breaks out with id still holding the failing id. For example, if
        // wheel_picker_cancel is missing, the second of three lookups fails, wheel_picker_confirm
        // is skipped, and the message names wheel_picker_cancel.
        missingId: {
            id = R.id.wheel_picker;
            WheelPicker wheelPicker = rootView.findViewById(id);
            if (wheelPicker == null) {
                break missingId;
            }

            id = R.id.wheel_picker_cancel;
            HSTextView wheelPickerCancel = rootView.findViewById(id);
            if (wheelPickerCancel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_confirm;
            HSTextView wheelPickerConfirm = rootView.findViewById(id);
            if (wheelPickerConfirm == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new CommonWheelLayoutBinding((ConstraintLayout) rootView, wheelPicker,
                    wheelPickerCancel, wheelPickerConfirm);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
