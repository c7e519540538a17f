/*
 * Drives the appraisals group views from one nullable Boolean, picking a text color for six text
 * views and a tint for three icons. setActivityEnable, reached directly or through setVariable
 * with id 4, stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * replaces the flags with bit 0x2. executeBindings later takes the flags, and when either low bit
 * is set it resolves every color from resources and applies it. The dirty flags are the shared
 * state, and every read or write of them happens inside synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class HomeAppraisalsGroupBindingImpl extends HomeAppraisalsGroupBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag; the static block fixes their slots in the bindings
     * array at 10, 11 and 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appraisals_item_text_view, 10);
        sViewsWithIds.put(R.id.appraisals_zalnolix_icon, 11);
        sViewsWithIds.put(R.id.appraisals_third_platform_icon, 12);
    }

    public HomeAppraisalsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, one slot for each index 0 through 12 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeAppraisalsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false; slot 0 is the root ConstraintLayout and slots 10 to 12 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            );
        // Once mapBindings has located the views, their tags are reset to null; setRootTag then
        // attaches this binding to the root view.
        this.appraisalsActivityTip.setTag(null);
        this.appraisalsItem.setTag(null);
        this.appraisalsTitle.setTag(null);
        this.appraisalsTitle1.setTag(null);
        this.appraisalsTitle1Icon.setTag(null);
        this.appraisalsTitle2.setTag(null);
        this.appraisalsTitle2Icon.setTag(null);
        this.appraisalsTitle3.setTag(null);
        this.appraisalsTitle3Icon.setTag(null);
        this.appraisalsX.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies colors even if
        // setActivityEnable is never called, treating the unset value as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 bit is dropped, which does no harm because 0x2
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the flags to 0, so this turns
            // false after a bind until the next set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is known here; other ids return false and leave state untouched. A
        // non-Boolean value for id 4 fails the cast with ClassCastException.
        if (4 == variableId) {
            setActivityEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityEnable(@Nullable Boolean ActivityEnable) {
        // The value is written before taking the lock; only the dirty bit update is synchronized.
        this.mActivityEnable = ActivityEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 4 changed, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setActivityEnable arriving mid-bind
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every color below comes from the same value.
        java.lang.Boolean activityEnable = mActivityEnable;
        int activityEnableColor1 = 0;
        int activityEnableColor2 = 0;
        int activityEnableColor3 = 0;
        int activityEnableColor4 = 0;
        int activityEnableColor5 = 0;
        int activityEnableColor6 = 0;
        int activityEnableColor7 = 0;
        int activityEnableColor8 = 0;
        int activityEnableColor10 = 0;

        // 0x3 covers both the variable bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // read activityEnable
                boolean activityEnableGet = false;
                // A null value stays false here. Example: setActivityEnable(null) yields the same
                // colors as setActivityEnable(false).
                if(activityEnable != null) {
                    activityEnableGet = activityEnable;
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Nine bit pairs are set in the local copy only, the higher bit of each pair
                    // for true and the lower for false. Below, the titles, the x view and the
                    // three icons take the activity color when true and the common color when
                    // false, while the activity tip reverses that pairing: tips color when true,
                    // tips activity color when false.
                    if(activityEnableGet) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor1 = ((activityEnableGet) ? (getColorFromResource(appraisalsTitle3Icon, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsTitle3Icon, R.color.home_appraisals_common_color)));
                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor2 = ((activityEnableGet) ? (getColorFromResource(appraisalsTitle1, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsTitle1, R.color.home_appraisals_common_color)));
                // read activityEnable ? @color/home_appraisals_tips_color : @color/home_appraisals_tips_activity_color
                activityEnableColor3 = ((activityEnableGet) ? (getColorFromResource(appraisalsActivityTip, R.color.home_appraisals_tips_color)) : (getColorFromResource(appraisalsActivityTip, R.color.home_appraisals_tips_activity_color)));
                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor4 = ((activityEnableGet) ? (getColorFromResource(appraisalsTitle3, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsTitle3, R.color.home_appraisals_common_color)));
                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor5 = ((activityEnableGet) ? (getColorFromResource(appraisalsTitle1Icon, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsTitle1Icon, R.color.home_appraisals_common_color)));
                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor6 = ((activityEnableGet) ? (getColorFromResource(appraisalsX, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsX, R.color.home_appraisals_common_color)));
                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor7 = ((activityEnableGet) ? (getColorFromResource(appraisalsTitle2, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsTitle2, R.color.home_appraisals_common_color)));
                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor8 = ((activityEnableGet) ? (getColorFromResource(appraisalsTitle2Icon, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsTitle2Icon, R.color.home_appraisals_common_color)));
                // read activityEnable ? @color/home_appraisals_common_activity_color : @color/home_appraisals_common_color
                activityEnableColor10 = ((activityEnableGet) ? (getColorFromResource(appraisalsTitle, R.color.home_appraisals_common_activity_color)) : (getColorFromResource(appraisalsTitle, R.color.home_appraisals_common_color)));
        }
        // Views are written only on a pass where the variable changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                this.appraisalsActivityTip.setTextColor(activityEnableColor3);
                this.appraisalsTitle.setTextColor(activityEnableColor10);
                this.appraisalsTitle1.setTextColor(activityEnableColor2);
                this.appraisalsTitle2.setTextColor(activityEnableColor7);
                this.appraisalsTitle3.setTextColor(activityEnableColor4);
                this.appraisalsX.setTextColor(activityEnableColor6);
            // setImageTintList needs API 21; on older builds the three icons are left untouched.
            if (getBuildSdkInt() >= 21) {

                // Converters wraps the single color int into a ColorStateList holding that color
                // for every state.
                this.appraisalsTitle1Icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityEnableColor5));
                this.appraisalsTitle2Icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityEnableColor8));
                this.appraisalsTitle3Icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityEnableColor1));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
