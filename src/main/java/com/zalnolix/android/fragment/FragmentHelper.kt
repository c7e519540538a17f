package com.zalnolix.android.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Adds an activity's page fragments and keeps the title of each back stack entry, so the title
 * can be restored when the top entry is popped.
 */
class FragmentHelper(private val activity: FragmentActivity) {

    private val titles = ArrayList<String>()

    val backStackEntryCount: Int
        get() = activity.supportFragmentManager.backStackEntryCount

    /**
     * The title of the top entry (the last added when nothing is on the back stack).
     */
    val title: String
        get() = titles.lastOrNull() ?: ""

    fun addFragment(fragment: Fragment, containerViewId: Int, title: String) {
        titles.add(title)
        activity.supportFragmentManager.beginTransaction()
            .add(containerViewId, fragment)
            .commitAllowingStateLoss()
    }

    fun addBackStackFragment(
        fragment: Fragment,
        containerViewId: Int,
        title: String,
        enterAnimal: Int? = null,
        exitAnimal: Int? = null,
        popEnterAnimal: Int? = null,
        popExitAnimal: Int? = null
    ) {
        titles.add(title)
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (enterAnimal != null || exitAnimal != null || popEnterAnimal != null || popExitAnimal != null) {
            transaction.setCustomAnimations(enterAnimal ?: 0, exitAnimal ?: 0, popEnterAnimal ?: 0, popExitAnimal ?: 0)
        }
        transaction.add(containerViewId, fragment)
            .addToBackStack(title)
            .commitAllowingStateLoss()
    }

    fun popBackStack() {
        activity.supportFragmentManager.popBackStack()
        if (titles.isNotEmpty()) {
            titles.removeAt(titles.size - 1)
        }
    }
}
