/*
 * JSON body for unfollowing a channel, with the key serialized under the name key.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location

import com.fasterxml.jackson.annotation.JsonProperty

data class UnfollowLocationChannelRequest(@get:JsonProperty("key") val key: String)
