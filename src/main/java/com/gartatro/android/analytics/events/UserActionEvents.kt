package com.gartatro.android.analytics.events

/**
 * Set of user action specific events
 */
object UserActionEvents {

    /**
     * Event "Posts refreshed from spotlight".
     */
    val spotlightRefreshEvent: Trackable = MixpanelEvent("Spotlight refreshed")

    /**
     * Event "Posts refreshed from feed".
     */
    val channelFeedRefreshEvent: Trackable = MixpanelEvent("Feed refreshed")

    /**
     * Event "Invite Link Was Shared".
     */
    fun inviteLinkShared(): Trackable = MixpanelEvent("Invite link shared")

    /**
     * Event "Foreign profile link was shared by user".
     */
    fun foreignProfileLinkShared(profileKey: String): Trackable = MixpanelEvent("User shared")
        .param("user_key", profileKey)

    /**
     * Event "Group profile link was shared by user".
     */
    fun groupProfileLinkShared(groupKey: String): Trackable = MixpanelEvent("Group shared")
        .param("group_key", groupKey)

    /**
     * Event "User shared link to post".
     */
    fun postLinkShared(postKey: String): Trackable = MixpanelEvent("Post shared outside")
        .param("post_key", postKey)

    /**
     * Event "Post link was copied by user".
     */
    fun postLinkCopied(postKey: String): Trackable = MixpanelEvent("Post link copied")
        .param("post_key", postKey)

    /**
     * Event "User opened foreign profile".
     */
    fun foreignProfileOpened(profileKey: String): Trackable = MixpanelEvent("User profile opened")
        .param("user_key", profileKey)

    /**
     * Event "User opened group profile".
     */
    fun groupProfileOpened(groupKey: String): Trackable = MixpanelEvent("Group profile opened")
        .param("group_key", groupKey)

    /**
     * Event "User opened post details" from the given source.
     */
    fun postDetailsOpened(
        postKey: String,
        ownerKey: String? = null,
        groupKey: String? = null,
        source: PostDetailsSource
    ): Trackable = MixpanelEvent("Post detail view opened")
        .param("post_key", postKey)
        .param("owner_key", ownerKey ?: "")
        .param("group_key", groupKey ?: "")
        .param("opened_from", source.trackingName)

    /**
     * Event "The user viewed a Moment".
     */
    fun momentViewedEvent(momentKey: String, ownerKey: String, groupKey: String): Trackable =
        MixpanelEvent("Moment viewed")
            .param("post_key", momentKey)
            .param("owner_key", ownerKey)
            .param("group_key", groupKey)

    /**
     * Event "Add Post button was clicked".
     */
    fun newPostingEvent(): Trackable = MixpanelEvent("New post clicked")

    /**
     * Event "Tapbar was tapped by user".
     */
    fun tabChangedEvent(tabFrom: AppNavigationScreen, tabTo: AppNavigationScreen): Trackable =
        MixpanelEvent("Tapbar clicked")
            .param("source_location", tabFrom.trackingName)
            .param("target_location", tabTo.trackingName)

    /**
     * Event "Homescreen view was changed".
     */
    fun homeScreenViewChangedEvent(page: HomeScreenPage, action: GestureAction): Trackable =
        MixpanelEvent("Homescreen view changed")
            .param("view", page.trackingName)
            .param("action", action.trackingName)

    /**
     * Event "Feed Channels were filtered on Feed".
     */
    fun feedChannelFilteredEvent(type: ChannelType): Trackable =
        MixpanelEvent("Feed channels filtered")
            .param("channel_type", type.trackingName)

    /**
     * Event "Feed Channel was oppened".
     */
    fun feedChannelOpenedEvent(channelKey: String, type: ChannelType, action: GestureAction): Trackable =
        MixpanelEvent("Feed channel opened")
            .param("channel_key", channelKey)
            .param("channel_type", type.trackingName)
            .param("action", action.trackingName)

    /**
     * Event starts counting the duration for posting process (from click on post button until post created)
     */
    fun startPostingEvent(): Trackable = MixpanelStartTimeEvent(POSTING_PROCESS_DURATION_EVENT)

    /**
     * Event stops calculating the posting duration and emits posting process
     *
     * @param postingType - type of created post (post, moment)
     */
    fun stopPostingEvent(postingType: PostingType): Trackable = MixpanelEvent(POSTING_PROCESS_DURATION_EVENT)
        .param("posting_type", postingType.value)

    /**
     * Event starts counting duration when user confirms post creation and waits until server created post or cancels operation
     */
    fun startPostingCreationEvent(): Trackable = MixpanelStartTimeEvent(POSTING_WAIT_FOR_POST_CREATED_DURATION_EVENT)

    /**
     * Event stops counting duration when user confirms post creation and waits until server created post or cancels operation
     *
     * @param postingType - type of created post (post, moment)
     * @param postingResult - result of posting (success, failed, canceled)
     */
    fun stopPostingCreationEvent(
        postingType: PostingType,
        postingResult: PostingResult? = null
    ): Trackable = MixpanelEvent(POSTING_WAIT_FOR_POST_CREATED_DURATION_EVENT)
        .apply {
            // Uses the same event name constant as startPostingCreationEvent, so the two stay
            // paired only while both reference it. apply returns the event itself, so the param
            // calls need not be chained.
            param("posting_type", postingType.value)
            // With no result the key is left out rather than sent empty, unlike the optional keys
            // of postDetailsOpened, which become empty strings.
            if (postingResult != null) {
                param("posting_result", postingResult.value)
            }
        }

    /**
     * Emits event to record the duration of an action on Mixpanel
     *
     * @param type type of navigation (tab, screen)
     * @param screen screen tracking name
     * @param duration - duration of the action
     */
    fun duration(type: AppNavigationType, screen: AppNavigationScreen, duration: Double): Trackable =
        MixpanelDuration(NAVIGATION_DURATION_EVENT, duration)
            .param("type", type.trackingName)
            .param("location", screen.trackingName)


    /**
     * Event "Push notification opened"
     *
     * @param notificationType - type of notification
     * @param notificationTextId - id of notification text. Optional
     */
    fun pushNotificationOpenedEvent(notificationType: String, notificationTextId: String? = null): Trackable =
            MixpanelEvent("Push notification opened")
        .apply {
            param("notification_type", notificationType)
            // Same rule here: a null text id leaves the key out entirely instead of sending an
            // empty value.
            if (notificationTextId != null)
                param("notification_text_id", notificationTextId)
        }

    /**
     * Source of opening post details
     */
    enum class PostDetailsSource(val trackingName: String) {
        /**
         * Each trackingName is the value recorded as opened_from; renaming a constant changes
         * nothing in analytics, but editing a string does.
         */
        LINK("link"),
        PUSH("push"),
        NOTIFICATIONS("notifications"),
        FEED("feed"),
        PROFILE("profile"),
        SPOTLIGHT("spotlight"),
        MAP("map"),
        EXPLORE("explore"),
        /**
         * Names and values differ here: HASHTAGS reports popularHashtags and VIDEOS reports
         * popularVideos.
         */
        HASHTAGS("popularHashtags"),
        VIDEOS("popularVideos"),
        RELATED("related"),
        SEARCH("search"),
    }

    /**
     * Pages availible on Home screen
     */
    enum class HomeScreenPage(val trackingName: String) {
        /**
         * Recorded as the view param of homeScreenViewChangedEvent.
         */
        STORIES("stories"),
        SPOTLIGHT("spotlight"),
        CHANNELS("channels"),
    }

    /**
     * Type of channnels available for user
     */
    enum class ChannelType(val trackingName: String) {
        /**
         * Sent as channel_type by both feedChannelFilteredEvent and feedChannelOpenedEvent, so
         * both events share these values.
         */
        ALL("all"),
        USER("user"),
        GROUP("group"),
        HASHTAG("hashtag"),
        COLLECTION("collection"),
        LOCATION("location"),
    }

    /**
     * Types of user actions with mean on screen condition changes
     */
    enum class GestureAction(val trackingName: String) {
        /**
         * Shared by homeScreenViewChangedEvent and feedChannelOpenedEvent as the action param.
         */
        SELECT("select"),
        SWIPE("swipe"),
    }

    /**
     * Result of posting
     */
    enum class PostingResult(val value: String) {
       SUCCESS("success"),
       FAILED("failed"),
       /**
        * The constant is spelled CANCELED but the recorded value is cancelled.
        */
       CANCELED("cancelled"),
    }

    /**
     * Types of posts user creates
     */
    enum class PostingType(val value: String) {
        /**
         * Sent as posting_type by both stop events; STORY is recorded as moment, matching the
         * post, moment wording in their docs.
         */
        POST("post"),
        STORY("moment"),
    }

    /**
     * Type of established navigation on the application
     */
    enum class AppNavigationType(val trackingName: String) {
        /**
         * Sent as the type param of the navigation duration event.
         */
        SCREEN("screen"),
        TAB("tab"),
    }

    /**
     * Screen to establis naviagation for
     */
    enum class AppNavigationScreen(val trackingName: String) {
        /**
         * Used both as tab endpoints in tabChangedEvent and as the location of a duration event,
         * so one value set covers tabs and screens.
         */
        HOME("home"),
        SPOTLIGHT("spotlight"),
        FEED("feed"),
        STORIES("stories"),
        MAP("map"),
        EXPLORE("explore"),
        PROFILE("profile"),
        POST_DETAILS("postDetails"),
    }

}
