/*
 * Describes where a story list was opened from, as a scene name plus optional scene id, offset,
 * collection id and page id, and keeps a companion-level cache of story id lists keyed by page id.
 * The factory functions fill only the fields each entry point needs. A page's ids must be stored
 * with fillSceneStory before queryStoryPosition or queryStoryListById can find them. Until then,
 * or after clearSceneStory or clearAll, those return -1 or an empty list. The cache is one map
 * shared by every caller in the process.
 */
package com.zalnolix.android.app.story

import android.text.TextUtils
import com.zalnolix.android.data.Story
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Fields left out default to empty sceneId and pageId, offset -1 and a null collectionId.
 */
class StoryScene(
    val scene: String,
    val sceneId: String = "",
    var offset: Int = -1,
    val collectionId: String?=null,
    val pageId: String = "") : Serializable {


    companion object {

        /**
         * 发布的信息流
         */
        val PUBLISH_STORY = "user"
        /**
         * Unlike PUBLISH_STORY, this scene is not among those accepted by
         * supportSceneWithStoryList.
         */
        val PUBLISH_PERSINA_IMAGE_STORY = "persona_image"

        /**
         * 个人收藏列表
         */
        val FAVOURITES_STORY = "favourites"
        /**
         * 收藏集合
         */
        val COLLECTION_STORY = "collection"

        /**
         * 类似好嘢列表
         */
        val AIRECS_STORY = "airecs"

        /**
         * 首页最新
         */
        val HOME_NEWS_STORY = "latest"
        /**
         * 首页讨论
         */
        val HOME_DISCUSSION = "discussion"
        /**
         * 话题中的热门
         */
        val TOPIC_HEAT_STORY = "topic_heat"
        /**
         * 话题中的最新
         */
        val TOPIC_NEWS_STORY = "topic_latest"
        /**
         * 搜索的story 结果
         */
        val SEARCH_STORY = "search_story"
        /**
         * 首页中 大家都在看
         */
        val HOME_FEED_FOLLOW = "home_feed_follow"
        /**
         *首页瀑布流推荐
         */
        val HOME_STORY_RECOMMEND = "home_story_recommend"

        /**
         * 详情
         */
        val STORY_DETAIL = "story_detail"
        /**
         * 互动消息列表
         */
        val INTERACT_MESSAGE_LIST = "interact_message"

        /**
         * 其他
         */
        val OTHER = "other"

        /**
         * Maps a page id to its ordered story ids; filling the same page again replaces the
         * earlier list.
         */
        private var cacheStoryListMap: MutableMap<String, List<String>> = LinkedHashMap()

        //开启一个详情页面的story
        fun formStoryDetail(storyId: String, pageId: String) = StoryScene(
            STORY_DETAIL,
            storyId,
            pageId = pageId
        )
        //开启一个h5的story的收藏集的story
        fun formH5StoryCollection(collectionId: String) = StoryScene(
                COLLECTION_STORY,
                collectionId,
                collectionId = collectionId
            )

        //开启一个瀑布流的story
        fun formStoryWaterfallFlow(scene: String, sceneId:String, offset: Int, pageId: String = "") = StoryScene(
            scene,
            sceneId,
            offset,
            pageId = pageId
        )

        //开启一个互动消息列表的story
        fun formInteractMessage(storyId: String, pageId: String) = StoryScene(
            INTERACT_MESSAGE_LIST,
            storyId,
            pageId = pageId
        )

        /**
         * Only scene and sceneId are set, so offset stays -1 and pageId stays empty.
         */
        fun formOther(storyId: String) = StoryScene(
            OTHER,
            storyId
        )

        /**
         * Finds the list cached for pageId and returns the index of the first id equal to
         * story.id. For example, ids [a, b, c] with id b give 1. An uncached page or an absent id
         * gives -1.
         */
        fun queryStoryPosition(pageId: String, story: Story) : Int{
            if (cacheStoryListMap.containsKey(pageId)) {
                val storyList = cacheStoryListMap.get(pageId) ?: arrayListOf()
                // The return inside this inline lambda exits queryStoryPosition itself at the
                // first match.
                storyList.forEachIndexed {index, storyId ->
                    if (TextUtils.equals(story.id , storyId)) {
                        return index
                    }
                }
            }
            return -1
        }


        /**
         * A null or uncached pageId yields a fresh empty list, since only non-null keys are ever
         * stored.
         */
        fun queryStoryListById(pageId: String?) : List<String> {
            return if (cacheStoryListMap.containsKey(pageId)) {
                cacheStoryListMap[pageId] ?: arrayListOf()
            } else {
                arrayListOf()
            }
        }

        fun fillSceneStory(pageId: String, storyList: List<String>) {
            cacheStoryListMap.put(pageId, storyList)
        }

        fun clearSceneStory(pageId: String) {
            cacheStoryListMap.remove(pageId)

        }

        fun clearAll() {
            cacheStoryListMap.clear()
        }
    }

    /**
     * True only for the user, favourites, latest, topic_heat and topic_latest scenes; every other
     * scene, persona_image included, gives false.
     */
    fun supportSceneWithStoryList(): Boolean {
        return  TextUtils.equals(scene , PUBLISH_STORY)
                || TextUtils.equals(scene , FAVOURITES_STORY)
                || TextUtils.equals(scene , HOME_NEWS_STORY)
                || TextUtils.equals(scene , TOPIC_HEAT_STORY)
                || TextUtils.equals(scene , TOPIC_NEWS_STORY)
    }
}
