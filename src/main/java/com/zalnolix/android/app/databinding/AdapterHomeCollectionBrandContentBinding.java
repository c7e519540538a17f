/*
 * References the order and text views of a content row whose root is a ConstraintLayout. inflate
 * creates the layout and calls bind. bind resolves both views by id and throws a
 * NullPointerException naming the first absent id, so any returned instance has both fields set.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterHomeCollectionBrandContentBinding implements ViewBinding {

	/** The {@link ConstraintLayout} view root */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final HSTextView bannerContentOrder;

	@NonNull
	public final HSTextView bannerContentText;

	private AdapterHomeCollectionBrandContentBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull HSTextView bannerContentOrder,
			@NonNull HSTextView bannerContentText
	) {
		this.rootView = rootView;
		this.bannerContentOrder = bannerContentOrder;
		this.bannerContentText = bannerContentText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AdapterHomeCollectionBrandContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterHomeCollectionBrandContentBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Attach is false so the inflated row, not the parent, is what gets bound. Attaching via
		// addView requires parent to be non-null.
		@NonNull final View root = inflater.inflate(R.layout.adapter_home_collection_brand_content, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterHomeCollectionBrandContentBinding bind(@NonNull View rootView) {
		// Holds the id being looked up so that a missing view can be named in the exception.
		int id;
		// id always holds the id of the lookup in progress. Example: if banner_content_order is
		// found but banner_content_text is not, the break leaves id = R.id.banner_content_text.
		missingId: {
			id = R.id.banner_content_order;
			@Nullable final HSTextView bannerContentOrder = rootView.findViewById(R.id.banner_content_order);
			if (bannerContentOrder == null) {
				break missingId;
			}
			id = R.id.banner_content_text;
			@Nullable final HSTextView bannerContentText = rootView.findViewById(R.id.banner_content_text);
			if (bannerContentText == null) {
				break missingId;
			}
			// The root cast throws ClassCastException if the root is not a ConstraintLayout.
			return new AdapterHomeCollectionBrandContentBinding(
			(ConstraintLayout) rootView, bannerContentOrder, bannerContentText
			);
		}
		// Reached only through a break, with id naming the missing view.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
