/*
 * Declares an empty class with no members or behavior.
 */
package com.zalnolix.android.app.widget.adapter

class CurrentHomeProductPageAdapterKt
