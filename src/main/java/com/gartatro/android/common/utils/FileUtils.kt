/*
 * Resolves an Android Uri to a local file path and a File. getFilePath dispatches on the Uri:
 * document Uris go to getDocumentPath, which picks a resolver by provider authority; other content
 * Uris query the MediaStore data column or use the last path segment for the photos authority; and
 * file Uris return their own path. Every resolver returns null when it cannot map the Uri, and
 * toFile and getFile pass that null on.
 */
package com.gartatro.android.common.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import kotlin.io.use

private const val CONTENT_SCHEME = "content"
private const val FILE_SCHEME = "file"

private const val PRIMARY_SCHEME = "primary"
private const val SCHEME_DELIMITER = ":"

private const val EXTERNAL_STORAGE_DOCUMENT_AUTHORITY =
  "com.android.externalstorage.documents"
private const val DOWNLOADS_DOCUMENT_AUTHORITY = "com.android.providers.downloads.documents"
private const val MEDIA_DOCUMENT_AUTHORITY = "com.android.providers.media.documents"
private const val GOOGLE_PHOTOS_DOCUMENT_AUTHORITY = "com.google.android.apps.photos.content"

/**
 * Downloads document ids with this prefix carry a full path after it, which is returned as is.
 */
private const val FILE_PREFIX_RAW = "raw:"
private const val CONTENT_DOWNLOADS_URI = "content://downloads"
/**
 * Appended straight to the external storage root, so a root of /storage/emulated/0 and a name
 * a.pdf give /storage/emulated/0/Download/a.pdf.
 */
private const val DOWNLOADS_PATH_SECTION = "/Download/"

/**
 * This is extensions which help to get path of uri.
 */
fun getFile(uriString: String, context: Context) =
    Uri.parse(uriString)
.takeIf { !it.path.isNullOrBlank() }?.toFile(context)

fun Uri.toFile(context: Context): File? = getFilePath(context)?.let { File(it) }

fun Uri.getFilePath(context: Context): String? =
    when {
        // DocumentProvider
        DocumentsContract.isDocumentUri(context, this) -> getDocumentPath(this, context)

        // Checked after the document test because document Uris also use the content scheme, so
        // this branch sees only non-document content Uris.
        CONTENT_SCHEME.equals(scheme, ignoreCase =
            true) -> getContentFilePath(this, context)

        FILE_SCHEME.equals(scheme, ignoreCase =
            true) -> path

        else -> null
    }

private fun getContentFilePath(uri: Uri, context: Context): String? =
    if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(context, uri)

private fun getDocumentPath(uri: Uri, context: Context): String? =
    when {
        isExternalStorageDocument(uri) ->
            getExternalStorageFilePath(context, uri)

        isDownloadsDocument(uri) ->
            getDownloadsFilePath(context, uri)

        // MediaProvider
        isMediaDocument(uri) ->
            getMediaFilePath(context, uri)

        else -> null
    }

/**
 * Only the primary volume resolves, under the external storage root. Any other volume
 * gives null.
 */
private fun getExternalStorageFilePath(context: Context, uri: Uri): String? {
    val docId = DocumentsContract.getDocumentId(uri)
    // Splits a document id such as primary:DCIM/a.jpg into the volume type and the relative path,
    // dropping trailing empty pieces.
    val split = docId.split(SCHEME_DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val type = split[0]
    // This is for checking Main Memory
    return if (PRIMARY_SCHEME.equals(type, ignoreCase = true)) {
        "${Environment.getExternalStorageDirectory()}/${split[1]}"
    } else null
}

/**
 * Tries, in order, the display name under the Download folder when that file exists, a
 * raw-prefixed id, then the numeric id in the downloads provider.
 */
private fun getDownloadsFilePath(context: Context, uri: Uri): String? {
    context.contentResolver.query(
        uri,
        arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
        null,
        null,
        null
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val fileName = cursor.getString(0)
            val path = "${Environment.getExternalStorageDirectory()}$DOWNLOADS_PATH_SECTION$fileName"
            if (!TextUtils.isEmpty(fileName) && File(path).exists()) {
                return path
            }
        }
    }

    val id = DocumentsContract.getDocumentId(uri)
    if (id.startsWith(FILE_PREFIX_RAW)) {
        // For raw:/sdcard/x.pdf this gives /sdcard/x.pdf; the prefix holds no regex
        // metacharacters, so it matches literally.
        return id.replaceFirst(FILE_PREFIX_RAW.toRegex(), "")
    }
    val contentUri = ContentUris.withAppendedId(Uri.parse(CONTENT_DOWNLOADS_URI), id.toLong())
    return getDataColumn(context, contentUri)
}

private fun getMediaFilePath(context: Context, uri: Uri): String? {
    val docId = DocumentsContract.getDocumentId(uri)
    val split = docId.split(SCHEME_DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val type = split[0]
    // A document id of image:31 selects the images table and queries the row with _id 31; any
    // other type prefix returns null.
    val contentUri = when (type) {
        MediaType.IMAGE.stringValue -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaType.VIDEO.stringValue -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaType.AUDIO.stringValue -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> null
    } ?: return null
    val selection = "_id=?"
    val selectionArgs = arrayOf(split[1])
    return getDataColumn(context, contentUri, selection, selectionArgs)
}

/**
 * Reads only the data column of the first matching row, and gives null when the query returns no
 * cursor or no rows; use closes the cursor either way.
 */
private fun getDataColumn(
    context: Context, uri: Uri, selection: String? = null,
    selectionArgs: Array<String>? = null
): String? {
    val column = MediaStore.MediaColumns.DATA
    val projection = arrayOf(column)

    context.contentResolver.query(
        uri, projection, selection, selectionArgs,
        null
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(columnIndex)
        }
    }
    return null
}

private fun isExternalStorageDocument(uri: Uri): Boolean =
    EXTERNAL_STORAGE_DOCUMENT_AUTHORITY == uri.authority

private fun isDownloadsDocument(uri: Uri): Boolean =
    DOWNLOADS_DOCUMENT_AUTHORITY == uri.authority

private fun isMediaDocument(uri: Uri): Boolean =
    MEDIA_DOCUMENT_AUTHORITY == uri.authority

private fun isGooglePhotosUri(uri: Uri): Boolean =
    GOOGLE_PHOTOS_DOCUMENT_AUTHORITY == uri.authority

/**
 * Lets callers pass a DescriptorModes value, forwarding its mode string to the platform
 * openFileDescriptor.
 */
fun ContentResolver.openFileDescriptor(uri: Uri, descriptorModes: DescriptorModes) =
    openFileDescriptor(uri, descriptorModes.mode)
