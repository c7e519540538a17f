/*
 * Delivers search suggestions; the failure handler is optional and does nothing by default.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.SugWord

interface SearchAutoCompleteCallback{
    fun onSearchAutoCompleteSuccess(sugWords: List<SugWord>)
    fun onSearchAutoCompleteFailure(errorMessage: String) {}
}
