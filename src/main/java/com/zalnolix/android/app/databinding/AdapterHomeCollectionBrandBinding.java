/*
 * Keeps references to a brand row's image view and text view under a LinearLayout root. The
 * inflate overloads create the row layout and delegate to bind. bind looks up both children by id
 * and throws a NullPointerException that names the first one missing.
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

public final class AdapterHomeCollectionBrandBinding implements ViewBinding {

	/** The {@link LinearLayout} view root */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final HSImageView adapterStorySelectBrandDelete;

	@NonNull
	public final HSTextView adapterStorySelectBrandText;

	private AdapterHomeCollectionBrandBinding(
			@NonNull LinearLayout rootView,
			@NonNull HSImageView adapterStorySelectBrandDelete,
			@NonNull HSTextView adapterStorySelectBrandText
	) {
		this.rootView = rootView;
		this.adapterStorySelectBrandDelete = adapterStorySelectBrandDelete;
		this.adapterStorySelectBrandText = adapterStorySelectBrandText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AdapterHomeCollectionBrandBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterHomeCollectionBrandBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Attach is false here, so inflate returns the row itself. The manual addView does the
		// attaching and needs a non-null parent.
		@NonNull final View root = inflater.inflate(R.layout.adapter_home_collection_brand, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterHomeCollectionBrandBinding bind(@NonNull View rootView) {
		// Holds the id being looked up so that a missing view can be named in the exception.
		int id;
		// id is updated before each lookup, so when a lookup returns null the break leaves the
		// failing id for the message below. For example, a missing text view exits with id =
		// R.id.adapter_story_select_brand_text.
		missingId: {
			id = R.id.adapter_story_select_brand_delete;
			@Nullable final HSImageView adapterStorySelectBrandDelete = rootView.findViewById(R.id.adapter_story_select_brand_delete);
			if (adapterStorySelectBrandDelete == null) {
				break missingId;
			}
			id = R.id.adapter_story_select_brand_text;
			@Nullable final HSTextView adapterStorySelectBrandText = rootView.findViewById(R.id.adapter_story_select_brand_text);
			if (adapterStorySelectBrandText == null) {
				break missingId;
			}
			// Casting the root throws ClassCastException if it is not a LinearLayout.
			return new AdapterHomeCollectionBrandBinding(
			(LinearLayout) rootView, adapterStorySelectBrandDelete, adapterStorySelectBrandText
			);
		}
		// Runs only after a break, since a full set of lookups returns above and never gets here.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
