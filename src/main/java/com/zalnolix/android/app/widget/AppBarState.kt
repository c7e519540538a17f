/*
 * Names the three states an app bar can be reported in.
 */
package com.zalnolix.android.app.widget

enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
