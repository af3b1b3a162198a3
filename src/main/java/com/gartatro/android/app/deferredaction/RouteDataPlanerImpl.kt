/*
 * Turns a pending push notification or deep link into a RouteData listing the navigation steps to
 * run. createRoute hands the payload to the matching handler, which yields a Single of
 * DeferredAction. That action is then mapped to a route of at most one RouteStep, and any
 * notification metadata on the action is copied onto the route. Nothing runs until the returned
 * Single is subscribed.
 */
package com.gartatro.android.app.deferredaction

import com.gartatro.android.app.deferredaction.deeplink.DeepLinkHandler
import com.gartatro.android.app.deferredaction.notification.PushNotificationHandler
import com.gartatro.android.app.features.home.HomePage
import io.reactivex.Single

class RouteDataPlanerImpl(
        private val pushNotificationHandler: PushNotificationHandler,
        private val deepLinkHandler: DeepLinkHandler
) : RouteDataPlaner {

    override fun createRoute(deferredActionData: DeferredActionData): Single<RouteData> {
        // This when is used as a value with no else branch, so a new DeferredActionData subtype
        // will not compile until it gets a handler here.
        val actionSingle = when (deferredActionData) {
            is DeferredActionData.PushNotificationData -> pushNotificationHandler.handleData(data = deferredActionData.view)
            is DeferredActionData.DeepLinkData -> deepLinkHandler.handleData(data = deferredActionData.view)
        }

        // The mapping runs once per emitted action, and any error from the handler passes through
        // without a RouteData being built.
        return actionSingle.map { deferredAction ->
            val routeData = when (deferredAction) {
                is DeferredAction.ShowPostFromPush -> RouteData(listOf(RouteStep.PostDetailsStepFromPush(postKey = deferredAction.postKey)))
                is DeferredAction.ShowPostFromLink -> RouteData(listOf(RouteStep.PostDetailsStepFromLink(postKey = deferredAction.postKey)))
                is DeferredAction.ShowStory -> RouteData(listOf(RouteStep.PlayStoryStep(storyKey = deferredAction.storyKey)))
                is DeferredAction.ShowChannelProfile -> RouteData(listOf(RouteStep.ChannelProfileStep(channelProfile = deferredAction.channelProfile)))
                is DeferredAction.ShowFollowMeChannelProfile -> RouteData(listOf(RouteStep.FollowMeChannelProfileStep(channelProfile = deferredAction.channelProfile)))
                is DeferredAction.ShowGroupChannelProfile -> RouteData(listOf(RouteStep.GroupProfileStep(groupChannelProfile = deferredAction.groupChannel)))
                is DeferredAction.ShowChat -> RouteData(listOf(RouteStep.ChatStep(chatKey = deferredAction.chatKey)))
                is DeferredAction.ShowOwnProfile -> RouteData(listOf(RouteStep.OwnProfileStep(channelKey = deferredAction.channelKey)))

                is DeferredAction.ShowExplore -> RouteData(listOf(RouteStep.ExploreStep))
                is DeferredAction.ShowStories -> RouteData(listOf(RouteStep.HomeStep(page = HomePage.STORIES)))
                is DeferredAction.ShowChannels -> RouteData(listOf(RouteStep.HomeStep(page = HomePage.CHANNELS)))
                is DeferredAction.ShowSpotlight -> RouteData(listOf(RouteStep.HomeStep(page = HomePage.SPOTLIGHT)))
                is DeferredAction.ShowHashtag -> RouteData(listOf(RouteStep.HashtagStep(hashtag = deferredAction.hashtag)))
                is DeferredAction.ShowLocation -> RouteData(listOf(RouteStep.LocationStep(locationKey = deferredAction.locationKey)))
                is DeferredAction.ShowPosting -> RouteData(listOf(RouteStep.PostingStep))
                is DeferredAction.Void -> RouteData(emptyList())
            }

            // apply returns routeData itself, so the lambda's result is the route whether or not
            // metadata was attached. When deferredAction.additionalData is null, additionalData
            // keeps whatever default RouteData was built with.
            routeData.apply {
                deferredAction.additionalData?.let {
                    // A fresh AdditionalData is built, and only notificationType and
                    // notificationTextId are copied from the action's data.
                    additionalData = RouteData.AdditionalData().apply {
                        notificationType = it.notificationType
                        notificationTextId = it.notificationTextId
                    }
                }
            }
        }
    }
}
