/*
 * Holds an image's category and key as two read-only strings.
 */
package com.zalnolix.android.app.viewcontrol.appraisals

class AppraisalsImageAttach(val category: String, val key: String) {
}
