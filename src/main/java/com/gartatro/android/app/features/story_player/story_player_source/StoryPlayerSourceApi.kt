/*
 * Lists what the feature exposes once it is built: RxJava and coroutine factories for stories and
 * moments, plus a channel info change processor factory.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface StoryPlayerSourceApi : LazyFeatureAPI {

    val storiesSourceFactory: StoriesSourceFactory
    val momentsSourceFactory: MomentsSourceFactory

    /**
     * StoryPlayerSourceDependencies also requires a factory of this same type.
     */
    val channelInfoChangeProcessorFactory: ChannelInfoChangeProcessorFactory

    val storiesSourceFactoryCoroutines: StoriesSourceFactoryCoroutines
    val momentsSourceFactoryCoroutines: MomentsSourceFactoryCoroutines
}
