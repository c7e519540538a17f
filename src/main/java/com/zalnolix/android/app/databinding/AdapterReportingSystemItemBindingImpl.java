/*
 * Concrete binding for the reporting-system list item: it maps the inflated views, tracks changes
 * to the four bound values in a bitmask, and on rebind copies only the affected values into the
 * views. Each setter stores its value, sets its own bit, notifies property observers and requests
 * a rebind. executeBindings then takes and clears the mask under the object lock and updates
 * groups of views chosen by bit combinations. The bit 0x10 is set by invalidateAll and is part of
 * every tested mask, so a full invalidation refreshes every view.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.ReportSystem;

public class AdapterReportingSystemItemBindingImpl extends AdapterReportingSystemItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 9 to 13 in the bindings array;
        // slots 0 to 8 hold the root and the eight views cleared of tags in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reporting_system_more, 9);
        sViewsWithIds.put(R.id.reporting_system_success_product, 10);
        sViewsWithIds.put(R.id.reporting_system_failure_product, 11);
        sViewsWithIds.put(R.id.reporting_system_success_product_number_suffix, 12);
        sViewsWithIds.put(R.id.reporting_system_failure_product_number_suffix, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before invalidateAll runs;
     * invalidateAll in the constructor then narrows the mask to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AdapterReportingSystemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 14 views: the root, eight tagged views and the five id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterReportingSystemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example
        // reportingSystemBtn comes from slot 7 and reportingSystemTitle from slot 1.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags the mapping step used to find each bound view; the id-only views were
        // found by id and are left untouched.
        this.mboundView0.setTag(null);
        this.reportingSystemBtn.setTag(null);
        this.reportingSystemDescription.setTag(null);
        this.reportingSystemEndTime.setTag(null);
        this.reportingSystemFailureProductNumber.setTag(null);
        this.reportingSystemStatus.setTag(null);
        this.reportingSystemSuccessProductNumber.setTag(null);
        this.reportingSystemTime.setTag(null);
        this.reportingSystemTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so each view is filled from the current values, all
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 30, 28 and 26 map to the four values; any other id returns false. A value of the
        // wrong type fails its cast with ClassCastException.
        if (31 == variableId) {
            setDescriptionTextColor((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setDescriptionBackgroundColor((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setData((ReportSystem) variable);
        }
        else if (26 == variableId) {
            setCurrent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionTextColor(@Nullable java.lang.Integer DescriptionTextColor) {
        this.mDescriptionTextColor = DescriptionTextColor;
        synchronized(this) {
            // Bit 0x1 selects only the status text colour.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told about the change before the rebind runs.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDescriptionBackgroundColor(@Nullable java.lang.Integer DescriptionBackgroundColor) {
        this.mDescriptionBackgroundColor = DescriptionBackgroundColor;
        synchronized(this) {
            // Bit 0x2 selects only the status background colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ReportSystem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 refreshes both the data-driven views and the status text, which depends on
            // the data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable java.lang.Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            // Bit 0x8 refreshes only the status text, which reads current through the data object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a setter called during this pass
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so all views in this pass see the same values.
        java.lang.Integer descriptionTextColor = mDescriptionTextColor;
        java.lang.Integer descriptionBackgroundColor = mDescriptionBackgroundColor;
        ReportSystem data = mData;
        java.lang.Boolean current = mCurrent;
        boolean safeUnboxCurrent = false;
        int textColor = 0;
        java.lang.String dataStatusText = null;
        java.lang.String dataShowOperationString = null;
        java.lang.String dataTimeString = null;
        java.lang.String dataEndTimeString = null;
        java.lang.String dataTitle = null;
        boolean dataShowEnable = false;
        java.lang.String dataSuccessNumberString = null;
        java.lang.String dataFailureNumberString = null;
        java.lang.String dataDescription = null;
        boolean dataShowEndTimeBoolean = false;
        int descriptionBackgroundColorValue = 0;

        // 0x11 combines the text-colour bit with the full-refresh bit; a null colour unboxes to 0.
        if ((dirtyFlags & 0x11L) != 0) {
            textColor = androidx.databinding.ViewDataBinding.safeUnbox(descriptionTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            descriptionBackgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(descriptionBackgroundColor);
        }
        // 0x14 means data changed or a full refresh; if data is null, every local keeps its
        // default, so the views get null text and the end time's visibility is set from false.
        if ((dirtyFlags & 0x14L) != 0) {

                if (data != null) {
                    // read data.statusOperationText()
                    dataShowOperationString = data.statusOperationText();
                    // read data.time()
                    dataTimeString = data.time();
                    // read data.endTime()
                    dataEndTimeString = data.endTime();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showEndTime()
                    dataShowEndTimeBoolean = data.showEndTime();
                    // read data.getDescription()
                    dataDescription = data.getDescription();
                }
        }
        // 0x1c combines the data, current and full-refresh bits, because the status text depends
        // on both values; for example, setCurrent alone (0x8) re-reads only the status description
        // and leaves the other data views unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read safeUnbox(current)
                safeUnboxCurrent = androidx.databinding.ViewDataBinding.safeUnbox(current);
                // read data.getStatusDescription(safeUnboxCurrent)
                if (data != null) {
                    dataStatusText = data.getStatusDescription(safeUnboxCurrent);
                }
        }
        // Same 0x14 condition as above; these reads feed the button state and the two count views.
        if ((dirtyFlags & 0x14L) != 0) {

                if (data != null) {
                    // read data.getStatusOperationEnable()
                    dataShowEnable = data.getStatusOperationEnable();
                    // read data.getReportSystemProductApprovedCount()
                    dataSuccessNumberString = data.getReportSystemProductApprovedCount();
                    // read data.getReportSystemProductOtherCount()
                    dataFailureNumberString = data.getReportSystemProductOtherCount();
                }
        }
        // Applies every data-driven value at once; each view here depends only on data.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemBtn, dataShowOperationString);
            // The button is disabled whenever data is null, because dataShowEnable keeps its
            // default of false.
            this.reportingSystemBtn.setEnabled(dataShowEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemEndTime, dataEndTimeString);
            // The end time text is set even when visibility is false; showEndTime alone decides
            // visibility.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.reportingSystemEndTime, dataShowEndTimeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemFailureProductNumber, dataFailureNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemSuccessProductNumber, dataSuccessNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemTime, dataTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemTitle, dataTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when data, current or a full refresh changed, matching the condition under
            // which dataStatusText was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemStatus, dataStatusText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null background colour arrives here as 0, the fully transparent ARGB value.
            this.reportingSystemStatus.setBackgroundColor(descriptionBackgroundColorValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null text colour likewise arrives as 0 and is applied as-is.
            this.reportingSystemStatus.setTextColor(textColor);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): descriptionTextColor
        flag 1 (0x2L): descriptionBackgroundColor
        flag 2 (0x4L): data
        flag 3 (0x8L): current
        flag 4 (0x10L): null
    flag mapping end*/
}
