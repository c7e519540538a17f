/*
 * Wraps a layout whose root is itself the label text view, so rootView and adapterHomeLabel are
 * the same object. inflate creates the layout and hands it to bind. bind only casts the root and
 * does no id lookups.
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

public final class AdapterHomeProductLabelBinding implements ViewBinding {

	/** The {@link HSTextView} view root */
	@NonNull
	private final HSTextView rootView;

	@NonNull
	public final HSTextView adapterHomeLabel;

	private AdapterHomeProductLabelBinding(
			@NonNull HSTextView rootView,
			@NonNull HSTextView adapterHomeLabel
	) {
		this.rootView = rootView;
		this.adapterHomeLabel = adapterHomeLabel;
	}

	@Override
	@NonNull
	public HSTextView getRoot() {
		return rootView;
	}

	@NonNull
	public static AdapterHomeProductLabelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterHomeProductLabelBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Attach is false so inflate returns the label itself. Attaching is done by addView and
		// needs a non-null parent.
		@NonNull final View root = inflater.inflate(R.layout.adapter_home_product_label, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterHomeProductLabelBinding bind(@NonNull View rootView) {
		// This explicit check gives a NullPointerException named after the parameter, even though
		// the parameter is annotated non-null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not an HSTextView.
		@NonNull final HSTextView adapterHomeLabel = (HSTextView) rootView;

		return new AdapterHomeProductLabelBinding((HSTextView) rootView, adapterHomeLabel);
	}

}
