/*
 * Implements the search result binding: it maps the inflated tree into an indexed array of views,
 * records changes as bits in a dirty-flag mask, and applies them in executeBindings.
 * setSearchBrand and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * the mask under a lock, and it updates views only when the brand bit or the full-invalidate bit
 * is set. It then sets kingKongRecycleView and the brand views visible or gone, loads the banner
 * image and passes the brand to both nested headers. The nested header bindings always run their
 * own pending work at the end, and visibility changes are also reported to VdsAgent.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.HSCollapsingToolbarLayout;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.data.SearchBrand;
import com.zalnolix.android.databinding.DataBindingAdapter;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    /**
     * Layout with 22 binding slots; slot 4 hosts two include tags, whose bindings go into slots 6
     * and 7.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(4, 
            new String[] {"search_result_header", "search_result_office_header"},
            new int[] {6, 7},
            new int[] {R.layout.search_result_header, R.layout.search_result_office_header});
        // Maps view ids to slots 8 to 21; slots 0 to 5 hold the root and the other views without
        // an entry here, which the constructor below then takes and clears of their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.status_bar_view, 11);
        sViewsWithIds.put(R.id.activity_back_button, 12);
        sViewsWithIds.put(R.id.search_edit_frame_view, 13);
        sViewsWithIds.put(R.id.search_edit_frame, 14);
        sViewsWithIds.put(R.id.search_icon, 15);
        sViewsWithIds.put(R.id.search_key_word, 16);
        sViewsWithIds.put(R.id.search_result_edit_delete_icon, 17);
        sViewsWithIds.put(R.id.nested_scroll_view, 18);
        sViewsWithIds.put(R.id.comment_loading_view, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * mboundView3 and mboundView4 come from slots 3 and 4 and have no public field; slot 4 is the
     * view that hosts the two includes.
     */
    @NonNull
    private final FrameLayout mboundView4;

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array that uses the slot numbers from
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, and it matches local field ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (HSImageView) bindings[12]
            , (AppBarLayout) bindings[8]
            , (HSCollapsingToolbarLayout) bindings[9]
            , (HSLoadingView) bindings[19]
            , (CoordinatorLayout) bindings[0]
            , (SlidingHorizontalRecyclerView) bindings[5]
            , (NestedScrollView) bindings[18]
            , (HSImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[14]
            , (Space) bindings[13]
            , (HSImageView) bindings[15]
            , (HSTextView) bindings[16]
            , (HSImageView) bindings[17]
            , (SearchResultHeaderBinding) bindings[6]
            , (SearchResultOfficeHeaderBinding) bindings[7]
            , (HSStatusBarView) bindings[11]
            , (CustomTabPageTitleView) bindings[20]
            , (Toolbar) bindings[10]
            , (HSViewPager) bindings[21]
            );
        // Clears the tags through which these views were located while mapping.
        this.coordinatorLayout.setTag(null);
        this.kingKongRecycleView.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchBrandBackground.setTag(null);
        this.searchBrandForeground.setTag(null);
        // Registers the nested bindings so that their changes come back through onFieldChange with
        // local ids 0 and 1.
        setContainedBinding(this.searchResultHeader);
        setContainedBinding(this.searchResultOfficeHeader);
        // Links this binding to the root view, so the root can lead back to its binding.
        setRootTag(root);
        // Starts the first binding pass; see invalidateAll for why it updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 only, replacing any earlier value; because 0x8 falls inside the 0xc
                // mask, the next executeBindings updates every view even if no brand was ever set.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated as well, so both of them fully rebind too.
        searchResultHeader.invalidateAll();
        searchResultOfficeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the same lock that writers use; after that, either
            // nested binding with pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchResultHeader.hasPendingBindings()) {
            return true;
        }
        if (searchResultOfficeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the binding id of the searchBrand variable
        if (77 == variableId) {
            setSearchBrand((SearchBrand) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBrand(@Nullable SearchBrand SearchBrand) {
        // The field is written before the flag is set, so the binding pass that the flag triggers
        // reads the new brand.
        this.mSearchBrand = SearchBrand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 77, the searchBrand variable, and then schedules
        // executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed to both nested bindings, so all three use the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultHeader.setLifecycleOwner(lifecycleOwner);
        searchResultOfficeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the office header and 1 is the header, matching the order of
        // registration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultOfficeHeader((SearchResultOfficeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSearchResultHeader((SearchResultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultOfficeHeader(SearchResultOfficeHeaderBinding SearchResultOfficeHeader, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    // Flags 0 and 1 fall outside the 0xc mask, so they cause no view update in
                    // this class; the nested bindings update their own views through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultHeader(SearchResultHeaderBinding SearchResultHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a change made during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchBrandBanner = null;
        boolean searchBrandShowKingkong = false;
        int searchBrandViewVISIBLEViewGONE = 0;
        int searchBrandShowKingkongViewVISIBLEViewGONE = 0;
        int searchBrandViewVISIBLEViewGONE1 = 0;
        SearchBrand searchBrand = mSearchBrand;

        // 0xc covers flag 2 (brand set) and flag 3 (full invalidate); either one triggers the
        // block below.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null brand, banner stays null and showKingkong stays false.
                if (searchBrand != null) {
                    // read searchBrand.banner
                    searchBrandBanner = searchBrand.getBanner();
                    // read searchBrand.showKingkong
                    searchBrandShowKingkong = searchBrand.isShowKingkong();
                }
                // Flags 4 to 7 record the branch taken, but only in the local copy, and nothing
                // later in this method reads them.
                if((dirtyFlags & 0xcL) != 0) {
                    if(searchBrandShowKingkong) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(searchBrand != null) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read searchBrand.showKingkong ? View.VISIBLE : View.GONE
                    searchBrandShowKingkongViewVISIBLEViewGONE = (searchBrandShowKingkong) ? (View.VISIBLE) : (View.GONE);
                    // read (searchBrand) != null ? View.VISIBLE : View.GONE
                    searchBrandViewVISIBLEViewGONE1 = ((searchBrand) != null) ? (View.VISIBLE) : (View.GONE);
                    // read (searchBrand) != null ? View.VISIBLE : View.GONE
                    searchBrandViewVISIBLEViewGONE = ((searchBrand) != null) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: a brand whose showKingkong is false makes kingKongRecycleView GONE and the
        // brand views VISIBLE; a null brand makes all of them GONE and loads a null banner.
        if ((dirtyFlags & 0xcL) != 0) {

            this.kingKongRecycleView.setVisibility(searchBrandShowKingkongViewVISIBLEViewGONE);
            // Reports the same visibility value that was just applied to the view.
            VdsAgent.onSetViewVisibility((View) this.kingKongRecycleView, searchBrandShowKingkongViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(searchBrandViewVISIBLEViewGONE1);
            VdsAgent.onSetViewVisibility((View) this.mboundView3, searchBrandViewVISIBLEViewGONE1);
            // searchBrandBackground uses the brand-present visibility, and setImageUrl gets null
            // for each of its optional arguments.
            this.searchBrandBackground.setVisibility(searchBrandViewVISIBLEViewGONE1);
            DataBindingAdapter.setImageUrl(this.searchBrandBackground, searchBrandBanner, (Boolean) null, (Integer) null, (Boolean) null);
            this.searchBrandForeground.setVisibility(searchBrandViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility((View) this.searchBrandForeground, searchBrandViewVISIBLEViewGONE);
            // Both headers get the same brand, possibly null, and they apply it in their own
            // binding pass.
            this.searchResultHeader.setSearchBrand(searchBrand);
            this.searchResultOfficeHeader.setSearchBrand(searchBrand);
        }
        // Runs outside the flag check, so the nested bindings carry out their pending work even
        // when this binding changed nothing.
        executeBindingsOn(searchResultHeader);
        executeBindingsOn(searchResultOfficeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultOfficeHeader
        flag 1 (0x2L): searchResultHeader
        flag 2 (0x4L): searchBrand
        flag 3 (0x8L): null
        flag 4 (0x10L): searchBrand.showKingkong ? View.VISIBLE : View.GONE
        flag 5 (0x20L): searchBrand.showKingkong ? View.VISIBLE : View.GONE
        flag 6 (0x40L): searchBrand != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): searchBrand != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
