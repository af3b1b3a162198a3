package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder

/**
 * Lets the channel name be supplied when the builder is created.
 */
interface ForeignFollowingChannelsContentBuilderFactory {

    /**
     * Creates [ForeignFollowingChannelsContentBuilder] instance with provided [channelName]
     * parameter
     */
    fun create(channelName: String?): ForeignFollowingChannelsContentBuilder
}
