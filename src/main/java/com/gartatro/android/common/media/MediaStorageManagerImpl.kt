/*
 * Copies images and videos into the shared gallery through the ContentResolver and MediaStore.
 * Each public entry point resolves a file name, either the caller's or the prefix plus the current
 * milliseconds, and then branches on the SDK level. From Android Q on, it inserts a pending row
 * under a relative path such as Pictures/gartatro, writes the bytes into that row's Uri, and then
 * clears the pending flag. Below Q, it creates a file in the public Pictures or Movies gartatro
 * directory, writes to it, and then inserts a row pointing at the file's absolute path. Downloads
 * pass through a temporary cache file that is saved through saveMediaToGallery and then deleted.
 */
package com.gartatro.android.common.media

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.URLUtil
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.utils.DescriptorModes
import com.gartatro.android.common.utils.isImage
import com.gartatro.android.common.utils.isVideo
import com.gartatro.android.common.utils.openFileDescriptor
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import javax.inject.Inject

/**
 * context supplies the content resolver and the cache directory; schedulersProvider is used only
 * to move downloads onto its io scheduler.
 */
class MediaStorageManagerImpl @Inject constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider
): MediaStorageManager2 {

    /**
     * The prefix followed by the clock in milliseconds, with no extension, since the save paths
     * add one: a reading of 1234 gives my_livn_1234, and two calls in the same millisecond get the
     * same name.
     */
    private fun nextMediaFileName() =
        "$DEFAULT_MEDIA_FILE_NAME_PATTERN${System.currentTimeMillis()}"

    @Throws(IOException::class)
    override fun saveMediaToGallery(uri: Uri, fileName: String?) {
        // Video is tested before image, so a Uri that matches both is saved as video; a Uri that
        // matches neither is ignored without error, and the saved Uri is discarded.
        when {
            isVideo(context, uri) -> saveVideoToGallery(
                videoFileName = fileName ?: nextMediaFileName(),
                videoUri = uri
            )
            isImage(context, uri) -> saveImageToGallery(
                imageFileName = fileName ?: nextMediaFileName(),
                imageToSave = uri
            )
        }
    }

    /**
     * Nothing runs until subscription; then the download, the gallery save and the temp-file
     * deletion run in that order on the io scheduler, and any exception along the way fails the
     * Completable.
     */
    override fun downloadMediaToGallery(url: String, fileName: String?): Completable = Single
        .fromCallable {
            val urlFileName = URLUtil.guessFileName(url, null, null)
            // The guessed name is passed as the suffix, so the temp file (dwnl_, then a random
            // part, then that name) ends with the same extension as the URL's file name.
            val temporaryFile = File.createTempFile("dwnl_", urlFileName, context.cacheDir)

            // use closes both streams whether or not the copy finishes.
            URL(url).openStream().use { input ->
                FileOutputStream(temporaryFile).use { output ->
                    input.copyTo(output)
                }
            }

            return@fromCallable temporaryFile
        }
        .flatMap { temporaryFile ->
            Completable.fromCallable {
                // Exceptions from the save, including IOException, surface as an error of this
                // Completable; andThen forwards the file only after the save completes.
                saveMediaToGallery(Uri.fromFile(temporaryFile), fileName)
            }
            .andThen(Single.just(temporaryFile))
        }
        .flatMapCompletable { temporaryFile ->
            Completable.fromCallable {
                // Reached only after a successful save; the boolean returned by delete is not
                // checked.
                temporaryFile.delete()
            }
        }
        .subscribeOn(schedulersProvider.io())

    @Throws(FileNotFoundException::class)
    override fun saveImageToGallery(bitmap: Bitmap, fileName: String?): Uri {
        // Both branches write the bitmap as JPEG; the name default is applied separately in each
        // branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageUsingScopedStorage(
                imageFileName = fileName ?: nextMediaFileName(),
                imageToSave = bitmap
            )
        } else {
            saveImageWithoutScopedStorage(
                imageFileName = fileName ?: nextMediaFileName(),
                imageToSave = bitmap
            )
        }
    }

    /**
     * This is the Uri overload used by saveMediaToGallery; it receives a name that is already
     * defaulted and picks the storage path by SDK level.
     */
    private fun saveImageToGallery(imageFileName: String,
                                   imageToSave: Uri): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageUsingScopedStorage(
                imageFileName = imageFileName,
                imageToSave = imageToSave
            )
        } else {
            saveImageWithoutScopedStorage(
                imageFileName = imageFileName,
                imageToSave = imageToSave
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun saveImageWithoutScopedStorage(imageFileName: String,
                                              imageToSave: Uri): Uri {
        val fileCollectionUri = MediaStore
            .Images.Media.EXTERNAL_CONTENT_URI

        // Resolves to the public Pictures directory plus "/gartatro".
        val targetDirectoryPath = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .path+ "/gartatro"

        // mkdirs runs only when the directory is missing, and its result is unchecked; the file
        // name gets .jpg appended, so my_livn_1234 becomes my_livn_1234.jpg inside the gartatro
        // directory.
        File(targetDirectoryPath)
            .also { if (!it.exists()) it.mkdirs() }
            .let { File(it,"$imageFileName$DEFAULT_IMAGE_JPG_FILE_EXTENSION") }
            .also {
                ContentValues().also { values ->
                    values.apply {
                        // DISPLAY_NAME and TITLE carry the name without its extension, while DATA
                        // records the absolute path so the MediaStore row refers to the file
                        // written below.
                        put(MediaStore.MediaColumns.DISPLAY_NAME,imageFileName)
                        put(MediaStore.MediaColumns.TITLE,imageFileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_JPG_MIME_TYPE)
                        put(MediaStore.MediaColumns.DATA,it.absolutePath)
                    }

                    val newImageUri = Uri
                        .fromFile(it) ?: throw RuntimeException("New Image Uri is null")

                    // The bytes are written before the row is inserted, so a row is created only
                    // for a file that already holds its content.
                    copyImageToGallery(newImageUri = newImageUri,imageToSave = imageToSave)

                    // This return exits saveImageWithoutScopedStorage itself from inside the
                    // inline also lambdas, which is why the result of the chain is never used.
                    return context.contentResolver.insert(fileCollectionUri,values)
                        ?: throw RuntimeException("New video record uri is null")
                }
            }
    }

    /**
     * Same steps as the Uri overload above; only the copy differs, since the bitmap is compressed
     * instead of having its bytes copied.
     */
    @Suppress("DEPRECATION")
    private fun saveImageWithoutScopedStorage(imageFileName: String,
                                              imageToSave: Bitmap): Uri {
        val fileCollectionUri = MediaStore
            .Images.Media.EXTERNAL_CONTENT_URI

        val targetDirectoryPath = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .path+ "/gartatro"

        File(targetDirectoryPath)
            .also { if (!it.exists()) it.mkdirs() }
            .let { File(it,"$imageFileName$DEFAULT_IMAGE_JPG_FILE_EXTENSION") }
            .also {
                ContentValues().also { values ->
                    values.apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME,imageFileName)
                        put(MediaStore.MediaColumns.TITLE,imageFileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_JPG_MIME_TYPE)
                        put(MediaStore.MediaColumns.DATA,it.absolutePath)
                    }

                    val newImageUri = Uri
                        .fromFile(it) ?: throw RuntimeException("New Image Uri is null")

                    copyImageToGallery(newImageUri = newImageUri,imageToSave = imageToSave)

                    return context.contentResolver.insert(fileCollectionUri,values)
                        ?: throw RuntimeException("New video record uri is null")
                }
            }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun saveImageUsingScopedStorage(imageFileName: String,
                                            imageToSave: Uri): Uri {
        val volumeName = MediaStore.VOLUME_EXTERNAL_PRIMARY
        val dataVolumeUriCollection = MediaStore.Images.Media.getContentUri(volumeName)

        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME,imageFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_JPG_MIME_TYPE)
            // Stored under "Pictures/gartatro" on the primary external volume.
            put(MediaStore.MediaColumns.RELATIVE_PATH,"$TARGET_DIRECTORY_PICTURES_RELATIVE_PATH$GARTATRO_DIRECTORY_NAME")
            // IS_PENDING set to 1 keeps the new item out of other apps' view while its bytes are
            // still being written.
            put(MediaStore.MediaColumns.IS_PENDING,1)

            // The returned content Uri identifies the new row and is also the target that the
            // bytes are written to.
            val mediaUri = context.contentResolver.insert(dataVolumeUriCollection,this)
                ?: throw RuntimeException("New Image Uri is null")

            copyImageToGallery(newImageUri = mediaUri,imageToSave = imageToSave)

            // clear drops the name, MIME type and path so the update changes only IS_PENDING;
            // setting it to 0 publishes the finished item.
            clear()
            put(MediaStore.MediaColumns.IS_PENDING,0)
            context.contentResolver.update(mediaUri,this,null,null)

            return mediaUri
        }
    }

    /**
     * Same insert, write and publish sequence as the Uri overload, writing the bitmap as JPEG.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun saveImageUsingScopedStorage(imageFileName: String,
                                            imageToSave: Bitmap): Uri {
        val volumeName = MediaStore.VOLUME_EXTERNAL_PRIMARY
        val dataVolumeUriCollection = MediaStore.Images.Media.getContentUri(volumeName)

        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME,imageFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_JPG_MIME_TYPE)
            put(MediaStore.MediaColumns.RELATIVE_PATH,"$TARGET_DIRECTORY_PICTURES_RELATIVE_PATH$GARTATRO_DIRECTORY_NAME")
            put(MediaStore.MediaColumns.IS_PENDING,1)

            val mediaUri = context.contentResolver.insert(dataVolumeUriCollection,this)
                ?: throw RuntimeException("New Image Uri is null")

            copyImageToGallery(newImageUri = mediaUri,imageToSave = imageToSave)

            clear()
            put(MediaStore.MediaColumns.IS_PENDING,0)
            context.contentResolver.update(mediaUri,this,null,null)

            return mediaUri
        }
    }

    /**
     * The source bytes are copied unchanged, with no conversion to JPEG; a null input or output
     * stream raises RuntimeException, and use closes whichever streams were opened.
     */
    private fun copyImageToGallery(newImageUri: Uri, imageToSave: Uri) {
        context.contentResolver.openOutputStream(newImageUri,"w")
            .use { out ->
                context.contentResolver.openInputStream(imageToSave)
                    ?.use { input ->
                        input.copyTo(
                            out = out ?: throw RuntimeException("New image save output stream is null")
                        )
                    } ?: throw RuntimeException("Image to save input stream is null")
            }
    }

    /**
     * Encodes the bitmap as JPEG at FULL_IMAGE_QUALITY, which is 100, directly into the target
     * stream, which use then closes.
     */
    private fun copyImageToGallery(newImageUri: Uri,imageToSave: Bitmap) {
        context.contentResolver.openOutputStream(newImageUri,"w")
            .use { out ->
                imageToSave.compress(
                    Bitmap.CompressFormat.JPEG,
                    FULL_IMAGE_QUALITY,
                    out
                )
            }
    }

    private fun saveVideoToGallery(videoFileName: String,
                                   videoUri: Uri): Uri {

        // Same SDK split as the image paths; the two callees take their arguments in different
        // orders, so the arguments are passed by name.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveVideoUsingScopedStorage(
                videoUri = videoUri,
                videoFileName = videoFileName
            )
        } else {
            saveVideoWithoutScopedStorage(
                videoFileName = videoFileName,
                videoUri = videoUri
            )
        }
    }

    /**
     * Mirrors the pre-Q image path using the Movies directory, the .mp4 extension and the video
     * MIME type; the row is inserted after the file is written, and the function returns from
     * inside the lambdas.
     */
    @Suppress("DEPRECATION")
    private fun saveVideoWithoutScopedStorage(videoFileName: String,
                                              videoUri: Uri): Uri {
        val mediaCollectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        // Resolves to the public Movies directory plus "/gartatro".
        val targetDirectoryPath = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            .path +"/gartatro"

        File(targetDirectoryPath)
            .also { if (!it.exists()) it.mkdirs() }
            .let { directory -> File(directory,"$videoFileName$DEFAULT_VIDEO_MP4_FILE_EXTENSION") }
            .also { newVideoFile->
                ContentValues().also { newVideoValues->

                    newVideoValues.apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME,videoFileName)
                        put(MediaStore.MediaColumns.TITLE,videoFileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, VIDEO_MP4_MIME_TYPE)
                        put(MediaStore.MediaColumns.DATA,newVideoFile.absolutePath)
                    }

                    val newVideoUri = Uri
                        .fromFile(newVideoFile) ?: throw RuntimeException("New video uri is null!")

                    copyVideoFileToGallery(videoUri = videoUri,newVideoUri = newVideoUri)

                    return context.contentResolver.insert(mediaCollectionUri,newVideoValues)
                        ?: throw RuntimeException("New video record uri is null")
                }
            }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun saveVideoUsingScopedStorage(videoUri: Uri,
                                            videoFileName: String): Uri {
        // Unlike the image path, this uses EXTERNAL_CONTENT_URI rather than an explicit
        // primary-volume collection, and it also sets TITLE.
        val videoCollectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME,videoFileName)
            put(MediaStore.MediaColumns.TITLE,videoFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, VIDEO_MP4_MIME_TYPE)
            // "relative_path" is the RELATIVE_PATH column name, giving "Movies/gartatro".
            put("relative_path","$TARGET_DIRECTORY_VIDEO_RELATIVE_PATH$GARTATRO_DIRECTORY_NAME")
            // Video.Media.IS_PENDING here and Images.Media.IS_PENDING below both name the same
            // MediaColumns column, so the update clears the flag set here.
            put(MediaStore.Video.Media.IS_PENDING,1)

            val newVideoUri = context.contentResolver.insert(videoCollectionUri,this)
                ?: throw RuntimeException("Saved video uri is null!")

            copyVideoFileToGallery(videoUri = videoUri,newVideoUri = newVideoUri)

            clear()
            put(MediaStore.Images.Media.IS_PENDING,0)
            context.contentResolver.update(newVideoUri,this,null,null)

            return newVideoUri
        }
    }

    /**
     * The source is read through a read-mode file descriptor rather than an input stream; if the
     * descriptor or its fileDescriptor is null, nothing is copied and no error is raised, unlike
     * the image copy.
     */
    private fun copyVideoFileToGallery(videoUri: Uri, newVideoUri: Uri) {
        context.contentResolver.openOutputStream(newVideoUri,"w")
            .use { out ->
                context.contentResolver.openFileDescriptor(
                    uri = videoUri,
                    descriptorModes = DescriptorModes.READ
                )?.use { descriptor ->
                    descriptor.fileDescriptor?.let {
                        // The nested use blocks close the FileInputStream and then the descriptor.
                        FileInputStream(it).use { input ->
                            @Suppress("BlockingMethodInNonBlockingContext")
                            input.copyTo(out = out ?: throw RuntimeException("New video output stream is null"))
                        }
                    }
                }
            }
    }

}
