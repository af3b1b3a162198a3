/*
 * Turns a content, document or file Uri into a local file-system path, and from there into a File.
 * getFilePath picks a branch by the kind of Uri. Document Uris are routed by provider authority to
 * the external-storage, downloads or media resolvers. Other content Uris read the MediaStore data
 * column, and file Uris return their own path. The resolvers share getDataColumn for
 * ContentResolver queries, and an unresolved branch yields null, which getFile and toFile pass on
 * to the caller.
 */
package com.gartatro.android.core.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils

import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.core.application.GartatroApplication

import java.io.File

private const val SCHEME_DELIMITER = ":"
private const val PRIMARY_SCHEME = "primary"
private const val FILE_PREFIX_RAW = "raw:"
private const val DOWNLOADS_PATH_SECTION = "/Download/"
private const val EXTERNAL_STORAGE_DOCUMENT_AUTHORITY = "com.android.externalstorage.documents"
private const val DOWNLOADS_DOCUMENT_AUTHORITY = "com.android.providers.downloads.documents"
private const val MEDIA_DOCUMENT_AUTHORITY = "com.android.providers.media.documents"
private const val GOOGLE_PHOTOS_DOCUMENT_AUTHORITY = "com.google.android.apps.photos.content"

private const val CONTENT_SCHEME = "content"
private const val FILE_SCHEME = "file"
private const val CONTENT_DOWNLOADS_URI = "content://downloads"

/**
 * Parses the string first. A Uri with a null or blank path gives null without any provider lookup.
 */
fun getFile(
    uriString: String,
    context: Context = GartatroApplication.instance.applicationContext
): File? = Uri.parse(uriString).let { uri ->
    uri.path.takeIf { it.isNullOrBlank().not() }?.let { uri.toFile(context) }
}

/**
 * Applies the same blank-path guard as the string overload, but to a Uri that is already parsed.
 */
fun getFile(uri: Uri, context: Context = GartatroApplication.instance.applicationContext): File? =
    uri.path.takeIf { it.isNullOrBlank().not() }?.let { uri.toFile(context) }

/**
 * Wraps the resolved path in a File without checking that a file exists there. If no path
 * resolves, the result is null.
 */
fun Uri.toFile(context: Context = GartatroApplication.instance.applicationContext) =
    getFilePath(context)?.let { File(it) }

/**
 * The document check runs first because document Uris also use the content scheme and would
 * otherwise fall into the plain content branch. Scheme comparisons ignore case, so FILE and file
 * both match.
 */
fun Uri.getFilePath(context: Context = GartatroApplication.instance.applicationContext): String? =
    when {
        DocumentsContract.isDocumentUri(context, this) -> getDocumentPath(this, context)
        CONTENT_SCHEME.equals(scheme, true) -> getContentFilePath(this, context)
        FILE_SCHEME.equals(scheme, true) -> path
        else -> null
    }

/**
 * For the Google Photos authority, the last path segment is returned as the path and no query
 * runs. Other content Uris read the data column.
 */
private fun getContentFilePath(uri: Uri, context: Context): String? =
    if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(context, uri)

/**
 * The provider authority picks the resolver. A document from any other provider gives null.
 */
private fun getDocumentPath(uri: Uri, context: Context) = when {
    isExternalStorageDocument(uri) -> getExternalStorageFilePath(context, uri)
    isDownloadsDocument(uri) -> getDownloadsFilePath(context, uri)
    isMediaDocument(uri) -> getMediaFilePath(context, uri)
    else -> null
}

/**
 * Ids look like "primary:DCIM/a.jpg". Only the primary volume resolves, giving "<external
 * storage root>/DCIM/a.jpg". Other volumes give null.
 */
private fun getExternalStorageFilePath(context: Context, uri: Uri) = DocumentsContract
    .getDocumentId(uri)
    .split(SCHEME_DELIMITER.toRegex())
    .dropLastWhile { it.isEmpty() }
    .toTypedArray()
    .takeIf { PRIMARY_SCHEME.equals(it[0], true) }
    ?.let { "${Environment.getExternalStorageDirectory()}/${it[1]}" }

/**
 * The path built here is returned only when a file exists at it; otherwise the fallbacks run.
 */
private fun getDownloadsFilePath(context: Context, uri: Uri): String? {
    // tries querying the document's display name
    context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Downloads.DISPLAY_NAME),
            null, null, null
    )?.use { cursor ->
        if (cursor.moveToNext()) {
            // Only the first row is read. For example, the display name a.pdf becomes <external
            // storage root>/Download/a.pdf.
            val fileName = cursor.getString(0)
            val path = "${Environment.getExternalStorageDirectory()}$DOWNLOADS_PATH_SECTION$fileName"
            if (!TextUtils.isEmpty(path) && File(path).exists()) {
                return path
            }
        }
    }
    // fallback other methods
    val id = DocumentsContract.getDocumentId(uri)
    // Ids such as raw:/storage/x.pdf already hold an absolute path, so removing the prefix gives
    // /storage/x.pdf.
    if (id.startsWith(FILE_PREFIX_RAW)) {
        return id.replaceFirst(FILE_PREFIX_RAW.toRegex(), "")
    }
    val downloadUri = ContentUris.withAppendedId(
        Uri.parse(CONTENT_DOWNLOADS_URI),
        id.toLong()
    )
    return getDataColumn(context, downloadUri)
}

private fun getMediaFilePath(context: Context, uri: Uri): String? {
    // Media ids look like type:rowId, for example image:42. The type picks the MediaStore table,
    // and the row id becomes the _id selection argument.
    val docId = DocumentsContract.getDocumentId(uri)
    val split = docId.split(SCHEME_DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val selection = "_id=?"
    // A type other than the three MediaType values returns null before any query runs.
    val contentUri = when(split[0]) {
        MediaType.IMAGE.stringValue -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaType.VIDEO.stringValue -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaType.AUDIO.stringValue -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> return null
    }
    val selectionArgs = arrayOf(split[1])
    return getDataColumn(context, contentUri, selection, selectionArgs)
}

/**
 * Queries only the data column and reads the first row. A null cursor or an empty result both give
 * null. Because use is inline, the return inside it exits this function, and the cursor is still
 * closed.
 */
private fun getDataColumn(
    context: Context,
    uri: Uri,
    selection: String? = null,
    selectionArgs: Array<String>? = null
): String? = context.contentResolver.query(
        uri,
        arrayOf(MediaStore.Images.Media.DATA),
        selection, selectionArgs, null
)?.use { cursor ->
    return if (cursor.moveToFirst()) {
        // getColumnIndexOrThrow throws if the provider did not return the data column.
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.getString(columnIndex)
    } else null
}

/**
 * The authority checks compare exactly, so letter case matters and a null authority never matches.
 */
private fun isExternalStorageDocument(uri: Uri) =
    EXTERNAL_STORAGE_DOCUMENT_AUTHORITY == uri.authority

private fun isDownloadsDocument(uri: Uri) = DOWNLOADS_DOCUMENT_AUTHORITY == uri.authority

private fun isMediaDocument(uri: Uri) = MEDIA_DOCUMENT_AUTHORITY == uri.authority

private fun isGooglePhotosUri(uri: Uri) = GOOGLE_PHOTOS_DOCUMENT_AUTHORITY == uri.authority
