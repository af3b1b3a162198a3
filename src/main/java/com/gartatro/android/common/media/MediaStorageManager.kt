/*
 * Stores bitmaps as files in a cache subdirectory and loads remote images as Rx Singles.
 * nextImageFile builds a timestamped JPEG path inside cacheStorageDir, which creates the directory
 * when it is missing. saveImageToAppStorage compresses a bitmap into such a file and returns its
 * file Uri. loadImage wraps a Glide bitmap load in a Single.
 */
package com.gartatro.android.common.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

@Deprecated("use MediaStorage2")
class MediaStorageManager(private val context: Context) {

    fun cacheStorageDir(): File {
        // Each call checks for the directory and creates it, with any parents, when it is absent.
        return File(context.cacheDir.absolutePath + File.separator + "mediaStorageCache").also { dir ->
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
    }

    private fun nextMediaFileName(): String {
        // The name changes with the current millisecond, so the file name comes from the moment of
        // the call.
        return "my_livn_${System.currentTimeMillis()}"
    }

    private fun nextImageFileName(): String {
        return nextMediaFileName() + ".jpg"
    }

    /**
     * Default arguments are evaluated on each call, so every call gets a fresh name unless a name
     * is passed.
     */
    fun nextImageFile(
        fileName: String = nextImageFileName(),
        storageDir: File = cacheStorageDir(),
    ): File {
        return File(storageDir, fileName)
    }

    fun saveImageToAppStorage(
        bitmap: Bitmap,
        imageFile: File = nextImageFile(),
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 90,
    ): Uri? {
        // Returns the file Uri on success. An IOException while opening or writing is logged and
        // turned into null.
        return try {
            // use closes the stream whether or not compression succeeds.
            FileOutputStream(imageFile).use { stream ->
                bitmap.compress(compressFormat, quality, stream)
                stream.flush()
                Uri.fromFile(imageFile)
            }
        } catch (exc: IOException) {
            Timber.e(exc)
            null
        }
    }

    fun loadImage(imageBitmapUrl: String): Single<Bitmap> {
        // The Glide load starts on subscription and not when loadImage is called. Glide's into
        // asserts the main thread, so subscription must happen there.
        return Single.create {
            Glide
                .with(context)
                .asBitmap()
                .load(imageBitmapUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        it.onSuccess(resource)
                    }

                    // The bitmap is handed off once, so clearing needs no cleanup here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The error message includes the URL so failures can be traced to the
                        // request.
                        it.onError(RuntimeException("Failed to load bitmap from $imageBitmapUrl"))
                    }
                })
        }
    }
}
