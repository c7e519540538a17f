/*
 * Base ViewModel holding a shared error LiveData that subclasses post HttpError values to.
 */
package com.zalnolix.android.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnolix.android.http.exception.HttpError

open class CommonBaseViewModel :ViewModel() {
    val errorLiveData=MutableLiveData<HttpError>()
}
