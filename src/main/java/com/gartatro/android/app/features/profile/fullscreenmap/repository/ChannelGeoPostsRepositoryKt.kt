/*
 * Holds a private file-level limit of 30 for channel geo post requests.
 */
@file:JvmName("ChannelGeoPostsRepositoryKt")

package com.gartatro.android.app.features.profile.fullscreenmap.repository

private const val CHANNEL_GEO_POSTS_LIMIT = 30
