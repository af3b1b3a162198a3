/*
 * Builds placeholder channel keys and feed models that share one marker value, so callers can tell
 * them apart from real channels. There is one placeholder key per channel kind. Each factory wraps
 * its key in a model with an empty string, false and null fields, and an empty list.
 */
package com.gartatro.android.app.features.home.channels.domain.model

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.CollectionChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModelImpl

/**
 * Every placeholder key holds this marker, so a real key with this exact value would also count as
 * fake.
 */
const val fakeChannelValue = "ChannelKeyValue.Fake"

val groupFakeChannelKey = GroupChannelKey(fakeChannelValue)
val collectionFakeChannelKey = CollectionChannelKey(fakeChannelValue)
val hashtagFakeChannelKey = HashtagChannelKey(fakeChannelValue)
val locationFakeChannelKey = LocationChannelKey(fakeChannelValue)

/**
 * Compares only the value, so a fake key of any kind matches.
 */
fun ChannelKey.isFake() = value == fakeChannelValue

/**
 * Each call returns a new model instance around the shared group key.
 */
fun groupFakeChannelFeedModel(): ChannelFeedModel {
    return ChannelFeedModelImpl(
        groupFakeChannelKey,
        "",
        false,
        false,
        null,
        false,
        false,
        emptyList(),
        null,
        null,
        null
    )
}

fun collectionFakeChannelFeedModel(): ChannelFeedModel {
    return ChannelFeedModelImpl(
        collectionFakeChannelKey,
        "",
        false,
        false,
        null,
        false,
        false,
        emptyList(),
        null,
        null,
        null
    )
}

fun hashtagFakeChannelFeedModel(): ChannelFeedModel {
    return ChannelFeedModelImpl(
        hashtagFakeChannelKey,
        "",
        false,
        false,
        null,
        false,
        false,
        emptyList(),
        null,
        null,
        null
    )
}

fun locationFakeChannelFeedModel(): ChannelFeedModel {
    return ChannelFeedModelImpl(
        locationFakeChannelKey,
        "",
        false,
        false,
        null,
        false,
        false,
        emptyList(),
        null,
        null,
        null
    )
}
