/*
 * Holds typed references to the thirteen text views of the reporting-system list item layout,
 * along with the four bindable values that drive them. It also offers static factories that
 * inflate that layout or attach to a view already built from it. Callers get an instance through
 * inflate or bind, then push values through the abstract setters. The concrete subclass records
 * which values changed and applies them to the views on the next rebind. The getters return the
 * last value stored in each protected field, which is what was set, not what the views currently
 * show.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.ReportSystem;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterReportingSystemItemBinding extends ViewDataBinding {
    @NonNull
    public final HSTextView reportingSystemBtn;
    @NonNull
    public final HSTextView reportingSystemDescription;
    @NonNull
    public final HSTextView reportingSystemEndTime;
    @NonNull
    public final HSTextView reportingSystemFailureProduct;
    @NonNull
    public final HSTextView reportingSystemFailureProductNumber;
    @NonNull
    public final HSTextView reportingSystemFailureProductNumberSuffix;
    @NonNull
    public final HSTextView reportingSystemMore;
    @NonNull
    public final HSTextView reportingSystemStatus;
    @NonNull
    public final HSTextView reportingSystemSuccessProduct;
    @NonNull
    public final HSTextView reportingSystemSuccessProductNumber;
    @NonNull
    public final HSTextView reportingSystemSuccessProductNumberSuffix;
    @NonNull
    public final HSTextView reportingSystemTime;
    @NonNull
    public final HSTextView reportingSystemTitle;
    /**
     * Last ReportSystem passed to setData, null until set; when it is null, the subclass skips
     * every read from it and the views receive null text.
     */
    @Bindable
    protected ReportSystem mData;
    /**
     * Kept boxed so null is accepted; the subclass unboxes a null colour to 0 before applying it.
     */
    @Bindable
    protected Integer mDescriptionBackgroundColor;
    @Bindable
    protected Integer mDescriptionTextColor;
    /**
     * Chooses which status description the subclass asks the data for; a null value unboxes to
     * false.
     */
    @Bindable
    protected Boolean mCurrent;

    /**
     * Receives views already located in the inflated hierarchy; the subclass passes 0 for
     * _localFieldCount because it tracks no observable fields.
     */
    protected AdapterReportingSystemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HSTextView reportingSystemBtn, HSTextView reportingSystemDescription, HSTextView reportingSystemEndTime, HSTextView reportingSystemFailureProduct, HSTextView reportingSystemFailureProductNumber, HSTextView reportingSystemFailureProductNumberSuffix, HSTextView reportingSystemMore, HSTextView reportingSystemStatus, HSTextView reportingSystemSuccessProduct, HSTextView reportingSystemSuccessProductNumber, HSTextView reportingSystemSuccessProductNumberSuffix, HSTextView reportingSystemTime, HSTextView reportingSystemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportingSystemBtn = reportingSystemBtn;
        this.reportingSystemDescription = reportingSystemDescription;
        this.reportingSystemEndTime = reportingSystemEndTime;
        this.reportingSystemFailureProduct = reportingSystemFailureProduct;
        this.reportingSystemFailureProductNumber = reportingSystemFailureProductNumber;
        this.reportingSystemFailureProductNumberSuffix = reportingSystemFailureProductNumberSuffix;
        this.reportingSystemMore = reportingSystemMore;
        this.reportingSystemStatus = reportingSystemStatus;
        this.reportingSystemSuccessProduct = reportingSystemSuccessProduct;
        this.reportingSystemSuccessProductNumber = reportingSystemSuccessProductNumber;
        this.reportingSystemSuccessProductNumberSuffix = reportingSystemSuccessProductNumberSuffix;
        this.reportingSystemTime = reportingSystemTime;
        this.reportingSystemTitle = reportingSystemTitle;
    }

    @NonNull
    public static AdapterReportingSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AdapterReportingSystemItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReportingSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_reporting_system_item and lets the base class create the binding
        // registered for that layout; the result is typed to this class.
        return ViewDataBinding.<AdapterReportingSystemItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReportingSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterReportingSystemItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReportingSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated item detached, without parent
        // layout parameters.
        return ViewDataBinding.<AdapterReportingSystemItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterReportingSystemItemBinding bind(@NonNull View view) {
        return AdapterReportingSystemItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReportingSystemItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from adapter_reporting_system_item.
        return (AdapterReportingSystemItemBinding)bind(component, view, R.layout.adapter_reporting_system_item);
    }

    @Nullable
    public ReportSystem getData() {
        return mData;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the views are
     * updated later, not inside this call.
     */
    public abstract void setData(@Nullable ReportSystem data);

    @Nullable
    public Integer getDescriptionBackgroundColor() {
        return mDescriptionBackgroundColor;
    }

    public abstract void setDescriptionBackgroundColor(@Nullable Integer descriptionBackgroundColor);

    @Nullable
    public Integer getDescriptionTextColor() {
        return mDescriptionTextColor;
    }

    public abstract void setDescriptionTextColor(@Nullable Integer descriptionTextColor);

    @Nullable
    public Boolean getCurrent() {
        return mCurrent;
    }

    /**
     * Null is accepted and, once bound, behaves like false.
     */
    public abstract void setCurrent(@Nullable Boolean current);
}
