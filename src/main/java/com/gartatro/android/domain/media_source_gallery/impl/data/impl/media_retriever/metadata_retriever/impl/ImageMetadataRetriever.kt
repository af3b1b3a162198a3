/*
 * Reads an image's EXIF data, from a network stream for http and https URIs and through the
 * content resolver otherwise, to answer size and rotation. Both getters go through getMetadata,
 * which builds the ExifInterface on first use and caches it. A failed load leaves it null, so the
 * next call tries again.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.impl

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.gartatro.android.common.utils.DescriptorModes
import com.gartatro.android.common.utils.openFileDescriptor
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.MetadataRetriever
import java.net.URL

class ImageMetadataRetriever(private val context: Context, private val uri: Uri) :
    MetadataRetriever {
    private var exifInterface: ExifInterface? = null


    private fun <T> getMetadata(block: (exifInterface: ExifInterface) -> T?): T? {
        if (exifInterface == null) {
            exifInterface =
                runCatching {
                    // The scheme check ignores case. Every other scheme, such as content or file,
                    // goes through the content resolver.
                    if (uri.scheme?.lowercase() in setOf("http", "https")) {
                        URL(uri.toString()).openStream()?.use { inputStream ->
                            ExifInterface(inputStream)
                        }
                    } else
                        context.contentResolver.openFileDescriptor(uri, DescriptorModes.READ)?.use {
                            it.fileDescriptor?.let { fileDescriptor ->
                                ExifInterface(fileDescriptor)
                            }
                        }
                }.getOrNull()
        }

        // Exceptions thrown by block become null, so callers never see reader errors.
        return runCatching {
            exifInterface?.let { block(it) }
        }.getOrNull()
    }


    override fun getSize() = getMetadata { exifInterface ->
        val width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        val height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
        // Absent tags read as 0. If either dimension is 0, for example width 4000 and height 0,
        // the size comes from decoding the image bounds instead.
        if (width != 0 && height != 0) Size(width, height)
        else {
            val bitmapOptions = BitmapFactory.Options()
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
            bitmapOptions.inJustDecodeBounds = true
            context.contentResolver.openFileDescriptor(uri, DescriptorModes.READ)?.use {
                it.fileDescriptor?.let { fileDescriptor ->
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bitmapOptions)
                    Size(bitmapOptions.outWidth, bitmapOptions.outHeight)
                }
            }
        }

    }

    override fun getDuration(): Long? = null //images without duration

    override fun getRotation() = getMetadata { exifInterface ->
        exifInterface.rotationDegrees
    }

    override fun getFPS(): Float? = null //images without fps

    /**
     * Drops only the cached reader. Its stream or descriptor was already closed by use when it was
     * built.
     */
    override fun release() {
        exifInterface = null
    }

}
