/*
 * Reads a video's displayed aspect ratio from its metadata and grabs scaled frames with
 * MediaMetadataRetriever. It also defines buffer-size constants. The aspect-ratio path opens the
 * Uri through the content resolver and feeds it to a fresh retriever. That retriever is released
 * on success and failure alike. Frame grabbing uses a retriever that already has a data source,
 * and it turns any failure into a logged null.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O_MR1
import java.io.FileDescriptor
import java.io.IOException
import timber.log.Timber

/**
 * Derived values: min is 32768, max is 65536, and playback is 32768 / 32 = 1024.
 */
const val DEFAULT_MIN_BUFF_TIME = 32 * 1024
const val DEFAULT_MAX_BUFF_TIME = 2 * DEFAULT_MIN_BUFF_TIME
const val DEFAULT_PLAYBACK_BUFF_TIME = DEFAULT_MIN_BUFF_TIME / 32

@Throws(IllegalStateException::class, IOException::class)
fun Context.getVideoAspectRatio(uri: Uri): Float {
  val retriever = MediaMetadataRetriever()

  return try {
    // use closes the descriptor once setDataSource returns. A null descriptor goes to the throw,
    // which the catch below rewraps.
    contentResolver.openAssetFileDescriptor(uri, "r")?.use { retriever.setDataSource(it.fileDescriptor) }
      ?: throw IllegalStateException("Can not get file descriptor for the $uri")
    val width =
      (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0")
        .toFloat()
    val height =
      (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0")
        .toFloat()
    val rotation =
      (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: "0").toInt()

    // Swap width with height in case of vertical videos
    val videoWidth = if (rotation == 0 || rotation == 180) width else height
    val videoHeight = if (rotation == 0 || rotation == 180) height else width

    retriever.release()
    // This is float division, so a missing height reads as 0 and gives Infinity or NaN instead of
    // throwing. For example, 1920x1080 rotated 90 gives 1080 / 1920 = 0.5625.
    videoWidth / videoHeight
  } catch (t: Throwable) {
    retriever.release()
    // error() throws IllegalStateException, so every failure reaches the caller as that type,
    // carrying the original message.
    error(" Can not extract aspect ratio : ${t.localizedMessage} ")
  }
}

private fun Context.getFileDescriptor(uri: Uri): FileDescriptor {
  val assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r")
  return assetFileDescriptor?.fileDescriptor
    ?: throw IllegalStateException("Can not get file descriptor for the $uri")
}

fun MediaMetadataRetriever.getFrameAtPosition(
  timeStamp: Long,
  option: Int = MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
  thumbWidth: Int,
  thumbHeight: Int,
): Bitmap? {
  return try {
    // On API 27 and up, getScaledFrameAtTime scales the frame to fit the bounds and keeps its
    // aspect ratio. Older releases decode at full size and then center-crop to exactly thumbWidth
    // x thumbHeight.
    if (SDK_INT >= O_MR1) {
      getScaledFrameAtTime(
        timeStamp,
        option,
        thumbWidth,
        thumbHeight
      )
    } else {
      getFrameAtTime(timeStamp, option)?.let {
        ThumbnailUtils.extractThumbnail(
          it,
          thumbWidth,
          thumbHeight
        )
      }
    }
  } catch (e: Exception) {
    // Tag the log with the simple name of the calling class
    val tag = Throwable().stackTrace[0].className
      .substringAfterLast('.')
      .substringBefore('$')
      .takeIf { it.isNotBlank() }
    // Element 0 of a Throwable made here is this function's own frame, so the tag is its enclosing
    // class's simple name. Timber applies the tag to the next log call only.
    Timber.tag(tag ?: "LogWrapper.AutoTag")
    Timber.e(e, "Can not retrieve frame")
    null
  }
}
