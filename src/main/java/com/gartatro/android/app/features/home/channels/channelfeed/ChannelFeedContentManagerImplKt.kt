/*
 * Story count at which collection stories move from the header into their own strip.
 */
@file:JvmName("ChannelFeedContentManagerImplKt")

package com.gartatro.android.app.features.home.channels.channelfeed

const val MINIMUM_STORIES_IN_COLLECTION_VIEW = 4
