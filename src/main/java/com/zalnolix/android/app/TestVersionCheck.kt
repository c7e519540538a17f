/*
 * Provides a companion-level checkPgyVersion entry point whose body performs no action.
 */
package com.zalnolix.android.app

class TestVersionCheck {
    companion object {
        fun checkPgyVersion() {
        }
    }
}
