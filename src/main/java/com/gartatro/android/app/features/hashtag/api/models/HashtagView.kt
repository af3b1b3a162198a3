/*
 * Lets a hashtag stand in wherever a ChannelInfoFacade channel is expected. Only key, hashtag and
 * following go into the Parcel. Every facade property is @IgnoredOnParcel, so it is rebuilt at
 * construction: channelKey wraps key in a HashtagChannelKey, and name copies hashtag.
 */
package com.gartatro.android.app.features.hashtag.api.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HashtagView(
    val key: String,
    @JsonProperty("hashtag") val hashtag: String,
    @JsonProperty("following") val following: Boolean
) : Parcelable, ChannelInfoFacade {

    @IgnoredOnParcel
    override val channelKey: ChannelKey = HashtagChannelKey(key)

    @IgnoredOnParcel
    override val name: String = hashtag

    /**
     * This starts null and has a private setter that nothing in this class calls, so callers
     * always read null. The same holds for isOnline.
     */
    @IgnoredOnParcel
    override var isFavorite: Boolean? = null
        private set

    @IgnoredOnParcel
    override var isOnline: Boolean? = null
        private set

    @IgnoredOnParcel
    override val imageUrl: String? = null

    @IgnoredOnParcel
    override val description: String? = null

    @IgnoredOnParcel
    override val isPrivate: Boolean = false
}
