// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): how the file
// behind a path is read, for paths of plain files and content:// URIs.
package net.gotev.uploadservice.schemehandlers

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import net.gotev.uploadservice.extensions.autoDetectMimeType
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

interface SchemeHandler {
    fun init(path: String)

    fun size(context: Context): Long

    fun stream(context: Context): InputStream

    fun contentType(context: Context): String

    fun name(context: Context): String

    fun delete(context: Context): Boolean
}

internal class FileSchemeHandler : SchemeHandler {
    private lateinit var file: File

    override fun init(path: String) {
        file = File(path)
        if (!file.isFile) throw FileNotFoundException(path)
    }

    override fun size(context: Context) = file.length()

    override fun stream(context: Context): InputStream = FileInputStream(file)

    override fun contentType(context: Context) = file.absolutePath.autoDetectMimeType()

    override fun name(context: Context): String = file.name

    override fun delete(context: Context) = file.delete()
}

internal class ContentResolverSchemeHandler : SchemeHandler {
    private lateinit var uri: Uri

    override fun init(path: String) {
        uri = Uri.parse(path)
    }

    override fun size(context: Context): Long =
        query(context, OpenableColumns.SIZE)?.toLongOrNull()
            ?: context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L

    override fun stream(context: Context): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())

    override fun contentType(context: Context): String =
        context.contentResolver.getType(uri) ?: uri.toString().autoDetectMimeType()

    override fun name(context: Context): String =
        query(context, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment ?: uri.toString()

    override fun delete(context: Context) = context.contentResolver.delete(uri, null, null) > 0

    private fun query(context: Context, column: String): String? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
}
