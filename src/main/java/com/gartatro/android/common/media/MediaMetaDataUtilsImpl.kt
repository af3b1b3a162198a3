/*
 * Writes coordinates into a file's EXIF data. The Uri is resolved to a File through the toFile
 * extension, an ExifInterface is opened on that file, and the writeLocation extension is called on
 * it.
 */
package com.gartatro.android.common.media

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.toFile
import com.gartatro.android.common.utils.writeLocation
import java.io.IOException
import javax.inject.Inject

class MediaMetaDataUtilsImpl @Inject constructor(private val context: Context) : MediaMetaDataUtils {

    @Throws(IOException::class)
    override fun writeLocation(uri: Uri, coordinates: Coordinates) {
        val file = uri.toFile(context)
        // When the Uri resolves to no file, the call does nothing and raises no error.
        file?.let {
            val exif = ExifInterface(it)
            exif.writeLocation(coordinates)
        }
    }
}
