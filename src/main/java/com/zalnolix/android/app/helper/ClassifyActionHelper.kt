/*
 * Hands a classify item's target to the shared scheme handler.
 */
package com.zalnolix.android.app.helper

import com.zalnolix.android.data.Classify

class ClassifyActionHelper {

    companion object {

        fun handleClassify(classify: Classify) {
            // Passes an empty first argument, and null targets become empty strings.
            AppSchemeActionHelper.handleScheme(
                "",
                classify.target_type ?: "",
                classify.target_content ?: ""
            )
        }
    }

}
