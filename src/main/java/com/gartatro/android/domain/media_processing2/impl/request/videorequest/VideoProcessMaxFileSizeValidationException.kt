/*
 * Exception that carries a target file size alongside the actual file size, so callers can read
 * both.
 */
package com.gartatro.android.domain.media_processing2.impl.request.videorequest

open class VideoProcessMaxFileSizeValidationException(message: String, val targetFileSize: Long,
                                                      val actualFileSize: Long) : Exception(message)
