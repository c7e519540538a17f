/*
 * Joins a SearchResultFragment to its layout, which holds a coordinator layout with a collapsing
 * app bar, a tab view with a view pager and a search field. The constructor assigns sixteen view
 * fields on the fragment and attaches debounced click listeners to eight views, each calling one
 * fragment method such as followBrandBtClick or toBrandOffice. Seven of those clickable views are
 * also fragment fields; the to_brand_office view is kept only in this binding. unbind reverses
 * everything: it nulls the sixteen fields, then removes the eight listeners and drops the kept
 * views.
 */
package com.zalnolix.android.app.search.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.HSCollapsingToolbarLayout;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public final class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  /**
   * Each of these eight View fields mirrors one clickable view and exists so unbind can call
   * setOnClickListener(null) on it; several duplicate a fragment field but must be kept here
   * because unbind nulls the fragment's fields first.
   */
  private View viewToBrandAttention;

  private View viewToOfficeAttention;

  private View viewSearchResultEditDeleteIcon;

  private View viewSearchKeyWord;

  private View viewActivityBackButton;

  private View viewOfficeBrandDescription;

  private View viewBrandDescription;

  private View viewToBrandOffice;

  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    // Shared scratch variable: each clickable view is fetched into it, cast into its fragment
    // field where one exists, saved into its listener field and given a listener before the next
    // lookup replaces it.
    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.searchEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'searchEditFrame'", FrameLayout.class);
    // Each required lookup throws IllegalStateException with this description if the id is absent,
    // aborting the constructor; fields and listeners bound earlier stay set on the fragment, and
    // since the constructor does not finish, no binding exists whose unbind could clear them.
    view = Utils.findRequiredView(source, R.id.to_brand_attention, "field 'toBrandAttention' and method 'followBrandBtClick'");
    target.toBrandAttention = Utils.castView(view, R.id.to_brand_attention, "field 'toBrandAttention'", HSTextView.class);
    viewToBrandAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followBrandBtClick();
      }
    });
    // The field name toOfficeBrandAttention differs from the id to_office_attention; the
    // description carries the field name so an error points at the fragment member.
    view = Utils.findRequiredView(source, R.id.to_office_attention, "field 'toOfficeBrandAttention' and method 'followOfficeBrandBtClick'");
    target.toOfficeBrandAttention = Utils.castView(view, R.id.to_office_attention, "field 'toOfficeBrandAttention'", HSTextView.class);
    viewToOfficeAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followOfficeBrandBtClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_edit_delete_icon, "field 'deleteIcon' and method 'searchResultDeleteButtonClick'");
    target.deleteIcon = Utils.castView(view, R.id.search_result_edit_delete_icon, "field 'deleteIcon'", HSImageView.class);
    viewSearchResultEditDeleteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchResultDeleteButtonClick();
      }
    });
    target.searchBrandBackground = Utils.findRequiredViewAsType(source, R.id.search_brand_background, "field 'searchBrandBackground'", HSImageView.class);
    // Here the field and the click method share the name searchKeyWord: the field holds the
    // HSTextView, while target.searchKeyWord() below calls the fragment's handler.
    view = Utils.findRequiredView(source, R.id.search_key_word, "field 'searchKeyWord' and method 'searchKeyWord'");
    target.searchKeyWord = Utils.castView(view, R.id.search_key_word, "field 'searchKeyWord'", HSTextView.class);
    viewSearchKeyWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchKeyWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_back_button, "field 'activityBackButton' and method 'activityBackButtonClick'");
    target.activityBackButton = Utils.castView(view, R.id.activity_back_button, "field 'activityBackButton'", HSImageView.class);
    viewActivityBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activityBackButtonClick();
      }
    });
    // These six views get fields but no click listener, so nothing for them is kept in this
    // binding.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", HSImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabPageTitleView.class);
    target.hsViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'hsViewPager'", HSViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.hsCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'hsCollapsingToolbarLayout'", HSCollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.office_brand_description, "field 'officebrandDescription' and method 'officeBrandDescriptionClick'");
    target.officebrandDescription = Utils.castView(view, R.id.office_brand_description, "field 'officebrandDescription'", HSTextView.class);
    viewOfficeBrandDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.officeBrandDescriptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_description, "field 'brandDescription' and method 'brandDescriptionClick'");
    target.brandDescription = Utils.castView(view, R.id.brand_description, "field 'brandDescription'", HSTextView.class);
    viewBrandDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.brandDescriptionClick();
      }
    });
    // The only clickable view without a fragment field; its sole reference is viewToBrandOffice.
    view = Utils.findRequiredView(source, R.id.to_brand_office, "method 'toBrandOffice'");
    viewToBrandOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBrandOffice();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above; the
    // anonymous listeners still hold target through their captured parameter until they are
    // detached below.
    this.target = null;

    target.coordinatorLayout = null;
    target.searchEditFrame = null;
    target.toBrandAttention = null;
    target.toOfficeBrandAttention = null;
    target.deleteIcon = null;
    target.searchBrandBackground = null;
    target.searchKeyWord = null;
    target.activityBackButton = null;
    target.searchIcon = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.hsViewPager = null;
    target.nestedScrollView = null;
    target.hsCollapsingToolbarLayout = null;
    target.officebrandDescription = null;
    target.brandDescription = null;

    // Detaching each listener breaks the view-to-fragment reference held by the anonymous
    // listener, so a view that outlives this binding does not keep the fragment alive.
    viewToBrandAttention.setOnClickListener(null);
    viewToBrandAttention = null;
    viewToOfficeAttention.setOnClickListener(null);
    viewToOfficeAttention = null;
    viewSearchResultEditDeleteIcon.setOnClickListener(null);
    viewSearchResultEditDeleteIcon = null;
    viewSearchKeyWord.setOnClickListener(null);
    viewSearchKeyWord = null;
    viewActivityBackButton.setOnClickListener(null);
    viewActivityBackButton = null;
    viewOfficeBrandDescription.setOnClickListener(null);
    viewOfficeBrandDescription = null;
    viewBrandDescription.setOnClickListener(null);
    viewBrandDescription = null;
    viewToBrandOffice.setOnClickListener(null);
    viewToBrandOffice = null;
  }
}
