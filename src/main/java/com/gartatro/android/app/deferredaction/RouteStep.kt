/*
 * Defines the closed set of screens a RouteData can lead to, with each subclass carrying just the
 * key or model needed to open one screen. Because the class is sealed, a when over RouteStep can
 * cover every case without an else branch.
 */
package com.gartatro.android.app.deferredaction

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.features.home.HomePage
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData

sealed class RouteStep {
    /**
     * The push and link variants carry the same postKey but stay separate types, so consumers can
     * tell which source opened the post.
     */
    class PostDetailsStepFromPush(val postKey: String) : RouteStep()
    class PostDetailsStepFromLink(val postKey: String) : RouteStep()
    class PlayStoryStep(val storyKey: String) : RouteStep()
    class ChannelProfileStep(val channelProfile: ForeignProfileData) : RouteStep()
    class FollowMeChannelProfileStep(val channelProfile: ForeignProfileData) : RouteStep()
    class GroupProfileStep(val groupChannelProfile: ChannelProfile) : RouteStep()
    class ChatStep(val chatKey: String) : RouteStep()
    class OwnProfileStep(val channelKey: ChannelKey) : RouteStep()

    /**
     * page picks the home tab, and the planner creates this step with STORIES, CHANNELS or
     * SPOTLIGHT.
     */
    class HomeStep(val page: HomePage) : RouteStep()
    class HashtagStep(val hashtag: String) : RouteStep()
    class LocationStep(val locationKey: String) : RouteStep()

    /**
     * Steps with no parameters are singletons, so they are matched with is or by identity.
     */
    object ExploreStep : RouteStep()
    object PostingStep : RouteStep()
}
