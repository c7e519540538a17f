/*
 * Groups nullable configuration sections into one Serializable object, each defaulting to null so
 * an absent section stays null.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName lets Gson read a JSON key into a differently named property, as
 * "homeRouterNavigation" fills feedNavigation; properties without it use their own names as keys.
 */
class AppConfig(
        val tab: MainPageTab? = null,
        var publishAd: PublishAdConfig? = null,
        var openScreen: SplashAdConfig? = null,
        @SerializedName("homeRouterNavigation")
        var feedNavigation: List<FeedNavigation>? = null,
        @SerializedName("bottomNavigation")
        var bottomNavigation: List<BottomNavigation>? = null,
        @SerializedName("auction")
        var auctionConfig: AuctionConfig? = null,
        var editorChoice: EditChoiceData? = null,
        @SerializedName("recommendTopic")
        var recommendTopic: RecommendTopic?= null,
        @SerializedName("persona_img_story")
        var personaImgStory: PersonaImgStory?= null,
        @SerializedName("live")
        var liveModuleConfig: LiveModuleConfig?= null
) : Serializable
