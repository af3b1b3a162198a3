/*
 * Serves the files in [pictures] as rows of MediaStore's external images, one row per file with
 * ids counted from 1. A file can then be opened for reading by that id. Inserts, deletes and
 * updates change nothing. Tests set pictures on the companion before the app queries it.
 */
package com.gartatro.android.app.features

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/** MediaStore's provider as a device has it, holding [pictures] as its external images. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // Without a projection, the cursor has only the id column.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
        val cursor = MatrixCursor(columns)
        // Only URIs whose first three segments are external/images/media get rows; any other URI
        // yields an empty cursor with the requested columns.
        if (uri.pathSegments.take(3) == listOf("external", "images", "media")) pictures.forEachIndexed { i, file ->
            val row = mapOf(
                MediaStore.MediaColumns._ID to i + 1L, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera",
                MediaStore.MediaColumns.DISPLAY_NAME to file.name, MediaStore.MediaColumns.DATE_ADDED to 1_765_000_000L - i,
                MediaStore.MediaColumns.WIDTH to 640, MediaStore.MediaColumns.HEIGHT to 480, MediaStore.MediaColumns.SIZE to file.length(),
                MediaStore.MediaColumns.MIME_TYPE to "image/jpeg", MediaStore.MediaColumns.DURATION to 0, MediaStore.MediaColumns.DATA to file.path
            )
            // Values are taken in projection order; a requested column missing from the map gets
            // null.
            cursor.addRow(columns.map { row[it] })
        }
        return cursor
    }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /**
     * Kept in the companion so every provider instance serves the same files.
     */
    companion object { var pictures = listOf<File>() }
}
