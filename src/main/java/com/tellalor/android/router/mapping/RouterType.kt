package com.tellalor.android.router.mapping

/**
 * Route kinds, named by the base class of their destination; the mapping tables pass these strings.
 */
object RouterType {
    const val ACTIVITY = "android.app.Activity"
    const val FRAGMENT = "androidx.fragment.app.Fragment"
}
