/*
 * Abstraction for writing coordinates into a Uri's media metadata, which may throw IOException.
 */
package com.gartatro.android.common.media

import android.net.Uri
import com.gartatro.android.common.location.Coordinates
import java.io.IOException

interface MediaMetaDataUtils {
    @Throws(IOException::class)
    fun writeLocation(uri: Uri, coordinates: Coordinates)
}
