/*
 * Defines a closed set of actions: the data classes carry a key, hashtag or profile, and the
 * objects carry nothing, so a `when` over DeferredAction can be exhaustive.
 */
package com.gartatro.android.app.deferredaction

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData

sealed class DeferredAction {
  /**
   * Declared in the base class body rather than any constructor, so it takes no part in equals,
   * hashCode or copy, and a copied action starts with null here.
   */
  var additionalData: AdditionalData? = null

  class AdditionalData {
    var notificationType: String? = null
    var notificationTextId: String? = null
  }

  /**
   * This action has no payload, and as an object it is a single shared instance.
   */
  object Void : DeferredAction()

  data class ShowStory(val storyKey: String) : DeferredAction()
  data class ShowPostFromPush(val postKey: String) : DeferredAction()
  data class ShowPostFromLink(val postKey: String) : DeferredAction()
  data class ShowChannelProfile(val channelProfile: ForeignProfileData) : DeferredAction()
  data class ShowFollowMeChannelProfile(val channelProfile: ForeignProfileData) :
    DeferredAction()
  data class ShowGroupChannelProfile(val groupChannel: ChannelProfile) : DeferredAction()
  data class ShowChat(val chatKey: String) : DeferredAction()
  data class ShowOwnProfile(val channelKey: ChannelKey) : DeferredAction()
  data class ShowLocation(val locationKey: String) : DeferredAction()
  data class ShowHashtag(val hashtag: String) : DeferredAction()
  /**
   * Each variant without a payload is an object, so exactly one instance of it exists.
   */
  object ShowStories : DeferredAction()
  object ShowPosting : DeferredAction()
  object ShowExplore : DeferredAction()
  object ShowChannels : DeferredAction()
  object ShowSpotlight : DeferredAction()
}
