/*
 * Builds an HTTP data source factory whose requests carry an app-specific user agent, with a new
 * factory on each call.
 */
package com.gartatro.video_player.impl.helpers

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import javax.inject.Inject

internal class ExoPlayerDefaultHttpFactoryProviderImpl @Inject constructor(
    private val context: Context
) : ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory> {

    override fun getDataSourceFactory(): DefaultHttpDataSource.Factory {
        return DefaultHttpDataSource.Factory().apply {
            // Util.getUserAgent combines the given name with the app's version name and the
            // Android release.
            setUserAgent(Util.getUserAgent(context, "com.gartatro.android.app.common"))
        }
    }
}
