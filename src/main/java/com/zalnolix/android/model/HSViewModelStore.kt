/*
 * Holds one page's view models by key. Once destroy or destroyView sets the map to null, add is
 * ignored, lookups return null and iteration does nothing, because the map is never recreated.
 */
package com.zalnolix.android.model

class HSViewModelStore {
    private var pageViewControlStore: HashMap<String, BaseViewModel>? = HashMap()

    companion object {
        val DEFAULT_KEY = "ViewModelProvider.Key"
    }

    fun destroy() {
        pageViewControlStore?.clear()
        pageViewControlStore = null
    }

    /**
     * Unlike destroy, this lets each model release its view and event bus registration before the
     * map is dropped.
     */
    fun destroyView() {
        pageViewControlStore?.values?.forEach {
            it.onDestroyView()
        }
        pageViewControlStore?.clear()
        pageViewControlStore = null
    }

    fun viewModelForEach(action: (BaseViewModel) -> Unit) {
        pageViewControlStore?.values?.forEach{
            action.invoke(it)
        }
    }

    fun add(key : String,baseViewModel: BaseViewModel) {
        if (pageViewControlStore == null) {
            return
        }
        pageViewControlStore?.put(key, baseViewModel)
    }

    fun getViewModel(key : String) : BaseViewModel? {
        if (pageViewControlStore == null) {
            return null
        }
        if (!pageViewControlStore!!.containsKey(key)) {
            return null
        }
        return pageViewControlStore!!.get(key)
    }
}
