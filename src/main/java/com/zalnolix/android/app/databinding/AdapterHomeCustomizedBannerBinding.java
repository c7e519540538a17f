/*
 * References a customized banner's icon and name views. The root ConstraintLayout is exposed both
 * through getRoot and as the homeCustomizedBanner field. bind casts the root first, then looks up
 * the two children by id, and throws a NullPointerException naming the first one missing.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterHomeCustomizedBannerBinding implements ViewBinding {

	/** The {@link ConstraintLayout} view root */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * This is the same object as the root view, not a separate child.
	 */
	@NonNull
	public final ConstraintLayout homeCustomizedBanner;

	@NonNull
	public final HSImageView homeCustomizedBannerIcon;

	@NonNull
	public final HSTextView homeCustomizedBannerName;

	private AdapterHomeCustomizedBannerBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout homeCustomizedBanner,
			@NonNull HSImageView homeCustomizedBannerIcon,
			@NonNull HSTextView homeCustomizedBannerName
	) {
		this.rootView = rootView;
		this.homeCustomizedBanner = homeCustomizedBanner;
		this.homeCustomizedBannerIcon = homeCustomizedBannerIcon;
		this.homeCustomizedBannerName = homeCustomizedBannerName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AdapterHomeCustomizedBannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterHomeCustomizedBannerBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Attach is false so that inflate returns the banner itself. When attachToParent is true,
		// addView does the attaching and parent must be non-null.
		@NonNull final View root = inflater.inflate(R.layout.adapter_home_customized_banner, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterHomeCustomizedBannerBinding bind(@NonNull View rootView) {
		// The root view doubles as the homeCustomizedBanner view.
		@NonNull final ConstraintLayout homeCustomizedBanner = (ConstraintLayout) rootView;

		// Holds the id being looked up so that a missing view can be named in the exception.
		int id;
		// The root has already been cast above, so a root of the wrong type fails with
		// ClassCastException before any id is checked. id is set ahead of each lookup so that the
		// break leaves the missing view's id; for example, it is R.id.home_customized_banner_name
		// when only the icon is found.
		missingId: {
			id = R.id.home_customized_banner_icon;
			@Nullable final HSImageView homeCustomizedBannerIcon = rootView.findViewById(R.id.home_customized_banner_icon);
			if (homeCustomizedBannerIcon == null) {
				break missingId;
			}
			id = R.id.home_customized_banner_name;
			@Nullable final HSTextView homeCustomizedBannerName = rootView.findViewById(R.id.home_customized_banner_name);
			if (homeCustomizedBannerName == null) {
				break missingId;
			}
			return new AdapterHomeCustomizedBannerBinding(
			(ConstraintLayout) rootView, homeCustomizedBanner, homeCustomizedBannerIcon,
					homeCustomizedBannerName
			);
		}
		// Reached only after a break. The id is converted to its resource name for the message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
