/*
 * Lazily creates one SimpleCache in the app cache directory, evicted least-recently-used, and
 * returns that same instance on every later call.
 */
package com.gartatro.video_player.impl.wrappers.playersources

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExoPlayerCacheProviderImpl @Inject constructor(
    private val context: Context
) : ExoPlayerCacheProvider {
    @Volatile
    private var cache: SimpleCache? = null


    /**
     * Synchronizing keeps two threads from each opening a SimpleCache on the same folder, which
     * SimpleCache refuses to allow.
     */
    @Synchronized
    override fun getCache(cacheSize: Long): Cache {
        val cache = this.cache
        // Only the first call gets here with a null cache. For example, a first call with 512 MB
        // fixes the evictor at 512 MB, and a later call asking for 2 GB gets that same cache back.
        return if (cache == null) {
            val newCache = SimpleCache(
                File(
                    context.cacheDir.absolutePath + File.separator + "exoPlayerCache"
                ),
                LeastRecentlyUsedCacheEvictor(cacheSize),
                ExoDatabaseProvider(context)
            )
            this.cache = newCache
            newCache
        } else {
            cache
        }
    }
}
