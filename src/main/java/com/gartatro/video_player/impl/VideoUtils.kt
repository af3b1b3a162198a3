/*
 * Builds an ExoPlayer MediaSource for one URI. It reads through a DefaultDataSourceFactory, with a
 * user agent built from the library package name, and wraps that in a progressive source.
 */
package com.gartatro.video_player.impl

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.gartatro.android.app.common.BuildConfig

fun prepareVideoSource(context: Context, uri: Uri): MediaSource {
    val httpDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, Util.getUserAgent(context, BuildConfig.LIBRARY_PACKAGE_NAME))
    // A new factory is made on each call; a progressive source suits single media files rather
    // than adaptive streams.
    return ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(uri)
}
