/*
 * Supplies ExoPlayer data source factories of a chosen type, so providers can be stacked.
 */
package com.gartatro.video_player.impl.helpers

import com.google.android.exoplayer2.upstream.DataSource

interface ExoPlayerDataSourceFactoryProvider<T : DataSource.Factory> {

    fun getDataSourceFactory(): T

}
