/*
 * Holds references to the five views of a story label item under a FrameLayout root: a feed label
 * row with its text and selection view, and a card with its own text. inflate creates the layout
 * and calls bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so any returned instance has every field set.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterHomeStoryLabelBinding implements ViewBinding {

	/** The {@link FrameLayout} view root */
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final HSTextView feedLabelText;

	/**
	 * Typed as a plain View, so a view of any class with this id satisfies the lookup.
	 */
	@NonNull
	public final View feedSelected;

	@NonNull
	public final LinearLayout layoutFeedLabel;

	@NonNull
	public final HSTextView storyLabelText;

	@NonNull
	public final CardView storyLabelView;

	private AdapterHomeStoryLabelBinding(
			@NonNull FrameLayout rootView,
			@NonNull HSTextView feedLabelText,
			@NonNull View feedSelected,
			@NonNull LinearLayout layoutFeedLabel,
			@NonNull HSTextView storyLabelText,
			@NonNull CardView storyLabelView
	) {
		this.rootView = rootView;
		this.feedLabelText = feedLabelText;
		this.feedSelected = feedSelected;
		this.layoutFeedLabel = layoutFeedLabel;
		this.storyLabelText = storyLabelText;
		this.storyLabelView = storyLabelView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AdapterHomeStoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterHomeStoryLabelBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Attach is false so the item itself is returned and bound. addView needs a non-null
		// parent when attachToParent is true.
		@NonNull final View root = inflater.inflate(R.layout.adapter_home_story_label, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterHomeStoryLabelBinding bind(@NonNull View rootView) {
		// Holds the id being looked up so that a missing view can be named in the exception.
		int id;
		// id is set before every lookup. Example: if layout_feed_label is absent, the first two
		// lookups succeed and the block exits with id = R.id.layout_feed_label, so the message
		// names that view.
		missingId: {
			id = R.id.feed_label_text;
			@Nullable final HSTextView feedLabelText = rootView.findViewById(R.id.feed_label_text);
			if (feedLabelText == null) {
				break missingId;
			}
			id = R.id.feed_selected;
			@Nullable final View feedSelected = rootView.findViewById(R.id.feed_selected);
			if (feedSelected == null) {
				break missingId;
			}
			id = R.id.layout_feed_label;
			@Nullable final LinearLayout layoutFeedLabel = rootView.findViewById(R.id.layout_feed_label);
			if (layoutFeedLabel == null) {
				break missingId;
			}
			id = R.id.story_label_text;
			@Nullable final HSTextView storyLabelText = rootView.findViewById(R.id.story_label_text);
			if (storyLabelText == null) {
				break missingId;
			}
			id = R.id.story_label_view;
			@Nullable final CardView storyLabelView = rootView.findViewById(R.id.story_label_view);
			if (storyLabelView == null) {
				break missingId;
			}
			// The root cast throws ClassCastException if the root is not a FrameLayout.
			return new AdapterHomeStoryLabelBinding(
			(FrameLayout) rootView, feedLabelText, feedSelected, layoutFeedLabel, storyLabelText,
					storyLabelView
			);
		}
		// Reached only through a break, with id naming the first missing view.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
