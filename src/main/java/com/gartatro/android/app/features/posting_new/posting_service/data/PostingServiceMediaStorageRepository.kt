/*
 * Saves media to the gallery synchronously, signalling failure by throwing IOException.
 */
package com.gartatro.android.app.features.posting_new.posting_service.data

import android.net.Uri
import java.io.IOException

interface PostingServiceMediaStorageRepository {

    @Throws(IOException::class)
    fun saveToGallery(mediaUri: Uri)
}
