/*
 * Carries one type string and has no other state or behavior.
 */
package com.zalnolix.android.event

class HomeFoundEvent(val type: String)
