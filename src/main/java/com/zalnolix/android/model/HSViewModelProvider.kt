/*
 * Returns a cached BaseViewModel from an HSViewModelStore, or builds one on a miss. A miss creates
 * the model by reflection with this page's registry and UI callbacks, stores it, then calls
 * create() so it starts observing the lifecycle.
 */
package com.zalnolix.android.model

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import java.lang.reflect.InvocationTargetException

class HSViewModelProvider constructor(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) {
    fun <T : BaseViewModel> get(key: String, modelClass: Class<T>, viewModelStore: HSViewModelStore): T {
        return create(key, modelClass, viewModelStore)
    }

    private fun <T : BaseViewModel> create(key: String, modelClass: Class<T>, viewModelStore: HSViewModelStore): T {
        return if (!BaseViewModel::class.java.isAssignableFrom(modelClass)) {
            throw RuntimeException("Cannot create an instance of $modelClass")
        } else try {
            val viewModel: BaseViewModel?
            val finalKey = if (TextUtils.isEmpty(key)) {
                // A null or empty key falls back to a per-class key. For example, a.b.FooViewModel
                // gives ViewModelProvider.Key.a.b.FooViewModel, so one instance per class is
                // shared.
                HSViewModelStore.Companion.DEFAULT_KEY + "." + modelClass.canonicalName
            } else {
                key
            }

            viewModel = viewModelStore.getViewModel(finalKey)
            if (viewModel == null) {
                // getConstructor finds only a public constructor taking exactly
                // (LifecycleRegistry, BaseViewModeImpl); any other signature ends in
                // NoSuchMethodException.
                val vm = modelClass.getConstructor(LifecycleRegistry::class.java, BaseViewModeImpl::class.java).newInstance(lifecycleRegistry, viewModeImpl) as T
                viewModelStore.add(finalKey, vm)
                // If the store was already destroyed, add is ignored, so every later call builds
                // and creates a fresh instance.
                vm.create()
                vm
            } else {
                viewModel as T
            }
        } catch (e: NoSuchMethodException) {
            // Any reflective failure, including an exception thrown inside the constructor, is
            // rethrown as a RuntimeException with the cause attached.
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
