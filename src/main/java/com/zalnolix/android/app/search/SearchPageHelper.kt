/*
 * Opens the search screens through WhaleRouter. Each method logs the scene and routes to an
 * activity path. The route carries a FRAGMENT_ROUTER extra naming the fragment the activity should
 * host, plus the SearchScene as a Serializable extra. toSearchHome uses the main search fragment,
 * while toSearchResult uses the result fragment.
 */
package com.zalnolix.android.app.search

import com.zalnolix.android.log.LoggerManager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class SearchPageHelper {
    companion object {
        fun toSearchHome(sceneScene: SearchScene){
            LoggerManager.verbose("SearchScene","toSearchHome--"+sceneScene.toString())
            WhaleRouter.build("/activity/search/main")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/search/main")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.searchScene",sceneScene)
                    .navigate()
        }

        fun toSearchResult(sceneScene: SearchScene){
            LoggerManager.verbose("SearchScene","toSearchResult"+sceneScene.toString())
            // The FRAGMENT_ROUTER key matches the extra that SearchResultActivity reads to pick
            // its fragment.
            WhaleRouter.build("/activity/search")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/search/result")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.searchScene",sceneScene)
                    .navigate()
        }
    }
}
