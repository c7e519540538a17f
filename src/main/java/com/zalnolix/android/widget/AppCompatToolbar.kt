/*
 * Wraps an AppCompatActivity's toolbar. setupToolBar installs the common_toolbar view as the
 * support action bar with the up button on and the built-in title off. setNavigationIcon picks a
 * drawable by key, tints it from the theme and sends taps to the listener. setTitle puts text in
 * the custom title view when the layout has one. Both views are looked up once, on first use, and
 * the result is kept even when it is null, so the content view must be set before any method runs.
 */
package com.zalnolix.android.widget

import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

//统一处理AppCompatActivity的Toolbar
class AppCompatToolbar constructor(
  private val appCompatActivity: AppCompatActivity,
  private val navigationOnClickListener: NavigationOnClickListener
) {

  companion object{
    const val NAVIGATION_BACK = "back"
    const val NAVIGATION_MENU = "menu"
    const val NAVIGATION_CLOSE = "close"
    const val NAVIGATION_ARROW_CLOSE = "arrow_back"
  }

  interface NavigationOnClickListener {
    fun onNavigationClick()
  }

  /**
   * Keys accepted by setNavigationIcon; any other key, null included, clears the icon.
   */
  private val SUPPORT_NAVIGATION_ICONS =
    mapOf(
      NAVIGATION_BACK to R.drawable.ic_toolbar_back_action,
      NAVIGATION_MENU to R.drawable.ic_toolbar_menu_action,
      NAVIGATION_CLOSE to R.drawable.ic_toolbar_close_action,
      NAVIGATION_ARROW_CLOSE to R.drawable.ic_toolbar_left_back
    )


  private val mToolbar: Toolbar? by lazy { appCompatActivity.findViewById<Toolbar>(R.id.common_toolbar) }
  private val mToolbarTitle: HSTextView? by lazy { appCompatActivity.findViewById<HSTextView>(R.id.common_toolbar_title) }

  fun setupToolBar() {
    appCompatActivity.setSupportActionBar(mToolbar)
    appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
  }

  fun setNavigationIcon(type: String?) {
    if (SUPPORT_NAVIGATION_ICONS.containsKey(type)) {
      val resId = SUPPORT_NAVIGATION_ICONS[type]
      resId?.let {
        val iconDrawable = ContextCompat.getDrawable(appCompatActivity, resId)
        iconDrawable?.setTint(navigationIconTint)
        mToolbar?.navigationIcon = iconDrawable
      }
    } else {
      mToolbar?.navigationIcon = null
    }

    // The icon is checked at tap time, so after a call with an unknown key, taps are not
    // forwarded.
    mToolbar?.setNavigationOnClickListener{
      if (mToolbar?.navigationIcon != null) {
        navigationOnClickListener.onNavigationClick()
      }
    }
  }

  fun setTitle(title: String?) {
    // A null title is shown as an empty string.
    var mTitle = title.orEmpty()

    // When the layout has its own title view, the toolbar's title is blanked so only one title
    // shows.
    if (mToolbarTitle != null) {
      mToolbar?.title = ""
      mToolbarTitle?.text = mTitle
    } else {
      mToolbarTitle?.text = ""
      mToolbar?.title = mTitle
    }
  }

  private val navigationIconTint: Int
    get() {
      val tintTypedValue = TypedValue()
      appCompatActivity.theme.resolveAttribute(R.attr.navigationIconTint, tintTypedValue, true)
      // A value of 0 or -1 counts as unset; a theme without the attribute leaves data at 0 and
      // gives Color.WHITE.
      return if (tintTypedValue.data != -1 && tintTypedValue.data != 0) tintTypedValue.data else Color.WHITE
    }
}
