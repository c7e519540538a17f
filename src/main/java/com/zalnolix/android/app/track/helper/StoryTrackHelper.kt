/*
 * Sends analytics events for stories, discussions and profile follow and fan actions. Each
 * companion function builds one SHTracking with a fixed event name, adds its arguments or values
 * read from a Feed under fixed keys, sometimes adds a version tag, and calls send() at the end.
 * The functions share no state and can be called in any order. Many story functions take a
 * story_type that defaults to "normal". Where that parameter is nullable, a caller can still pass
 * null explicitly, and the null is forwarded as is.
 */
package com.zalnolix.android.app.track.helper

import com.zalnolix.android.data.Feed
import com.zalnolix.android.tracking.SHTracking

class StoryTrackHelper{
    companion object{
        /**
         * The discussion events forward title and story_id verbatim. They differ only in event
         * name, plus page in publishDiscussionSuccess.
         */
        fun viewDiscussionTopicDetail(
            title: String,
            story_id: String,
        ) {
            SHTracking("view_discussion_topic_detail", true)
                .add("title" , title)
                .add("story_id" , story_id)
                .send()
        }

        /**
         * label is the only field besides the V1 version tag.
         */
        fun viewStoryPage(
            label: String,
        ) {
            SHTracking("view_story_page", true)
                .add("label" , label)
                .addVersion("V1")
                .send()
        }

        fun clickDiscussionTopic(
            title: String,
            story_id: String,
        ) {
            SHTracking("click_discussion_topic", true)
                .add("title" , title)
                .add("story_id" , story_id)
                .send()
        }

        fun likeDiscussionComment(
            title: String,
            story_id: String,
        ) {
            SHTracking("like_discussion_comment", true)
                .add("title" , title)
                .add("story_id" , story_id)
                .send()
        }

        /**
         * page is forwarded unchanged. Otherwise the chain matches the other discussion events.
         */
        fun publishDiscussionSuccess(
            title: String,
            story_id: String,
            page: String,
        ) {
            SHTracking("publish_discussion_success", true)
                    .add("title" , title)
                    .add("story_id" , story_id)
                    .add("page" , page)
                    .send()
        }

        /**
         * Reports a story seen in search results. query and story_id may be null and are added as
         * they are.
         */
        fun searchResultStoryExpose(
            query: String?,
            by_bot: Boolean?,
            story_id: String?,
            offset: Int,
        ) {
            // by_bot is compared to true, so both null and false give "normal"; only true gives
            // "bot".
            val story_type = if (by_bot == true) "bot" else "normal"
            // Uses the single-argument constructor. offset becomes one-based text, so position 0
            // is sent as "1" and 4 as "5".
            SHTracking("searched_story_expose")
                        .add("query" , query)
                        .add("story_type" , story_type)
                        .add("story_id" , story_id)
                        .add("offset" , (offset + 1).toString())
                        .send()
        }

        /**
         * story_type is nullable, so an explicit null overrides the "normal" default and is sent
         * as null. storyId and user_id are also forwarded without null checks.
         */
        fun storyDetailViewStoryDetail(
            storyId: String?,
            user_id: String?,
            story_type: String? = "normal",
        ) {
            SHTracking("view_story_detail", true)
                .add("story_id" , storyId)
                .add("user_id" , user_id)
                .add("story_type" , story_type)
                .addVersion("V1")
                .send()
        }

        /**
         * The repost events carry only story_type, with no story id.
         */
        fun forwordFeedRepostStorySuccess(
            story_type: String? = "normal",
        ) {
            SHTracking("repost_story_success", true)
                .add("story_type" , story_type)
                .send()
        }

        fun storyDetailRepostStory(
            story_type: String? = "normal",
        ) {
            SHTracking("repost_story", true)
                .add("story_type" , story_type)
                .send()
        }

        /**
         * page is forwarded unchanged, and the event is tagged V1 like the other detail-level
         * story events.
         */
        fun feedMasterClickLikeStory(
            storyId: String?,
            page: String,
            story_type: String? = "normal",
        ) {
            SHTracking("like_story", true)
                .add("story_id", storyId)
                .add("page", page)
                .add("story_type", story_type)
                .addVersion("V1")
                .send()
        }

        /**
         * Reads the feed's first story through getStory(0), called once per field. Each read uses
         * ?., so when getStory(0) yields null, story_id, story_type and user_id are all added as
         * null while label and offset are still sent. offset arrives as a String and is sent
         * unchanged, with no one-based shift.
         */
        fun singelRowStoryExpose(
            feed: Feed,
            offset: String,
            label: String,
        ) {
            SHTracking("singel_row_story_expose", true)
                .add("story_id" , feed.getStory(0)?.id)
                .add("label" , label)
                .add("story_type" , feed.getStory(0)?.storyType)
                .add("offset" , offset)
                .add("user_id" , feed.getStory(0)?.user_id)
                .send()
        }

        /**
         * addVersion sits between the add calls here; story_id is added last.
         */
        fun storyDetailFavorStory(
            storyId: String?,
            story_type: String? = "normal",
        ) {
            SHTracking("favor_story", true)
                .add("story_type" , story_type)
                .addVersion("V1")
                .add("story_id" , storyId)
                .send()
        }

        /**
         * Only story_type is sent on a successful comment.
         */
        fun storyDetailCommentStory(
            story_type: String? = "normal",
        ) {
            SHTracking("comment_story_success", true)
                .add("story_type" , story_type)
                .send()
        }

        /**
         * Uses the single-argument constructor and records both the current and the related story
         * id, either of which may be null.
         */
        fun storyDetailViewRelatedStory(
            storyId: String?,
            related_story_id: String?,
            story_type: String? = "normal",
        ) {
            SHTracking("click_related_story")
                .add("story_id" , storyId)
                .add("related_story_id" , related_story_id)
                .add("story_type" , story_type)
                .send()
        }

        /**
         * The seller-personal story clicks take a non-null story_type, so callers cannot pass
         * null; the default is still "normal".
         */
        fun sellerPersonalClickMyPublishedStory(
            story_type: String = "normal",
        ) {
            SHTracking("click_my_published_story", true)
                .add("story_type" , story_type)
                .send()
        }

        /**
         * user_id may be null and is forwarded as is.
         */
        fun sellerPersonalClickOthersFavoredStory(
            user_id: String?,
            story_type: String = "normal",
        ) {
            SHTracking("click_others_favored_story", true)
                .add("user_id" , user_id)
                .add("story_type" , story_type)
                .send()
        }

        fun sellerPersonalClickOthersPublishedStory(
            user_id: String?,
            story_type: String = "normal",
        ) {
            SHTracking("click_others_published_story", true)
                .add("user_id" , user_id)
                .add("story_type" , story_type)
                .send()
        }

        fun sellerPersonalClickMyFavoredStory(
            story_type: String = "normal",
        ) {
            SHTracking("click_my_favored_story", true)
                .add("story_type" , story_type)
                .send()
        }

        /**
         * follow_cnt is a String, so the caller decides how the count is formatted before it is
         * sent.
         */
        fun sellerPersonalClickMyFollow(
            event_user_id: String,
            follow_cnt: String,
        ) {
            SHTracking("click_my_follow", true)
                .add("event_user_id" , event_user_id)
                .add("follow_cnt" , follow_cnt)
                .send()
        }

        fun sellerPersonalClickMyFans(
            event_user_id: String,
            fans_cnt: String,
        ) {
            SHTracking("click_my_fans", true)
                .add("event_user_id" , event_user_id)
                .add("fans_cnt" , fans_cnt)
                .send()
        }

        /**
         * The personal-center events carry nothing but their event name and use the
         * single-argument constructor.
         */
        fun minePersonalCenterFollowerClick(
        ) {
            SHTracking("personal_center_follower_click").send()
        }

        fun minePersonalCenterFollowClick(
        ) {
            SHTracking("personal_center_follow_click").send()
        }

        fun minePersonalCenterPv(
        ) {
            SHTracking("personal_center_pv").send()
        }

        fun minePersonalCenterSettingClick(
        ) {
            SHTracking("personal_center_setting_click").send()
        }

        fun minePersonalCenterShareClick(
        ) {
            SHTracking("personal_center_share_click").send()
        }

        fun minePersonalCenterInformationClick(
        ) {
            SHTracking("personal_center_information_click").send()
        }

        /**
         * The others- variants add profile_user_id to the event_user_id and count fields sent by
         * the matching my- variants.
         */
        fun sellerPersonalClickOthersFollow(
            event_user_id: String,
            follow_cnt: String,
            profile_user_id: String,
        ) {
            SHTracking("click_others_follow", true)
                .add("event_user_id" , event_user_id)
                .add("follow_cnt" , follow_cnt)
                .add("profile_user_id" , profile_user_id)
                .send()
        }

        fun sellerPersonalClickOthersFans(
            event_user_id: String,
            fans_cnt: String,
            profile_user_id: String,
        ) {
            SHTracking("click_others_fans", true)
                .add("event_user_id" , event_user_id)
                .add("fans_cnt" , fans_cnt)
                .add("profile_user_id" , profile_user_id)
                .send()
        }

        /**
         * follow_user_id identifies the clicked entry in the viewer's own follow list, next to
         * event_user_id.
         */
        fun sellerPersonalClickMyFollowUser(
            event_user_id: String,
            follow_user_id: String,
        ) {
            SHTracking("click_my_follow_user", true)
                .add("event_user_id" , event_user_id)
                .add("follow_user_id" , follow_user_id)
                .send()
        }

        /**
         * Same shape as sellerPersonalClickMyFollowUser, keyed by fans_user_id instead.
         */
        fun sellerPersonalClickMyFansUser(
            event_user_id: String,
            fans_user_id: String,
        ) {
            SHTracking("click_my_fans_user", true)
                .add("event_user_id" , event_user_id)
                .add("fans_user_id" , fans_user_id)
                .send()
        }

        /**
         * Adds profile_user_id to the fields of sellerPersonalClickMyFollowUser.
         */
        fun sellerPersonalClickOthersFollowUser(
            event_user_id: String,
            follow_user_id: String,
            profile_user_id: String,
        ) {
            SHTracking("click_others_follow_user", true)
                .add("event_user_id" , event_user_id)
                .add("follow_user_id" , follow_user_id)
                .add("profile_user_id" , profile_user_id)
                .send()
        }

        /**
         * Adds profile_user_id to the fields of sellerPersonalClickMyFansUser. All three arguments
         * are non-null Strings sent unchanged.
         */
        fun sellerPersonalClickOthersFansUser(
            event_user_id: String,
            fans_user_id: String,
            profile_user_id: String,
        ) {
            SHTracking("click_others_fans_user", true)
                .add("event_user_id" , event_user_id)
                .add("fans_user_id" , fans_user_id)
                .add("profile_user_id" , profile_user_id)
                .send()
        }

    }
}
