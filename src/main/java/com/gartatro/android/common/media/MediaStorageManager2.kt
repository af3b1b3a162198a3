/*
 * Declares gallery saves: a download from a URL returned as a Completable, a copy from a Uri, and
 * a Bitmap write that returns the new item's Uri; fileName is optional.
 */
package com.gartatro.android.common.media

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Completable
import java.io.FileNotFoundException
import java.io.IOException

interface MediaStorageManager2 {
    fun downloadMediaToGallery(url: String, fileName: String? = null): Completable

    @Throws(IOException::class)
    fun saveMediaToGallery(uri: Uri, fileName: String? = null)

    @Throws(FileNotFoundException::class)
    fun saveImageToGallery(bitmap: Bitmap, fileName: String? = null): Uri
}
