/*
 * Holds direct references to the views of the collection card layout, so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and then calls bind. bind finds the four
 * required children by id under the CardView root and fails fast with a NullPointerException that
 * names the first one absent. All view references are final and fixed at construction.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterHomeCollectionBinding implements ViewBinding {

	/** The {@link CardView} view root */
	@NonNull
	private final CardView rootView;

	@NonNull
	public final ConstraintLayout collectionCardContent;

	@NonNull
	public final HSImageView collectionImage;

	@NonNull
	public final HSTextView collectionTitle;

	@NonNull
	public final HSTextView collectionType;

	private AdapterHomeCollectionBinding(
			@NonNull CardView rootView,
			@NonNull ConstraintLayout collectionCardContent,
			@NonNull HSImageView collectionImage,
			@NonNull HSTextView collectionTitle,
			@NonNull HSTextView collectionType
	) {
		this.rootView = rootView;
		this.collectionCardContent = collectionCardContent;
		this.collectionImage = collectionImage;
		this.collectionTitle = collectionTitle;
		this.collectionType = collectionType;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static AdapterHomeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterHomeCollectionBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// The layout is inflated with attach false and added afterwards, so the returned root is
		// the inflated card rather than the parent that LayoutInflater returns when it attaches.
		// When attachToParent is true, parent must be non-null, or addView throws
		// NullPointerException.
		@NonNull final View root = inflater.inflate(R.layout.adapter_home_collection, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterHomeCollectionBinding bind(@NonNull View rootView) {
		// Holds the id being looked up so that a missing view can be named in the exception.
		int id;
		// Each lookup stores its id first, so a break out of this block leaves id naming the view
		// that was absent. Example: if collection_title is missing, the block exits with id =
		// R.id.collection_title, and the two views already found are discarded.
		missingId: {
			id = R.id.collection_card_content;
			@Nullable final ConstraintLayout collectionCardContent = rootView.findViewById(R.id.collection_card_content);
			if (collectionCardContent == null) {
				break missingId;
			}
			id = R.id.collection_image;
			@Nullable final HSImageView collectionImage = rootView.findViewById(R.id.collection_image);
			if (collectionImage == null) {
				break missingId;
			}
			id = R.id.collection_title;
			@Nullable final HSTextView collectionTitle = rootView.findViewById(R.id.collection_title);
			if (collectionTitle == null) {
				break missingId;
			}
			id = R.id.collection_type;
			@Nullable final HSTextView collectionType = rootView.findViewById(R.id.collection_type);
			if (collectionType == null) {
				break missingId;
			}
			// The root cast throws ClassCastException if the layout root is not a CardView.
			return new AdapterHomeCollectionBinding(
			(CardView) rootView, collectionCardContent, collectionImage, collectionTitle,
					collectionType
			);
		}
		// Reached only after a break. The numeric id is turned into its resource name for the
		// message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
