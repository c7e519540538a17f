/*
 * Builds an HSViewModelProvider from an activity or a fragment. An activity is cast directly, so a
 * page that is not a BaseViewModeImpl fails with ClassCastException. A fragment must first have an
 * attached activity, an application and the BaseViewModeImpl interface, and each missing one
 * raises IllegalStateException.
 */
package com.zalnolix.android.model

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.ui.BaseActivity

class HSViewModelProviders {
    companion object {
        fun of(activity: BaseActivity): HSViewModelProvider {
            // Both casts are checked only at run time, and the activity's lifecycle must be a
            // LifecycleRegistry.
            val factory = HSViewModelProvider(activity.lifecycle as LifecycleRegistry, activity as BaseViewModeImpl)
            return factory
        }

        fun of(fragment: Fragment): HSViewModelProvider {
            // checkActivity runs first because the application check needs the activity; the
            // application it returns is not used.
            checkApplication(checkActivity(fragment))
            // The registry comes from the fragment's own lifecycle, so the models follow the
            // fragment rather than its activity.
            val factory = HSViewModelProvider(checkBaseUIImpl(fragment).lifecycle as LifecycleRegistry, fragment as BaseViewModeImpl)
            return factory
        }

        private fun checkApplication(activity: Activity): Application {
            val application = activity.application
            if (application == null) {
                throw IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.")
            } else {
                return application
            }
        }

        private fun checkActivity(fragment: Fragment): Activity {
            val activity = fragment.activity
            if (activity == null) {
                throw IllegalStateException("Can't create HSViewModelProvider for detached fragment")
            } else {
                return activity
            }
        }

        private fun checkBaseUIImpl(fragment: Fragment): Fragment {
            if (fragment !is BaseViewModeImpl) {
                throw IllegalStateException("Can't create HSViewModelProvider for fragment, fragment not implement BaseViewModeImpl")
            } else {
                return fragment
            }
        }
    }
}
