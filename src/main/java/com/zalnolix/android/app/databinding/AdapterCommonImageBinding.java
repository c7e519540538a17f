/*
 * Binds the adapter_common_image layout, a FrameLayout whose children include a card and a
 * constraint container, a placeholder image, the image itself, a stroke background view, a delete
 * icon inside its own frame, an upload progress text and a video flag icon. inflate creates the
 * tree and passes its root to bind. bind looks up each child once, in a fixed order, and builds
 * the binding only when all of them are found. Callers then reach children through the public
 * final fields and attach getRoot() where needed, while the first absent child aborts binding with
 * a NullPointerException naming its id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterCommonImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardImageRootView;

    @NonNull
    public final ConstraintLayout constraintImageRootView;

    @NonNull
    public final HSImageView defaultImagePlaceholder;

    @NonNull
    public final HSImageView image;

    /**
     * Typed as plain View, so the lookup accepts any view class for this id.
     */
    @NonNull
    public final View imageAddStrokeBg;

    @NonNull
    public final HSImageView imageDelete;

    @NonNull
    public final FrameLayout imageDeleteView;

    @NonNull
    public final HSTextView imageUploadProgress;

    /**
     * Not a child: bind assigns the root itself here, so itemView and getRoot() are the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final HSImageView ivVideoFlag;

    private AdapterCommonImageBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardImageRootView,
            @NonNull ConstraintLayout constraintImageRootView,
            @NonNull HSImageView defaultImagePlaceholder, @NonNull HSImageView image,
            @NonNull View imageAddStrokeBg, @NonNull HSImageView imageDelete,
            @NonNull FrameLayout imageDeleteView, @NonNull HSTextView imageUploadProgress,
            @NonNull FrameLayout itemView, @NonNull HSImageView ivVideoFlag) {
        this.rootView = rootView;
        this.cardImageRootView = cardImageRootView;
        this.constraintImageRootView = constraintImageRootView;
        this.defaultImagePlaceholder = defaultImagePlaceholder;
        this.image = image;
        this.imageAddStrokeBg = imageAddStrokeBg;
        this.imageDelete = imageDelete;
        this.imageDeleteView = imageDeleteView;
        this.imageUploadProgress = imageUploadProgress;
        this.itemView = itemView;
        this.ivVideoFlag = ivVideoFlag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the root is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_common_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonImageBinding bind(@NonNull View rootView) {
        // id holds the view looked up last; it is reported when that view is missing.
        int id;
        // id is set before each lookup, so after a break it names the child that was missing; for
        // example, a missing image_delete_view reports that id even though image_delete was found.
        missingId: {
            id = R.id.card_image_root_view;
            CardView cardImageRootView = rootView.findViewById(id);
            if (cardImageRootView == null) {
                break missingId;
            }

            id = R.id.constraint_image_root_view;
            ConstraintLayout constraintImageRootView = rootView.findViewById(id);
            if (constraintImageRootView == null) {
                break missingId;
            }

            id = R.id.default_image_placeholder;
            HSImageView defaultImagePlaceholder = rootView.findViewById(id);
            if (defaultImagePlaceholder == null) {
                break missingId;
            }

            id = R.id.image;
            HSImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_add_stroke_bg;
            View imageAddStrokeBg = rootView.findViewById(id);
            if (imageAddStrokeBg == null) {
                break missingId;
            }

            id = R.id.image_delete;
            HSImageView imageDelete = rootView.findViewById(id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.image_delete_view;
            FrameLayout imageDeleteView = rootView.findViewById(id);
            if (imageDeleteView == null) {
                break missingId;
            }

            id = R.id.image_upload_progress;
            HSTextView imageUploadProgress = rootView.findViewById(id);
            if (imageUploadProgress == null) {
                break missingId;
            }

            // This cast sits between lookups but uses no id, so it never takes the missing-id
            // path; a root that is not a FrameLayout throws ClassCastException instead.
            FrameLayout itemView = (FrameLayout) rootView;

            id = R.id.iv_video_flag;
            HSImageView ivVideoFlag = rootView.findViewById(id);
            if (ivVideoFlag == null) {
                break missingId;
            }

            return new AdapterCommonImageBinding((FrameLayout) rootView, cardImageRootView,
                    constraintImageRootView, defaultImagePlaceholder, image, imageAddStrokeBg,
                    imageDelete, imageDeleteView, imageUploadProgress, itemView, ivVideoFlag);
        }
        // Reached only through a break, so id has always been assigned by this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
