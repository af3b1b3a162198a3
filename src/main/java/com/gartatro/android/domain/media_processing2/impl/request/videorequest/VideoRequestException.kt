/*
 * Open exception with a message and an optional cause, which defaults to null.
 */
package com.gartatro.android.domain.media_processing2.impl.request.videorequest

open class VideoRequestException(message: String,
                                 cause: Throwable? = null) : Exception(message, cause)
